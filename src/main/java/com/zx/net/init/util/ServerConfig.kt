/*
 * Holds process-wide mutable settings for server calls in one singleton: a built-in RSA public
 * key, a session key made of the first 16 characters of UUIDUtil.createRandomId() and fixed for
 * the process unless reassigned, the app's version name, a download URL, an InitVo and two
 * AtomicBoolean flags that no code in this object changes.
 */
package com.zx.net.init.util

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.PackageUtil
import com.zx.net.init.model.InitVo
import java.util.concurrent.atomic.AtomicBoolean

/*
* 服务配置相关内容，如rsa公钥，aes密钥等等
* */
object ServerConfig {

    /**
     * 服务器RSA公钥
     */
    var serverRsaPubKey: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMDsnporZwZVzIDgv2ihEs7gSOGTCTyXmZPZczlixMTbdouTvRBMv1ucTnRk1si9fQCoG68L/SkDoLtotCTzEns6ugFLyhfFk3PyW5dWPb5+iU9eqZwSrb1k63srJDryglcRTYFCKhLWkTtxyaFY5j18wqkmlUdzHgR0tdfONQ4wIDAQAB"

    /**
     * 与平台服务通信的AES秘钥
     */
    var sessionKey: String = UUIDUtil.createRandomId().substring(0, 16)

    /**
     * 版本号
     */
    var apiVersion: String? = PackageUtil.getCurrAppPackageInfo()?.versionName

    /**
     * 虚拟机下载地址
     */
    var VMDownloadUrl = ""

    /**
     * 是否已经获取
     */
    var isInit = AtomicBoolean(false)

    /**
     * 是否正在初始化，防止重复初始化
     */
    var isIniting = AtomicBoolean(false)


    /**
     * 域名全局数据
     */
    var initVo = InitVo()

    /** This device's client id, which signs each request. */
    val clientId: String
        get() = DevicePropertiesManager.clientId


    /**
     * Its defaults are read when each instance is built, so a later reassignment of sessionKey
     * does not reach instances made earlier.
     */
    data class InitParams(
        val encryaes: String = sessionKey,
        val clid: String = DevicePropertiesManager.clientId,
        val ves: String = "1.0",
    )


}
