package com.zx.box.main.providers

import com.zx.box.log.provider.IProvider

/**
 * The main module's log provider, handed to the log module by the main screen.
 */
class HWObsProvider : IProvider
