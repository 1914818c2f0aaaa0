package com.zx.box.mine.module

import com.zx.box.mine.MineApi
import com.zx.net.NetManager

fun createMineApiService(): MineApi = NetManager.create(MineApi::class.java)
