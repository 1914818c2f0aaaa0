/*
 * Turns an inflated root view and an R.layout id into the generated binding object for 57
 * data-bound layouts, and answers the reverse lookups a mapper must provide. A layout id is first
 * translated through a static table into a dense local id from 1 to 57. That local id picks one of
 * two switch-based factory methods, and inside each case the view's tag string selects the
 * portrait or landscape binding class, or causes an exception. Tag strings can be turned back into
 * layout ids, and integer ids into names, through two nested static tables filled once at class
 * load. All fields are static and final, so no per-instance state exists, and collectDependencies
 * names two further mappers from other libraries.
 */
package com.zx.box.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.ActivityCropBindingImpl;
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentBindingImpl;
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentNonNumBindingImpl;
import com.zx.box.common.databinding.ActivityPayWebviewBindingImpl;
import com.zx.box.common.databinding.ActivityShareBindingImpl;
import com.zx.box.common.databinding.ActivityWebViewBindingImpl;
import com.zx.box.common.databinding.AdapterItemManagerBindingImpl;
import com.zx.box.common.databinding.BbsActivityImgPreviewCommentBindingImpl;
import com.zx.box.common.databinding.BbsActivityImgPreviewPostBindingImpl;
import com.zx.box.common.databinding.BbsItemPostUserBindingImpl;
import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBindingImpl;
import com.zx.box.common.databinding.BbsLayoutLoadPagerBindingImpl;
import com.zx.box.common.databinding.CommonRecyclerviewBindingImpl;
import com.zx.box.common.databinding.DialogAreaPickerBindingImpl;
import com.zx.box.common.databinding.DialogConfirmBindingImpl;
import com.zx.box.common.databinding.DialogConfirmBindingLandImpl;
import com.zx.box.common.databinding.DialogConfirmLinearBindingImpl;
import com.zx.box.common.databinding.DialogConfirmLinearBindingLandImpl;
import com.zx.box.common.databinding.DialogContactServiceBindingImpl;
import com.zx.box.common.databinding.DialogDelConfirmBindingImpl;
import com.zx.box.common.databinding.DialogExpandCheckBindingImpl;
import com.zx.box.common.databinding.DialogInputBindingImpl;
import com.zx.box.common.databinding.DialogInputBindingLandImpl;
import com.zx.box.common.databinding.DialogInputBottomBindingImpl;
import com.zx.box.common.databinding.DialogInputBottomBindingLandImpl;
import com.zx.box.common.databinding.DialogItemManagerBindingImpl;
import com.zx.box.common.databinding.DialogListBindingImpl;
import com.zx.box.common.databinding.DialogListBindingLandImpl;
import com.zx.box.common.databinding.DialogLoadingBgBindingImpl;
import com.zx.box.common.databinding.DialogLoadingBindingImpl;
import com.zx.box.common.databinding.DialogNewConfirmBindingImpl;
import com.zx.box.common.databinding.DialogNewPermissionConfirmBindingImpl;
import com.zx.box.common.databinding.DialogNewPromptBindingImpl;
import com.zx.box.common.databinding.DialogNoticeBindingImpl;
import com.zx.box.common.databinding.DialogOverlayPermissionBindingImpl;
import com.zx.box.common.databinding.DialogPermissionTipBindingImpl;
import com.zx.box.common.databinding.DialogPrompt2BindingImpl;
import com.zx.box.common.databinding.DialogPromptBindingImpl;
import com.zx.box.common.databinding.DialogPromptBindingLandImpl;
import com.zx.box.common.databinding.DialogSexPickerBindingImpl;
import com.zx.box.common.databinding.DialogShareAutoDrawableImgBindingImpl;
import com.zx.box.common.databinding.DialogShareAutoImgBindingImpl;
import com.zx.box.common.databinding.DialogShareImgBindingImpl;
import com.zx.box.common.databinding.DialogTimePickerBindingImpl;
import com.zx.box.common.databinding.DialogTipsBindingImpl;
import com.zx.box.common.databinding.DialogTipsBindingLandImpl;
import com.zx.box.common.databinding.DialogUpGradeBindingImpl;
import com.zx.box.common.databinding.DialogWelfareSignInEveryDayBindingImpl;
import com.zx.box.common.databinding.GameLayoutDownloadButtonBindingImpl;
import com.zx.box.common.databinding.ItemAdvertBannerBindingImpl;
import com.zx.box.common.databinding.ItemDialogListBindingImpl;
import com.zx.box.common.databinding.ItemPopMoreBindingImpl;
import com.zx.box.common.databinding.ItemShareAppBindingImpl;
import com.zx.box.common.databinding.LayoutEditSmsCodeBindingImpl;
import com.zx.box.common.databinding.LayoutGameStatBindingImpl;
import com.zx.box.common.databinding.LayoutStateBindingImpl;
import com.zx.box.common.databinding.LayoutViewPagerWithTabBindingImpl;
import com.zx.box.common.databinding.MineItemPopPhoneModelBindingImpl;
import com.zx.box.common.databinding.PhoneNumberViewBindingImpl;
import com.zx.box.common.databinding.PopMoreBindingImpl;
import com.zx.box.common.databinding.ThirdPartyLoginBindingImpl;
import com.zx.box.common.databinding.UiActivityBaseMultiStateBindingImpl;
import com.zx.box.common.databinding.ViewStateEmptyBindingImpl;
import com.zx.box.common.databinding.WelfareDialogFrameInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract mapper contract. Each override either consults the static tables
 * declared here or builds a binding. When an id or tag is not among the ones listed here, the
 * lookup methods return null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and run without gaps up to 57. The value 0 is kept free because the
   * lookup table reports a missing key as 0, and getDataBinder treats anything not above 0 as not
   * handled. The numbering also drives the group split, so inserting a layout in the middle shifts
   * every later id. Such a change must then be matched in the lookup table, in both switch methods
   * and in the group arithmetic.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENTNONNUM = 3;

  private static final int LAYOUT_ACTIVITYPAYWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYSHARE = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_ADAPTERITEMMANAGER = 7;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT = 8;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWPOST = 9;

  private static final int LAYOUT_BBSITEMPOSTUSER = 10;

  private static final int LAYOUT_BBSLAYOUTAPPBASEBUTTON = 11;

  private static final int LAYOUT_BBSLAYOUTLOADPAGER = 12;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 13;

  private static final int LAYOUT_DIALOGAREAPICKER = 14;

  private static final int LAYOUT_DIALOGCONFIRM = 15;

  private static final int LAYOUT_DIALOGCONFIRMLINEAR = 16;

  private static final int LAYOUT_DIALOGCONTACTSERVICE = 17;

  private static final int LAYOUT_DIALOGDELCONFIRM = 18;

  private static final int LAYOUT_DIALOGEXPANDCHECK = 19;

  private static final int LAYOUT_DIALOGINPUT = 20;

  private static final int LAYOUT_DIALOGINPUTBOTTOM = 21;

  private static final int LAYOUT_DIALOGITEMMANAGER = 22;

  private static final int LAYOUT_DIALOGLIST = 23;

  private static final int LAYOUT_DIALOGLOADING = 24;

  private static final int LAYOUT_DIALOGLOADINGBG = 25;

  private static final int LAYOUT_DIALOGNEWCONFIRM = 26;

  private static final int LAYOUT_DIALOGNEWPERMISSIONCONFIRM = 27;

  private static final int LAYOUT_DIALOGNEWPROMPT = 28;

  private static final int LAYOUT_DIALOGNOTICE = 29;

  private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 30;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 31;

  private static final int LAYOUT_DIALOGPROMPT = 32;

  private static final int LAYOUT_DIALOGPROMPT2 = 33;

  private static final int LAYOUT_DIALOGSEXPICKER = 34;

  private static final int LAYOUT_DIALOGSHAREAUTODRAWABLEIMG = 35;

  private static final int LAYOUT_DIALOGSHAREAUTOIMG = 36;

  private static final int LAYOUT_DIALOGSHAREIMG = 37;

  private static final int LAYOUT_DIALOGTIMEPICKER = 38;

  private static final int LAYOUT_DIALOGTIPS = 39;

  private static final int LAYOUT_DIALOGUPGRADE = 40;

  private static final int LAYOUT_DIALOGWELFARESIGNINEVERYDAY = 41;

  private static final int LAYOUT_GAMELAYOUTDOWNLOADBUTTON = 42;

  private static final int LAYOUT_ITEMADVERTBANNER = 43;

  private static final int LAYOUT_ITEMDIALOGLIST = 44;

  private static final int LAYOUT_ITEMPOPMORE = 45;

  private static final int LAYOUT_ITEMSHAREAPP = 46;

  private static final int LAYOUT_LAYOUTEDITSMSCODE = 47;

  private static final int LAYOUT_LAYOUTGAMESTAT = 48;

  private static final int LAYOUT_LAYOUTSTATE = 49;

  /**
   * 50 is the highest id in the first group: (50 - 1) / 50 = 0 routes it to
   * createFirstGroupBinding, so its case must live in that method.
   */
  private static final int LAYOUT_LAYOUTVIEWPAGERWITHTAB = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1 sends it to
   * createSecondGroupBinding.
   */
  private static final int LAYOUT_MINEITEMPOPPHONEMODEL = 51;

  private static final int LAYOUT_PHONENUMBERVIEW = 52;

  private static final int LAYOUT_POPMORE = 53;

  private static final int LAYOUT_THIRDPARTYLOGIN = 54;

  private static final int LAYOUT_UIACTIVITYBASEMULTISTATE = 55;

  private static final int LAYOUT_VIEWSTATEEMPTY = 56;

  /**
   * 57 is the last id. A layout appended as 58 would also land in the second group, since (58 - 1)
   * / 50 = 1. It would then need a case in createSecondGroupBinding, a row in the lookup table and
   * a row in LayoutIdMap.
   */
  private static final int LAYOUT_WELFAREDIALOGFRAMEINFO = 57;

  /**
   * Maps each R.layout id to its local constant. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so get performs a logarithmic search rather than hashing. The initial
   * capacity of 57 equals the number of rows put below, so filling the table does not need to grow
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Filled once in the static initializer, before any method of the class can run. Each layout
    // appears exactly once here even when it has a landscape variant. The variant is told apart
    // later by the view's tag, not by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_preview_big_comment, LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_preview_big_comment_non_num, LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENTNONNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_webview, LAYOUT_ACTIVITYPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_manager, LAYOUT_ADAPTERITEMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_comment, LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_post, LAYOUT_BBSACTIVITYIMGPREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_user, LAYOUT_BBSITEMPOSTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_app_base_button, LAYOUT_BBSLAYOUTAPPBASEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_load_pager, LAYOUT_BBSLAYOUTLOADPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_picker, LAYOUT_DIALOGAREAPICKER);
    // dialog_confirm has two binding classes but only this one row. Both classes share local id 15
    // and are separated by tag in createFirstGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_linear, LAYOUT_DIALOGCONFIRMLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_service, LAYOUT_DIALOGCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del_confirm, LAYOUT_DIALOGDELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expand_check, LAYOUT_DIALOGEXPANDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_bottom, LAYOUT_DIALOGINPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_manager, LAYOUT_DIALOGITEMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_bg, LAYOUT_DIALOGLOADINGBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_confirm, LAYOUT_DIALOGNEWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_permission_confirm, LAYOUT_DIALOGNEWPERMISSIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_prompt, LAYOUT_DIALOGNEWPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt2, LAYOUT_DIALOGPROMPT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_picker, LAYOUT_DIALOGSEXPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_auto_drawable_img, LAYOUT_DIALOGSHAREAUTODRAWABLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_auto_img, LAYOUT_DIALOGSHAREAUTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_grade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_sign_in_every_day, LAYOUT_DIALOGWELFARESIGNINEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_download_button, LAYOUT_GAMELAYOUTDOWNLOADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert_banner, LAYOUT_ITEMADVERTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_more, LAYOUT_ITEMPOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app, LAYOUT_ITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_sms_code, LAYOUT_LAYOUTEDITSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_stat, LAYOUT_LAYOUTGAMESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state, LAYOUT_LAYOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_pager_with_tab, LAYOUT_LAYOUTVIEWPAGERWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pop_phone_model, LAYOUT_MINEITEMPOPPHONEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_view, LAYOUT_PHONENUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_more, LAYOUT_POPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_login, LAYOUT_THIRDPARTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_base_multi_state, LAYOUT_UIACTIVITYBASEMULTISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_empty, LAYOUT_VIEWSTATEEMPTY);
    // Last row, id 57; the table now holds 57 keys, one per local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_frame_info, LAYOUT_WELFAREDIALOGFRAMEINFO);
  }

  /**
   * Builds the binding for local ids 1 through 50. The case chosen by groupID fixes the layout,
   * and the tag, which must equal one of that layout's expected tag strings, then decides the
   * concrete class. A tag that matches none of the strings for that case throws
   * IllegalArgumentException with the received tag in its message. A view inflated from a
   * different layout therefore fails at once instead of receiving a mismatched binding. An id with
   * no case here returns null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component,
      View view, int groupID, Object tag) {
    // groupID is the local id, not the R.layout id; getDataBinder has already done the translation
    // before calling in.
    switch(groupID) {
        case  LAYOUT_ACTIVITYCROP: {
          // equals is called on the literal, so a tag of any type is compared without a cast. A
          // tag that is not a String simply fails the check and reaches the throw below. The
          // caller has already rejected a null tag.
          if ("layout/activity_crop_0".equals(tag)) {
            return  new ActivityCropBindingImpl(component, view);
          }
          // Reached whenever the tag differs. For example, a view tagged "layout/activity_share_0"
          // passed with the activity_crop id produces a message ending "Received:
          // layout/activity_share_0".
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENT: {
          if ("layout/activity_img_preview_big_comment_0".equals(tag)) {
            return  new ActivityImgPreviewBigCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_preview_big_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENTNONNUM: {
          if ("layout/activity_img_preview_big_comment_non_num_0".equals(tag)) {
            return  new ActivityImgPreviewBigCommentNonNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_preview_big_comment_non_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWEBVIEW: {
          if ("layout/activity_pay_webview_0".equals(tag)) {
            return  new ActivityPayWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return  new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return  new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMANAGER: {
          if ("layout/adapter_item_manager_0".equals(tag)) {
            return  new AdapterItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT: {
          if ("layout/bbs_activity_img_preview_comment_0".equals(tag)) {
            return  new BbsActivityImgPreviewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_img_preview_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYIMGPREVIEWPOST: {
          if ("layout/bbs_activity_img_preview_post_0".equals(tag)) {
            return  new BbsActivityImgPreviewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_img_preview_post is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSITEMPOSTUSER: {
          if ("layout/bbs_item_post_user_0".equals(tag)) {
            return  new BbsItemPostUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_post_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSLAYOUTAPPBASEBUTTON: {
          if ("layout/bbs_layout_app_base_button_0".equals(tag)) {
            return  new BbsLayoutAppBaseButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_layout_app_base_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSLAYOUTLOADPAGER: {
          if ("layout/bbs_layout_load_pager_0".equals(tag)) {
            return  new BbsLayoutLoadPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_layout_load_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return  new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREAPICKER: {
          if ("layout/dialog_area_picker_0".equals(tag)) {
            return  new DialogAreaPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_picker is invalid. Received: " + tag);
        }
        // Layouts with a landscape variant accept two tags, and each tag maps to its own class.
        // "layout/dialog_confirm_0" gives DialogConfirmBindingImpl and
        // "layout-land/dialog_confirm_0" gives DialogConfirmBindingLandImpl, both registered under
        // the single local id 15.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return  new DialogConfirmBindingImpl(component, view);
          }
          // Checked only when the portrait tag did not match. The two strings differ, so at most
          // one branch can return, and the order of the two checks does not change the result.
          if ("layout-land/dialog_confirm_0".equals(tag)) {
            return  new DialogConfirmBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMLINEAR: {
          if ("layout/dialog_confirm_linear_0".equals(tag)) {
            return  new DialogConfirmLinearBindingImpl(component, view);
          }
          if ("layout-land/dialog_confirm_linear_0".equals(tag)) {
            return  new DialogConfirmLinearBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTSERVICE: {
          if ("layout/dialog_contact_service_0".equals(tag)) {
            return  new DialogContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELCONFIRM: {
          if ("layout/dialog_del_confirm_0".equals(tag)) {
            return  new DialogDelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPANDCHECK: {
          if ("layout/dialog_expand_check_0".equals(tag)) {
            return  new DialogExpandCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expand_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          // The landscape tag is tested first here, unlike dialog_confirm. A tag can equal only
          // one of the two strings, so swapping the checks would not alter which class is built.
          if ("layout-land/dialog_input_0".equals(tag)) {
            return  new DialogInputBindingLandImpl(component, view);
          }
          if ("layout/dialog_input_0".equals(tag)) {
            return  new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTBOTTOM: {
          if ("layout/dialog_input_bottom_0".equals(tag)) {
            return  new DialogInputBottomBindingImpl(component, view);
          }
          if ("layout-land/dialog_input_bottom_0".equals(tag)) {
            return  new DialogInputBottomBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMMANAGER: {
          if ("layout/dialog_item_manager_0".equals(tag)) {
            return  new DialogItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          // dialog_list also tests the landscape tag first, like dialog_input and dialog_prompt;
          // the class chosen is the same either way.
          if ("layout-land/dialog_list_0".equals(tag)) {
            return  new DialogListBindingLandImpl(component, view);
          }
          if ("layout/dialog_list_0".equals(tag)) {
            return  new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return  new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGBG: {
          if ("layout/dialog_loading_bg_0".equals(tag)) {
            return  new DialogLoadingBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCONFIRM: {
          if ("layout/dialog_new_confirm_0".equals(tag)) {
            return  new DialogNewConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPERMISSIONCONFIRM: {
          if ("layout/dialog_new_permission_confirm_0".equals(tag)) {
            return  new DialogNewPermissionConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_permission_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPROMPT: {
          if ("layout/dialog_new_prompt_0".equals(tag)) {
            return  new DialogNewPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return  new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAYPERMISSION: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return  new DialogOverlayPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIP: {
          if ("layout/dialog_permission_tip_0".equals(tag)) {
            return  new DialogPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT: {
          if ("layout-land/dialog_prompt_0".equals(tag)) {
            return  new DialogPromptBindingLandImpl(component, view);
          }
          if ("layout/dialog_prompt_0".equals(tag)) {
            return  new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT2: {
          if ("layout/dialog_prompt2_0".equals(tag)) {
            return  new DialogPrompt2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXPICKER: {
          if ("layout/dialog_sex_picker_0".equals(tag)) {
            return  new DialogSexPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREAUTODRAWABLEIMG: {
          if ("layout/dialog_share_auto_drawable_img_0".equals(tag)) {
            return  new DialogShareAutoDrawableImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_auto_drawable_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREAUTOIMG: {
          if ("layout/dialog_share_auto_img_0".equals(tag)) {
            return  new DialogShareAutoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_auto_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return  new DialogShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return  new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return  new DialogTipsBindingImpl(component, view);
          }
          // Second accepted tag for dialog_tips; a tag matching neither string falls to the
          // exception.
          if ("layout-land/dialog_tips_0".equals(tag)) {
            return  new DialogTipsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_up_grade_0".equals(tag)) {
            return  new DialogUpGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELFARESIGNINEVERYDAY: {
          if ("layout/dialog_welfare_sign_in_every_day_0".equals(tag)) {
            return  new DialogWelfareSignInEveryDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfare_sign_in_every_day is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDOWNLOADBUTTON: {
          if ("layout/game_layout_download_button_0".equals(tag)) {
            return  new GameLayoutDownloadButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_download_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTBANNER: {
          if ("layout/item_advert_banner_0".equals(tag)) {
            return  new ItemAdvertBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advert_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIST: {
          if ("layout/item_dialog_list_0".equals(tag)) {
            return  new ItemDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPMORE: {
          if ("layout/item_pop_more_0".equals(tag)) {
            return  new ItemPopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREAPP: {
          if ("layout/item_share_app_0".equals(tag)) {
            return  new ItemShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITSMSCODE: {
          if ("layout/layout_edit_sms_code_0".equals(tag)) {
            return  new LayoutEditSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESTAT: {
          if ("layout/layout_game_stat_0".equals(tag)) {
            return  new LayoutGameStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATE: {
          if ("layout/layout_state_0".equals(tag)) {
            return  new LayoutStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWPAGERWITHTAB: {
          if ("layout/layout_view_pager_with_tab_0".equals(tag)) {
            return  new LayoutViewPagerWithTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_pager_with_tab is invalid. Received: " + tag);
        }
    }
    // Returns null for any id with no case in this switch, such as 51 or higher. getDataBinder
    // calls this method only for ids 1 to 50, so that path is not reached from there.
    return null;
  }

  /**
   * Same tag-checking pattern as createFirstGroupBinding, covering local ids 51 through 57; none
   * of these layouts has a landscape variant in this switch.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component,
      View view, int groupID, Object tag) {
    switch(groupID) {
        case  LAYOUT_MINEITEMPOPPHONEMODEL: {
          if ("layout/mine_item_pop_phone_model_0".equals(tag)) {
            return  new MineItemPopPhoneModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_pop_phone_model is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERVIEW: {
          if ("layout/phone_number_view_0".equals(tag)) {
            return  new PhoneNumberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMORE: {
          if ("layout/pop_more_0".equals(tag)) {
            return  new PopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPARTYLOGIN: {
          if ("layout/third_party_login_0".equals(tag)) {
            return  new ThirdPartyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_party_login is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYBASEMULTISTATE: {
          if ("layout/ui_activity_base_multi_state_0".equals(tag)) {
            return  new UiActivityBaseMultiStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_base_multi_state is invalid. Received: " + tag);
        }
        // view_state_empty is the one layout whose binding class is constructed from an array of
        // root views rather than from a single view.
        case  LAYOUT_VIEWSTATEEMPTY: {
          if ("layout/view_state_empty_0".equals(tag)) {
            // The single view is wrapped in a one-element array to fit that constructor. The
            // View[] overload of getDataBinder passes the caller's whole array instead.
            return  new ViewStateEmptyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGFRAMEINFO: {
          if ("layout/welfare_dialog_frame_info_0".equals(tag)) {
            return  new WelfareDialogFrameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_frame_info is invalid. Received: " + tag);
        }
    }
    // Returns null for ids outside 51 to 57, which getDataBinder does not send here.
    return null;
  }

  /**
   * Returns two further mapper instances, one from androidx.databinding.library.baseAdapters and
   * one from com.chad.library, as this mapper's dependencies. A fresh instance of each is created
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. The R.layout id is translated to a local id,
   * and an id not in the table yields 0, so the method returns null without reading the view. For
   * a known id the view must carry a non-null tag; the local id then picks a factory method by
   * group. For example, R.layout.pop_more gives 53, and (53 - 1) / 50 = 1 selects
   * createSecondGroupBinding, which builds PopMoreBindingImpl if the tag is "layout/pop_more_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no local constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of layouts not listed
      // are not inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException. This is separate from the
        // IllegalArgumentException the factory methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into groups of 50: ids 1 to 50 give 0 and ids 51 to 57 give 1.
      // Subtracting 1 first keeps id 50 in the first group, since 50 / 50 alone would be 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unknown id. Every known id from 1 to 57 maps to group 0 or 1, and both
    // cases return directly.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag, or one not in LayoutIdMap,
   * returns 0. Portrait and landscape tags of the same layout give the same id: both
   * "layout/dialog_tips_0" and "layout-land/dialog_tips_0" give R.layout.dialog_tips.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. The null check in the return must happen before unboxing, or
    // a missing tag would throw NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for an integer id in BrIdNameMap. SparseArray.get returns null for
   * ids outside 0 to 19, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a binding built from several root views. Only view_state_empty is handled here.
   * Any other known layout id falls out of the switch and returns null, and so does an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // fail.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the remaining views are handed to the binding
      // constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule and exception as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly, without the group split, since a single case needs no
      // division.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSTATEEMPTY: {
          if ("layout/view_state_empty_0".equals(tag)) {
            return  new ViewStateEmptyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Static table from small integer ids to the names listed for them, read by convertBrIdToString.
   * The ids run from 0 to 19 without gaps, and the initial capacity of 20 matches the row count.
   */
  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(20);
    static {
      // Id 0 maps to "_all", and ids 1 to 19 follow in alphabetical order of their names. An id
      // absent from this table makes convertBrIdToString return null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activeText");
      brIdNames.put(2, "background");
      brIdNames.put(3, "content");
      brIdNames.put(4, "data");
      brIdNames.put(5, "delClick");
      brIdNames.put(6, "gameVo");
      brIdNames.put(7, "hint");
      brIdNames.put(8, "isCloudGame");
      brIdNames.put(9, "isDisableStatus");
      brIdNames.put(10, "isFull");
      brIdNames.put(11, "item");
      brIdNames.put(12, "loadVisibility");
      brIdNames.put(13, "normalText");
      brIdNames.put(14, "progress");
      brIdNames.put(15, "qrUrl");
      brIdNames.put(16, "smsCode");
      brIdNames.put(17, "status");
      brIdNames.put(18, "tvString");
      brIdNames.put(19, "url");
    }

    /**
     * The private constructor keeps the class from being instantiated outside this file; only its
     * static table is used.
     */
    private BrIdNameMap() {}
  }

  /**
   * Static table from tag strings to R.layout ids, read by getLayoutId. It holds 64 rows: one for
   * each of the 57 layouts, plus a second row for each of the 7 layouts with a landscape variant.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(64);
    static {
      layoutTags.put("layout/activity_crop_0", R.layout.activity_crop);
      layoutTags.put("layout/activity_img_preview_big_comment_0", R.layout.activity_img_preview_big_comment);
      layoutTags.put("layout/activity_img_preview_big_comment_non_num_0", R.layout.activity_img_preview_big_comment_non_num);
      layoutTags.put("layout/activity_pay_webview_0", R.layout.activity_pay_webview);
      layoutTags.put("layout/activity_share_0", R.layout.activity_share);
      layoutTags.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutTags.put("layout/adapter_item_manager_0", R.layout.adapter_item_manager);
      layoutTags.put("layout/bbs_activity_img_preview_comment_0", R.layout.bbs_activity_img_preview_comment);
      layoutTags.put("layout/bbs_activity_img_preview_post_0", R.layout.bbs_activity_img_preview_post);
      layoutTags.put("layout/bbs_item_post_user_0", R.layout.bbs_item_post_user);
      layoutTags.put("layout/bbs_layout_app_base_button_0", R.layout.bbs_layout_app_base_button);
      layoutTags.put("layout/bbs_layout_load_pager_0", R.layout.bbs_layout_load_pager);
      layoutTags.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      layoutTags.put("layout/dialog_area_picker_0", R.layout.dialog_area_picker);
      layoutTags.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      // The landscape tag maps to the same id as the portrait one, so getLayoutId cannot tell them
      // apart. The distinction matters only in getDataBinder, which reads the tag itself.
      layoutTags.put("layout-land/dialog_confirm_0", R.layout.dialog_confirm);
      layoutTags.put("layout/dialog_confirm_linear_0", R.layout.dialog_confirm_linear);
      layoutTags.put("layout-land/dialog_confirm_linear_0", R.layout.dialog_confirm_linear);
      layoutTags.put("layout/dialog_contact_service_0", R.layout.dialog_contact_service);
      layoutTags.put("layout/dialog_del_confirm_0", R.layout.dialog_del_confirm);
      layoutTags.put("layout/dialog_expand_check_0", R.layout.dialog_expand_check);
      layoutTags.put("layout-land/dialog_input_0", R.layout.dialog_input);
      layoutTags.put("layout/dialog_input_0", R.layout.dialog_input);
      layoutTags.put("layout/dialog_input_bottom_0", R.layout.dialog_input_bottom);
      layoutTags.put("layout-land/dialog_input_bottom_0", R.layout.dialog_input_bottom);
      layoutTags.put("layout/dialog_item_manager_0", R.layout.dialog_item_manager);
      layoutTags.put("layout-land/dialog_list_0", R.layout.dialog_list);
      layoutTags.put("layout/dialog_list_0", R.layout.dialog_list);
      layoutTags.put("layout/dialog_loading_0", R.layout.dialog_loading);
      layoutTags.put("layout/dialog_loading_bg_0", R.layout.dialog_loading_bg);
      layoutTags.put("layout/dialog_new_confirm_0", R.layout.dialog_new_confirm);
      layoutTags.put("layout/dialog_new_permission_confirm_0", R.layout.dialog_new_permission_confirm);
      layoutTags.put("layout/dialog_new_prompt_0", R.layout.dialog_new_prompt);
      layoutTags.put("layout/dialog_notice_0", R.layout.dialog_notice);
      layoutTags.put("layout/dialog_overlay_permission_0", R.layout.dialog_overlay_permission);
      layoutTags.put("layout/dialog_permission_tip_0", R.layout.dialog_permission_tip);
      layoutTags.put("layout-land/dialog_prompt_0", R.layout.dialog_prompt);
      layoutTags.put("layout/dialog_prompt_0", R.layout.dialog_prompt);
      layoutTags.put("layout/dialog_prompt2_0", R.layout.dialog_prompt2);
      layoutTags.put("layout/dialog_sex_picker_0", R.layout.dialog_sex_picker);
      layoutTags.put("layout/dialog_share_auto_drawable_img_0", R.layout.dialog_share_auto_drawable_img);
      layoutTags.put("layout/dialog_share_auto_img_0", R.layout.dialog_share_auto_img);
      layoutTags.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      layoutTags.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      layoutTags.put("layout/dialog_tips_0", R.layout.dialog_tips);
      layoutTags.put("layout-land/dialog_tips_0", R.layout.dialog_tips);
      layoutTags.put("layout/dialog_up_grade_0", R.layout.dialog_up_grade);
      layoutTags.put("layout/dialog_welfare_sign_in_every_day_0", R.layout.dialog_welfare_sign_in_every_day);
      layoutTags.put("layout/game_layout_download_button_0", R.layout.game_layout_download_button);
      layoutTags.put("layout/item_advert_banner_0", R.layout.item_advert_banner);
      layoutTags.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      layoutTags.put("layout/item_pop_more_0", R.layout.item_pop_more);
      layoutTags.put("layout/item_share_app_0", R.layout.item_share_app);
      layoutTags.put("layout/layout_edit_sms_code_0", R.layout.layout_edit_sms_code);
      layoutTags.put("layout/layout_game_stat_0", R.layout.layout_game_stat);
      layoutTags.put("layout/layout_state_0", R.layout.layout_state);
      layoutTags.put("layout/layout_view_pager_with_tab_0", R.layout.layout_view_pager_with_tab);
      layoutTags.put("layout/mine_item_pop_phone_model_0", R.layout.mine_item_pop_phone_model);
      layoutTags.put("layout/phone_number_view_0", R.layout.phone_number_view);
      layoutTags.put("layout/pop_more_0", R.layout.pop_more);
      layoutTags.put("layout/third_party_login_0", R.layout.third_party_login);
      layoutTags.put("layout/ui_activity_base_multi_state_0", R.layout.ui_activity_base_multi_state);
      layoutTags.put("layout/view_state_empty_0", R.layout.view_state_empty);
      layoutTags.put("layout/welfare_dialog_frame_info_0", R.layout.welfare_dialog_frame_info);
    }

    /**
     * Private constructor, as in BrIdNameMap; the table is reached only through the static field.
     */
    private LayoutIdMap() {}
  }
}
