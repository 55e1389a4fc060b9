package app.tagsync;

import android.content.Context;

import app.push.core.BaseSyncTask;
import app.push.core.PushManager;
import app.push.core.TaskContext;
import app.push.core.store.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/** A tag/alias task; its {@link Syncer} applies a request's changes once they are due. */
public abstract class BaseTagTask extends BaseSyncTask {
    protected final Syncer syncer = new Syncer();

    public BaseTagTask(TaskContext taskContext) {
        super(taskContext);
    }

    /**
     * Applies the removals and aliases to the push client (PushManager.setTags already set the
     * tags) and keeps what is left under "tag/" or "ali/" plus the request key in
     * {@link PreferenceStore}; the delay was already scheduled with PushManager.
     */
    public static class Syncer {
        public void syncTags(Context context, int delay, List<String> tags, List<String> removeTags, String key) {
            PushManager pushManager = PushManager.getInstance();
            List<String> left;
            synchronized (pushManager) {
                pushManager.tags.removeAll(removeTags);
                left = new ArrayList<>(pushManager.tags);
            }
            PreferenceStore.put(context, "tag/" + key, left);
        }

        public void syncAliases(Context context, int delay, List<String> aliases, List<String> removeAliases, String key) {
            PushManager pushManager = PushManager.getInstance();
            synchronized (pushManager) {
                if (!aliases.isEmpty()) {
                    pushManager.alias = aliases.get(aliases.size() - 1);
                } else if (removeAliases.contains(pushManager.alias)) {
                    pushManager.alias = null;
                }
            }
            PreferenceStore.put(context, "ali/" + key, pushManager.alias);
        }
    }
}
