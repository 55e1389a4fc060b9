/*
 * Holds an immutable response: an integer code, a message and a list of Newslist entries, each
 * only string fields.
 */
package com.velvadex.common.bean

/**
 * Equality, hashing and copy() cover all three properties, including the whole list.
 */
data class CalendarBean(
    val code: Int,
    val msg: String,
    val newslist: List<Newslist>
) {
    /**
     * Twenty-four required non-null String properties; destructuring follows declaration order, so
     * reordering changes componentN results.
     */
    data class Newslist(
        val chongsha: String,
        val festival: String,
        val fitness: String,
        val gregoriandate: String,
        val jianshen: String,
        val jieqi: String,
        val lmonthname: String,
        val lubarmonth: String,
        val lunar_festival: String,
        val lunardate: String,
        val lunarday: String,
        val pengzu: String,
        val shengxiao: String,
        val shenwei: String,
        val suisha: String,
        val taboo: String,
        val taishen: String,
        val tiangandizhiday: String,
        val tiangandizhimonth: String,
        val tiangandizhiyear: String,
        val wuxingjiazi: String,
        val wuxingnamonth: String,
        val wuxingnayear: String,
        val xingsu: String
    )
}
