package app.tagsync;

import app.push.core.Requests.TagSyncRequest;
import app.push.core.TaskContext;
import app.push.core.PushManager;
import app.push.core.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public final class TagSyncAction extends BaseTagTask {

    public TagSyncAction(TaskContext taskContext) {
        super(taskContext);
    }

    @Override
    public final void process(TaskContext taskContext) {
        TagSyncRequest request = (TagSyncRequest) taskContext;
        List<String> keys = request.keys;
        List<String> removeKeys = request.removeKeys;
        List<String> tags = new ArrayList<String>();
        List<String> aliases = new ArrayList<String>();
        List<String> removeTags = new ArrayList<String>();
        List<String> removeAliases = new ArrayList<String>();
        final int delay = request.delay;
        final String requestKey = request.key;
        // Keys are split by their "ali/" or "tag/" prefix
        if (keys != null) {
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                String key = keys.get(i);
                // replace removes every occurrence of the prefix, not just the leading one, so
                // "ali/a/ali/b" becomes "a/b". Keys with neither prefix are dropped.
                if (key.startsWith("ali/")) {
                    aliases.add(key.replace("ali/",""));
                }else if (key.startsWith("tag/")){
                    tags.add(key.replace("tag/",""));
                }
            }
        }
        if (removeKeys != null) {
            int size = removeKeys.size();
            for (int i = 0; i < size; i++) {
                String key = removeKeys.get(i);
                if (key.startsWith("ali/")) {
                    removeAliases.add(key.replace("ali/",""));
                }else if (key.startsWith("tag/")){
                    removeTags.add(key.replace("tag/",""));
                }
            }
        }
        // Tags and aliases are scheduled and synced separately, so one request can start both.
        if (tags.size() > 0 || removeTags.size() > 0) {
            if (tags.size() > 0) {
                PushManager.getInstance().setTags(tags);
            }
            // Any removal schedules with a fixed 10 * 1000 = 10000 ms instead of the request
            // delay.
            PushManager.getInstance().schedule(request.key,removeTags.size()>0? 10 * 1000:delay);
            // The sync runs on TaskExecutor, so process returns before the tags are sent.
            TaskExecutor.execute(new Runnable() {
                public void run() {
                    syncer.syncTags(context,delay,tags,removeTags,requestKey);
                }
            });

        }
        if(aliases.size()>0 || removeAliases.size()>0){
            if(aliases.size()>0){
                PushManager pushManager = PushManager.getInstance();
                // If the manager's current alias is among those being set, clear runs first.
                if(aliases.contains(pushManager.alias)){
                    pushManager.clear();
                }
            }
            // Unlike tags, alias removals always use the request delay.
            PushManager.getInstance().schedule(request.key,delay);

            TaskExecutor.execute(new Runnable() {
                public void run() {
                    syncer.syncAliases(context,delay,aliases,removeAliases,requestKey);
                }
            });

        }

    }
}
