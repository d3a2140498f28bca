/*
 * Binds a row with an ImageView icon and a TextView label inside a LinearLayout container; it
 * keeps no model or listener fields, so all content is set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
    public final ImageView icon;

    public final LinearLayout container;

    public final TextView label;

    protected ImageLinearTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, LinearLayout container,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
