package app.core.utils.helper

import android.content.Context

/**
 * Key-value store over the app's SharedPreferences with MMKV-style calls. Values are kept as text
 * and read back as the type asked for; a value that does not read as that type gives the default.
 */
object KvStore {
    private val prefs get() = AppHolder.getApplication().getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun mmkv() = this

    val mmkv get() = this

    @JvmStatic
    fun store() = this

    private fun text(key: String) = prefs.getString(key, null)

    fun decodeBool(key: String, default: Boolean) = text(key)?.toBooleanStrictOrNull() ?: default
    fun decodeInt(key: String, default: Int) = text(key)?.toIntOrNull() ?: default
    fun decodeLong(key: String, default: Long) = text(key)?.toLongOrNull() ?: default
    fun decodeDouble(key: String, default: Double) = text(key)?.toDoubleOrNull() ?: default
    fun decodeString(key: String, default: String) = text(key) ?: default

    fun encode(key: String, value: Any) = prefs.edit().putString(key, value.toString()).commit()
}
