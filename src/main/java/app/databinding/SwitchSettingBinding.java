/*
 * Binds one settings row: a SwitchCompat toggle, title and subtitle TextViews, a RelativeLayout
 * row, a LinearLayout container and a divider. It has no model or listener fields, so the toggle
 * state and texts are set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingBinding extends ViewDataBinding {
    public final SwitchCompat toggle;

    public final LinearLayout container;

    public final RelativeLayout row;

    public final TextView title;

    public final TextView subtitle;

    public final View divider;

    /**
     * title and subtitle are both TextViews, so their order in the arguments is all that tells
     * them apart.
     */
    protected SwitchSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchCompat toggle, LinearLayout container,
        RelativeLayout row, TextView title, TextView subtitle,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.container = container;
        this.row = row;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }
}
