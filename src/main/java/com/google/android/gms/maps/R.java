package com.google.android.gms.maps;

public final class R {
  private R() {}

  public static final class attr {
    public static final int ambientEnabled = 0x7f040035;

    public static final int backgroundColor = 0x7f04004a;

    public static final int cameraBearing = 0x7f04008d;

    public static final int cameraMaxZoomPreference = 0x7f04008e;

    public static final int cameraMinZoomPreference = 0x7f04008f;

    public static final int cameraTargetLat = 0x7f040090;

    public static final int cameraTargetLng = 0x7f040091;

    public static final int cameraTilt = 0x7f040092;

    public static final int cameraZoom = 0x7f040093;

    public static final int latLngBoundsNorthEastLatitude = 0x7f040249;

    public static final int latLngBoundsNorthEastLongitude = 0x7f04024a;

    public static final int latLngBoundsSouthWestLatitude = 0x7f04024b;

    public static final int latLngBoundsSouthWestLongitude = 0x7f04024c;

    public static final int liteMode = 0x7f0402b6;

    public static final int mapId = 0x7f0402c9;

    public static final int mapType = 0x7f0402ca;

    public static final int uiCompass = 0x7f0404dd;

    public static final int uiMapToolbar = 0x7f0404de;

    public static final int uiRotateGestures = 0x7f0404df;

    public static final int uiScrollGestures = 0x7f0404e0;

    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404e1;

    public static final int uiTiltGestures = 0x7f0404e2;

    public static final int uiZoomControls = 0x7f0404e3;

    public static final int uiZoomGestures = 0x7f0404e4;

    public static final int useViewLifecycle = 0x7f0404e9;

    public static final int zOrderOnTop = 0x7f040508;

    private attr() {}
  }

  public static final class id {
    public static final int hybrid = 0x7f0a0163;

    public static final int none = 0x7f0a01f8;

    public static final int normal = 0x7f0a01f9;

    public static final int satellite = 0x7f0a026e;

    public static final int terrain = 0x7f0a02e7;

    private id() {}
  }

  public static final class styleable {
    public static final int[] MapAttrs = {
      0x7f040035 /* maps:ambientEnabled */,
      0x7f04004a /* maps:backgroundColor */,
      0x7f04008d /* maps:cameraBearing */,
      0x7f04008e /* maps:cameraMaxZoomPreference */,
      0x7f04008f /* maps:cameraMinZoomPreference */,
      0x7f040090 /* maps:cameraTargetLat */,
      0x7f040091 /* maps:cameraTargetLng */,
      0x7f040092 /* maps:cameraTilt */,
      0x7f040093 /* maps:cameraZoom */,
      0x7f040249 /* maps:latLngBoundsNorthEastLatitude */,
      0x7f04024a /* maps:latLngBoundsNorthEastLongitude */,
      0x7f04024b /* maps:latLngBoundsSouthWestLatitude */,
      0x7f04024c /* maps:latLngBoundsSouthWestLongitude */,
      0x7f0402b6 /* maps:liteMode */,
      0x7f0402c9 /* maps:mapId */,
      0x7f0402ca /* maps:mapType */,
      0x7f0404dd /* maps:uiCompass */,
      0x7f0404de /* maps:uiMapToolbar */,
      0x7f0404df /* maps:uiRotateGestures */,
      0x7f0404e0 /* maps:uiScrollGestures */,
      0x7f0404e1 /* maps:uiScrollGesturesDuringRotateOrZoom */,
      0x7f0404e2 /* maps:uiTiltGestures */,
      0x7f0404e3 /* maps:uiZoomControls */,
      0x7f0404e4 /* maps:uiZoomGestures */,
      0x7f0404e9 /* maps:useViewLifecycle */,
      0x7f040508 /* maps:zOrderOnTop */
    };
    public static final int MapAttrs_ambientEnabled = 0;
    public static final int MapAttrs_backgroundColor = 1;
    public static final int MapAttrs_cameraBearing = 2;
    public static final int MapAttrs_cameraMaxZoomPreference = 3;
    public static final int MapAttrs_cameraMinZoomPreference = 4;
    public static final int MapAttrs_cameraTargetLat = 5;
    public static final int MapAttrs_cameraTargetLng = 6;
    public static final int MapAttrs_cameraTilt = 7;
    public static final int MapAttrs_cameraZoom = 8;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
    public static final int MapAttrs_liteMode = 13;
    public static final int MapAttrs_mapId = 14;
    public static final int MapAttrs_mapType = 15;
    public static final int MapAttrs_uiCompass = 16;
    public static final int MapAttrs_uiMapToolbar = 17;
    public static final int MapAttrs_uiRotateGestures = 18;
    public static final int MapAttrs_uiScrollGestures = 19;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
    public static final int MapAttrs_uiTiltGestures = 21;
    public static final int MapAttrs_uiZoomControls = 22;
    public static final int MapAttrs_uiZoomGestures = 23;
    public static final int MapAttrs_useViewLifecycle = 24;
    public static final int MapAttrs_zOrderOnTop = 25;

    private styleable() {}
  }
}
