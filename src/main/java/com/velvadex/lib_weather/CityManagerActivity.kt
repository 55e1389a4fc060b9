/*
 * Screen with two lists. The candidate list comes from a string-array resource, and tapping a
 * candidate adds it to the repository. The city list follows the repository's observed cities, and
 * tapping one removes it. saved mirrors the last observed list, so a click position maps back to a
 * city object, and the city adapter is rebuilt on each change.
 */
package com.velvadex.lib_weather

import base.core.local.city.CityRepository

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.velvadex.common.R
import com.velvadex.lib_weather.bean.ManagerCity

/** Lists the kept cities (tap one to remove it) and the cities that can be added (tap to add). */
class CityManagerActivity : AppCompatActivity() {
    /**
     * Lazy, so the repository is built on first use, after the Activity is attached and usable as
     * a context.
     */
    private val repository by lazy { CityRepository(this) }
    private var saved: List<ManagerCity> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_manager)
        // Each entry is read as name,lat,lng. For example, "A,31.2,121.5" gives ManagerCity(31.2,
        // 121.5, "A"). An entry with fewer than three fields or a non-numeric coordinate throws
        // during onCreate.
        val candidates = resources.getStringArray(R.array.weather_city_candidates).map { line ->
            line.split(',').let { ManagerCity(it[1].toDouble(), it[2].toDouble(), it[0]) }
        }
        val cityList = findViewById<ListView>(R.id.city_list)
        val candidateList = findViewById<ListView>(R.id.candidate_list)
        candidateList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, candidates.map { it.name })
        candidateList.setOnItemClickListener { _, _, position, _ -> repository.add(candidates[position]) }
        cityList.setOnItemClickListener { _, _, position, _ -> repository.remove(saved[position]) }
        repository.cities().observe(this) {
            // saved is replaced together with the adapter, so the position passed to the removal
            // click indexes the list currently shown.
            saved = it
            cityList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, it.map { city -> city.name })
        }
    }
}
