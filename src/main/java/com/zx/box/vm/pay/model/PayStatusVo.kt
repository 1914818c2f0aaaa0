/*
 * Holds one integer payment status, which starts at 0 until set.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PayStatusVo {

    var payStatus = 0


}
