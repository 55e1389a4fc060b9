package app.tagsync;

import app.push.core.alias.AliasInfoReader;
import app.push.core.model.AliasInfo;
import app.push.core.Requests.AliasRequest;
import app.push.core.Requests.AliasValue;
import app.push.core.BaseSyncTask;
import app.push.core.Requests.SyncFlags;
import app.push.core.TaskContext;
import app.push.core.store.PreferenceStore;

public final class AliasTagSync extends BaseSyncTask {

    public AliasTagSync(TaskContext taskContext) {
        super(taskContext);
    }

    @Override
    public final void process(TaskContext taskContext) {
        // The cast requires a SyncFlags context; it runs before the try block, so a wrong type is
        // thrown to the caller rather than caught.
        boolean force = ((SyncFlags) taskContext).force;
        AliasInfo localInfo = AliasInfoReader.read(context);
        try {
            // Forced runs check canSync and unforced runs check canSyncLocal; if the chosen check
            // fails, nothing is written.
            if (force && AliasRequest.canSync(context)
                    || !force && AliasRequest.canSyncLocal(context)) {
                AliasInfo serverInfo = AliasInfoReader.readBound();
                // Nothing to do when the store and the push client already hold the same alias
                if (localInfo != null && serverInfo != null
                        && serverInfo.alias != null
                        && serverInfo.alias.equals(localInfo.alias)) {
                    return;
                }
                // Each alias is stored under its own name as the key.
                if (localInfo != null && localInfo.alias != null) {
                    PreferenceStore.put(context, localInfo.alias, new AliasValue(localInfo.alias));
                }
                if (serverInfo != null && serverInfo.alias != null) {
                    PreferenceStore.put(context, serverInfo.alias, new AliasRequest());
                }
            }
        } catch (Exception e) {
            // Failures after the initial read are only printed, so the task still ends normally.
            e.printStackTrace();
        }
    }
}
