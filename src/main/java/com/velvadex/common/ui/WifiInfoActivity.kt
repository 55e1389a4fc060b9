/*
 * Shows the details of one Wi‑Fi network passed in through the launching Intent and lets the user
 * start connecting to it. The companion's start method packs the network and an optional password
 * into the Intent as extras. initView reads the network back, binds it to the layout, and hides
 * the connect button when its SSID matches the network the device is on now. Tapping connect opens
 * ConnectActivity directly for a saved network, or first asks for a password in a dialog; either
 * path finishes this screen.
 */
package com.velvadex.common.ui

import helpers.wifi.core.WifiHelper
import app.text.strings.StringDecoder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityWifiInfoBinding
import com.velvadex.common.databinding.DialogWifiPasswordBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseDialog
import com.velvadex.lib_base.bases.BaseViewModel
import com.wifi.wifimanager.IWifi

class WifiInfoActivity : BaseActivity<ActivityWifiInfoBinding, BaseViewModel>(R.layout.activity_wifi_info) {
    /**
     * Set in initView from the Intent extras; when the extra is absent it stays null, nothing is
     * bound and the connect button gets no click listener.
     */
    var wifi: IWifi? = null
    companion object {
        @JvmField
        val WIFI_KEY: String = StringDecoder.decode(-57633393329418L)
        @JvmField
        val WIFI_PASSWORD: String = StringDecoder.decode(-57526019147018L)

        /**
         * The password defaults to null, so saved networks can be started without one.
         */
        fun start(context: Context, wifi: IWifi, password: String? = null) {
            val starter = Intent(context, WifiInfoActivity::class.java)
                .putExtra(StringDecoder.decode(-68851847906570L), wifi)
                .putExtra(StringDecoder.decode(-68744473724170L), password)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        wifi = intent?.extras?.get(StringDecoder.decode(-57908271236362L)) as IWifi?
        wifi?.let {
            binding.wifi = it
            binding.btConnect.visibility = if (WifiHelper.getConnectedSsid(this) == it.SSID()) View.GONE else View.VISIBLE
            binding.btConnect.setOnClickListener { _ ->
                if (it.isSaved()) {
                    ConnectActivity.start2(this, it)
                    // Finishing after the hand-off keeps this screen out of the back stack.
                    finish()
                } else {
                    showPswDialog(it)
                }
            }
        }
    }

    private fun showPswDialog(wifi: IWifi) {
        val dialog = BaseDialog<DialogWifiPasswordBinding>(this, R.layout.dialog_wifi_password)
        dialog.dialogBinding.wifiName.setText(wifi.name())
        dialog.dialogBinding.wifiCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.dialogBinding.wifiOk.setOnClickListener {
            val password = dialog.dialogBinding.wifiPassword.text.toString()
            // An empty field shows a long toast and leaves the dialog open; any non-empty text,
            // even only spaces, is accepted and passed on.
            if (TextUtils.isEmpty(password).not()) {
                dialog.dismiss()
                ConnectActivity.start2(this, wifi, password)
                finish()
            } else {
                Toast.makeText(this, StringDecoder.decode(-57594738623754L), Toast.LENGTH_LONG).show()
            }
        }
        dialog.show()
    }
}
