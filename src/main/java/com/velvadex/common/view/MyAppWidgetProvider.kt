/*
 * Home-screen widget provider that draws nothing itself: onUpdate is empty and most other
 * callbacks only pass through to the base class. The added work is an event-tracking call when the
 * first instance is placed, and an error-level log line for every broadcast received. That log
 * line shows decoded text followed by the intent's action.
 */
package com.velvadex.common.view

import app.ads.event.AdEventTracker
import app.guide.lifecycle.StringDecoder

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

class MyAppWidgetProvider : AppWidgetProvider() {

    /**
     * Left empty, so no views are pushed to the AppWidgetManager on updates.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

    }

    /**
     * Appwidget 删除时，会调用此方法
     * */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * 首次添加 Widget 时，会调用此方法
     * */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // onEnabled runs only when the first instance of this widget is added, so this fires once
        // per enabled period, not once per widget.
        AdEventTracker.trackFlaggedEvent()
    }

    /**
     * Widget 移除时，会调用此方法
     * */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Logs every intent after super has sent it to the callbacks above; a null action prints
        // as "null".
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + intent.action
        )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }
}
