package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.vm.cloud.model.ResourceUtilizationVo

/** A phone counts as heavily used from this share (percent) of cpu, memory or storage on. */
private const val HIGH_UTILIZATION_PERCENT = 90

/**
 * Posts whether the phone is heavily used; no answer counts as not.
 */
fun MutableLiveData<Boolean>.parseToastCode2(vo: ResourceUtilizationVo?) {
    value = vo != null && maxOf(vo.cpu, vo.memory, vo.storage) >= HIGH_UTILIZATION_PERCENT
}
