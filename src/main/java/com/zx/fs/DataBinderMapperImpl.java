/*
 * Supplies the data binding mapper for this module. It has no binding layouts of its own, so
 * layout lookups find nothing and both getDataBinder overloads end by returning null.
 * collectDependencies returns the mappers of the library and feature modules so the framework can
 * search those for layouts and binding ids. convertBrIdToString reads InnerBrLookup, which mirrors
 * BR's ids, and getLayoutId reads InnerLayoutIdLookup, which is empty.
 */
package com.zx.fs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Stays empty, since nothing is put after creation, so get returns its default 0 and the tag
   * checks below never throw.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 only sizes the starting array; five mappers are added and the list grows
    // if more are.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is another module's mapper, so returning them lets bindings for that module's
    // layouts and ids be found through this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // not in the build yet (its bindings don't compile); the app's mapper adds it once it is
    // result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.main.DataBinderMapperImpl());
    result.add(new com.zx.box.mine.DataBinderMapperImpl());
    // not in the build yet (its bindings don't compile); the app's mapper adds it once it is
    // result.add(new com.zx.box.vm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so anything outside 0 to 75 gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag check runs only for layouts listed in tagRequiredLayouts. Returning null means this
    // module creates no binding for any layout id.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout, and the map is never consulted.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every tag currently resolves to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read below, which on an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 76 matches the 76 BR ids put below.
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

    /**
     * Private constructor; the class is only a holder for the static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Created with capacity 0 and never filled, so every lookup misses.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
