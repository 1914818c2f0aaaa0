package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zx.box.vm.R;

/**
 * Typed access to the views with ids in vm_activity_cp_use_demo.
 */
public abstract class VmActivityCpUseDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StandardGSYVideoPlayer videoView;
  protected VmActivityCpUseDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, RecyclerView recyclerView, StandardGSYVideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
  }
  @NonNull
  public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCpUseDemoBinding>inflateInternal(inflater, R.layout.vm_activity_cp_use_demo, root, attachToRoot, component);
  }
  @NonNull
  public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCpUseDemoBinding>inflateInternal(inflater, R.layout.vm_activity_cp_use_demo, null, false, component);
  }
  public static VmActivityCpUseDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmActivityCpUseDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCpUseDemoBinding)bind(component, view, R.layout.vm_activity_cp_use_demo);
  }
}
