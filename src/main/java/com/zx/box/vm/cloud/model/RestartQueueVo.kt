package com.zx.box.vm.cloud.model

data class RestartQueueVo(val data: Any?, val queuePosition: Int)
