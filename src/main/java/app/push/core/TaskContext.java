package app.push.core;

import android.content.Context;

/** What a sync task is started with; the request types in {@link Requests} extend it. */
public class TaskContext {
    public final Context context;

    public TaskContext(Context context) {
        this.context = context;
    }
}
