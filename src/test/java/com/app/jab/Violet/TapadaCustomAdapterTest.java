package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;

import Model.Tapada;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TapadaCustomAdapterTest extends BackendTestBase {
    private final List<String> results = new ArrayList<>();

    private TapadaCustomAdapter adapter(String... ids) {
        List<Tapada> rows = new ArrayList<>();
        for (String id : ids) {
            Tapada tapada = new Tapada();
            tapada.setIdtapada(id);
            rows.add(tapada);
        }
        return new TapadaCustomAdapter(RuntimeEnvironment.getApplication(), rows) {
            @Override
            public void onTaskComplete(String result) {
                results.add(result);
                super.onTaskComplete(result);
            }
        };
    }

    private static View row(TapadaCustomAdapter adapter, int position) {
        return adapter.getView(position, null, new ListView(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void tappedRowIsMarkedReceivedToday() {
        TapadaCustomAdapter adapter = adapter("T-1001", "T-1002");
        row(adapter, 1).performClick();
        drain();

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, backend.tapada.get("T-1002"));
        assertEquals("", backend.tapada.get("T-1001"));
        assertEquals("Tapada T-1002 received on " + today, ShadowToast.getTextOfLatestToast());
        assertEquals(today, ((TextView) row(adapter, 1).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void unknownTapadaToastsBackendError() {
        row(adapter("T-404"), 0).performClick();
        drain();

        assertEquals("Error: tapada T-404 not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendNotListeningToastsExceptionAndGivesEmptyResult() {
        stopBackendNow();
        row(adapter("T-1001"), 0).performClick();
        drain();

        assertEquals("Connection refused", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(""), results);
    }
}
