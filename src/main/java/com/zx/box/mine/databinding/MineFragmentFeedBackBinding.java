package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zx.box.mine.R;

/**
 * 意见反馈: 填写
 */
public abstract class MineFragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etBack;

  @NonNull
  public final android.widget.EditText etQq;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout slQq;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCallTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvImageTag;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextNum;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView viewEtBg;

  @Bindable
  protected com.zx.box.mine.vm.FeedBackViewModel mData;

  protected MineFragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etBack,
      android.widget.EditText etQq,
      androidx.recyclerview.widget.RecyclerView rvImage,
      com.zx.box.common.widget.shape.ShapeLinearLayout slQq,
      androidx.appcompat.widget.AppCompatTextView tvCallTag,
      androidx.appcompat.widget.AppCompatTextView tvImageTag,
      com.zx.box.common.widget.CommonButtonView tvSubmit,
      androidx.appcompat.widget.AppCompatTextView tvTextNum,
      com.zx.box.common.widget.shape.ShapeView viewEtBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBack = etBack;
    this.etQq = etQq;
    this.rvImage = rvImage;
    this.slQq = slQq;
    this.tvCallTag = tvCallTag;
    this.tvImageTag = tvImageTag;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
    this.viewEtBg = viewEtBg;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.FeedBackViewModel data);

  @Nullable
  public com.zx.box.mine.vm.FeedBackViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFeedBackBinding>inflateInternal(inflater, R.layout.mine_fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFeedBackBinding>inflateInternal(inflater, R.layout.mine_fragment_feed_back, null, false, component);
  }

  public static MineFragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentFeedBackBinding)bind(component, view, R.layout.mine_fragment_feed_back);
  }
}
