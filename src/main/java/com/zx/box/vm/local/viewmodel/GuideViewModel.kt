package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The page of the four-step VM guide, shared by its pages; isEnd is set on the last one.
 */
class GuideViewModel : ViewModel() {

    val currentPosition = MutableLiveData(0)

    val isEnd = MutableLiveData(false)
}
