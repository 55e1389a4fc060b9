/*
 * Shows hourly weather rows on top of CommonAdapter. After the base binding, each bind sets the
 * hour's weather icon and rewrites the wind text from the item's wind_direction.
 */
package com.velvadex.common.adapter

import app.guide.lifecycle.StringDecoder
import android.content.Context
import android.view.View
import com.velvadex.common.databinding.ItemHour24Binding
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.WeatherHourlyBean

class TempHourlyAdapter(context: Context,
                        itemLayout: Int,
                        brId: Int,
                        list: MutableList<WeatherHourlyBean.Result.Hour>,
                        onItemClick: ((View, Int) -> Unit)? = null) : CommonAdapter<WeatherHourlyBean.Result.Hour,ItemHour24Binding>(context,itemLayout,brId,list,onItemClick) {

    /**
     * The wind text is written after super, so it takes effect after the generic binding. A
     * two-character direction is shorter than three, so it gets a decoded string appended; a value
     * of three or more characters is shown unchanged.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemHour24Binding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.itemImg.setImageResource(list[position].getWeatherCodeImg())
        // Short direction names get a suffix appended; longer values are shown as they are
        holder.binding.wind.text = list[position].wind_direction.takeIf { it.length < 3 }
            ?.let { it + StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            ?: list[position].wind_direction
    }

}
