package app.push.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The push client's state: the tags and the alias it is bound to, and when each request's
 * changes are due to be sent (key to delay in ms). The push server is not reached here.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public volatile String alias;
    public final Set<String> tags = new LinkedHashSet<>();
    public final Map<String, Integer> scheduled = new HashMap<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setTags(List<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }

    public synchronized void schedule(String key, int delay) {
        scheduled.put(key, delay);
    }

    public synchronized void clear() {
        alias = null;
    }
}
