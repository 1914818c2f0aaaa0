package com.zx.box.vm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.databinding.AdapterCloudPhoneExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.AdapterCloudPhoneExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingImpl;
import com.zx.box.vm.databinding.FragmentLiteAppBindingImpl;
import com.zx.box.vm.databinding.LayoutAddCloudPhoneGridBindingImpl;
import com.zx.box.vm.databinding.LayoutCloseProFloatViewBindingImpl;
import com.zx.box.vm.databinding.LayoutLiteAppItemBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuy2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuyBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuyVipBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudListBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudPhoneControlBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmActivityLiteChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayFailBindingImpl;
import com.zx.box.vm.databinding.VmActivityPaySuccessBindingImpl;
import com.zx.box.vm.databinding.VmActivityProChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmActivityWxnotifyBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarLandBindingImpl;
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBindingImpl;
import com.zx.box.vm.databinding.VmDialogAppRenameBindingImpl;
import com.zx.box.vm.databinding.VmDialogBuyMemberBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogLongPressedMenuBindingImpl;
import com.zx.box.vm.databinding.VmDialogNewUserWelfareBindingImpl;
import com.zx.box.vm.databinding.VmDialogPayBackBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmGuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListHdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentChooseAppInstallBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudPhoneBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm31GuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm31OrLowerGuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm34GuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentProChooseAppUnInstallBindingImpl;
import com.zx.box.vm.databinding.VmFragmentProChooseInstallAppBindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide1BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide1BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide3BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide4BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmProBindingImpl;
import com.zx.box.vm.databinding.VmItemAppBindingImpl;
import com.zx.box.vm.databinding.VmItemCloudBuyVipBindingImpl;
import com.zx.box.vm.databinding.VmItemPresetBindingImpl;
import com.zx.box.vm.databinding.VmItemProChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmItemProChooseUninstallApkBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatCloseProBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatWindowBindingImpl;
import com.zx.box.vm.databinding.VmLayoutProFloatBindingImpl;
import com.zx.box.vm.databinding.VmLayoutProFloatItemBindingImpl;
import com.zx.box.vm.databinding.VmLiteDialogAppRenameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the vm module's layouts to their binding classes, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER = 1;

  private static final int LAYOUT_DIALOGSYSTEMSELECT = 2;

  private static final int LAYOUT_FRAGMENTLITEAPP = 3;

  private static final int LAYOUT_LAYOUTADDCLOUDPHONEGRID = 4;

  private static final int LAYOUT_LAYOUTCLOSEPROFLOATVIEW = 5;

  private static final int LAYOUT_LAYOUTLITEAPPITEM = 6;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY2 = 7;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY = 8;

  private static final int LAYOUT_VMACTIVITYCLOUDBUYVIP = 9;

  private static final int LAYOUT_VMACTIVITYCLOUDCHOOSEAPP = 10;

  private static final int LAYOUT_VMACTIVITYCLOUDLIST = 11;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONECONTROL = 12;

  private static final int LAYOUT_VMACTIVITYCLOUDRENEW = 13;

  private static final int LAYOUT_VMACTIVITYCPUSEDEMO = 14;

  private static final int LAYOUT_VMACTIVITYLITECHOOSEAPP = 15;

  private static final int LAYOUT_VMACTIVITYPAY = 16;

  private static final int LAYOUT_VMACTIVITYPAYFAIL = 17;

  private static final int LAYOUT_VMACTIVITYPAYSUCCESS = 18;

  private static final int LAYOUT_VMACTIVITYPROCHOOSEAPP = 19;

  private static final int LAYOUT_VMACTIVITYWXNOTIFY = 20;

  private static final int LAYOUT_VMCLOUDBOTTOMBAR = 21;

  private static final int LAYOUT_VMCLOUDBOTTOMBARLAND = 22;

  private static final int LAYOUT_VMCLOUDDEVICEGRIDLAYOUT = 23;

  private static final int LAYOUT_VMDIALOGAPPRENAME = 24;

  private static final int LAYOUT_VMDIALOGBUYMEMBER = 25;

  private static final int LAYOUT_VMDIALOGCHOOSEAPP = 26;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER = 27;

  private static final int LAYOUT_VMDIALOGLONGPRESSEDMENU = 28;

  private static final int LAYOUT_VMDIALOGNEWUSERWELFARE = 29;

  private static final int LAYOUT_VMDIALOGPAYBACK = 30;

  private static final int LAYOUT_VMDIALOGVMGUIDE = 31;

  private static final int LAYOUT_VMFRAGMENT = 32;

  private static final int LAYOUT_VMFRAGMENTBUYLISTBD = 33;

  private static final int LAYOUT_VMFRAGMENTBUYLIST = 34;

  private static final int LAYOUT_VMFRAGMENTBUYLISTHD = 35;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL = 36;

  private static final int LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP = 37;

  private static final int LAYOUT_VMFRAGMENTCLOUDPHONE = 38;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31GUIDE = 39;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE = 40;

  private static final int LAYOUT_VMFRAGMENTLOCALVM34GUIDE = 41;

  private static final int LAYOUT_VMFRAGMENTPROCHOOSEAPPUNINSTALL = 42;

  private static final int LAYOUT_VMFRAGMENTPROCHOOSEINSTALLAPP = 43;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE1 = 44;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE1 = 45;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE2 = 46;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE3 = 47;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE4 = 48;

  private static final int LAYOUT_VMFRAGMENTVMPRO = 49;

  private static final int LAYOUT_VMITEMAPP = 50;

  private static final int LAYOUT_VMITEMCLOUDBUYVIP = 51;

  private static final int LAYOUT_VMITEMPRESET = 52;

  private static final int LAYOUT_VMITEMPROCHOOSEAPP = 53;

  private static final int LAYOUT_VMITEMPROCHOOSEUNINSTALLAPK = 54;

  private static final int LAYOUT_VMLAYOUTFLOATCLOSEPRO = 55;

  private static final int LAYOUT_VMLAYOUTFLOATWINDOW = 56;

  private static final int LAYOUT_VMLAYOUTPROFLOAT = 57;

  private static final int LAYOUT_VMLAYOUTPROFLOATITEM = 58;

  private static final int LAYOUT_VMLITEDIALOGAPPRENAME = 59;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other, LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.dialog_system_select, LAYOUT_DIALOGSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.fragment_lite_app, LAYOUT_FRAGMENTLITEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.layout_add_cloud_phone_grid, LAYOUT_LAYOUTADDCLOUDPHONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.layout_close_pro_float_view, LAYOUT_LAYOUTCLOSEPROFLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.layout_lite_app_item, LAYOUT_LAYOUTLITEAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_buy2, LAYOUT_VMACTIVITYCLOUDBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_buy, LAYOUT_VMACTIVITYCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_buy_vip, LAYOUT_VMACTIVITYCLOUDBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_choose_app, LAYOUT_VMACTIVITYCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_list, LAYOUT_VMACTIVITYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_phone_control, LAYOUT_VMACTIVITYCLOUDPHONECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_renew, LAYOUT_VMACTIVITYCLOUDRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cp_use_demo, LAYOUT_VMACTIVITYCPUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_lite_choose_app, LAYOUT_VMACTIVITYLITECHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pay, LAYOUT_VMACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pay_fail, LAYOUT_VMACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pay_success, LAYOUT_VMACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pro_choose_app, LAYOUT_VMACTIVITYPROCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_wxnotify, LAYOUT_VMACTIVITYWXNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_cloud_bottom_bar, LAYOUT_VMCLOUDBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_cloud_bottom_bar_land, LAYOUT_VMCLOUDBOTTOMBARLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_cloud_device_grid_layout, LAYOUT_VMCLOUDDEVICEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_app_rename, LAYOUT_VMDIALOGAPPRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_buy_member, LAYOUT_VMDIALOGBUYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_choose_app, LAYOUT_VMDIALOGCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other, LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_long_pressed_menu, LAYOUT_VMDIALOGLONGPRESSEDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_new_user_welfare, LAYOUT_VMDIALOGNEWUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_pay_back, LAYOUT_VMDIALOGPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_vm_guide, LAYOUT_VMDIALOGVMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment, LAYOUT_VMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list_bd, LAYOUT_VMFRAGMENTBUYLISTBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list, LAYOUT_VMFRAGMENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list_hd, LAYOUT_VMFRAGMENTBUYLISTHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_choose_app_install, LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_cloud_choose_app, LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_cloud_phone, LAYOUT_VMFRAGMENTCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_local_vm_31_guide, LAYOUT_VMFRAGMENTLOCALVM31GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_local_vm_31_or_lower_guide, LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_local_vm_34_guide, LAYOUT_VMFRAGMENTLOCALVM34GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_pro_choose_app_un_install, LAYOUT_VMFRAGMENTPROCHOOSEAPPUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_pro_choose_install_app, LAYOUT_VMFRAGMENTPROCHOOSEINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_vm_31_guide1, LAYOUT_VMFRAGMENTVM31GUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_vm_guide1, LAYOUT_VMFRAGMENTVMGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_vm_guide2, LAYOUT_VMFRAGMENTVMGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_vm_guide3, LAYOUT_VMFRAGMENTVMGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_vm_guide4, LAYOUT_VMFRAGMENTVMGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_vm_pro, LAYOUT_VMFRAGMENTVMPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_item_app, LAYOUT_VMITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_item_cloud_buy_vip, LAYOUT_VMITEMCLOUDBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_item_preset, LAYOUT_VMITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_item_pro_choose_app, LAYOUT_VMITEMPROCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_item_pro_choose_uninstall_apk, LAYOUT_VMITEMPROCHOOSEUNINSTALLAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_layout_float_close_pro, LAYOUT_VMLAYOUTFLOATCLOSEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_layout_float_window, LAYOUT_VMLAYOUTFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_layout_pro_float, LAYOUT_VMLAYOUTPROFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_layout_pro_float_item, LAYOUT_VMLAYOUTPROFLOATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_lite_dialog_app_rename, LAYOUT_VMLITEDIALOGAPPRENAME);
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
        case  LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER: {
          if ("layout/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterCloudPhoneExchangeOtherBindingImpl(bindingComponent, view);
          }
          if ("layout-land/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterCloudPhoneExchangeOtherBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMSELECT: {
          if ("layout/dialog_system_select_0".equals(tag)) {
            return new DialogSystemSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLITEAPP: {
          if ("layout/fragment_lite_app_0".equals(tag)) {
            return new FragmentLiteAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCLOUDPHONEGRID: {
          if ("layout/layout_add_cloud_phone_grid_0".equals(tag)) {
            return new LayoutAddCloudPhoneGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_cloud_phone_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOSEPROFLOATVIEW: {
          if ("layout/layout_close_pro_float_view_0".equals(tag)) {
            return new LayoutCloseProFloatViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_close_pro_float_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLITEAPPITEM: {
          if ("layout/layout_lite_app_item_0".equals(tag)) {
            return new LayoutLiteAppItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lite_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY2: {
          if ("layout/vm_activity_cloud_buy2_0".equals(tag)) {
            return new VmActivityCloudBuy2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY: {
          if ("layout/vm_activity_cloud_buy_0".equals(tag)) {
            return new VmActivityCloudBuyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUYVIP: {
          if ("layout/vm_activity_cloud_buy_vip_0".equals(tag)) {
            return new VmActivityCloudBuyVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDCHOOSEAPP: {
          if ("layout/vm_activity_cloud_choose_app_0".equals(tag)) {
            return new VmActivityCloudChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDLIST: {
          if ("layout/vm_activity_cloud_list_0".equals(tag)) {
            return new VmActivityCloudListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDPHONECONTROL: {
          if ("layout/vm_activity_cloud_phone_control_0".equals(tag)) {
            return new VmActivityCloudPhoneControlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDRENEW: {
          if ("layout/vm_activity_cloud_renew_0".equals(tag)) {
            return new VmActivityCloudRenewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCPUSEDEMO: {
          if ("layout/vm_activity_cp_use_demo_0".equals(tag)) {
            return new VmActivityCpUseDemoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_use_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYLITECHOOSEAPP: {
          if ("layout/vm_activity_lite_choose_app_0".equals(tag)) {
            return new VmActivityLiteChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_lite_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAY: {
          if ("layout/vm_activity_pay_0".equals(tag)) {
            return new VmActivityPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYFAIL: {
          if ("layout/vm_activity_pay_fail_0".equals(tag)) {
            return new VmActivityPayFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYSUCCESS: {
          if ("layout/vm_activity_pay_success_0".equals(tag)) {
            return new VmActivityPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPROCHOOSEAPP: {
          if ("layout/vm_activity_pro_choose_app_0".equals(tag)) {
            return new VmActivityProChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pro_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYWXNOTIFY: {
          if ("layout/vm_activity_wxnotify_0".equals(tag)) {
            return new VmActivityWxnotifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_wxnotify is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDBOTTOMBAR: {
          if ("layout/vm_cloud_bottom_bar_0".equals(tag)) {
            return new VmCloudBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDBOTTOMBARLAND: {
          if ("layout/vm_cloud_bottom_bar_land_0".equals(tag)) {
            return new VmCloudBottomBarLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar_land is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDDEVICEGRIDLAYOUT: {
          if ("layout/vm_cloud_device_grid_layout_0".equals(tag)) {
            return new VmCloudDeviceGridLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_device_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGAPPRENAME: {
          if ("layout/vm_dialog_app_rename_0".equals(tag)) {
            return new VmDialogAppRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_app_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGBUYMEMBER: {
          if ("layout/vm_dialog_buy_member_0".equals(tag)) {
            return new VmDialogBuyMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_buy_member is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCHOOSEAPP: {
          if ("layout/vm_dialog_choose_app_0".equals(tag)) {
            return new VmDialogChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER: {
          if ("layout/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
            return new VmDialogCloudPhoneExchangeOtherBindingImpl(bindingComponent, view);
          }
          if ("layout-land/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
            return new VmDialogCloudPhoneExchangeOtherBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGLONGPRESSEDMENU: {
          if ("layout/vm_dialog_long_pressed_menu_0".equals(tag)) {
            return new VmDialogLongPressedMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_long_pressed_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGNEWUSERWELFARE: {
          if ("layout/vm_dialog_new_user_welfare_0".equals(tag)) {
            return new VmDialogNewUserWelfareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_new_user_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGPAYBACK: {
          if ("layout/vm_dialog_pay_back_0".equals(tag)) {
            return new VmDialogPayBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_pay_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMGUIDE: {
          if ("layout/vm_dialog_vm_guide_0".equals(tag)) {
            return new VmDialogVmGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENT: {
          if ("layout/vm_fragment_0".equals(tag)) {
            return new VmFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTBD: {
          if ("layout/vm_fragment_buy_list_bd_0".equals(tag)) {
            return new VmFragmentBuyListBdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_bd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLIST: {
          if ("layout/vm_fragment_buy_list_0".equals(tag)) {
            return new VmFragmentBuyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTHD: {
          if ("layout/vm_fragment_buy_list_hd_0".equals(tag)) {
            return new VmFragmentBuyListHdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL: {
          if ("layout/vm_fragment_choose_app_install_0".equals(tag)) {
            return new VmFragmentChooseAppInstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_choose_app_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP: {
          if ("layout/vm_fragment_cloud_choose_app_0".equals(tag)) {
            return new VmFragmentCloudChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDPHONE: {
          if ("layout/vm_fragment_cloud_phone_0".equals(tag)) {
            return new VmFragmentCloudPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM31GUIDE: {
          if ("layout/vm_fragment_local_vm_31_guide_0".equals(tag)) {
            return new VmFragmentLocalVm31GuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE: {
          if ("layout/vm_fragment_local_vm_31_or_lower_guide_0".equals(tag)) {
            return new VmFragmentLocalVm31OrLowerGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_or_lower_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM34GUIDE: {
          if ("layout/vm_fragment_local_vm_34_guide_0".equals(tag)) {
            return new VmFragmentLocalVm34GuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_34_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTPROCHOOSEAPPUNINSTALL: {
          if ("layout/vm_fragment_pro_choose_app_un_install_0".equals(tag)) {
            return new VmFragmentProChooseAppUnInstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_pro_choose_app_un_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTPROCHOOSEINSTALLAPP: {
          if ("layout/vm_fragment_pro_choose_install_app_0".equals(tag)) {
            return new VmFragmentProChooseInstallAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_pro_choose_install_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE1: {
          if ("layout/vm_fragment_vm_31_guide1_0".equals(tag)) {
            return new VmFragmentVm31Guide1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE1: {
          if ("layout/vm_fragment_vm_guide1_0".equals(tag)) {
            return new VmFragmentVmGuide1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE2: {
          if ("layout/vm_fragment_vm_guide2_0".equals(tag)) {
            return new VmFragmentVmGuide2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE3: {
          if ("layout/vm_fragment_vm_guide3_0".equals(tag)) {
            return new VmFragmentVmGuide3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE4: {
          if ("layout/vm_fragment_vm_guide4_0".equals(tag)) {
            return new VmFragmentVmGuide4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMPRO: {
          if ("layout/vm_fragment_vm_pro_0".equals(tag)) {
            return new VmFragmentVmProBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMAPP: {
          if ("layout/vm_item_app_0".equals(tag)) {
            return new VmItemAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDBUYVIP: {
          if ("layout/vm_item_cloud_buy_vip_0".equals(tag)) {
            return new VmItemCloudBuyVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPRESET: {
          if ("layout/vm_item_preset_0".equals(tag)) {
            return new VmItemPresetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPROCHOOSEAPP: {
          if ("layout/vm_item_pro_choose_app_0".equals(tag)) {
            return new VmItemProChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_pro_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPROCHOOSEUNINSTALLAPK: {
          if ("layout/vm_item_pro_choose_uninstall_apk_0".equals(tag)) {
            return new VmItemProChooseUninstallApkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_pro_choose_uninstall_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTFLOATCLOSEPRO: {
          if ("layout/vm_layout_float_close_pro_0".equals(tag)) {
            return new VmLayoutFloatCloseProBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_float_close_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTFLOATWINDOW: {
          if ("layout/vm_layout_float_window_0".equals(tag)) {
            return new VmLayoutFloatWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTPROFLOAT: {
          if ("layout/vm_layout_pro_float_0".equals(tag)) {
            return new VmLayoutProFloatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_pro_float is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTPROFLOATITEM: {
          if ("layout/vm_layout_pro_float_item_0".equals(tag)) {
            return new VmLayoutProFloatItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_pro_float_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLITEDIALOGAPPRENAME: {
          if ("layout/vm_lite_dialog_app_rename_0".equals(tag)) {
            return new VmLiteDialogAppRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_lite_dialog_app_rename is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      sKeys.put("layout/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/dialog_system_select_0", com.zx.box.vm.R.layout.dialog_system_select);
      sKeys.put("layout/fragment_lite_app_0", com.zx.box.vm.R.layout.fragment_lite_app);
      sKeys.put("layout/layout_add_cloud_phone_grid_0", com.zx.box.vm.R.layout.layout_add_cloud_phone_grid);
      sKeys.put("layout/layout_close_pro_float_view_0", com.zx.box.vm.R.layout.layout_close_pro_float_view);
      sKeys.put("layout/layout_lite_app_item_0", com.zx.box.vm.R.layout.layout_lite_app_item);
      sKeys.put("layout/vm_activity_cloud_buy2_0", com.zx.box.vm.R.layout.vm_activity_cloud_buy2);
      sKeys.put("layout/vm_activity_cloud_buy_0", com.zx.box.vm.R.layout.vm_activity_cloud_buy);
      sKeys.put("layout/vm_activity_cloud_buy_vip_0", com.zx.box.vm.R.layout.vm_activity_cloud_buy_vip);
      sKeys.put("layout/vm_activity_cloud_choose_app_0", com.zx.box.vm.R.layout.vm_activity_cloud_choose_app);
      sKeys.put("layout/vm_activity_cloud_list_0", com.zx.box.vm.R.layout.vm_activity_cloud_list);
      sKeys.put("layout/vm_activity_cloud_phone_control_0", com.zx.box.vm.R.layout.vm_activity_cloud_phone_control);
      sKeys.put("layout/vm_activity_cloud_renew_0", com.zx.box.vm.R.layout.vm_activity_cloud_renew);
      sKeys.put("layout/vm_activity_cp_use_demo_0", com.zx.box.vm.R.layout.vm_activity_cp_use_demo);
      sKeys.put("layout/vm_activity_lite_choose_app_0", com.zx.box.vm.R.layout.vm_activity_lite_choose_app);
      sKeys.put("layout/vm_activity_pay_0", com.zx.box.vm.R.layout.vm_activity_pay);
      sKeys.put("layout/vm_activity_pay_fail_0", com.zx.box.vm.R.layout.vm_activity_pay_fail);
      sKeys.put("layout/vm_activity_pay_success_0", com.zx.box.vm.R.layout.vm_activity_pay_success);
      sKeys.put("layout/vm_activity_pro_choose_app_0", com.zx.box.vm.R.layout.vm_activity_pro_choose_app);
      sKeys.put("layout/vm_activity_wxnotify_0", com.zx.box.vm.R.layout.vm_activity_wxnotify);
      sKeys.put("layout/vm_cloud_bottom_bar_0", com.zx.box.vm.R.layout.vm_cloud_bottom_bar);
      sKeys.put("layout/vm_cloud_bottom_bar_land_0", com.zx.box.vm.R.layout.vm_cloud_bottom_bar_land);
      sKeys.put("layout/vm_cloud_device_grid_layout_0", com.zx.box.vm.R.layout.vm_cloud_device_grid_layout);
      sKeys.put("layout/vm_dialog_app_rename_0", com.zx.box.vm.R.layout.vm_dialog_app_rename);
      sKeys.put("layout/vm_dialog_buy_member_0", com.zx.box.vm.R.layout.vm_dialog_buy_member);
      sKeys.put("layout/vm_dialog_choose_app_0", com.zx.box.vm.R.layout.vm_dialog_choose_app);
      sKeys.put("layout/vm_dialog_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout-land/vm_dialog_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_long_pressed_menu_0", com.zx.box.vm.R.layout.vm_dialog_long_pressed_menu);
      sKeys.put("layout/vm_dialog_new_user_welfare_0", com.zx.box.vm.R.layout.vm_dialog_new_user_welfare);
      sKeys.put("layout/vm_dialog_pay_back_0", com.zx.box.vm.R.layout.vm_dialog_pay_back);
      sKeys.put("layout/vm_dialog_vm_guide_0", com.zx.box.vm.R.layout.vm_dialog_vm_guide);
      sKeys.put("layout/vm_fragment_0", com.zx.box.vm.R.layout.vm_fragment);
      sKeys.put("layout/vm_fragment_buy_list_bd_0", com.zx.box.vm.R.layout.vm_fragment_buy_list_bd);
      sKeys.put("layout/vm_fragment_buy_list_0", com.zx.box.vm.R.layout.vm_fragment_buy_list);
      sKeys.put("layout/vm_fragment_buy_list_hd_0", com.zx.box.vm.R.layout.vm_fragment_buy_list_hd);
      sKeys.put("layout/vm_fragment_choose_app_install_0", com.zx.box.vm.R.layout.vm_fragment_choose_app_install);
      sKeys.put("layout/vm_fragment_cloud_choose_app_0", com.zx.box.vm.R.layout.vm_fragment_cloud_choose_app);
      sKeys.put("layout/vm_fragment_cloud_phone_0", com.zx.box.vm.R.layout.vm_fragment_cloud_phone);
      sKeys.put("layout/vm_fragment_local_vm_31_guide_0", com.zx.box.vm.R.layout.vm_fragment_local_vm_31_guide);
      sKeys.put("layout/vm_fragment_local_vm_31_or_lower_guide_0", com.zx.box.vm.R.layout.vm_fragment_local_vm_31_or_lower_guide);
      sKeys.put("layout/vm_fragment_local_vm_34_guide_0", com.zx.box.vm.R.layout.vm_fragment_local_vm_34_guide);
      sKeys.put("layout/vm_fragment_pro_choose_app_un_install_0", com.zx.box.vm.R.layout.vm_fragment_pro_choose_app_un_install);
      sKeys.put("layout/vm_fragment_pro_choose_install_app_0", com.zx.box.vm.R.layout.vm_fragment_pro_choose_install_app);
      sKeys.put("layout/vm_fragment_vm_31_guide1_0", com.zx.box.vm.R.layout.vm_fragment_vm_31_guide1);
      sKeys.put("layout/vm_fragment_vm_guide1_0", com.zx.box.vm.R.layout.vm_fragment_vm_guide1);
      sKeys.put("layout/vm_fragment_vm_guide2_0", com.zx.box.vm.R.layout.vm_fragment_vm_guide2);
      sKeys.put("layout/vm_fragment_vm_guide3_0", com.zx.box.vm.R.layout.vm_fragment_vm_guide3);
      sKeys.put("layout/vm_fragment_vm_guide4_0", com.zx.box.vm.R.layout.vm_fragment_vm_guide4);
      sKeys.put("layout/vm_fragment_vm_pro_0", com.zx.box.vm.R.layout.vm_fragment_vm_pro);
      sKeys.put("layout/vm_item_app_0", com.zx.box.vm.R.layout.vm_item_app);
      sKeys.put("layout/vm_item_cloud_buy_vip_0", com.zx.box.vm.R.layout.vm_item_cloud_buy_vip);
      sKeys.put("layout/vm_item_preset_0", com.zx.box.vm.R.layout.vm_item_preset);
      sKeys.put("layout/vm_item_pro_choose_app_0", com.zx.box.vm.R.layout.vm_item_pro_choose_app);
      sKeys.put("layout/vm_item_pro_choose_uninstall_apk_0", com.zx.box.vm.R.layout.vm_item_pro_choose_uninstall_apk);
      sKeys.put("layout/vm_layout_float_close_pro_0", com.zx.box.vm.R.layout.vm_layout_float_close_pro);
      sKeys.put("layout/vm_layout_float_window_0", com.zx.box.vm.R.layout.vm_layout_float_window);
      sKeys.put("layout/vm_layout_pro_float_0", com.zx.box.vm.R.layout.vm_layout_pro_float);
      sKeys.put("layout/vm_layout_pro_float_item_0", com.zx.box.vm.R.layout.vm_layout_pro_float_item);
      sKeys.put("layout/vm_lite_dialog_app_rename_0", com.zx.box.vm.R.layout.vm_lite_dialog_app_rename);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
