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
 * 公会规则
 */
public abstract class MineDialogGuildRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected java.lang.String mUrl;

  protected MineDialogGuildRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webView = webView;
  }

  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  @NonNull
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogGuildRuleBinding>inflateInternal(inflater, R.layout.mine_dialog_guild_rule, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogGuildRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineDialogGuildRuleBinding>inflateInternal(inflater, R.layout.mine_dialog_guild_rule, null, false, component);
  }

  public static MineDialogGuildRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogGuildRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDialogGuildRuleBinding)bind(component, view, R.layout.mine_dialog_guild_rule);
  }
}
