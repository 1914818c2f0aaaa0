/*
 * Exposes membership and privilege flags as booleans, each true only when its integer field equals
 * 1.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class VmfaqPrivilegeVo {

    var memberFlag = 0
    var memberStatus = 0
    var status = 0

    fun isMember(): Boolean {
        return memberFlag == 1
    }

    fun isPrivilege(): Boolean {
        return memberStatus == 1
    }

}
