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
import com.zx.box.vm.databinding.VmActivityCpUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogPayBackBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListHdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the vm module's layouts to their binding classes, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER = 1;

  private static final int LAYOUT_DIALOGSYSTEMSELECT = 2;

  private static final int LAYOUT_VMACTIVITYCPUSEDEMO = 3;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER = 4;

  private static final int LAYOUT_VMDIALOGPAYBACK = 5;

  private static final int LAYOUT_VMFRAGMENTBUYLISTBD = 6;

  private static final int LAYOUT_VMFRAGMENTBUYLISTHD = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other, LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.dialog_system_select, LAYOUT_DIALOGSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_activity_cp_use_demo, LAYOUT_VMACTIVITYCPUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other, LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_dialog_pay_back, LAYOUT_VMDIALOGPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list_bd, LAYOUT_VMFRAGMENTBUYLISTBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.vm.R.layout.vm_fragment_buy_list_hd, LAYOUT_VMFRAGMENTBUYLISTHD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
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
        case  LAYOUT_VMACTIVITYCPUSEDEMO: {
          if ("layout/vm_activity_cp_use_demo_0".equals(tag)) {
            return new VmActivityCpUseDemoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_use_demo is invalid. Received: " + tag);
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
        case  LAYOUT_VMDIALOGPAYBACK: {
          if ("layout/vm_dialog_pay_back_0".equals(tag)) {
            return new VmDialogPayBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_pay_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTBD: {
          if ("layout/vm_fragment_buy_list_bd_0".equals(tag)) {
            return new VmFragmentBuyListBdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_bd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTHD: {
          if ("layout/vm_fragment_buy_list_hd_0".equals(tag)) {
            return new VmFragmentBuyListHdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_hd is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/dialog_system_select_0", com.zx.box.vm.R.layout.dialog_system_select);
      sKeys.put("layout/vm_activity_cp_use_demo_0", com.zx.box.vm.R.layout.vm_activity_cp_use_demo);
      sKeys.put("layout/vm_dialog_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout-land/vm_dialog_cloud_phone_exchange_other_0", com.zx.box.vm.R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_pay_back_0", com.zx.box.vm.R.layout.vm_dialog_pay_back);
      sKeys.put("layout/vm_fragment_buy_list_bd_0", com.zx.box.vm.R.layout.vm_fragment_buy_list_bd);
      sKeys.put("layout/vm_fragment_buy_list_hd_0", com.zx.box.vm.R.layout.vm_fragment_buy_list_hd);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
