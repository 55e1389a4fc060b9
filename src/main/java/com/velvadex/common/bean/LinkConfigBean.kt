/*
 * Carries one link entry, made of an id, a count, a link and a manufacturer list, and prints these
 * fields in declared order behind decoded labels.
 */
package com.velvadex.common.bean

import app.guide.lifecycle.StringDecoder

data class LinkConfigBean(
    val id: String,
    val count: Int,
    val link: String,
    val manufacturer: List<String>,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + link + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + manufacturer + ")"
    }
}
