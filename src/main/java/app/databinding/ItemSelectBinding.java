/*
 * Base binding for a selectable list row that holds its icon, check box, title and root layout
 * views, plus slots for an item, a badge count and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import phonebook.ContactItem;

public abstract class ItemSelectBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView iconView;

    public final TextView titleView;

    public final LinearLayout rootLayout;

    /**
     * Left null here; nothing in this class assigns these three fields.
     */
    protected ContactItem itemModel;
    protected Integer badgeCount;
    protected View.OnClickListener clickListener;

    protected ItemSelectBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView, CheckBox checkBox,
        TextView titleView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
