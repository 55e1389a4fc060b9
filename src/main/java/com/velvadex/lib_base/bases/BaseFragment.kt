/*
 * Fragment base that inflates layoutId and binds the view with the ViewBinding class found among
 * the concrete subclass's type arguments. It then calls initView once the view exists. binding is
 * lateinit and assigned in onCreateView, so reading it earlier throws, and each new view replaces
 * it.
 */
package com.velvadex.lib_base.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding, VM : BaseViewModel>(private val layoutId: Int) : Fragment() {

    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // javaClass is the concrete subclass, so bindView starts its search for the binding type
        // argument from there.
        binding = bindView(javaClass, inflater.inflate(layoutId, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)
}
