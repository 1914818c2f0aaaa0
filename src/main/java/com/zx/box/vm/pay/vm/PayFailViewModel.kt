package com.zx.box.vm.pay.vm

/**
 * Shows the order that was not paid, for another try.
 */
class PayFailViewModel : PaySuccessViewModel()
