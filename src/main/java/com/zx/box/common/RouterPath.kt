/*
 * Route strings for screens, fragments and services, grouped by module in nested singleton objects
 * so callers write, for example, RouterPath.MineModule.ACTIVITY_SETTING. Every value has three
 * segments: /<module>_module/<kind>/<name>. The first segment matches the enclosing object, and
 * the middle one is activity, fragment or service, matching the ACTIVITY_, FRAGMENT_ or SERVICE_
 * prefix. No two constants share a string value. All entries are const val, so the compiler copies
 * each string into the code that uses it. Code built against an old value keeps that value until
 * it is rebuilt.
 */
package com.zx.box.common

/**
 * Has no members of its own and is never needed as an instance; the nested objects are reached
 * through the class name alone.
 */
class RouterPath {
  /**
   * Every path here starts with /login_module/; a new entry should keep that prefix and the
   * three-segment shape so it stays grouped with its siblings.
   */
  object LoginModule {
    //启动Activity
    const val ACTIVITY_WELCOME = "/login_module/activity/welcome"
    const val ACTIVITY_LOGIN = "/login_module/activity/login"
    /**
     * The four FORGET_PWD routes (RESET, ACCOUNT, CHECK, HELP) are separate paths, and nothing
     * here fixes the order in which they are opened.
     */
    const val ACTIVITY_FORGET_PWD_RESET = "/login_module/activity/forget_pwd_reset"

    const val ACTIVITY_FORGET_PWD_ACCOUNT = "/login_module/activity/forget_pwd_account"

    const val ACTIVITY_ACCOUNT_LOGIN = "/login_module/activity/account_login"
    const val ACTIVITY_ACCOUNT_REGISTER = "/login_module/activity/account_register"
    const val ACTIVITY_ACCOUNT_NOT_BIND_PHONE = "/login_module/activity/account_not_bind_phone"

    const val ACTIVITY_FORGET_PWD_CHECK = "/login_module/activity/forget_pwd_check"
    const val ACTIVITY_FORGET_PWD_HELP = "/login_module/activity/forget_pwd_help"

    //启动Service
    const val SERVICE_APP_LIFE_CYCLE = "/login_module/service/app_life_cycle"
    /**
     * The services start right after the activities; the life-cycle entry above shares its simple
     * name with entries in MainModule and VmModule.
     */
    const val SERVICE_USER_INFO_CACHE = "/login_module/service/user_info_cache"
    const val SERVICE_TW_ACCOUNT = "/login_module/service/tw_account"
    const val SERVICE_LOGIN = "/login_module/service/login"
    const val SERVICE_ADD_DESKTOP = "/login_module/service/add_desktop"
  }

  /**
   * Holds a single activity route; the path prefix is cloud_game_module, with the underscore kept
   * between the two words.
   */
  object CloudGameModule {
    //启动Activity
    const val ACTIVITY_CLOUD_GAME = "/cloud_game_module/activity/cloud_game"
  }

  /**
   * Mixes one fragment route with many activity and service routes, all under the /mine_module/
   * prefix.
   */
  object MineModule {
    //启动Fragment
    const val FRAGMENT_MINE = "/mine_module/fragment/mine"

    //启动Activity
    const val ACTIVITY_ABOUT = "/mine_module/activity/about"
    const val ACTIVITY_APP_INFO = "/mine_module/activity/app_info"
    const val ACTIVITY_EXCHANGE_BIND_NEXT = "/mine_module/activity/exchange_bind_next"
    const val ACTIVITY_EXCHANGE_BIND = "/mine_module/activity/exchange_bind"
    const val ACTIVITY_FANS_AND_FOLLOW = "/mine_module/activity/fans_and_follow"
    const val ACTIVITY_FEED_BACK = "/mine_module/activity/feed_back"
    const val ACTIVITY_GROW_TASK = "/mine_module/activity/grow_task"
    const val ACTIVITY_MEDAL = "/mine_module/activity/medal"
    const val ACTIVITY_MY_DYNAMIC = "/mine_module/activity/my_dynamic"
    /**
     * The path ends in "frame", not "my_frame", and the next constant's path ends in "grade", so
     * searching for the constant name in route strings will not find these two.
     */
    const val ACTIVITY_MY_FRAME = "/mine_module/activity/frame"
    const val ACTIVITY_MY_GRADE = "/mine_module/activity/grade"
    const val ACTIVITY_MY_INTEGRAL = "/mine_module/activity/my_integral"
    const val ACTIVITY_MY_LIKE = "/mine_module/activity/my_like"

