package app.push.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a push sync after the caller's step is done, on the main thread: the syncs only change
 * local state here, since the push server is not reached.
 */
public final class TaskExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
