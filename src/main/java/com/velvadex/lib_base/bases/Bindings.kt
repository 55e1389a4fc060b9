package com.velvadex.lib_base.bases

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Binds [view] with the binding class given as a type argument somewhere up [owner]'s superclasses,
 * through its static bind(View) as generated code does (data-binding classes go through DataBindingUtil).
 */
@Suppress("UNCHECKED_CAST")
internal fun <B : ViewBinding> bindView(owner: Class<*>, view: View): B {
    val bindingClass = generateSequence(owner) { it.superclass }
        .mapNotNull { it.genericSuperclass as? ParameterizedType }
        .flatMap { it.actualTypeArguments.asSequence() }
        .first { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>
    try {
        return bindingClass.getMethod("bind", View::class.java).invoke(null, view) as B
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
