package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.bean.PermissionTipVo;
import com.zx.box.common.model.BBSModuleSwitch;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.model.CommentUpdateEvent;
import com.zx.box.common.model.PostReleaseEvent;
import com.zx.box.common.model.PostUpdateEvent;
import com.zx.box.common.model.ReplyUpdateEvent;
import com.zx.box.common.model.ShareDataVo;
import com.zx.box.common.model.SymbolKeyVo;
import com.zx.box.downloader.GameBo;

import java.util.ArrayList;

import kotlin.Triple;

/**
 * Declares one accessor per app-wide event. Each returns a LiveEventBus Observable whose type
 * argument is the payload posted and received on that channel. Changing a type argument changes
 * what every publisher and subscriber of that event must use.
 */
public interface BoxBusCommonEventISubject {

    Observable<Integer> NEWS_REMINDER_EVENT();

    Observable<Boolean> MINE_FAN_ALL_READ_EVENT();

    Observable<Boolean> MINE_FRAME_NOT_USED_EVENT();

    /**
     * The raw ArrayList carries no element type, so subscribers must cast each element themselves.
     * The same holds for every other ArrayList channel here.
     */
    Observable<ArrayList> MINE_FEEDBACK_SELECT_IMG_EVENT();

    Observable<ArrayList> MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT();

    Observable<String> TEAM_TYPE_UPDATE_TEAM_COVER();

    Observable<String> TEAM_TYPE_ADD_TEAM_MAIN_GAME();

    Observable<String> TEAM_TYPE_REMOVE_TEAM_MAIN_GAME();

    Observable<String> TEAM_TYPE_UPDATE_TEAM_INTRODUCTION();

    Observable<String> TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM();

    Observable<Boolean> TEAM_IS_HAS_UNREAD_MESSAGE();

    Observable<String> COMMON_ADD_NEW_MESSAGE_NUM();

    Observable<String> COMMON_CLEAN_MESSAGES_UNREAD_STATUS();

    Observable<Boolean> COMMON_SHARE_WX();

    Observable<Boolean> COMMON_SHARE_WX_ZONE();

    Observable<Boolean> COMMON_SHARE_QQ();

    Observable<String> COMMON_LOGIN_WX();

    /**
     * 发帖相关
     */
    Observable<ReplyUpdateEvent> BBS_REPLY_UPDATE_EVENT();

    Observable<PostUpdateEvent> BBS_POST_UPDATE_EVENT();

    Observable<CommentUpdateEvent> BBS_COMMENT_UPDATE_EVENT();

    Observable<ArrayList> BBS_COMMENT_SELECT_IMG_RESULT_EVENT();

    Observable<String> COMMENT_SELECT_IMG_RESULT_EVENT();

    Observable<Boolean> BBS_COMMENT_SELECT_IMG_EVENT();

    Observable<Long> BBS_COMMENT_REPLY_EVENT();

    Observable<Long> BBS_POST_COMMENT_EVENT();

    Observable<Long> COMMON_REFRESH_MY_TEAM_LIST();

    Observable<Boolean> COMMON_REFRESH_AT_ZERO();

    Observable<String> COMMON_RECALL_MESSAGE();

    Observable<Integer> COMMON_IM_CONNECTION_STATE_CHANGED();

    Observable<Boolean> SIGN_IN_EVENT();

    Observable<Boolean> LOGIN_EVENT();

    Observable<Boolean> LOGIN_FAST_EVENT();

    Observable<Boolean> COMMON_THIRD_PARTY_LOGIN_EVENT();

    Observable<Boolean> COMMON_VISITOR_LOGIN_EVENT();

    Observable<Boolean> COMMON_USER_BIND_PHONE();

    Observable<Boolean> COMMON_USER_CERTIFICATED();

    Observable<Integer> COMMON_IM_CONNECT_STATUS();

    Observable<Boolean> LOGOUT_EVENT();

    Observable<Boolean> COMMON_EXIT_APP();

    Observable<Integer> GAME_JUMP_WELFARE_EVENT();

    Observable<Boolean> CP_PAY_SUCCESS();

    Observable<Boolean> COMMON_REFER_GIFT_LIST();

    Observable<Boolean> SHOW_MAIN_NEW_LOCAL_VM_TIP();

    /**
     * Triple is raw as well, so none of its three components is typed for the compiler.
     */
    Observable<Triple> TEAM_MEMBER_DROP_OUT();

    /**
     * Success and cancel both carry ShareDataVo, so a subscriber learns the outcome from which
     * channel fired, not from the payload.
     */
    Observable<ShareDataVo> COMMON_SHARE_SUCCESS();

    Observable<ShareDataVo> COMMON_SHARE_CANCEL();

    Observable<Boolean> COMMON_LOGIN_QQ();

    Observable<PermissionTipVo> DEAL_PERMISSION_TIP_DIALOG_WITH_TAG();

    Observable<Boolean> GET_STORAGE_PERMISSION_SUCCESS();

    Observable<CloudDeviceVo> VM_JUMP_CPC_EVENT();

    Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT();

    Observable<Boolean> CLOUD_PHONE_RESTART();

    Observable<Integer> COMMON_ORIENTATION_CHANGED();

    Observable<Integer> VM_CLOUD_PHONE_LIST_EVENT();

    Observable<String> CLOUD_DEVICE_LEAVE_CHANNEL();

    Observable<GameBo> START_GAME();

    Observable<String> CLOUD_DEVICE_BACK_FRAGMENT();

    Observable<String> ENTER_CLOUD_PHONE();

    Observable<Boolean> SWITCH_CLOUD_DEVICE();

    Observable<SymbolKeyVo> VM_SYMBOL_KEY_EVENT();

    Observable<Boolean> SWITCH_SETTING_PAGE();

    Observable<Boolean> UPGRADE_CLOUD_DEVICE();

    Observable<Boolean> HIDE_NAVIGATE_GUIDE();

    Observable<BBSModuleSwitch> BBS_MODULE_SWITCH();

    Observable<GameVo> COMMON_PLAY_CLOUD_GAME();

    Observable<Integer> VM_MY_FEEDBACK_EVENT();

    Observable<String> PREPARE_PLAY_EVENT();

    Observable<Boolean> GAME_GO_GAME_EVENT();

    Observable<PostReleaseEvent> BBS_POST_RELEASE_EVENT();

}
