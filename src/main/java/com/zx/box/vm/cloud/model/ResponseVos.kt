package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

// Response models of the cloud-phone API: the fields the app reads, as the server sends them.

@Keep
class CPBackupAvailableVo {
    var available: Int = 0
}

@Keep
class GoodsInfoVo {
    var id: Long = 0L
    var name: String? = null
    var playType: Int = 0
    var presentPrice: Double = 0.0
    var originalPrice: Double = 0.0
}

@Keep
class NewVouchsafeSwitchVo {
    var status: Int = 0
}

@Keep
class ObsFileCheckVo {
    var exist: Int = 0
    var obsFileUrl: String? = null
}

@Keep
class ObsFileInstallStateVo {
    var status: Int = 0
    var msg: String? = null
}

@Keep
class ObsFileInstallVo {
    var jobId: String? = null
}

@Keep
class ProfileVo {
    var name: String? = null
    var value: String? = null
}

@Keep
class ReceiveCloudPhoneStatusVo {
    var status: Int = 0
}

@Keep
class ResourceUtilizationVo {
    var cpu: Int = 0
    var memory: Int = 0
    var storage: Int = 0
}

@Keep
class UpdateCloudPhoneVo {
    var phoneId: String? = null
}

@Keep
class UpgradeAdvertVo {
    var pic: String? = null
    var jumpLink: String? = null
}

@Keep
class UpholdNoticeVo {
    var content: String? = null
}

@Keep
class RTTConfig {
    var rtt: Int = 0
}
