/*
 * Turns an inflated view of one of this module's six layouts into its binding object. It also
 * answers two reverse lookups: the layout id for a root tag, and the property name for a BR id. A
 * layout resource id is first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the root view's tag then decides which binding class is built. Layouts outside this module
 * are left to the mappers listed by collectDependencies.
 */
package com.zx.box.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.databinding.ActivityNewMainBindingImpl;
import com.zx.box.main.databinding.LayoutLiteLoadPagerBindingImpl;
import com.zx.box.main.databinding.MainActivityMainBindingImpl;
import com.zx.box.main.databinding.MainLayoutBottomNavBindingImpl;
import com.zx.box.main.databinding.MainLayoutBottomNavNewBindingImpl;
import com.zx.box.main.databinding.MainLayoutPopCloudTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYNEWMAIN = 1;

  private static final int LAYOUT_LAYOUTLITELOADPAGER = 2;

  private static final int LAYOUT_MAINACTIVITYMAIN = 3;

  private static final int LAYOUT_MAINLAYOUTBOTTOMNAV = 4;

  private static final int LAYOUT_MAINLAYOUTBOTTOMNAVNEW = 5;

  private static final int LAYOUT_MAINLAYOUTPOPCLOUDTIP = 6;

  /**
   * Maps a layout resource id to its local number; sized for the six layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Adding a layout needs an entry here, a constant above, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lite_load_pager, LAYOUT_LAYOUTLITELOADPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_bottom_nav, LAYOUT_MAINLAYOUTBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_bottom_nav_new, LAYOUT_MAINLAYOUTBOTTOMNAVNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_pop_cloud_tip, LAYOUT_MAINLAYOUTPOPCLOUDTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.main_activity_main yields 3 and reaches the LAYOUT_MAINACTIVITYMAIN
    // case, while a layout this module does not own yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the layout root identifies the layout variant, so an untagged root cannot be
      // matched and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWMAIN: {
          // Only the _0 variant is accepted; a root of this layout with any other tag raises
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLITELOADPAGER: {
          if ("layout/layout_lite_load_pager_0".equals(tag)) {
            return new LayoutLiteLoadPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lite_load_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTBOTTOMNAV: {
          if ("layout/main_layout_bottom_nav_0".equals(tag)) {
            return new MainLayoutBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTBOTTOMNAVNEW: {
          if ("layout/main_layout_bottom_nav_new_0".equals(tag)) {
            return new MainLayoutBottomNavNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_bottom_nav_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTPOPCLOUDTIP: {
          if ("layout/main_layout_pop_cloud_tip_0".equals(tag)) {
            return new MainLayoutPopCloudTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_pop_cloud_tip is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a layout this module owns, the multi-root path only checks that the first view has
    // a tag; no case here builds a binding, so the result is null either way.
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
    // A null tag, or a tag not in InnerLayoutIdLookup, gives 0, the same value that marks an
    // unowned layout in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 75, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, covering bindings from the libraries and modules this one uses; the
    // initial capacity of 6 leaves room for the two commented-out entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // not in the build yet (its bindings don't compile); the app's mapper adds it once it is
    // result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.mine.DataBinderMapperImpl());
    // not in the build yet (its bindings don't compile); the app's mapper adds it once it is
    // result.add(new com.zx.box.vm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: each id from 0 to 75 maps back to its property name, so the keys and names here
   * must match BR exactly.
   */
  public static class InnerBrLookup {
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

    /**
     * Private so the class serves only as a holder for the static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: it maps a root tag string to the layout resource
     * id, with one entry for each owned layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_new_main_0", com.zx.box.main.R.layout.activity_new_main);
      sKeys.put("layout/layout_lite_load_pager_0", com.zx.box.main.R.layout.layout_lite_load_pager);
      sKeys.put("layout/main_activity_main_0", com.zx.box.main.R.layout.main_activity_main);
      sKeys.put("layout/main_layout_bottom_nav_0", com.zx.box.main.R.layout.main_layout_bottom_nav);
      sKeys.put("layout/main_layout_bottom_nav_new_0", com.zx.box.main.R.layout.main_layout_bottom_nav_new);
      sKeys.put("layout/main_layout_pop_cloud_tip_0", com.zx.box.main.R.layout.main_layout_pop_cloud_tip);
    }

    private InnerLayoutIdLookup() {}
  }
}
