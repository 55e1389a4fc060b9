/*
 * Dialog base class whose constructor inflates layoutId through data binding, without a parent,
 * and sets the binding's root as the content view. Subclasses can use dialogBinding as soon as
 * construction ends.
 */
package com.velvadex.lib_base.bases

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDialog<B : ViewDataBinding>(context: Context, layoutId: Int) : Dialog(context) {

    val dialogBinding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        setContentView(dialogBinding.root)
    }
}
