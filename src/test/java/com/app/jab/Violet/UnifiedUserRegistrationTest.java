package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Model.User;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UnifiedUserRegistrationTest extends BackendTestBase {

    private UnifiedUserRegistrationActivity open() {
        UnifiedUserRegistrationActivity screen = Robolectric.buildActivity(UnifiedUserRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnifiedUserRegistrationActivity.class)).setup().get();
        drain();
        return screen;
    }

    private static TextView view(UnifiedUserRegistrationActivity screen, int id) {
        return screen.findViewById(id);
    }

    private static void fill(UnifiedUserRegistrationActivity screen, String firstName, String username) {
        view(screen, R.id.firstNameField).setText(firstName);
        view(screen, R.id.lastNameField).setText("Garcia");
        view(screen, R.id.usernameField).setText(username);
        view(screen, R.id.passwordField).setText("pw123");
        view(screen, R.id.branchNameField).setText("Rizal Street");
    }

    @Test
    public void coordinatorRegistersTellerWithNewBranch() {
        CoordinatorMainActivity.user = seededCoordinator();
        CoordinatorMainActivity home = Robolectric.buildActivity(CoordinatorMainActivity.class).setup().get();
        home.findViewById(R.id.createUserCard).performClick();
        UnifiedUserRegistrationActivity screen = Robolectric.buildActivity(UnifiedUserRegistrationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        drain();
        assertEquals("Ready. Next branch code: B3", view(screen, R.id.statusText).getText().toString());

        fill(screen, "Dina", "teller9");
        view(screen, R.id.middleNameField).setText("Lim");
        view(screen, R.id.macIdField).setText("A1:B2:C3");
        view(screen, R.id.dailyRentalField).setText("75");
        view(screen, R.id.l2pField).setText("900");
        view(screen, R.id.branchAddressField).setText("12 Rizal St");
        view(screen, R.id.branchClusterField).setText("North");
        ((Spinner) screen.findViewById(R.id.positionSpinner)).setSelection(1);
        screen.findViewById(R.id.saveButton).performClick();
        drain();

        BackendStub.Branch branch = backend.branches.get("B3");
        assertEquals("Rizal Street", branch.name);
        assertEquals("12 Rizal St", branch.address);
        assertEquals("North", branch.cluster);
        BackendStub.User stored = backend.users.get("teller9");
        assertEquals("Lim", stored.middlename);
        assertEquals("A1:B2:C3", stored.macId);
        assertEquals("75", stored.dailyRental);
        assertEquals("900", stored.l2p);
        assertEquals("23000", stored.s3p);
        assertEquals("120000", stored.d4p);
        assertEquals("850", stored.p3p);
        assertEquals("7", stored.coordinatorId);
        assertEquals("Teller", stored.position);
        assertEquals("B3", stored.branchCode);
        assertEquals("User created successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(screen, R.id.firstNameField).getText().toString());
        assertEquals("Ready. Next branch code: B4", view(screen, R.id.statusText).getText().toString());

        // The next dashboard load counts the new user.
        home.findViewById(R.id.incomeDashboardCard).performClick();
        CoordinatorIncomeDashboardActivity dashboard = Robolectric.buildActivity(
                CoordinatorIncomeDashboardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        drain();
        assertEquals("Total Users: 3", ((TextView) dashboard.findViewById(R.id.totalUsersText)).getText().toString());
    }

    @Test
    public void takenUsernameStoresNothing() {
        CoordinatorMainActivity.user = seededCoordinator();
        UnifiedUserRegistrationActivity screen = open();
        fill(screen, "Dina", "teller1");
        screen.findViewById(R.id.saveButton).performClick();
        drain();

        assertEquals("Error: Username already exists", view(screen, R.id.statusText).getText().toString());
        assertFalse(backend.branches.containsKey("B3"));
        assertEquals("Ana", backend.users.get("teller1").firstname);
    }

    @Test
    public void emptyFirstNameSendsNothing() {
        CoordinatorMainActivity.user = seededCoordinator();
        UnifiedUserRegistrationActivity screen = open();
        fill(screen, " ", "teller9");
        screen.findViewById(R.id.saveButton).performClick();

        assertEquals("First name is required", view(screen, R.id.firstNameField).getError().toString());
        assertFalse(hasQueuedWork());
    }

    @Test
    public void branchCodeTakenMeanwhileStopsBeforeUser() {
        CoordinatorMainActivity.user = seededCoordinator();
        UnifiedUserRegistrationActivity screen = open();
        backend.branches.put("B3", new BackendStub.Branch());
        fill(screen, "Dina", "teller9");
        screen.findViewById(R.id.saveButton).performClick();
        drain();

        assertEquals("Error: Branch code B3 already exists", view(screen, R.id.statusText).getText().toString());
        assertFalse(backend.users.containsKey("teller9"));
    }

    @Test
    public void coordinatorUnknownToBackendGetsCodeFromFirstName() {
        User user = seededCoordinator();
        user.setIduser(99);
        MainActivity.user = user;
        UnifiedUserRegistrationActivity screen = open();

        assertEquals("M1", view(screen, R.id.branchCodeField).getText().toString());
    }

    @Test
    public void nonCoordinatorIsTurnedAway() {
        User teller = seededCoordinator();
        teller.setPosition("Teller");
        CoordinatorMainActivity.user = teller;
        UnifiedUserRegistrationActivity screen = open();

        assertEquals("Only coordinators can add users", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
