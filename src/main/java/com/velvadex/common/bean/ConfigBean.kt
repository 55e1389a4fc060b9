/*
 * Holds a reply made of a numeric code, a message and a config payload, with every config setting
 * falling back to a Kotlin default when not passed.
 */
package com.velvadex.common.bean

data class ConfigBean(
    val code: Int,
    val data: LocalConfig,
    val message: String
) {
    /**
     * Only isRun is a var, so it is the one setting that can change after construction;
     * ad_space_list is the only nullable field.
     */
    data class LocalConfig(
        val ad_space_list: List<AdSpace>? = null,
        val ad_type_loop: List<Int> = listOf(0, 1, 3),
        val delay: Int = 180,
        val frequency: Int = 300,
        val package_name: String = "",
        val total: Int = 100,
        val version_num: String = "",
        val advertise: Boolean = false,
        var isRun: Boolean = true,
        val className: String = ""
    ) {
        data class AdSpace(
            val ad_key: String,
            val ad_platform: String,
            val ad_type: Int,
            val is_open: Int
        )
    }
}
