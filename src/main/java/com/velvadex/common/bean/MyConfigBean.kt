/*
 * A mutable list type whose entries each pair a pkg string with a boolean value.
 */
package com.velvadex.common.bean

class MyConfigBean : ArrayList<MyConfigBean.MyConfigBeanItem>() {

    data class MyConfigBeanItem(
        val pkg: String,
        val value: Boolean
    )
}
