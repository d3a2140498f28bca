/*
 * Holds two LinearLayouts plus a CallModel callback and a click listener. Neither variable has a
 * setter in this class, so subclasses must assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contacts.CallModel;

public abstract class ListItemPairBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;

    protected CallModel clickCallback;
    protected View.OnClickListener clickListener;

    public final LinearLayout rightLayout;

    protected ListItemPairBinding(Object bindingComponent, View root, int callbackId, LinearLayout left, LinearLayout right) {
        super(bindingComponent, root, callbackId);
        this.leftLayout = left;
        this.rightLayout = right;
    }
}
