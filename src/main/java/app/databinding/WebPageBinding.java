/*
 * Pairs a WebView with a nested SettingsRowBinding2 used as its toolbar, plus a
 * SharedMainViewModel and a reload click listener. setWebModel is the only abstract setter
 * declared. onReloadClickListener has no setter here and is null after construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final SettingsRowBinding2 toolbar;

  @NonNull
  public final WebView webView;

  protected SharedMainViewModel webModel;

  protected android.view.View.OnClickListener onReloadClickListener;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsRowBinding2 toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setWebModel(@Nullable SharedMainViewModel webModel);
}
