/*
 * Connects the login module's layout resources to their generated binding classes for the androidx
 * data-binding runtime. getDataBinder translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local constant from 1 to 13. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl; ids not in the table return
 * null. getLayoutId goes the other way, from tag string to layout id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a variable id into its name through InnerBrLookup.
 * collectDependencies lists further library mappers that the runtime can consult for layouts this
 * one does not know.
 */
package com.zx.box.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.databinding.LoginActivityAccountLoginBindingImpl;
import com.zx.box.login.databinding.LoginActivityAccountNotBindPhoneBindingImpl;
import com.zx.box.login.databinding.LoginActivityAccountRegisterBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdAccountBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdCheckBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdHelpBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdResetBindingImpl;
import com.zx.box.login.databinding.LoginActivityLoginBindingImpl;
import com.zx.box.login.databinding.LoginActivityWelcomeBindingImpl;
import com.zx.box.login.databinding.LoginFragmentWelcomeBindingImpl;
import com.zx.box.login.databinding.LoginItemAccountListBindingImpl;
import com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBindingImpl;
import com.zx.box.login.databinding.VmAddDesktopDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_LOGINACTIVITYACCOUNTLOGIN = 1;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE = 2;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTREGISTER = 3;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT = 4;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDCHECK = 5;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDHELP = 6;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDRESET = 7;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 8;

  private static final int LAYOUT_LOGINACTIVITYWELCOME = 9;

  private static final int LAYOUT_LOGINFRAGMENTWELCOME = 10;

  private static final int LAYOUT_LOGINITEMACCOUNTLIST = 11;

  private static final int LAYOUT_LOGINLAYOUTPHONENUMLOGIN = 12;

  private static final int LAYOUT_VMADDDESKTOPDIALOG = 13;

  /**
   * Sized for the 13 layouts; filled once in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are R.layout values from the module's resources; values are the local constants that
    // the switch in getDataBinder branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_login, LAYOUT_LOGINACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_not_bind_phone, LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_register, LAYOUT_LOGINACTIVITYACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_account, LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_check, LAYOUT_LOGINACTIVITYFORGETPWDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_help, LAYOUT_LOGINACTIVITYFORGETPWDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_reset, LAYOUT_LOGINACTIVITYFORGETPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_welcome, LAYOUT_LOGINACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_fragment_welcome, LAYOUT_LOGINFRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_item_account_list, LAYOUT_LOGINITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_layout_phone_num_login, LAYOUT_LOGINLAYOUTPHONENUMLOGIN);
    // vm_add_desktop_dialog is registered alongside the login layouts, so this mapper binds it
    // too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.vm_add_desktop_dialog, LAYOUT_VMADDDESKTOPDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each returned mapper covers its own library's layouts; here these are the androidx
    // base-adapters mapper and the one in com.chad.library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // not in the build yet (its bindings don't compile); the app's mapper adds it once it is
    // result.add(new com.zx.box.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it holds no entry for, so an unknown id yields null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module maps to 0 here, skips the whole block and ends at null,
    // leaving it to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares against it, so a null tag
      // fails for any known layout before a case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYACCOUNTLOGIN: {
          // The tag must equal this string exactly, folder prefix and _0 suffix included; for
          // example, a view tagged "layout/login_activity_account_login_0" and passed with
          // R.layout.login_activity_account_login yields a LoginActivityAccountLoginBindingImpl.
          if ("layout/login_activity_account_login_0".equals(tag)) {
            return new LoginActivityAccountLoginBindingImpl(bindingComponent, view);
          }
          // A tag that does not match throws instead of returning null, so a view whose tag
          // belongs to another layout is never bound with this class.
          throw new IllegalArgumentException("The tag for login_activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE: {
          if ("layout/login_activity_account_not_bind_phone_0".equals(tag)) {
            return new LoginActivityAccountNotBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_not_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTREGISTER: {
          if ("layout/login_activity_account_register_0".equals(tag)) {
            return new LoginActivityAccountRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT: {
          if ("layout/login_activity_forget_pwd_account_0".equals(tag)) {
            return new LoginActivityForgetPwdAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDCHECK: {
          if ("layout/login_activity_forget_pwd_check_0".equals(tag)) {
            return new LoginActivityForgetPwdCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDHELP: {
          if ("layout/login_activity_forget_pwd_help_0".equals(tag)) {
            return new LoginActivityForgetPwdHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDRESET: {
          if ("layout/login_activity_forget_pwd_reset_0".equals(tag)) {
            return new LoginActivityForgetPwdResetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_reset is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: one exact tag, one BindingImpl, otherwise an
        // exception.
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYWELCOME: {
          if ("layout/login_activity_welcome_0".equals(tag)) {
            return new LoginActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTWELCOME: {
          if ("layout/login_fragment_welcome_0".equals(tag)) {
            return new LoginFragmentWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMACCOUNTLIST: {
          if ("layout/login_item_account_list_0".equals(tag)) {
            return new LoginItemAccountListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_item_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTPHONENUMLOGIN: {
          if ("layout/login_layout_phone_num_login_0".equals(tag)) {
            return new LoginLayoutPhoneNumLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_phone_num_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VMADDDESKTOPDIALOG: {
          if ("layout/vm_add_desktop_dialog_0".equals(tag)) {
            return new VmAddDesktopDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vm_add_desktop_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown one give 0, which is the not-found answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so for a known layout with a tagged first view this method still
      // returns null; none of the 13 layouts is bound from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds 23 entries, ids 0 to 22, each paired with a variable name; convertBrIdToString reads
     * it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activeText");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "delClick");
      sKeys.put(6, "gameVo");
      sKeys.put(7, "guide");
      sKeys.put(8, "hint");
      sKeys.put(9, "isCloudGame");
      sKeys.put(10, "isDisableStatus");
      sKeys.put(11, "isFull");
      sKeys.put(12, "isShow");
      sKeys.put(13, "item");
      sKeys.put(14, "loadVisibility");
      sKeys.put(15, "normalText");
      sKeys.put(16, "progress");
      sKeys.put(17, "qrUrl");
      sKeys.put(18, "smsCode");
      sKeys.put(19, "status");
      sKeys.put(20, "tvString");
      sKeys.put(21, "url");
      sKeys.put(22, "viewModel");
    }

    /**
     * Private constructor: the class only holds the static table and cannot be instantiated from
     * outside.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Its 13 keys are the same tag strings getDataBinder compares against, so
     * getLayoutId("layout/login_activity_login_0") returns R.layout.login_activity_login. Passing
     * that id back with a view tagged the same way builds a LoginActivityLoginBindingImpl.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/login_activity_account_login_0", com.zx.box.login.R.layout.login_activity_account_login);
      sKeys.put("layout/login_activity_account_not_bind_phone_0", com.zx.box.login.R.layout.login_activity_account_not_bind_phone);
      sKeys.put("layout/login_activity_account_register_0", com.zx.box.login.R.layout.login_activity_account_register);
      sKeys.put("layout/login_activity_forget_pwd_account_0", com.zx.box.login.R.layout.login_activity_forget_pwd_account);
      sKeys.put("layout/login_activity_forget_pwd_check_0", com.zx.box.login.R.layout.login_activity_forget_pwd_check);
      sKeys.put("layout/login_activity_forget_pwd_help_0", com.zx.box.login.R.layout.login_activity_forget_pwd_help);
      sKeys.put("layout/login_activity_forget_pwd_reset_0", com.zx.box.login.R.layout.login_activity_forget_pwd_reset);
      sKeys.put("layout/login_activity_login_0", com.zx.box.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_welcome_0", com.zx.box.login.R.layout.login_activity_welcome);
      sKeys.put("layout/login_fragment_welcome_0", com.zx.box.login.R.layout.login_fragment_welcome);
      sKeys.put("layout/login_item_account_list_0", com.zx.box.login.R.layout.login_item_account_list);
      sKeys.put("layout/login_layout_phone_num_login_0", com.zx.box.login.R.layout.login_layout_phone_num_login);
      sKeys.put("layout/vm_add_desktop_dialog_0", com.zx.box.login.R.layout.vm_add_desktop_dialog);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
