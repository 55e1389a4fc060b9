package app.push.core;

import android.content.Context;

import app.push.core.alias.AliasInfoReader;

import java.util.List;

/** The requests a push sync task is started with, and the records it leaves in the store. */
public final class Requests {
    private Requests() {
    }

    public static class SyncFlags extends TaskContext {
        public final boolean force;

        public SyncFlags(Context context, boolean force) {
            super(context);
            this.force = force;
        }
    }

    /** Keys are "tag/name" or "ali/name"; {@code key} is the key the request is scheduled under. */
    public static class TagSyncRequest extends TaskContext {
        public final List<String> keys;
        public final List<String> removeKeys;
        public final int delay;
        public final String key;

        public TagSyncRequest(Context context, List<String> keys, List<String> removeKeys, int delay, String key) {
            super(context);
            this.keys = keys;
            this.removeKeys = removeKeys;
            this.delay = delay;
            this.key = key;
        }
    }

    /** Stored under an alias that still has to be sent. */
    public static class AliasRequest {
        public AliasRequest() {
        }

        /**
         * A forced run takes the alias the push client is bound to into the local alias store
         * (what {@link AliasInfoReader} reads); it can sync when there is one.
         */
        public static boolean canSync(Context context) {
            String alias = PushManager.getInstance().alias;
            AliasInfoReader.prefs(context).edit().putString(AliasInfoReader.KEY_ALIAS, alias).apply();
            return alias != null;
        }

        /** An unforced run only works on the alias already in the local store. */
        public static boolean canSyncLocal(Context context) {
            return AliasInfoReader.read(context) != null;
        }

        @Override
        public String toString() {
            return "request";
        }
    }

    /** Stored under an alias that is held locally. */
    public static class AliasValue {
        public final String alias;

        public AliasValue(String alias) {
            this.alias = alias;
        }

        @Override
        public String toString() {
            return alias;
        }
    }
}
