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
import com.zx.box.vm.databinding.VmActivityCloudBuyBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuy2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudListBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudPhoneControlBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayFailBindingImpl;
import com.zx.box.vm.databinding.VmActivityPaySuccessBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogPayBackBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListHdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. Layouts not in its tables return
 * null or 0, and collectDependencies lists the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER = 1;

  private static final int LAYOUT_DIALOGSYSTEMSELECT = 2;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY = 3;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY2 = 4;

  private static final int LAYOUT_VMACTIVITYCLOUDLIST = 5;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONECONTROL = 6;

  private static final int LAYOUT_VMACTIVITYCLOUDRENEW = 7;

  private static final int LAYOUT_VMACTIVITYCPUSEDEMO = 8;

  private static final int LAYOUT_VMACTIVITYPAY = 9;

  private static final int LAYOUT_VMACTIVITYPAYFAIL = 10;

  private static final int LAYOUT_VMACTIVITYPAYSUCCESS = 11;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER = 12;

  private static final int LAYOUT_VMDIALOGPAYBACK = 13;

  private static final int LAYOUT_VMFRAGMENTBUYLIST = 14;

  private static final int LAYOUT_VMFRAGMENTBUYLISTBD = 15;

  private static final int LAYOUT_VMFRAGMENTBUYLISTHD = 16;

  private static final int LAYOUT_VMFRAGMENTCLOUDPHONE = 17;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the layout
   * is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other, LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.dialog_system_select, LAYOUT_DIALOGSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_buy, LAYOUT_VMACTIVITYCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_buy2, LAYOUT_VMACTIVITYCLOUDBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_list, LAYOUT_VMACTIVITYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_phone_control, LAYOUT_VMACTIVITYCLOUDPHONECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cloud_renew, LAYOUT_VMACTIVITYCLOUDRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cp_use_demo, LAYOUT_VMACTIVITYCPUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pay, LAYOUT_VMACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pay_fail, LAYOUT_VMACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_pay_success, LAYOUT_VMACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other, LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_pay_back, LAYOUT_VMDIALOGPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list, LAYOUT_VMFRAGMENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list_bd, LAYOUT_VMFRAGMENTBUYLISTBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list_hd, LAYOUT_VMFRAGMENTBUYLISTHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_cloud_phone, LAYOUT_VMFRAGMENTCLOUDPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id outside this table returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant, for example "layout/vm_activity_pay_0". A wrong
      // tag throws instead of building the wrong binding class over a different view tree.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER: {
          if ("layout-land/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterCloudPhoneExchangeOtherBindingLandImpl(component, view);
          }
          if ("layout/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterCloudPhoneExchangeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMSELECT: {
          if ("layout/dialog_system_select_0".equals(tag)) {
            return new DialogSystemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY: {
          if ("layout/vm_activity_cloud_buy_0".equals(tag)) {
            return new VmActivityCloudBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY2: {
          if ("layout/vm_activity_cloud_buy2_0".equals(tag)) {
            return new VmActivityCloudBuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDLIST: {
          if ("layout/vm_activity_cloud_list_0".equals(tag)) {
            return new VmActivityCloudListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDPHONECONTROL: {
          if ("layout/vm_activity_cloud_phone_control_0".equals(tag)) {
            return new VmActivityCloudPhoneControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDRENEW: {
          if ("layout/vm_activity_cloud_renew_0".equals(tag)) {
            return new VmActivityCloudRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCPUSEDEMO: {
          if ("layout/vm_activity_cp_use_demo_0".equals(tag)) {
            return new VmActivityCpUseDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_use_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAY: {
          if ("layout/vm_activity_pay_0".equals(tag)) {
            return new VmActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYFAIL: {
          if ("layout/vm_activity_pay_fail_0".equals(tag)) {
            return new VmActivityPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYSUCCESS: {
          if ("layout/vm_activity_pay_success_0".equals(tag)) {
            return new VmActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER: {
          if ("layout-land/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
            return new VmDialogCloudPhoneExchangeOtherBindingLandImpl(component, view);
          }
          if ("layout/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
            return new VmDialogCloudPhoneExchangeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGPAYBACK: {
          if ("layout/vm_dialog_pay_back_0".equals(tag)) {
            return new VmDialogPayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_pay_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLIST: {
          if ("layout/vm_fragment_buy_list_0".equals(tag)) {
            return new VmFragmentBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTBD: {
          if ("layout/vm_fragment_buy_list_bd_0".equals(tag)) {
            return new VmFragmentBuyListBdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_bd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTHD: {
          if ("layout/vm_fragment_buy_list_hd_0".equals(tag)) {
            return new VmFragmentBuyListHdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDPHONE: {
          if ("layout/vm_fragment_cloud_phone_0".equals(tag)) {
            return new VmFragmentCloudPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_phone is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For the layouts listed here, this method also returns
    // null once the first view's tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value getDataBinder treats
    // as outside this table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The vm layouts include the common button layout and use the adapter library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys must match the constants in BR, 0 to 75, so 76 entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(76);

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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must be the exact tag strings getDataBinder compares against, or getLayoutId reports 0
     * for a valid layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/dialog_system_select_0", com.zx.box.vm.R.layout.dialog_system_select);
      sKeys.put("layout/vm_activity_cloud_buy_0", com.zx.box.vm.R.layout.vm_activity_cloud_buy);
      sKeys.put("layout/vm_activity_cloud_buy2_0", com.zx.box.vm.R.layout.vm_activity_cloud_buy2);
      sKeys.put("layout/vm_activity_cloud_list_0", com.zx.box.vm.R.layout.vm_activity_cloud_list);
      sKeys.put("layout/vm_activity_cloud_phone_control_0", com.zx.box.vm.R.layout.vm_activity_cloud_phone_control);
      sKeys.put("layout/vm_activity_cloud_renew_0", com.zx.box.vm.R.layout.vm_activity_cloud_renew);
      sKeys.put("layout/vm_activity_cp_use_demo_0", com.zx.box.vm.R.layout.vm_activity_cp_use_demo);
      sKeys.put("layout/vm_activity_pay_0", com.zx.box.vm.R.layout.vm_activity_pay);
      sKeys.put("layout/vm_activity_pay_fail_0", com.zx.box.vm.R.layout.vm_activity_pay_fail);
      sKeys.put("layout/vm_activity_pay_success_0", com.zx.box.vm.R.layout.vm_activity_pay_success);
      sKeys.put("layout-land/vm_dialog_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_pay_back_0", com.zx.box.vm.R.layout.vm_dialog_pay_back);
      sKeys.put("layout/vm_fragment_buy_list_0", com.zx.box.vm.R.layout.vm_fragment_buy_list);
      sKeys.put("layout/vm_fragment_buy_list_bd_0", com.zx.box.vm.R.layout.vm_fragment_buy_list_bd);
      sKeys.put("layout/vm_fragment_buy_list_hd_0", com.zx.box.vm.R.layout.vm_fragment_buy_list_hd);
      sKeys.put("layout/vm_fragment_cloud_phone_0", com.zx.box.vm.R.layout.vm_fragment_cloud_phone);
    }

    private InnerLayoutIdLookup() {}
  }
}
