package app.push.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;

/** The push client's records, kept in SharedPreferences "push_store". */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    /** A collection is kept as a string set, null removes the key, anything else as its text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("push_store", Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Collection) {
            HashSet<String> set = new HashSet<>();
            for (Object item : (Collection<?>) value) {
                set.add(String.valueOf(item));
            }
            editor.putStringSet(key, set);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
