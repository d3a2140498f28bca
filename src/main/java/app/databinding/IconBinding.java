/*
 * Abstract binding base that exposes one ImageView, named clear, and holds a value editor item
 * view model for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class IconBinding extends androidx.databinding.ViewDataBinding {

    protected phonebook.ValueEditorViewModel mItemViewModel;
    public final ImageView clear;

    protected IconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.clear = iconView;
    }
}
