package com.zx.box.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.databinding.MineActivityAboutBindingImpl;
import com.zx.box.mine.databinding.MineActivityAppInfoBindingImpl;
import com.zx.box.mine.databinding.MineActivityBoxVipBindingImpl;
import com.zx.box.mine.databinding.MineActivityCertificationBindingImpl;
import com.zx.box.mine.databinding.MineActivityCertificationSuccessBindingImpl;
import com.zx.box.mine.databinding.MineActivityDebugInfoBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountCodeBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountProtocolBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountReasonBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountServiceBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindNextBindingImpl;
import com.zx.box.mine.databinding.MineActivityFansAndFollowBindingImpl;
import com.zx.box.mine.databinding.MineActivityFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineActivityGrowTaskBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildCreateBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildManageBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildRankBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildSearchBindingImpl;
import com.zx.box.mine.databinding.MineActivityMedalBindingImpl;
import com.zx.box.mine.databinding.MineActivityMessagePushTipBindingImpl;
import com.zx.box.mine.databinding.MineActivityModifyNickNameBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyDynamicBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyFrameBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGradeBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGuildBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyIntegralBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyLikeBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageSettingBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageSystemBindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateBindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep1BindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep2BindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateSuccessBindingImpl;
import com.zx.box.mine.databinding.MineActivityPhoneBindBindingImpl;
import com.zx.box.mine.databinding.MineActivitySetNewPasswordBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingHangBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingSafeBindingImpl;
import com.zx.box.mine.databinding.MineDialogGuildRuleBindingImpl;
import com.zx.box.mine.databinding.MineDialogLogoutBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFansBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFollowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFrameListBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGuildSearchIdBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGuildSearchNameBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageFollowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageInteractiveBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageLikeBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMineBindingImpl;
import com.zx.box.mine.databinding.MineFragmentNewMineBindingImpl;
import com.zx.box.mine.databinding.MineFunItemLayoutBindingImpl;
import com.zx.box.mine.databinding.MineItemFansBindingImpl;
import com.zx.box.mine.databinding.MineLayoutGradeBannerBindingImpl;
import com.zx.box.mine.databinding.MineLayoutGuildJoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the mine module's layouts to their binding classes, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MINEACTIVITYABOUT = 1;

  private static final int LAYOUT_MINEACTIVITYAPPINFO = 2;

  private static final int LAYOUT_MINEACTIVITYBOXVIP = 3;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATION = 4;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS = 5;

  private static final int LAYOUT_MINEACTIVITYDEBUGINFO = 6;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNT = 7;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL = 8;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON = 9;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE = 10;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBIND = 11;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT = 12;

  private static final int LAYOUT_MINEACTIVITYFANSANDFOLLOW = 13;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_MINEACTIVITYGROWTASK = 15;

  private static final int LAYOUT_MINEACTIVITYGUILDCREATE = 16;

  private static final int LAYOUT_MINEACTIVITYGUILDMANAGE = 17;

  private static final int LAYOUT_MINEACTIVITYGUILDRANK = 18;

  private static final int LAYOUT_MINEACTIVITYGUILDSEARCH = 19;

  private static final int LAYOUT_MINEACTIVITYMEDAL = 20;

  private static final int LAYOUT_MINEACTIVITYMESSAGEPUSHTIP = 21;

  private static final int LAYOUT_MINEACTIVITYMODIFYNICKNAME = 22;

  private static final int LAYOUT_MINEACTIVITYMYDYNAMIC = 23;

  private static final int LAYOUT_MINEACTIVITYMYFRAME = 24;

  private static final int LAYOUT_MINEACTIVITYMYGRADE = 25;

  private static final int LAYOUT_MINEACTIVITYMYGUILD = 26;

  private static final int LAYOUT_MINEACTIVITYMYINTEGRAL = 27;

  private static final int LAYOUT_MINEACTIVITYMYLIKE = 28;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGE = 29;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGESETTING = 30;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGESYSTEM = 31;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATE = 32;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1 = 33;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP2 = 34;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATESUCCESS = 35;

  private static final int LAYOUT_MINEACTIVITYPHONEBIND = 36;

  private static final int LAYOUT_MINEACTIVITYSETNEWPASSWORD = 37;

  private static final int LAYOUT_MINEACTIVITYSETTING = 38;

  private static final int LAYOUT_MINEACTIVITYSETTINGHANG = 39;

  private static final int LAYOUT_MINEACTIVITYSETTINGSAFE = 40;

  private static final int LAYOUT_MINEDIALOGGUILDRULE = 41;

  private static final int LAYOUT_MINEDIALOGLOGOUT = 42;

  private static final int LAYOUT_MINEFRAGMENTFANS = 43;

  private static final int LAYOUT_MINEFRAGMENTFEEDBACK = 44;

  private static final int LAYOUT_MINEFRAGMENTFOLLOW = 45;

  private static final int LAYOUT_MINEFRAGMENTFRAMELIST = 46;

  private static final int LAYOUT_MINEFRAGMENTGUILDSEARCHID = 47;

  private static final int LAYOUT_MINEFRAGMENTGUILDSEARCHNAME = 48;

  private static final int LAYOUT_MINEFRAGMENTMESSAGEFOLLOW = 49;

  private static final int LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE = 50;

  private static final int LAYOUT_MINEFRAGMENTMESSAGELIKE = 51;

  private static final int LAYOUT_MINEFRAGMENTMINE = 52;

  private static final int LAYOUT_MINEFRAGMENTNEWMINE = 53;

  private static final int LAYOUT_MINEFUNITEMLAYOUT = 54;

  private static final int LAYOUT_MINEITEMFANS = 55;

  private static final int LAYOUT_MINELAYOUTGRADEBANNER = 56;

  private static final int LAYOUT_MINELAYOUTGUILDJOIN = 57;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE = 58;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_app_info, LAYOUT_MINEACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_box_vip, LAYOUT_MINEACTIVITYBOXVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_certification, LAYOUT_MINEACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_certification_success, LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_debug_info, LAYOUT_MINEACTIVITYDEBUGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_destroy_account, LAYOUT_MINEACTIVITYDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_destroy_account_code, LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_destroy_account_protocol, LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_destroy_account_reason, LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_destroy_account_service, LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_exchange_bind, LAYOUT_MINEACTIVITYEXCHANGEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_exchange_bind_next, LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_fans_and_follow, LAYOUT_MINEACTIVITYFANSANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_feed_back, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_grow_task, LAYOUT_MINEACTIVITYGROWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_guild_create, LAYOUT_MINEACTIVITYGUILDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_guild_manage, LAYOUT_MINEACTIVITYGUILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_guild_rank, LAYOUT_MINEACTIVITYGUILDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_guild_search, LAYOUT_MINEACTIVITYGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_medal, LAYOUT_MINEACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_message_push_tip, LAYOUT_MINEACTIVITYMESSAGEPUSHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_modify_nick_name, LAYOUT_MINEACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_dynamic, LAYOUT_MINEACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_frame, LAYOUT_MINEACTIVITYMYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_grade, LAYOUT_MINEACTIVITYMYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_guild, LAYOUT_MINEACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_integral, LAYOUT_MINEACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_like, LAYOUT_MINEACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_message, LAYOUT_MINEACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_message_setting, LAYOUT_MINEACTIVITYMYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_my_message_system, LAYOUT_MINEACTIVITYMYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_password_update, LAYOUT_MINEACTIVITYPASSWORDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_password_update_step_1, LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_password_update_step_2, LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_password_update_success, LAYOUT_MINEACTIVITYPASSWORDUPDATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_phone_bind, LAYOUT_MINEACTIVITYPHONEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_set_new_password, LAYOUT_MINEACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_setting_hang, LAYOUT_MINEACTIVITYSETTINGHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_activity_setting_safe, LAYOUT_MINEACTIVITYSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_dialog_guild_rule, LAYOUT_MINEDIALOGGUILDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_dialog_logout, LAYOUT_MINEDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_fans, LAYOUT_MINEFRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_feed_back, LAYOUT_MINEFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_follow, LAYOUT_MINEFRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_frame_list, LAYOUT_MINEFRAGMENTFRAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_guild_search_id, LAYOUT_MINEFRAGMENTGUILDSEARCHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_guild_search_name, LAYOUT_MINEFRAGMENTGUILDSEARCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_message_follow, LAYOUT_MINEFRAGMENTMESSAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_message_interactive, LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_message_like, LAYOUT_MINEFRAGMENTMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fragment_new_mine, LAYOUT_MINEFRAGMENTNEWMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_fun_item_layout, LAYOUT_MINEFUNITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_item_fans, LAYOUT_MINEITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_layout_grade_banner, LAYOUT_MINELAYOUTGRADEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.mine.R.layout.mine_layout_guild_join, LAYOUT_MINELAYOUTGUILDJOIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUT: {
          if ("layout/mine_activity_about_0".equals(tag)) {
            return new MineActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYAPPINFO: {
          if ("layout/mine_activity_app_info_0".equals(tag)) {
            return new MineActivityAppInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBOXVIP: {
          if ("layout/mine_activity_box_vip_0".equals(tag)) {
            return new MineActivityBoxVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_box_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCERTIFICATION: {
          if ("layout/mine_activity_certification_0".equals(tag)) {
            return new MineActivityCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS: {
          if ("layout/mine_activity_certification_success_0".equals(tag)) {
            return new MineActivityCertificationSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_certification_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDEBUGINFO: {
          if ("layout/mine_activity_debug_info_0".equals(tag)) {
            return new MineActivityDebugInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_debug_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDESTROYACCOUNT: {
          if ("layout/mine_activity_destroy_account_0".equals(tag)) {
            return new MineActivityDestroyAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_destroy_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE: {
          if ("layout/mine_activity_destroy_account_code_0".equals(tag)) {
            return new MineActivityDestroyAccountCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_destroy_account_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL: {
          if ("layout/mine_activity_destroy_account_protocol_0".equals(tag)) {
            return new MineActivityDestroyAccountProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_destroy_account_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON: {
          if ("layout/mine_activity_destroy_account_reason_0".equals(tag)) {
            return new MineActivityDestroyAccountReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_destroy_account_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE: {
          if ("layout/mine_activity_destroy_account_service_0".equals(tag)) {
            return new MineActivityDestroyAccountServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_destroy_account_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEXCHANGEBIND: {
          if ("layout/mine_activity_exchange_bind_0".equals(tag)) {
            return new MineActivityExchangeBindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_exchange_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT: {
          if ("layout/mine_activity_exchange_bind_next_0".equals(tag)) {
            return new MineActivityExchangeBindNextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_exchange_bind_next is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFANSANDFOLLOW: {
          if ("layout/mine_activity_fans_and_follow_0".equals(tag)) {
            return new MineActivityFansAndFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_fans_and_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACK: {
          if ("layout/mine_activity_feed_back_0".equals(tag)) {
            return new MineActivityFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGROWTASK: {
          if ("layout/mine_activity_grow_task_0".equals(tag)) {
            return new MineActivityGrowTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_grow_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGUILDCREATE: {
          if ("layout/mine_activity_guild_create_0".equals(tag)) {
            return new MineActivityGuildCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_guild_create is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGUILDMANAGE: {
          if ("layout/mine_activity_guild_manage_0".equals(tag)) {
            return new MineActivityGuildManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_guild_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGUILDRANK: {
          if ("layout/mine_activity_guild_rank_0".equals(tag)) {
            return new MineActivityGuildRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_guild_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGUILDSEARCH: {
          if ("layout/mine_activity_guild_search_0".equals(tag)) {
            return new MineActivityGuildSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_guild_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMEDAL: {
          if ("layout/mine_activity_medal_0".equals(tag)) {
            return new MineActivityMedalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMESSAGEPUSHTIP: {
          if ("layout/mine_activity_message_push_tip_0".equals(tag)) {
            return new MineActivityMessagePushTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_message_push_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMODIFYNICKNAME: {
          if ("layout/mine_activity_modify_nick_name_0".equals(tag)) {
            return new MineActivityModifyNickNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYDYNAMIC: {
          if ("layout/mine_activity_my_dynamic_0".equals(tag)) {
            return new MineActivityMyDynamicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYFRAME: {
          if ("layout/mine_activity_my_frame_0".equals(tag)) {
            return new MineActivityMyFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYGRADE: {
          if ("layout/mine_activity_my_grade_0".equals(tag)) {
            return new MineActivityMyGradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYGUILD: {
          if ("layout/mine_activity_my_guild_0".equals(tag)) {
            return new MineActivityMyGuildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYINTEGRAL: {
          if ("layout/mine_activity_my_integral_0".equals(tag)) {
            return new MineActivityMyIntegralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYLIKE: {
          if ("layout/mine_activity_my_like_0".equals(tag)) {
            return new MineActivityMyLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYMESSAGE: {
          if ("layout/mine_activity_my_message_0".equals(tag)) {
            return new MineActivityMyMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYMESSAGESETTING: {
          if ("layout/mine_activity_my_message_setting_0".equals(tag)) {
            return new MineActivityMyMessageSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYMESSAGESYSTEM: {
          if ("layout/mine_activity_my_message_system_0".equals(tag)) {
            return new MineActivityMyMessageSystemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPASSWORDUPDATE: {
          if ("layout/mine_activity_password_update_0".equals(tag)) {
            return new MineActivityPasswordUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_password_update is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1: {
          if ("layout/mine_activity_password_update_step_1_0".equals(tag)) {
            return new MineActivityPasswordUpdateStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_password_update_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP2: {
          if ("layout/mine_activity_password_update_step_2_0".equals(tag)) {
            return new MineActivityPasswordUpdateStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_password_update_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPASSWORDUPDATESUCCESS: {
          if ("layout/mine_activity_password_update_success_0".equals(tag)) {
            return new MineActivityPasswordUpdateSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_password_update_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPHONEBIND: {
          if ("layout/mine_activity_phone_bind_0".equals(tag)) {
            return new MineActivityPhoneBindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_phone_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETNEWPASSWORD: {
          if ("layout/mine_activity_set_new_password_0".equals(tag)) {
            return new MineActivitySetNewPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_set_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGHANG: {
          if ("layout/mine_activity_setting_hang_0".equals(tag)) {
            return new MineActivitySettingHangBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_hang is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGSAFE: {
          if ("layout/mine_activity_setting_safe_0".equals(tag)) {
            return new MineActivitySettingSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGGUILDRULE: {
          if ("layout/mine_dialog_guild_rule_0".equals(tag)) {
            return new MineDialogGuildRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_guild_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGLOGOUT: {
          if ("layout/mine_dialog_logout_0".equals(tag)) {
            return new MineDialogLogoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTFANS: {
          if ("layout/mine_fragment_fans_0".equals(tag)) {
            return new MineFragmentFansBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTFEEDBACK: {
          if ("layout/mine_fragment_feed_back_0".equals(tag)) {
            return new MineFragmentFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTFOLLOW: {
          if ("layout/mine_fragment_follow_0".equals(tag)) {
            return new MineFragmentFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTFRAMELIST: {
          if ("layout/mine_fragment_frame_list_0".equals(tag)) {
            return new MineFragmentFrameListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_frame_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTGUILDSEARCHID: {
          if ("layout/mine_fragment_guild_search_id_0".equals(tag)) {
            return new MineFragmentGuildSearchIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_guild_search_id is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTGUILDSEARCHNAME: {
          if ("layout/mine_fragment_guild_search_name_0".equals(tag)) {
            return new MineFragmentGuildSearchNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_guild_search_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMESSAGEFOLLOW: {
          if ("layout/mine_fragment_message_follow_0".equals(tag)) {
            return new MineFragmentMessageFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_message_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE: {
          if ("layout/mine_fragment_message_interactive_0".equals(tag)) {
            return new MineFragmentMessageInteractiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_message_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMESSAGELIKE: {
          if ("layout/mine_fragment_message_like_0".equals(tag)) {
            return new MineFragmentMessageLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_message_like is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTNEWMINE: {
          if ("layout/mine_fragment_new_mine_0".equals(tag)) {
            return new MineFragmentNewMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_new_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFUNITEMLAYOUT: {
          if ("layout/mine_fun_item_layout_0".equals(tag)) {
            return new MineFunItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fun_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMFANS: {
          if ("layout/mine_item_fans_0".equals(tag)) {
            return new MineItemFansBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTGRADEBANNER: {
          if ("layout/mine_layout_grade_banner_0".equals(tag)) {
            return new MineLayoutGradeBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_grade_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTGUILDJOIN: {
          if ("layout/mine_layout_guild_join_0".equals(tag)) {
            return new MineLayoutGuildJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_guild_join is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "benefit");
      sKeys.put(8, "btnString");
      sKeys.put(9, "checkType");
      sKeys.put(10, "column");
      sKeys.put(11, "content");
      sKeys.put(12, "cumulativeReward");
      sKeys.put(13, "data");
      sKeys.put(14, "dataBean");
      sKeys.put(15, "days");
      sKeys.put(16, "delClick");
      sKeys.put(17, "enable");
      sKeys.put(18, "funBean");
      sKeys.put(19, "gainTime");
      sKeys.put(20, "gameVo");
      sKeys.put(21, "guide");
      sKeys.put(22, "hint");
      sKeys.put(23, "isAndroid14");
      sKeys.put(24, "isCloudGame");
      sKeys.put(25, "isDisableStatus");
      sKeys.put(26, "isFirstTimeOptionTip");
      sKeys.put(27, "isFirstTimeTip");
      sKeys.put(28, "isFull");
      sKeys.put(29, "isLandscape");
      sKeys.put(30, "isMenuShow");
      sKeys.put(31, "isMute");
      sKeys.put(32, "isRenew");
      sKeys.put(33, "isRenewTab");
      sKeys.put(34, "isSelect");
      sKeys.put(35, "isShow");
      sKeys.put(36, "isVmReady");
      sKeys.put(37, "isZoom");
      sKeys.put(38, "item");
      sKeys.put(39, "level");
      sKeys.put(40, "listener");
      sKeys.put(41, "liteBean");
      sKeys.put(42, "loadVisibility");
      sKeys.put(43, "loadingText");
      sKeys.put(44, "mViewModel");
      sKeys.put(45, "model");
      sKeys.put(46, "myLike");
      sKeys.put(47, "name");
      sKeys.put(48, "normalText");
      sKeys.put(49, "os");
      sKeys.put(50, "playType");
      sKeys.put(51, "playTypeName");
      sKeys.put(52, "player");
      sKeys.put(53, "proEnter");
      sKeys.put(54, "progress");
      sKeys.put(55, "qrUrl");
      sKeys.put(56, "setting");
      sKeys.put(57, "showAndroid10");
      sKeys.put(58, "showAndroid7");
      sKeys.put(59, "showAndroid8");
      sKeys.put(60, "showExpiringSoonTips");
      sKeys.put(61, "showLine");
      sKeys.put(62, "showLoginTips");
      sKeys.put(63, "smsCode");
      sKeys.put(64, "status");
      sKeys.put(65, "systemName");
      sKeys.put(66, "task");
      sKeys.put(67, "tips");
      sKeys.put(68, "totalPrice");
      sKeys.put(69, "tvString");
      sKeys.put(70, "type");
      sKeys.put(71, "url");
      sKeys.put(72, "viewModel");
      sKeys.put(73, "visible");
      sKeys.put(74, "vmViewModel");
      sKeys.put(75, "weekDayText");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      sKeys.put("layout/mine_activity_about_0", com.zx.box.mine.R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_app_info_0", com.zx.box.mine.R.layout.mine_activity_app_info);
      sKeys.put("layout/mine_activity_box_vip_0", com.zx.box.mine.R.layout.mine_activity_box_vip);
      sKeys.put("layout/mine_activity_certification_0", com.zx.box.mine.R.layout.mine_activity_certification);
      sKeys.put("layout/mine_activity_certification_success_0", com.zx.box.mine.R.layout.mine_activity_certification_success);
      sKeys.put("layout/mine_activity_debug_info_0", com.zx.box.mine.R.layout.mine_activity_debug_info);
      sKeys.put("layout/mine_activity_destroy_account_0", com.zx.box.mine.R.layout.mine_activity_destroy_account);
      sKeys.put("layout/mine_activity_destroy_account_code_0", com.zx.box.mine.R.layout.mine_activity_destroy_account_code);
      sKeys.put("layout/mine_activity_destroy_account_protocol_0", com.zx.box.mine.R.layout.mine_activity_destroy_account_protocol);
      sKeys.put("layout/mine_activity_destroy_account_reason_0", com.zx.box.mine.R.layout.mine_activity_destroy_account_reason);
      sKeys.put("layout/mine_activity_destroy_account_service_0", com.zx.box.mine.R.layout.mine_activity_destroy_account_service);
      sKeys.put("layout/mine_activity_exchange_bind_0", com.zx.box.mine.R.layout.mine_activity_exchange_bind);
      sKeys.put("layout/mine_activity_exchange_bind_next_0", com.zx.box.mine.R.layout.mine_activity_exchange_bind_next);
      sKeys.put("layout/mine_activity_fans_and_follow_0", com.zx.box.mine.R.layout.mine_activity_fans_and_follow);
      sKeys.put("layout/mine_activity_feed_back_0", com.zx.box.mine.R.layout.mine_activity_feed_back);
      sKeys.put("layout/mine_activity_grow_task_0", com.zx.box.mine.R.layout.mine_activity_grow_task);
      sKeys.put("layout/mine_activity_guild_create_0", com.zx.box.mine.R.layout.mine_activity_guild_create);
      sKeys.put("layout/mine_activity_guild_manage_0", com.zx.box.mine.R.layout.mine_activity_guild_manage);
      sKeys.put("layout/mine_activity_guild_rank_0", com.zx.box.mine.R.layout.mine_activity_guild_rank);
      sKeys.put("layout/mine_activity_guild_search_0", com.zx.box.mine.R.layout.mine_activity_guild_search);
      sKeys.put("layout/mine_activity_medal_0", com.zx.box.mine.R.layout.mine_activity_medal);
      sKeys.put("layout/mine_activity_message_push_tip_0", com.zx.box.mine.R.layout.mine_activity_message_push_tip);
      sKeys.put("layout/mine_activity_modify_nick_name_0", com.zx.box.mine.R.layout.mine_activity_modify_nick_name);
      sKeys.put("layout/mine_activity_my_dynamic_0", com.zx.box.mine.R.layout.mine_activity_my_dynamic);
      sKeys.put("layout/mine_activity_my_frame_0", com.zx.box.mine.R.layout.mine_activity_my_frame);
      sKeys.put("layout/mine_activity_my_grade_0", com.zx.box.mine.R.layout.mine_activity_my_grade);
      sKeys.put("layout/mine_activity_my_guild_0", com.zx.box.mine.R.layout.mine_activity_my_guild);
      sKeys.put("layout/mine_activity_my_integral_0", com.zx.box.mine.R.layout.mine_activity_my_integral);
      sKeys.put("layout/mine_activity_my_like_0", com.zx.box.mine.R.layout.mine_activity_my_like);
      sKeys.put("layout/mine_activity_my_message_0", com.zx.box.mine.R.layout.mine_activity_my_message);
      sKeys.put("layout/mine_activity_my_message_setting_0", com.zx.box.mine.R.layout.mine_activity_my_message_setting);
      sKeys.put("layout/mine_activity_my_message_system_0", com.zx.box.mine.R.layout.mine_activity_my_message_system);
      sKeys.put("layout/mine_activity_password_update_0", com.zx.box.mine.R.layout.mine_activity_password_update);
      sKeys.put("layout/mine_activity_password_update_step_1_0", com.zx.box.mine.R.layout.mine_activity_password_update_step_1);
      sKeys.put("layout/mine_activity_password_update_step_2_0", com.zx.box.mine.R.layout.mine_activity_password_update_step_2);
      sKeys.put("layout/mine_activity_password_update_success_0", com.zx.box.mine.R.layout.mine_activity_password_update_success);
      sKeys.put("layout/mine_activity_phone_bind_0", com.zx.box.mine.R.layout.mine_activity_phone_bind);
      sKeys.put("layout/mine_activity_set_new_password_0", com.zx.box.mine.R.layout.mine_activity_set_new_password);
      sKeys.put("layout/mine_activity_setting_0", com.zx.box.mine.R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_setting_hang_0", com.zx.box.mine.R.layout.mine_activity_setting_hang);
      sKeys.put("layout/mine_activity_setting_safe_0", com.zx.box.mine.R.layout.mine_activity_setting_safe);
      sKeys.put("layout/mine_dialog_guild_rule_0", com.zx.box.mine.R.layout.mine_dialog_guild_rule);
      sKeys.put("layout/mine_dialog_logout_0", com.zx.box.mine.R.layout.mine_dialog_logout);
      sKeys.put("layout/mine_fragment_fans_0", com.zx.box.mine.R.layout.mine_fragment_fans);
      sKeys.put("layout/mine_fragment_feed_back_0", com.zx.box.mine.R.layout.mine_fragment_feed_back);
      sKeys.put("layout/mine_fragment_follow_0", com.zx.box.mine.R.layout.mine_fragment_follow);
      sKeys.put("layout/mine_fragment_frame_list_0", com.zx.box.mine.R.layout.mine_fragment_frame_list);
      sKeys.put("layout/mine_fragment_guild_search_id_0", com.zx.box.mine.R.layout.mine_fragment_guild_search_id);
      sKeys.put("layout/mine_fragment_guild_search_name_0", com.zx.box.mine.R.layout.mine_fragment_guild_search_name);
      sKeys.put("layout/mine_fragment_message_follow_0", com.zx.box.mine.R.layout.mine_fragment_message_follow);
      sKeys.put("layout/mine_fragment_message_interactive_0", com.zx.box.mine.R.layout.mine_fragment_message_interactive);
      sKeys.put("layout/mine_fragment_message_like_0", com.zx.box.mine.R.layout.mine_fragment_message_like);
      sKeys.put("layout/mine_fragment_mine_0", com.zx.box.mine.R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_fragment_new_mine_0", com.zx.box.mine.R.layout.mine_fragment_new_mine);
      sKeys.put("layout/mine_fun_item_layout_0", com.zx.box.mine.R.layout.mine_fun_item_layout);
      sKeys.put("layout/mine_item_fans_0", com.zx.box.mine.R.layout.mine_item_fans);
      sKeys.put("layout/mine_layout_grade_banner_0", com.zx.box.mine.R.layout.mine_layout_grade_banner);
      sKeys.put("layout/mine_layout_guild_join_0", com.zx.box.mine.R.layout.mine_layout_guild_join);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
