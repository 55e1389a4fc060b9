/*
 * Shows a Wi-Fi list whose first entry may be drawn as a header card instead of a normal row.
 * getItemViewType marks position 0 as the header only when its type matches a decoded string.
 * onCreateViewHolder inflates the header layout for that type and otherwise defers to the base
 * adapter. onBindViewHolder fills the header from whichever entry is connected and wires its
 * shortcut buttons; for a normal row it routes the connect button to onItemClick. setDatas
 * replaces the whole list and redraws.
 */
package com.velvadex.common.adapter

import app.guide.lifecycle.bindViews
import app.guide.lifecycle.StringDecoder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutItemWifiBinding
import com.velvadex.common.databinding.LayoutWifiHeadBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.common.CommonSimpleMultiAdapter
import com.wifi.wifimanager.IWifi

class WifiAdapter(context: Context,
                  itemLayout: Int,
                  brId: Int,
                  list: List<IWifi>,
                  onItemClick: ((View, Int, item: IWifi?) -> Unit)?) : CommonSimpleMultiAdapter<IWifi>(context, itemLayout, brId, list.toMutableList(), onItemClick) {

    /**
     * Only position 0 can be a header; any other position, or a first item of another type,
     * becomes a plain row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && list[position].type() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) TYPE_HEAD else TYPE_ITEM
    }

    /**
     * toMutableList builds a new list, so later edits to the caller's list are not seen; every row
     * is refreshed because no diff is computed.
     */
    fun setDatas(list: List<IWifi>) {
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            val dataBinding = holder.dataBinding as LayoutWifiHeadBinding
            val connectedWifi = list.firstOrNull {
                it.isConnected()
            }
            // With no connected entry the info block is hidden and the name is reset to a decoded
            // string.
            if (connectedWifi != null) {
                dataBinding.wifiInfoLay.visibility = View.VISIBLE
                dataBinding.wifiName.text = connectedWifi.name()
            } else {
                dataBinding.wifiInfoLay.visibility = View.GONE
                dataBinding.wifiName.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }


            dataBinding.wifiSpeed.setOnClickListener {
                CheckActivity.launch(context, CheckActivity.speedType)
            }
            dataBinding.signalStrength.setOnClickListener {
                // list[0] is the header entry itself; it is read when the click happens, so it
                // follows any list set later by setDatas.
                WifiInfoActivity.start(context,list[0])
            }
            dataBinding.protectCheck.setOnClickListener {
                CheckActivity.launch(context, CheckActivity.safeType)
            }
            dataBinding.deviceCheck.setOnClickListener {
                CheckActivity.launch(context, CheckActivity.rubnetType)
            }
            dataBinding.layoutMainFuntion.bindViews()
            // Returning here keeps the base binding and the connect listener off the header.
            return
        }
        // Normal rows get the base binding first. The connect button then passes the view, the
        // position captured at bind time and that item to onItemClick.
        super.onBindViewHolder(holder, position)
        (holder.dataBinding as LayoutItemWifiBinding).wifiConnect.setOnClickListener {
            onItemClick?.invoke(it, position, list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == TYPE_HEAD) {
            HeadViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_wifi_head,
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }



    class HeadViewHolder(headBinding: ViewDataBinding): MyViewHolder(headBinding)

    companion object {
        /**
         * Must match the viewType that onCreateViewHolder checks to inflate the header layout.
         */
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
    }

}
