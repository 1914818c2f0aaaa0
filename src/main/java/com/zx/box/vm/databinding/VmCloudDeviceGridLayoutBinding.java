/*
 * Holds typed references to every view of the R.layout.vm_cloud_device_grid_layout cell, plus
 * three bindable inputs: a column number, a CloudDeviceGridVo item and an ObservableBoolean for
 * the expiring-soon tip. Callers get an instance from an inflate overload or from bind on an
 * existing view. Both routes pass the layout id to ViewDataBinding, which creates the concrete
 * subclass and hands it the views. That subclass implements the three setters, while the getters
 * here just return the last stored value. The view fields never change after construction, so they
 * can be read at any time.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;

public abstract class VmCloudDeviceGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout blackContainer;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnClose1;

  @NonNull
  public final TextView btnCloudRenew;

  @NonNull
  public final ImageView btnDowngrading2;

  @NonNull
  public final ImageView btnDowngrading3;

  @NonNull
  public final TextView btnExchangeNewPhone;

  @NonNull
  public final TextView btnExchangeNewPhoneMaintenance;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew1;

  @NonNull
  public final ImageView btnNotice2;

  @NonNull
  public final ImageView btnNotice3;

  @NonNull
  public final TextView btnReplaceNewCp;

  @NonNull
  public final ImageView btnUpgrade2;

  @NonNull
  public final ImageView btnUpgrade3;

  @NonNull
  public final ShapeConstraintLayout clDefaultBg;

  @NonNull
  public final ShapeConstraintLayout clExpired;

  @NonNull
  public final ShapeConstraintLayout clExpiringSoon;

  @NonNull
  public final ConstraintLayout failTool;

  @NonNull
  public final ImageView icWarmExpiringSoon;

  @NonNull
  public final ImageView ivCloudEdit;

  @NonNull
  public final ImageView ivCpInstallError;

  @NonNull
  public final ImageView ivMaintenance;

  /**
   * Typed as LinearLayout, not an image view, so code using it gets container methods only;
   * ivRenew below has the same type.
   */
  @NonNull
  public final LinearLayout ivRefresh;

  @NonNull
  public final LinearLayout ivRenew;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final ImageView ivRestart;

  /**
   * Typed as RoundedImageView from the common widget package. If the view for this id changes
   * class in the layout, this field and the matching constructor parameter must change with it.
   */
  @NonNull
  public final RoundedImageView ivRtcFrame;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LinearLayoutCompat llGridCpTool;

  @NonNull
  public final ShapeConstraintLayout llMaintenance;

  @NonNull
  public final ShapeConstraintLayout llReboot;

  @NonNull
  public final ShapeConstraintLayout llRepair;

  @NonNull
  public final LinearLayout llRepairContainer;

  @NonNull
  public final ShapeConstraintLayout llSwitch;

  /**
   * A separate ConstraintLayout field; getRoot() returns the _root passed to the constructor, not
   * necessarily this view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ShapeTextView stPlay;

  @NonNull
  public final ShapeConstraintLayout svTop;

  @NonNull
  public final TextView tvCpInstallError;

  @NonNull
  public final TextView tvCpInstallErrorRetryHorizontal;

  @NonNull
  public final TextView tvCpInstallErrorRetryVertical;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceTime;

  @NonNull
  public final TextView tvExchangePhoneTip;

  @NonNull
  public final TextView tvExpiringSoonTips;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvRepairAdvise;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final HtmlTagTextView tvTips;

  /**
   * Declared as a plain View, so only generic View calls such as visibility or background apply to
   * it.
   */
  @NonNull
  public final View viewDefaultIcon;

  /**
   * Bindable inputs start as null and are only replaced by the concrete setters; the getters below
   * read these fields directly.
   */
  @Bindable
  public Integer mColumn;

  @Bindable
  public CloudDeviceGridVo mItem;

  /**
   * Held as an ObservableBoolean rather than a Boolean, so the owner can keep and toggle one
   * shared instance; how its changes reach views is decided by the concrete setter.
   */
  @Bindable
  public ObservableBoolean mShowExpiringSoonTips;

  /**
   * Takes one view per field, in field order, and stores each unchanged; _bindingComponent and
   * _localFieldCount go to ViewDataBinding, the count being how many observable slots the subclass
   * can register.
   */
  public VmCloudDeviceGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout blackContainer, TextView btnClose, TextView btnClose1, TextView btnCloudRenew,
      ImageView btnDowngrading2, ImageView btnDowngrading3, TextView btnExchangeNewPhone,
      TextView btnExchangeNewPhoneMaintenance, TextView btnExpiringSoonCloudRenew,
      TextView btnExpiringSoonCloudRenew1, ImageView btnNotice2, ImageView btnNotice3, TextView btnReplaceNewCp,
      ImageView btnUpgrade2, ImageView btnUpgrade3, ShapeConstraintLayout clDefaultBg, ShapeConstraintLayout clExpired,
      ShapeConstraintLayout clExpiringSoon, ConstraintLayout failTool, ImageView icWarmExpiringSoon, ImageView ivCloudEdit,
      ImageView ivCpInstallError, ImageView ivMaintenance, LinearLayout ivRefresh, LinearLayout ivRenew,
      ImageView ivRepair, ImageView ivRestart, RoundedImageView ivRtcFrame, ImageView ivSwitch, ImageView ivWarn,
      LinearLayoutCompat llGridCpTool, ShapeConstraintLayout llMaintenance, ShapeConstraintLayout llReboot,
      ShapeConstraintLayout llRepair, LinearLayout llRepairContainer, ShapeConstraintLayout llSwitch,
      ConstraintLayout rootContainer, ShapeTextView stPlay, ShapeConstraintLayout svTop, TextView tvCpInstallError,
      TextView tvCpInstallErrorRetryHorizontal, TextView tvCpInstallErrorRetryVertical, AppCompatTextView tvDeviceName,
      AppCompatTextView tvDeviceTime, TextView tvExchangePhoneTip, TextView tvExpiringSoonTips, TextView tvMaintenance,
      TextView tvRepair, TextView tvRepairAdvise, TextView tvRepairTime, TextView tvRepairTip, TextView tvRestart,
      TextView tvSwitch, HtmlTagTextView tvTips, View viewDefaultIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackContainer = blackContainer;
    this.btnClose = btnClose;
    this.btnClose1 = btnClose1;
    this.btnCloudRenew = btnCloudRenew;
    this.btnDowngrading2 = btnDowngrading2;
    this.btnDowngrading3 = btnDowngrading3;
    this.btnExchangeNewPhone = btnExchangeNewPhone;
    this.btnExchangeNewPhoneMaintenance = btnExchangeNewPhoneMaintenance;
    this.btnExpiringSoonCloudRenew = btnExpiringSoonCloudRenew;
    this.btnExpiringSoonCloudRenew1 = btnExpiringSoonCloudRenew1;
    this.btnNotice2 = btnNotice2;
    this.btnNotice3 = btnNotice3;
    this.btnReplaceNewCp = btnReplaceNewCp;
    this.btnUpgrade2 = btnUpgrade2;
    this.btnUpgrade3 = btnUpgrade3;
    this.clDefaultBg = clDefaultBg;
    this.clExpired = clExpired;
    this.clExpiringSoon = clExpiringSoon;
    this.failTool = failTool;
    this.icWarmExpiringSoon = icWarmExpiringSoon;
    this.ivCloudEdit = ivCloudEdit;
    this.ivCpInstallError = ivCpInstallError;
    this.ivMaintenance = ivMaintenance;
    this.ivRefresh = ivRefresh;
    this.ivRenew = ivRenew;
    this.ivRepair = ivRepair;
    this.ivRestart = ivRestart;
    this.ivRtcFrame = ivRtcFrame;
    this.ivSwitch = ivSwitch;
    this.ivWarn = ivWarn;
    this.llGridCpTool = llGridCpTool;
    this.llMaintenance = llMaintenance;
    this.llReboot = llReboot;
    this.llRepair = llRepair;
    this.llRepairContainer = llRepairContainer;
    this.llSwitch = llSwitch;
    this.rootContainer = rootContainer;
    this.stPlay = stPlay;
    this.svTop = svTop;
    this.tvCpInstallError = tvCpInstallError;
    this.tvCpInstallErrorRetryHorizontal = tvCpInstallErrorRetryHorizontal;
    this.tvCpInstallErrorRetryVertical = tvCpInstallErrorRetryVertical;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvExchangePhoneTip = tvExchangePhoneTip;
    this.tvExpiringSoonTips = tvExpiringSoonTips;
    this.tvMaintenance = tvMaintenance;
    this.tvRepair = tvRepair;
    this.tvRepairAdvise = tvRepairAdvise;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTip = tvRepairTip;
    this.tvRestart = tvRestart;
    this.tvSwitch = tvSwitch;
    this.tvTips = tvTips;
    this.viewDefaultIcon = viewDefaultIcon;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; null is accepted.
   */
  public abstract void setColumn(@Nullable Integer column);

  /**
   * Returns mColumn as stored, which is null until setColumn has stored a value.
   */
  @Nullable
  public Integer getColumn() {
    return mColumn;
  }

  /**
   * Abstract setter for the item that describes the device shown in this cell; null is accepted.
   */
  public abstract void setItem(@Nullable CloudDeviceGridVo item);

  @Nullable
  public CloudDeviceGridVo getItem() {
    return mItem;
  }

  /**
   * Abstract setter for the tip flag holder; passing null is allowed by the signature.
   */
  public abstract void setShowExpiringSoonTips(@Nullable ObservableBoolean showExpiringSoonTips);

  @Nullable
  public ObservableBoolean getShowExpiringSoonTips() {
    return mShowExpiringSoonTips;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new view is added to
   * root, with false root only supplies layout params.
   */
  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against a container
   * until the caller adds the view.
   */
  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and always passes a null parent and attachToRoot false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmCloudDeviceGridLayoutBinding>inflateInternal(inflater, R.layout.vm_cloud_device_grid_layout, null, false, component);
  }

  /**
   * Inflation path the non-deprecated overloads reach: inflateInternal inflates
   * R.layout.vm_cloud_device_grid_layout and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudDeviceGridLayoutBinding>inflateInternal(inflater, R.layout.vm_cloud_device_grid_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * vm_cloud_device_grid_layout.
   */
  public static VmCloudDeviceGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, with the layout id deciding which binding is built.
   */
  @Deprecated
  public static VmCloudDeviceGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudDeviceGridLayoutBinding)bind(component, view, R.layout.vm_cloud_device_grid_layout);
  }
}
