/*
 * Shows a calendar and fills the data binding with lunar details for today and for any date the
 * user picks. initView formats the current date and runs fetchDate on the IO dispatcher, and each
 * date change runs it again. fetchDate reuses a LunarCalendarApi instance kept in HttpManager's
 * cache, building and storing one on first use. It then runs the request synchronously and binds
 * the first news entry when the reply code is 200.
 */
package com.velvadex.common.ui

import app.guide.common.utils.HttpManager
import app.guide.lifecycle.StringDecoder as ByteStringDecoder
import app.calendar.api.LunarCalendarApi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope

import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCalendarBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: 日历界面
 */
class CalendarActivity : BaseActivity<ActivityCalendarBinding, BaseViewModel>(R.layout.activity_calendar) {

    private fun fetchDate(date: String) {
        val url = ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
        val client = HttpManager.createClient()

        // The cache is keyed by url.hashCode(), so one API instance is built per distinct URL and
        // later calls share it.
        var lunarCalendarApi: Any? = HttpManager.cache.get(url.hashCode())

        if (lunarCalendarApi == null) {
            val service = HttpManager.buildService(url, client)
            lunarCalendarApi = service.create(LunarCalendarApi::class.java)
            HttpManager.cache.put(url.hashCode(), lunarCalendarApi)
        }

        val data = (lunarCalendarApi as LunarCalendarApi).getLunarCalendar(date).body()

        // A null body or any code other than 200 leaves the binding as it was.
        if (data != null && data.code == 200) {


            val lunar = data.newslist[0]
            // The first split part becomes shen; the second is appended to a decoded prefix to
            // form guiren.
            val shenwei = lunar.shenwei.split(*arrayOf<String>())

            binding.shen = shenwei[0]
            binding.guiren = ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + shenwei[1]
            binding.lunar = lunar

        }

    }

    override fun initView(savedInstanceState: Bundle?) {




        val df = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val date = df.format(System.currentTimeMillis())

        // The request is made on a background thread; the binding takes the answer from there
        lifecycleScope.launch(Dispatchers.IO) { fetchDate(date) }
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val pickedDate = "${year}-${month + 1}-${dayOfMonth}"

            lifecycleScope.launch(Dispatchers.IO) { fetchDate(pickedDate) }
        }
    }

}
