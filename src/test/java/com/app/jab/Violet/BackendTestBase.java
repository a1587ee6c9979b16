package com.app.jab.Violet;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import Model.User;

import backend.BackendStub;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the backend stand-in from its seed before each test and holds the app's AsyncTasks until
 * {@link #drain()} runs them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected BackendStub backend;
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(Paths.get("stubs/backend/seed.txt"),
                Paths.get(System.getProperty("stub.keystore")),
                System.getProperty("stub.storepass").toCharArray());
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void stopBackend() {
        stopBackendNow();
        executor.shutdownNow();
        CoordinatorMainActivity.user = null;
        MainActivity.user = null;
    }

    protected void stopBackendNow() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Runs the queued background work, and what it posts back, until nothing is left. */
    protected void drain() {
        ShadowLooper main = shadowOf(getMainLooper());
        main.idle();
        while (executor.runAll() > 0) {
            main.idle();
        }
    }

    /** Coordinator 7 of the seed, letter B, with branches B1 and B2 and two users. */
    protected static User seededCoordinator() {
        User user = new User();
        user.setIduser(7);
        user.setUsername("mreyes");
        user.setFirstname("Maria");
        user.setLastname("Reyes");
        user.setPosition("Coordinator");
        return user;
    }

    protected boolean hasQueuedWork() {
        return executor.hasQueuedTasks();
    }
}