    const val ACTIVITY_MY_MESSAGE = "/mine_module/activity/my_message"
    const val ACTIVITY_MY_MESSAGE_SETTING = "/mine_module/activity/my_message_setting"
    const val ACTIVITY_MY_MESSAGE_SYSTEM = "/mine_module/activity/my_message_system"
    const val ACTIVITY_PERSON_DATA = "/mine_module/activity/person_data"
    const val ACTIVITY_SETTING = "/mine_module/activity/setting"
    const val ACTIVITY_BOX_VIP = "/mine_module/activity/box_vip"

    const val ACTIVITY_GUILD_MANAGE = "/mine_module/activity/guild_manage"
    const val ACTIVITY_GUILD_CREATE = "/mine_module/activity/guild_create"
    const val ACTIVITY_GUILD_RANK = "/mine_module/activity/guild_rank"

    const val ACTIVITY_DEBUG_INFO = "/mine_module/activity/debug_info"
    const val ACTIVITY_MY_GUILD = "/mine_module/activity/my_guild"
    /**
     * Stays a distinct path from ACTIVITY_PASSWORD_UPDATE_STEP_1 and _STEP_2 below; a target
     * registered under one of them is not reached through the others.
     */
    const val ACTIVITY_PASSWORD_UPDATE = "/mine_module/activity/password_update"
    const val ACTIVITY_GUILD_SEARCH = "/mine_module/activity/guild_search"
    const val ACTIVITY_SET_NEW_PASSWORD = "/mine_module/activity/set_new_password"

    //账号注销
    const val ACTIVITY_DESTROY_ACCOUNT = "/mine_module/activity/destroy_account"
    /**
     * Starts the account-removal group; each of the five routes has its own destroy_account_
     * suffix.
     */
    const val ACTIVITY_DESTROY_ACCOUNT_PROTOCOL ="/mine_module/activity/destroy_account_protocol"
    const val ACTIVITY_DESTROY_ACCOUNT_SERVICE = "/mine_module/activity/destroy_account_service"
    const val ACTIVITY_DESTROY_ACCOUNT_REASON = "/mine_module/activity/destroy_account_reason"
    const val ACTIVITY_DESTROY_ACCOUNT_CODE = "/mine_module/activity/destroy_account_code"

    //认证
    const val ACTIVITY_CERTIFICATION = "/mine_module/activity/certification"
    const val ACTIVITY_CERTIFICATION_SUCCESS = "/mine_module/activity/certification_success"

    //设置
    const val ACTIVITY_SETTING_HANG = "/mine_module/activity/setting_hang"
    const val ACTIVITY_SETTING_SAFE = "/mine_module/activity/setting_safe"
    const val ACTIVITY_NICK_NAME = "/mine_module/activity/nick_name"
    const val ACTIVITY_PHONE_BIND = "/mine_module/activity/phone_bind"
    const val ACTIVITY_PASSWORD_UPDATE_STEP_1 = "/mine_module/activity/password_update_step_1"
    const val ACTIVITY_PASSWORD_UPDATE_STEP_2 = "/mine_module/activity/password_update_step_2"
    const val ACTIVITY_MESSAGE_PUSH_TIP = "/mine_module/activity/message_push_tip"

    //启动Service
    const val SERVICE_MINE = "/mine_module/service/mine"
    const val SERVICE_APP_UP_GRADE = "/mine_module/service/app_up_grade"
    const val SERVICE_MY_LIKE_READ = "/mine_module/service/my_like_read"
    const val SERVICE_UPLOAD_LOG = "/mine_module/service/upload_log"
  }

  /**
   * Only two routes; its life-cycle service path differs from LoginModule's and VmModule's only in
   * the first segment.
   */
  object MainModule {
    //启动Activity
    const val ACTIVITY_MAIN = "/main_module/activity/main"

    //启动Service
    const val SERVICE_APP_LIFE_CYCLE = "/main_module/service/app_life_cycle"
  }

