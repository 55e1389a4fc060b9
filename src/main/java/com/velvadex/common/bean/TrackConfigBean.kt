/*
 * Wraps one nested Info record of string fields; as data classes, both get value-based equality,
 * hashing, copy and toString from their constructor properties.
 */
package com.velvadex.common.bean

data class TrackConfigBean(val info: Info) {
    /**
     * Every property is a non-null String with no default, so each must be supplied when an Info
     * is built.
     */
    data class Info(
        val accountid: String,
        val channel: String,
        val clicktime: String,
        val creativeid: String,
        val creativename: String,
        val csite: String,
        val ctype: String,
        val groupid: String,
        val groupname: String,
        val planid: String,
        val planname: String,
        val result: String,
        val spreadname: String,
        val spreadurl: String,
        val subchannel: String,
        val ua: String,
        val uip: String,
        val vid: String
    )
}
