package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.zx.box.common.widget.DownloadButton;

/**
 * Binding of the game_layout_download_button layout: its views with ids and its variables.
 */
public abstract class GameLayoutDownloadButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView viewText;

  @Bindable
  protected ObservableInt mProgress;

  @Bindable
  protected ObservableField<String> mActiveText;

  @Bindable
  protected ObservableField<String> mNormalText;

  @Bindable
  protected ObservableField<DownloadButton.DrawableStatus> mStatus;

  @Bindable
  protected ObservableBoolean mIsCloudGame;

  protected GameLayoutDownloadButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar, android.widget.TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewText = viewText;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  public abstract void setActiveText(@Nullable ObservableField<String> activeText);

  public abstract void setNormalText(@Nullable ObservableField<String> normalText);

  public abstract void setStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> status);

  public abstract void setIsCloudGame(@Nullable ObservableBoolean isCloudGame);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @Nullable
  public ObservableField<String> getActiveText() {
    return mActiveText;
  }

  @Nullable
  public ObservableField<String> getNormalText() {
    return mNormalText;
  }

  @Nullable
  public ObservableField<DownloadButton.DrawableStatus> getStatus() {
    return mStatus;
  }

  @Nullable
  public ObservableBoolean getIsCloudGame() {
    return mIsCloudGame;
  }

  @NonNull
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDownloadButtonBinding>inflateInternal(inflater, com.zx.box.common.R.layout.game_layout_download_button, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDownloadButtonBinding>inflateInternal(inflater, com.zx.box.common.R.layout.game_layout_download_button, null, false, component);
  }

  public static GameLayoutDownloadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDownloadButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDownloadButtonBinding)bind(component, view, com.zx.box.common.R.layout.game_layout_download_button);
  }
}
