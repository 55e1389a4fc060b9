/*
 * Common open ViewModel parent, used as the bound of BaseFragment's VM.
 */
package com.velvadex.lib_base.bases

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
