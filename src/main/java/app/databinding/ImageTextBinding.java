/*
 * Binds an icon and a label, with a protected String text that has no setter or getter here, so
 * only subclass or package code can change it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView label;

    protected String text;

    protected ImageTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
