/*
 * Holds a navigation bar: a nested ToggleItemBinding for its app bar, a LinearLayout of icons and
 * thirteen ImageView fields, one per action icon. Three protected models are stored through
 * abstract setters that the subclass implements, each accepting null. They are a
 * CallActionHandler, a DialpadListener and an ActiveCallViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.call.CallActionHandler;
import call.ActiveCallViewModel;
import dialer.DialpadListener;

public abstract class NavigationBinding extends ViewDataBinding {
  /**
   * Nested binding; the app bar's own views are reached through it rather than through this class.
   */
  @NonNull
  public final ToggleItemBinding appBarBinding;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final LinearLayout layoutIcons;

  @NonNull
  public final ImageView iconCall;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final ImageView iconChat;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final ImageView iconExit;

  /**
   * Field names do not follow their types: navModel is a CallActionHandler, settingsModel a
   * DialpadListener and headerModel an ActiveCallViewModel.
   */
  protected CallActionHandler navModel;

  protected DialpadListener settingsModel;

  protected ActiveCallViewModel headerModel;

  /**
   * After appBarBinding, iconProfile and layoutIcons come twelve consecutive ImageView parameters.
   * A subclass must pass views in exactly this order, since a swap compiles and binds the wrong
   * icon to a field.
   */
  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleItemBinding appBarBinding, ImageView iconProfile, LinearLayout layoutIcons,
      ImageView iconCall, ImageView iconVideo, ImageView iconChat, ImageView iconShare,
      ImageView iconDelete, ImageView iconEdit, ImageView iconSearch, ImageView iconMore,
      ImageView iconSettings, ImageView iconHelp, ImageView iconInfo, ImageView iconExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.iconProfile = iconProfile;
    this.layoutIcons = layoutIcons;
    this.iconCall = iconCall;
    this.iconVideo = iconVideo;
    this.iconChat = iconChat;
    this.iconShare = iconShare;
    this.iconDelete = iconDelete;
    this.iconEdit = iconEdit;
    this.iconSearch = iconSearch;
    this.iconMore = iconMore;
    this.iconSettings = iconSettings;
    this.iconHelp = iconHelp;
    this.iconInfo = iconInfo;
    this.iconExit = iconExit;
  }

  public abstract void setNavModel(@Nullable CallActionHandler navModel);

  public abstract void setSettingsModel(@Nullable DialpadListener settingsModel);

  public abstract void setHeaderModel(@Nullable ActiveCallViewModel headerModel);
}
