// Stand-in for com.github.tianma8023:SunriseSunsetView's Time (not served by Maven Central).
package com.github.tianma8023.model

data class Time(val hour: Int, val minute: Int) {
    fun toMinutes(): Int = hour * 60 + minute
}