  /**
   * The largest group: three fragment routes, the numbered and payment activities, the
   * cloud-device activities and three services, all under /vm_module/.
   */
  object VmModule {
    //启动Fragment
    const val FRAGMENT_LOCAL_VM = "/vm_module/fragment/local_vm"
    const val FRAGMENT_LITE_APP = "/vm_module/fragment/lite_app"
    const val FRAGMENT_CLOUD_PHONE = "/vm_module/fragment/cloud_phone"


    //启动Activity
    const val ACTIVITY_VM = "/vm_module/activity/vm"
    const val ACTIVITY_VM_INSTALL_RECORD = "/vm_module/activity/vm_install_record"

    const val ACTIVITY_VM_PRO_VOTE = "/vm_module/activity/vm_pro_vote"
    const val ACTIVITY_VM_LITE_VOTE = "/vm_module/activity/vm_lite_vote"
    /**
     * The numbered routes are padded to two digits in both name and path, so ACTIVITY_VM_07 holds
     * "/vm_module/activity/vm_07" and ACTIVITY_VM_10 holds "/vm_module/activity/vm_10". A string
     * built from an index must keep the leading zero to match.
     */
    const val ACTIVITY_VM_01 = "/vm_module/activity/vm_01"
    const val ACTIVITY_VM_02 = "/vm_module/activity/vm_02"
    const val ACTIVITY_VM_03 = "/vm_module/activity/vm_03"
    const val ACTIVITY_VM_04 = "/vm_module/activity/vm_04"
    const val ACTIVITY_VM_05 = "/vm_module/activity/vm_05"
    const val ACTIVITY_VM_06 = "/vm_module/activity/vm_06"
    const val ACTIVITY_VM_07 = "/vm_module/activity/vm_07"
    const val ACTIVITY_VM_08 = "/vm_module/activity/vm_08"
    const val ACTIVITY_VM_09 = "/vm_module/activity/vm_09"
    const val ACTIVITY_VM_10 = "/vm_module/activity/vm_10"
    const val ACTIVITY_VM_11 = "/vm_module/activity/vm_11"
    const val ACTIVITY_VM_12 = "/vm_module/activity/vm_12"
    const val ACTIVITY_VM_13 = "/vm_module/activity/vm_13"
    const val ACTIVITY_VM_14 = "/vm_module/activity/vm_14"
    const val ACTIVITY_VM_15 = "/vm_module/activity/vm_15"
    const val ACTIVITY_VM_16 = "/vm_module/activity/vm_16"
    const val ACTIVITY_VM_17 = "/vm_module/activity/vm_17"
    const val ACTIVITY_VM_18 = "/vm_module/activity/vm_18"
    const val ACTIVITY_VM_19 = "/vm_module/activity/vm_19"
    const val ACTIVITY_VM_20 = "/vm_module/activity/vm_20"
    const val ACTIVITY_VM_21 = "/vm_module/activity/vm_21"
    const val ACTIVITY_VM_22 = "/vm_module/activity/vm_22"
    const val ACTIVITY_VM_23 = "/vm_module/activity/vm_23"
    const val ACTIVITY_VM_24 = "/vm_module/activity/vm_24"
    const val ACTIVITY_VM_25 = "/vm_module/activity/vm_25"
    const val ACTIVITY_VM_26 = "/vm_module/activity/vm_26"
    const val ACTIVITY_VM_27 = "/vm_module/activity/vm_27"
    const val ACTIVITY_VM_28 = "/vm_module/activity/vm_28"
    const val ACTIVITY_VM_29 = "/vm_module/activity/vm_29"
    const val ACTIVITY_VM_30 = "/vm_module/activity/vm_30"
    const val ACTIVITY_VM_31 = "/vm_module/activity/vm_31"
    const val ACTIVITY_VM_32 = "/vm_module/activity/vm_32"
    const val ACTIVITY_VM_33 = "/vm_module/activity/vm_33"
    const val ACTIVITY_VM_34 = "/vm_module/activity/vm_34"
    const val ACTIVITY_VM_35 = "/vm_module/activity/vm_35"
    const val ACTIVITY_VM_36 = "/vm_module/activity/vm_36"
    const val ACTIVITY_VM_37 = "/vm_module/activity/vm_37"
    const val ACTIVITY_VM_38 = "/vm_module/activity/vm_38"
    const val ACTIVITY_VM_39 = "/vm_module/activity/vm_39"
    const val ACTIVITY_VM_40 = "/vm_module/activity/vm_40"
    const val ACTIVITY_VM_41 = "/vm_module/activity/vm_41"
    const val ACTIVITY_VM_42 = "/vm_module/activity/vm_42"
    const val ACTIVITY_VM_43 = "/vm_module/activity/vm_43"
    const val ACTIVITY_VM_44 = "/vm_module/activity/vm_44"
    const val ACTIVITY_VM_45 = "/vm_module/activity/vm_45"
    const val ACTIVITY_VM_46 = "/vm_module/activity/vm_46"
    const val ACTIVITY_VM_47 = "/vm_module/activity/vm_47"
    const val ACTIVITY_VM_48 = "/vm_module/activity/vm_48"
    const val ACTIVITY_VM_49 = "/vm_module/activity/vm_49"
    const val ACTIVITY_VM_50 = "/vm_module/activity/vm_50"
    /**
     * The payment routes sit in this object and use the vm_module prefix rather than a separate
     * module segment.
     */
    const val ACTIVITY_PAY = "/vm_module/activity/pay"
    const val ACTIVITY_PAY_SUCCESS = "/vm_module/activity/pay_success"
    const val ACTIVITY_PAY_FAIL = "/vm_module/activity/pay_fail"
    const val ACTIVITY_PAY_WEBVIEW = "/vm_module/activity/pay_webview"

