/*
 * Checks the generated data-binding classes against their inflated layouts, with the plain
 * Application so no app start-up code runs. Each check inflates a layout into a themed context and
 * builds the generated Impl class straight from the root view. It then sets variables or
 * observable fields, runs executePendingBindings and reads back texts, visibilities or drawables.
 * The last test shows that layouts with includes cannot be bound this way. Binding each include
 * goes through DataBinderMapperImpl, which throws an IllegalArgumentException whose message is the
 * include's tag, layout/<name>_0.
 */
package com.velvadex.common

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.base.common.BR
import com.velvadex.common.bean.AppInfoBean
import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.*
import com.velvadex.lib_base.databinding.ActivityWebBinding
import com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion
import com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily
import com.velvadex.lib_weather.bean.WeatherHourlyBean.Result.Hour
import com.wifi.wifimanager.IWifi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Inflates each binding layout and hands it to its binding class, as DataBinderMapperImpl would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutTest {
    /**
     * Gives the inflater an AppCompat theme so that theme attributes and AppCompat widgets in the
     * layouts resolve; the bare Application context carries no such theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Inflates with a null parent, so the root keeps no layout params from a container; the Impl
     * constructors below receive this root and find their views inside it.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    /**
     * Collects the text of every TextView under view in depth-first child order, which the list
     * assertions rely on; any other leaf, such as an ImageView, adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun bindingsShowTheirVariables() {
        // CheckActivity binds its beans as `item`, ConnectActivity as `data`: both reach the row
        val check = RvItemCheckLayoutBindingImpl(null, inflate(R.layout.rv_item_check_layout))
        val bean = CheckBean("Scan ports")
        // setVariable returns true only for a variable the layout declares: the row takes both
        // BR.data and BR.item and refuses BR.wifi further down.
        assertTrue(check.setVariable(BR.data, bean))
        check.executePendingBindings()
        val row = check.root as ViewGroup
        assertEquals(listOf("Scan ports"), texts(row))
        // While complete is false, child 1 shows and child 2 is gone; texts returns a single
        // entry, so the row holds just one TextView.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(row.getChildAt(1).visibility, row.getChildAt(2).visibility))
        // complete is observed: setting it marks the binding dirty, and the next
        // executePendingBindings swaps the two visibilities without another setVariable.
        bean.complete.set(true)
        check.executePendingBindings()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(row.getChildAt(1).visibility, row.getChildAt(2).visibility))
        assertTrue(check.setVariable(BR.item, CheckBean("Other")))
        assertFalse(check.setVariable(BR.wifi, bean))

        val label = ObservableField("Maps")
        val app = RvItemAppLayoutBindingImpl(null, inflate(R.layout.rv_item_app_layout))
        // Of the four observable fields only the label and the count appear as text, in that
        // order; the first field, "maps", is not shown as text.
        app.setVariable(BR.item,
            AppInfoBean(ObservableField("maps"), label, ObservableField("12"), ObservableField(ColorDrawable(Color.RED))))
        app.executePendingBindings()
        assertEquals(listOf("Maps", "12"), texts(app.root))
        // The icon child receives the drawable field's ColorDrawable.
        assertTrue(((app.root as ViewGroup).getChildAt(0) as ImageView).drawable is ColorDrawable)
        // Because the label field is observed, changing it updates the first text after the next
        // executePendingBindings.
        label.set("Maps Go")
        app.executePendingBindings()
        assertEquals("Maps Go", texts(app.root)[0])

        val air = AirItemLayoutBindingImpl(null, inflate(R.layout.air_item_layout))
            .apply { aqiName = "PM2.5"; aqiValue = "35"; executePendingBindings() }
        // Text order follows the view tree, so in this layout the value comes before the name.
        assertEquals(listOf("35", "PM2.5"), texts(air.root))
        val info = ItemWifiInfoBindingImpl(null, inflate(R.layout.item_wifi_info))
            .apply { name = "Signal"; value = "-60"; executePendingBindings() }
        assertEquals(listOf("Signal", "-60"), texts(info.root))
        val detail = DetailItemLayoutBindingImpl(null, inflate(R.layout.detail_item_layout))
            .apply { icon = ColorDrawable(Color.BLUE); name = "Humidity"; value = "40%"; executePendingBindings() }
        assertEquals(listOf("Humidity", "40%"), texts(detail.root))

        // Positional fields; the row shows shortWeek, which Daily derives from the date string,
        // then the fields "1" and "9".
        val daily = Daily("2024-01-01", "Sunny", "0", "Clear", "1", "9", "1", "N", "2")
        val day = ItemDay15ListBindingImpl(null, inflate(R.layout.item_day_15_list))
        day.setVariable(BR.daily, daily)
        day.executePendingBindings()
        assertEquals(listOf(daily.shortWeek, "1", "9"), texts(day.root))
        val hour = ItemHour24BindingImpl(null, inflate(R.layout.item_hour_24))
        hour.setVariable(BR.hourly, Hour("2024-01-01T08:00:00+08:00", "Sunny", "0", "12", "N"))
        hour.executePendingBindings()
        // From "2024-01-01T08:00:00+08:00" the row shows "08:00", then "12", and leaves its third
        // TextView empty.
        assertEquals(listOf("08:00", "12", ""), texts(hour.root))

        // A dynamic proxy implements the IWifi interface: name() returns "HomeNet" and every other
        // method returns null.
        val wifi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWifi::class.java)) { _, m, _ ->
            if (m.name == "name") "HomeNet" else null
        } as IWifi
        val wifiRow = LayoutItemWifiBindingImpl(null, inflate(R.layout.layout_item_wifi))
        wifiRow.setVariable(BR.wifi, wifi)
        wifiRow.executePendingBindings()
        assertEquals("HomeNet", texts(wifiRow.root)[0])

        // The same Index fills all six suggestion slots; the layout shows one text, the Index's
        // second argument.
        val index = Suggestion.Index("Bring one", "Rain later")
        val life = LifeIndexLayoutBindingImpl(null, inflate(R.layout.life_index_layout))
            .apply { suggestion = Suggestion(index, index, index, index, index, index); executePendingBindings() }
        assertEquals(listOf("Rain later"), texts(life.root))

        val calendar = ActivityCalendarBindingImpl(null, inflate(R.layout.activity_calendar))
            .apply { shen = "East"; guiren = "North"; executePendingBindings() }
        // containsAll is used because the calendar layout holds other TextViews besides these two.
        assertTrue(texts(calendar.root).containsAll(listOf("East", "North")))
    }

    @Test
    fun bindingsFindTheirViews() {
        // Each listed field must be non-null once the constructor has matched ids in the inflated
        // view.
        DialogWifiPasswordBindingImpl(null, inflate(R.layout.dialog_wifi_password))
            .run { listOf(wifiName, wifiPassword, wifiCancel, wifiOk).forEach(::assertNotNull) }
        NormalListItemBindingImpl(null, inflate(R.layout.normal_list_item))
            .run { listOf(itemIcon, itemMaintitle, itemSubtitle, itemArrow).forEach(::assertNotNull) }
        LayoutMainFuntionBindingImpl(null, inflate(R.layout.layout_main_funtion)).run {
            listOf(rubbishClean, rubbishCleanDes, phoneSpeed, phoneSpeedDes, savePower, savePowerDes).forEach(::assertNotNull)
        }
        // Layouts without checked fields: after executePendingBindings each binding must report
        // nothing pending.
        for ((layout, impl) in listOf<Pair<Int, (DataBindingComponent?, View) -> ViewDataBinding>>(
            R.layout.activity_pop_temp to ::ActivityPopTempBindingImpl, R.layout.item_day_15 to ::ItemDay15BindingImpl,
            R.layout.layout_wifi_special to ::LayoutWifiSpecialBindingImpl, R.layout.life_item_layout to ::LifeItemLayoutBindingImpl,
        )) impl(null, inflate(layout)).run { executePendingBindings(); assertFalse(hasPendingBindings()) }
        // bind reads the inflated layout, whose seek bar must come with a max of 100.
        assertEquals(100, LayoutBarFragmentBinding.bind(inflate(R.layout.layout_bar_fragment)).sbSize.max)
        // The web screen's layout belongs to the lib_base module, so its R class is named in full.
        assertNotNull(ActivityWebBinding.bind(inflate(com.velvadex.lib_base.R.layout.activity_web)).commonWebView)
    }

    @Test
    fun includesAreFoundByNameAndStopAtTheMapper() {
        // Each include is found by its layout name and bound through DataBinderMapperImpl, which compares the
        // include's root tag with a hidden string (""): binding stops at the first include. Stopped: wifi info
        // screen, city weather page (and its air grid), clean tab, wifi tab.
        fun stop(view: View, impl: (DataBindingComponent?, View) -> ViewDataBinding) =
            assertThrows(IllegalArgumentException::class.java) { impl(null, view) }.message
        // Each triple holds a layout, its Impl constructor and the first include that stops
        // binding; the expected message is that include's tag.
        for ((layout, impl, include) in listOf<Triple<Int, (DataBindingComponent?, View) -> ViewDataBinding, String>>(
            Triple(R.layout.activity_wifi_info, ::ActivityWifiInfoBindingImpl, "item_wifi_info"),
            Triple(R.layout.air_detail_grid_layout, ::AirDetailGridLayoutBindingImpl, "air_item_layout"),
            Triple(R.layout.fragment_city_weather_layout, ::FragmentCityWeatherLayoutBindingImpl, "detail_item_layout"),
            Triple(R.layout.fragment_main_clean, ::FragmentMainCleanBindingImpl, "normal_list_item"),
            Triple(R.layout.fragment_main_wifi, ::FragmentMainWifiBindingImpl, "layout_wifi_special"),
        )) assertEquals("layout/${include}_0", stop(inflate(layout), impl))
        // Past the city page's detail items, its air grid and then its life index are bound into their slots
        val city = inflate(R.layout.fragment_city_weather_layout)
        // Removing the earlier include lets binding reach the next one, in the order detail_item,
        // air_detail_grid, life_index.
        for ((gone, next) in listOf("detail_item" to "air_detail_grid", "air_detail_grid" to "life_index")) {
            // findViewWithTag returns one view per call; generateSequence repeats it until null,
            // so every copy of the tag is removed.
            generateSequence { city.findViewWithTag<View>("layout/${gone}_layout_0") }
                .forEach { (it.parent as ViewGroup).removeView(it) }
            assertEquals("layout/${next}_layout_0", stop(city, ::FragmentCityWeatherLayoutBindingImpl))
        }
        // The same for the wifi list head's include and for DataBindingUtil.inflate (adapters, BaseDialog)
        val head = inflate(R.layout.layout_wifi_head)
        // The wifi list head also contains an include, so its constructor throws in the same way.
        assertThrows(IllegalArgumentException::class.java) { LayoutWifiHeadBindingImpl(null, head) }
        assertThrows(IllegalArgumentException::class.java) {
            // DataBindingUtil.inflate resolves the root through the mapper, so this row fails here
            // even though its Impl, built directly, binds in the first test.
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.rv_item_check_layout, null, false)
        }
    }
}
