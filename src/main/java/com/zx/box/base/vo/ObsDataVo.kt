package com.zx.box.base.vo

import androidx.annotation.Keep

/**
 * A cloud phone's object-storage details, read from its encrypted obsMsg.
 */
@Keep
class ObsDataVo
