/*
 * Reads and rewrites the whole city list on every change. load parses the JSON stored under one
 * key, and add and remove build a new list that save writes back asynchronously. Each call to
 * cities gives a fresh LiveData. It loads the list when it gains an observer and reloads it
 * whenever that key changes.
 */
package base.core.local.city

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvadex.lib_weather.bean.ManagerCity

/** The cities kept in the city manager, stored as a JSON list in shared preferences. */
class CityRepository(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored cities, updated whenever the list is edited. */
    fun cities(): LiveData<List<ManagerCity>> = CitiesLiveData()

    fun load(): List<ManagerCity> =
        prefs.getString(KEY_CITIES, null)?.let { gson.fromJson<List<ManagerCity>>(it, listType) } ?: emptyList()

    fun add(city: ManagerCity) {
        val cities = load()
        // The check uses ManagerCity equality, so adding a city that is already stored writes
        // nothing.
        if (city !in cities) save(cities + city)
    }

    /**
     * Minus drops only the first equal element, and removing an absent city still rewrites the
     * unchanged list.
     */
    fun remove(city: ManagerCity) = save(load() - city)

    private fun save(cities: List<ManagerCity>) = prefs.edit().putString(KEY_CITIES, gson.toJson(cities)).apply()

    private inner class CitiesLiveData : LiveData<List<ManagerCity>>(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onActive() {
            value = load()
            prefs.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() = prefs.unregisterOnSharedPreferenceChangeListener(this)

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            if (key == KEY_CITIES) value = load()
        }
    }

    private companion object {
        const val PREFS_NAME = "weather_cities"
        const val KEY_CITIES = "cities"
        val gson = Gson()
        val listType = object : TypeToken<List<ManagerCity>>() {}.type
    }
}
