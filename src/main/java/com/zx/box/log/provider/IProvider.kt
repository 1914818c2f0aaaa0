package com.zx.box.log.provider

/**
 * A module's log provider (where its logs go), handed to the log module by ProviderUtils.
 */
interface IProvider
