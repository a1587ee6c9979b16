package com.app.jab.Violet;

/**
 * Called on the main thread with the text that a background task got from the backend.
 */
public interface TaskCompletedString {
    void onTaskComplete(String result);
}
