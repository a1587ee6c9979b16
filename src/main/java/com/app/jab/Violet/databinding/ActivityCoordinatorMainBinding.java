/*
 * Holds typed references to the views of the coordinator main layout: four text views and a set of
 * MaterialCardView entries. inflate builds R.layout.activity_coordinator_main and passes its root
 * to bind, which can also be called on an existing tree from that layout. bind looks up every
 * child by id. It either returns a binding with all fields set or throws, naming the first id it
 * could not find.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCoordinatorMainBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to it, and getRoot returns that
   * narrower type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView coordinatorName;

  @NonNull
  public final MaterialCardView createUserCard;

  @NonNull
  public final MaterialCardView incomeDashboardCard;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final MaterialCardView resultDataCard;

  @NonNull
  public final TextView tellerCount;

  @NonNull
  public final TextView tellerCountSummary;

  @NonNull
  public final MaterialCardView viewReportsCard;

  @NonNull
  public final MaterialCardView viewTapadaCard;

  @NonNull
  public final MaterialCardView viewTellersCard;

  /**
   * Only bind calls this. Seven MaterialCardView parameters and four TextView parameters share
   * types, so reordering them in bind's call would compile and silently mix up the cards.
   */
  private ActivityCoordinatorMainBinding(@NonNull ScrollView rootView,
      @NonNull TextView branchName, @NonNull TextView coordinatorName,
      @NonNull MaterialCardView createUserCard, @NonNull MaterialCardView incomeDashboardCard,
      @NonNull MaterialCardView logoutCard, @NonNull MaterialCardView resultDataCard,
      @NonNull TextView tellerCount, @NonNull TextView tellerCountSummary,
      @NonNull MaterialCardView viewReportsCard, @NonNull MaterialCardView viewTapadaCard,
      @NonNull MaterialCardView viewTellersCard) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.coordinatorName = coordinatorName;
    this.createUserCard = createUserCard;
    this.incomeDashboardCard = incomeDashboardCard;
    this.logoutCard = logoutCard;
    this.resultDataCard = resultDataCard;
    this.tellerCount = tellerCount;
    this.tellerCountSummary = tellerCountSummary;
    this.viewReportsCard = viewReportsCard;
    this.viewTapadaCard = viewTapadaCard;
    this.viewTellersCard = viewTellersCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root that bind
    // expects. The attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coordinator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // Lookups run in the listed order. With branchName and logoutCard both absent, only branchName
    // is named in the error.
    missingId: {
      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.coordinatorName;
      TextView coordinatorName = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorName == null) {
        break missingId;
      }

      id = R.id.createUserCard;
      // Each card must be a MaterialCardView in the layout; a view of another type under this id
      // fails the cast on assignment instead of breaking out of the block.
      MaterialCardView createUserCard = ViewBindings.findChildViewById(rootView, id);
      if (createUserCard == null) {
        break missingId;
      }

      id = R.id.incomeDashboardCard;
      MaterialCardView incomeDashboardCard = ViewBindings.findChildViewById(rootView, id);
      if (incomeDashboardCard == null) {
        break missingId;
      }

      id = R.id.logoutCard;
      MaterialCardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.resultDataCard;
      MaterialCardView resultDataCard = ViewBindings.findChildViewById(rootView, id);
      if (resultDataCard == null) {
        break missingId;
      }

      id = R.id.tellerCount;
      TextView tellerCount = ViewBindings.findChildViewById(rootView, id);
      if (tellerCount == null) {
        break missingId;
      }

      id = R.id.tellerCountSummary;
      TextView tellerCountSummary = ViewBindings.findChildViewById(rootView, id);
      if (tellerCountSummary == null) {
        break missingId;
      }

      id = R.id.viewReportsCard;
      MaterialCardView viewReportsCard = ViewBindings.findChildViewById(rootView, id);
      if (viewReportsCard == null) {
        break missingId;
      }

      id = R.id.viewTapadaCard;
      MaterialCardView viewTapadaCard = ViewBindings.findChildViewById(rootView, id);
      if (viewTapadaCard == null) {
        break missingId;
      }

      id = R.id.viewTellersCard;
      MaterialCardView viewTellersCard = ViewBindings.findChildViewById(rootView, id);
      if (viewTellersCard == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ScrollView, even though all
      // eleven children were found.
      return new ActivityCoordinatorMainBinding((ScrollView) rootView, branchName,
          coordinatorName, createUserCard, incomeDashboardCard, logoutCard, resultDataCard,
          tellerCount, tellerCountSummary, viewReportsCard, viewTapadaCard, viewTellersCard);
    }
    // getResourceName gives the id's full resource name, such as one ending in id/viewTapadaCard,
    // for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
