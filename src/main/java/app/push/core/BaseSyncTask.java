package app.push.core;

import android.content.Context;

/** A push sync step that works on the context its {@link TaskContext} carries. */
public abstract class BaseSyncTask {
    protected final Context context;

    public BaseSyncTask(TaskContext taskContext) {
        this.context = taskContext.context;
    }

    public abstract void process(TaskContext taskContext);
}
