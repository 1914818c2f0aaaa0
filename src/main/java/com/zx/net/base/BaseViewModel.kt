package com.zx.net.base

import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models; requests run in its viewModelScope (see com.zx.net.ext).
 */
open class BaseViewModel : ViewModel()
