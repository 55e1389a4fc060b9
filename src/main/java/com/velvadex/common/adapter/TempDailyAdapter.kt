/*
 * Shows daily weather rows: CommonAdapter does the data binding and the optional click callback,
 * then each bind sets the day's weather icon from the item's weather code.
 */
package com.velvadex.common.adapter

import android.content.Context
import android.view.View
import com.velvadex.common.databinding.ItemDay15ListBinding
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.WeatherDailyBean

class TempDailyAdapter(context: Context,
                       itemLayout: Int,
                       brId: Int,
                       list: MutableList<WeatherDailyBean.Result.Daily>,
                       onItemClick: ((View, Int) -> Unit)? = null) : CommonAdapter<WeatherDailyBean.Result.Daily,ItemDay15ListBinding>(context,itemLayout,brId,list,onItemClick) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDay15ListBinding>, position: Int) {
        // super runs first so the generic binding is applied before the icon; setting the icon on
        // every bind keeps a reused row from showing another day's image.
        super.onBindViewHolder(holder, position)
        holder.binding.itemImgDay.setImageResource(list[position].getWeatherCodeDayImg())
    }
}
