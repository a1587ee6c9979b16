package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendStub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CoordinatorIncomeDashboardTest extends BackendTestBase {

    private CoordinatorIncomeDashboardActivity open(Intent intent) {
        CoordinatorIncomeDashboardActivity dashboard =
                Robolectric.buildActivity(CoordinatorIncomeDashboardActivity.class, intent).setup().get();
        drain();
        return dashboard;
    }

    private static String text(CoordinatorIncomeDashboardActivity dashboard, int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    private Intent dashboardIntent(int coordinatorId) {
        return new Intent(RuntimeEnvironment.getApplication(), CoordinatorIncomeDashboardActivity.class)
                .putExtra("coordinatorId", coordinatorId);
    }

    @Test
    public void homeOpensDashboardThatShowsPickedDaysIncome() {
        CoordinatorMainActivity.user = seededCoordinator();
        CoordinatorMainActivity home = Robolectric.buildActivity(CoordinatorMainActivity.class).setup().get();
        home.findViewById(R.id.incomeDashboardCard).performClick();
        CoordinatorIncomeDashboardActivity dashboard = open(shadowOf(home).getNextStartedActivity());

        assertEquals("Maria", text(dashboard, R.id.coordinatorNameText));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                text(dashboard, R.id.dateRangeText));

        dashboard.findViewById(R.id.selectDateButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2026, 2, 14);
        drain();

        // Coordinator 7's users on 2026-03-14: L2 600 + 400 + 4D L2 500, S2 400, S3 200, 4D 300,
        // Pick3 100; winnings 200 + 100 + 50. Coordinator 8's bet and the next day's are left out.
        assertEquals("Date: 2026-03-14", text(dashboard, R.id.dateRangeText));
        assertEquals("Total Users: 2", text(dashboard, R.id.totalUsersText));
        assertEquals("₱1,500.00", text(dashboard, R.id.l2TotalText));
        assertEquals("₱225.00", text(dashboard, R.id.l2IncomeText));
        assertEquals("₱400.00", text(dashboard, R.id.s2TotalText));
        assertEquals("₱60.00", text(dashboard, R.id.s2IncomeText));
        assertEquals("₱200.00", text(dashboard, R.id.s3TotalText));
        assertEquals("₱60.00", text(dashboard, R.id.s3IncomeText));
        assertEquals("₱300.00", text(dashboard, R.id.fourDTotalText));
        assertEquals("₱90.00", text(dashboard, R.id.fourDIncomeText));
        assertEquals("₱100.00", text(dashboard, R.id.pick3TotalText));
        assertEquals("₱30.00", text(dashboard, R.id.pick3IncomeText));
        assertEquals("₱2,500.00", text(dashboard, R.id.grandTotalText));
        assertEquals("₱2,500.00", text(dashboard, R.id.grossIncomeText));
        assertEquals("₱465.00", text(dashboard, R.id.commissionIncomeText));
        assertEquals("₱350.00", text(dashboard, R.id.winningIncomeText));
        assertEquals("₱1,685.00", text(dashboard, R.id.netIncomeText));

        BackendStub.Bet bet = new BackendStub.Bet();
        bet.date = "2026-03-14";
        bet.username = "teller1";
        bet.game = "l2";
        bet.amount = 100;
        backend.bets.add(bet);
        dashboard.findViewById(R.id.refreshButton).performClick();
        drain();

        assertEquals("₱1,600.00", text(dashboard, R.id.l2TotalText));
        assertEquals("Date: 2026-03-14", text(dashboard, R.id.dateRangeText));
    }

    @Test
    public void withoutCoordinatorIdItFinishes() {
        CoordinatorIncomeDashboardActivity dashboard = open(
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorIncomeDashboardActivity.class));

        assertEquals("Invalid coordinator data", ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void unknownCoordinatorShowsBackendMessage() {
        open(dashboardIntent(99));

        assertEquals("Error: Coordinator 99 not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendNotListeningShowsNoResponseAndRefreshFetchesLetterAgain() throws Exception {
        stopBackendNow();
        CoordinatorIncomeDashboardActivity dashboard = open(dashboardIntent(7));

        assertEquals("No response from server", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dashboard.findViewById(R.id.loadingProgress).getVisibility());

        startBackend();
        dashboard.findViewById(R.id.refreshButton).performClick();
        assertEquals("Loading coordinator data...", ShadowToast.getTextOfLatestToast());
        drain();

        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.contentLayout).getVisibility());
        assertEquals("Total Users: 2", text(dashboard, R.id.totalUsersText));
    }
}
