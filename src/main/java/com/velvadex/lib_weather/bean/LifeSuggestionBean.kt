/*
 * Data classes shaped like the life-suggestion response. Each result holds six indices, each made
 * of a brief label and longer details text.
 */
package com.velvadex.lib_weather.bean

data class LifeSuggestionBean(val results: List<Result?>) {
    data class Result(val suggestion: Suggestion) {
        data class Suggestion(
            val umbrella: Index,
            val dressing: Index,
            val uv: Index,
            val car_washing: Index,
            val sport: Index,
            val flu: Index,
        ) {
            data class Index(val brief: String, val details: String)
        }
    }
}
