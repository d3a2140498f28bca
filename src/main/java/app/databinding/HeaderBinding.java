/*
 * Base binding for a navigation row: the constructor only keeps the five views the row's layout
 * exposes, and since no variables are declared, nothing here binds data; whatever the row shows is
 * set on these public views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A row that opens another page: its title and divider in the row's layout, and the button that
 * opens the page. No layout variables.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  public final LinearLayout button;
  public final LinearLayout item;
  public final RelativeLayout contentLayout;
  public final TextView title;
  public final View divider;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, LinearLayout item, RelativeLayout contentLayout, TextView title,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.item = item;
    this.contentLayout = contentLayout;
    this.title = title;
    this.divider = divider;
  }
}
