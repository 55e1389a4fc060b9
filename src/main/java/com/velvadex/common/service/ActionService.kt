package com.velvadex.common.service

import O0Oo0u169O0Oo0uc92u169.O0oOou173O0oOou9c8u173.u6583u71f8u537au9a7cu66b2u5404u649fu5afau7727u6a2cu7871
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
        var adTypeLoop: List<Int> = u6583u71f8u537au9a7cu66b2u5404u649fu5afau7727u6a2cu7871.ILI1Ll(
                CommonApp.instance.localConfig!!.ad_type_loop)

        fun start(context: Context, action: String) {

        }
    }

    override fun onHandleIntent(intent: Intent?) {


    }

}
