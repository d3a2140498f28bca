/*
 * Base binding for the About screen: the constructor keeps the two text lines and the top bar, and
 * the server configuration model goes in through the abstract setViewModel and comes back through
 * getViewModel from the menuModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ServerConfigViewModel;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

/**
 * The About screen: its top bar, a title line and the version line.
 */
public abstract class MenuBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MenuTopBarView topBar;

  public final TextView subtitleText;

  protected ServerConfigViewModel menuModel;

  protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MenuTopBarView topBar, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topBar = topBar;
    this.subtitleText = subtitleText;
  }

  public ServerConfigViewModel getViewModel() {
    return menuModel;
  }

  public abstract void setViewModel(ServerConfigViewModel viewModel);
}