    //云机相关
    const val ACTIVITY_VM_CLOUD_LIST = "/vm_module/activity/vm_cloud_list"
    const val ACTIVITY_VM_CLOUD_UPLOAD = "/vm_module/activity/vm_cloud_upload"
    const val ACTIVITY_VM_CLOUD_WX_NOTIFY = "/vm_module/activity/vm_cloud_wx_notify"
    const val ACTIVITY_VM_CLOUD_BUY = "/vm_module/activity/vm_cloud_buy"
    /**
     * The "2" suffix gives a path separate from ACTIVITY_VM_CLOUD_BUY; there is no fallback
     * between the two. ACTIVITY_VM_CLOUD_PHONE_CONTROL2 follows the same pattern.
     */
    const val ACTIVITY_VM_CLOUD_BUY2 = "/vm_module/activity/vm_cloud_buy2"
    const val ACTIVITY_VM_CLOUD_BUY_VIP = "/vm_module/activity/vm_cloud_buy_vip"
    /**
     * The value is wrapped onto the next line but is still a single string constant.
     */
    const val ACTIVITY_VM_CLOUD_UPLOAD_CHOOSE_APP =
      "/vm_module/activity/vm_cloud_upload_choose_app"
    const val ACTIVITY_VM_CLOUD_RENEW = "/vm_module/activity/vm_cloud_renew"
    const val ACTIVITY_VM_CLOUD_USE_DEMO = "/vm_module/activity/vm_cloud_use_demo"
    const val ACTIVITY_VM_CLOUD_PHONE_CONTROL = "/vm_module/activity/vm_cloud_phone_control"
    const val ACTIVITY_VM_CLOUD_PHONE_CONTROL2 = "/vm_module/activity/vm_cloud_phone_control2"

    //启动Service
    const val SERVICE_COPY_ROM = "/vm_module/service/copy_rom"
    const val SERVICE_FLOAT_POINT_VIEW = "/vm_module/service/float_point_view"
    /**
     * Has the same simple name as the constants in LoginModule and MainModule but a different
     * path. Importing more than one of them by simple name clashes, so refer to it through its
     * object.
     */
    const val SERVICE_APP_LIFE_CYCLE = "/vm_module/service/app_life_cycle"
  }

  /**
   * Holds routes for shared screens that are not tied to a feature module, under the
   * /common_module/ prefix.
   */
  object CommonModule {
    //启动Activity
    const val ACTIVITY_SHARE = "/common_module/activity/share"
    const val ACTIVITY_WEBVIEW = "/common_module/activity/webview"
  }
  /**
   * The path's last segment is "service_logger", which repeats the kind segment, so it does not
   * follow the name-after-kind pattern of the other entries.
   */
  object LoggerModule {
    //启动Service
    const val SERVICE_LOGGER = "/logger_module/service/service_logger"
  }
}
