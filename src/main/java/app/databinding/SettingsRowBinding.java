/*
 * Abstract binding base for a settings row: a LinearLayout with a label and an icon, plus a click
 * listener field that subclasses set. The constructor only records the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SettingsRowBinding extends androidx.databinding.ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final LinearLayout rowLayout;
    public final TextView labelView;
    public final ImageView iconView;

    protected SettingsRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rowLayout, TextView labelView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.labelView = labelView;
        this.iconView = iconView;
    }
}
