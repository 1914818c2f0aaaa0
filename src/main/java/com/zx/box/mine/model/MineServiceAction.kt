/*
 * Defines the integer action codes for the mine page's service entries. They are plain constants,
 * so callers compare or switch on the numbers directly.
 */
package com.zx.box.mine.model

/**
 * Codes run from 1 to 18 with no gaps or repeats. A new entry needs a number not yet used, or two
 * actions would match the same branch.
 */
object MineServiceAction {

    const val CERTIFICATION = 1
    /**
     * 兑换绑定手机
     */
    const val EXCHANGE_BIND_PHONE = 2
    const val GET_RECORD = 3
    /**
     * 下载列表
     */

    const val DOWNLOAD_LIST = 4
    /**
     * 用户等级
     */
    const val USER_GRADE = 5
    /**
     * 会员成长任务
     */
    const val GROW_TASK = 6
    /**
     * 积分商城
     */
    const val INTEGRAL_MALL = 7
    /**
     * 我的公会
     */
    const val MY_GUILD = 8
    /**
     * 意见反馈
     */
    const val FEEDBACK = 9

    /**
     * 联系客服
     */
    const val CONTACT_SERVICE =10

    const val MY_FRAME =11

    /**
     * 我的消息
     */
    const val MY_MESSAGE =12

    /**
     * 我的分享
     */
    const val MY_SHARE =13

    /**
     * 账号互转
     */
    const val ACCOUNT_SWAP =14

    /**
     * 云手机兑换
     */
    const val CLOUD_PHONE_EXCHANGE =15

    /**
     * 盒子会员
     */
    const val BOX_VIP =16
    /**
     * 关于我们
     */
    const val BOX_ABOUT_ME =17
    /**
     * 盒子设置
     */
    const val BOX_SETTING =18
}
