package app.push.core.alias;

import android.content.Context;
import android.content.SharedPreferences;

import app.push.core.PushManager;
import app.push.core.model.AliasInfo;

/** Reads the alias kept in the local alias store, and the one the push client is bound to. */
public final class AliasInfoReader {
    public static final String KEY_ALIAS = "alias";

    private AliasInfoReader() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("push_alias", Context.MODE_PRIVATE);
    }

    /** @return null when no alias is stored */
    public static AliasInfo read(Context context) {
        String alias = prefs(context).getString(KEY_ALIAS, null);
        return alias == null ? null : new AliasInfo(alias);
    }

    /** The alias the push client is bound to (the push server's side); null when it has none. */
    public static AliasInfo readBound() {
        String alias = PushManager.getInstance().alias;
        return alias == null ? null : new AliasInfo(alias);
    }
}
