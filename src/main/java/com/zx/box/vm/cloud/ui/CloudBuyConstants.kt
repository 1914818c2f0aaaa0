package com.zx.box.vm.cloud.ui

/** The system a phone is bought with when none is chosen. */
const val OS_VALUE_ANDROID = "android"

/** Open the buy page (goodsType 1); PHONE_RENEW opens the renewal (goodsType 2). */
const val PHONE_BUY = 1
const val PHONE_RENEW = 2
