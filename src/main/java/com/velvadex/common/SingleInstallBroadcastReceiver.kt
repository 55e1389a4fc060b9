/*
 * Reads one string extra from each received intent, logs it, and records an ad click through
 * AdEventTracker for every broadcast.
 */
package com.velvadex.common

import app.ads.event.AdEventTracker
import app.guide.lifecycle.StringDecoder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class SingleInstallBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val stringExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stringExtra
        );
        // Runs whether or not the extra was present; a missing extra is logged as null.
        AdEventTracker.trackAdClickEvent();
    }

}
