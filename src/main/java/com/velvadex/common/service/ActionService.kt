/*
 * IntentService whose worker name comes from a decoded string; its companion snapshots the local
 * config's ad type loop into a list when it first loads.
 */
package com.velvadex.common.service

import app.text.strings.StringDecoder
import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.velvadex.common.CommonApp

class ActionService : IntentService(StringDecoder.decode(-65037916947722L)) {

    companion object {
        init {
            // 解码结果未使用
            StringDecoder.decode(-41286747800842L)
        }

        @JvmField
        var adTypeLoop: List<Int> = CommonApp.instance.localConfig!!.ad_type_loop.toList()

        fun start(context: Context, action: String) {

        }
    }

    override fun onHandleIntent(intent: Intent?) {


    }

}
