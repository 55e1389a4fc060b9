/*
 * Groups three event settings, active, keyevent and stay, each a BaseEvent that pairs an event_id
 * with six integer fields, and turns them into text by placing each BaseEvent's own toString
 * inside the outer one.
 */
package com.velvadex.common.bean

import app.guide.lifecycle.StringDecoder

data class EventConfigBean(
    val active: BaseEvent = BaseEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    val keyevent: BaseEvent = BaseEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    val stay: BaseEvent = BaseEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
) {
    /**
     * BaseEvent is not a data class, so the outer bean's equals and hashCode compare these
     * instances by reference, not by content.
     */
    class BaseEvent(val event_id: String) {
        /**
         * Nothing here assigns arpu through time, so they stay -1.
         */
        val arpu = -1
        val day = -1
        val ecpm = -1
        val ecpm_count = -1
        val ipu = -1
        val time = -1
        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event_id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + arpu + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm_count + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ipu + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time + ")"
        }
    }

    // Label text is stored encoded and decoded at runtime.
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + active + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyevent + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stay + ")"
    }
}
