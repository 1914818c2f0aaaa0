package com.zx.box.vm.cloud.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The service that the route table names for the cloud phone's floating point. Nothing in the
 * app asks for it; it holds no state.
 */
@Route(path = "/vm_module/service/float_point_view")
class FloatPointViewImpl : IProvider {

    override fun init(context: Context?) {}
}
