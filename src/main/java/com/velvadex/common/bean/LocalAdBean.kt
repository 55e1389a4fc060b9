/*
 * Records one ad entry as an ecpm value, a firmId and a Long time, and prints those three fields
 * behind decoded labels.
 */
package com.velvadex.common.bean

import app.guide.lifecycle.StringDecoder

data class LocalAdBean(
    val ecpm: Double,
    val firmId: Int,
    val time: Long
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + firmId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time + ")"
    }
}
