/*
 * Declares the views of a contact list row (an avatar, an action icon, a marquee name and three
 * LinearLayouts) and three variables that a concrete binding fills through abstract setters: the
 * row item, a selection flag and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import callmodel.CallViewModel;
import cc.cans.canscloud.contact.ContactAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;

public abstract class ContactItemBinding7 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected CallViewModel item;
    /**
     * This flag is boxed, so it may be null as well as true or false, and code that unboxes it
     * must handle null.
     */
    protected Boolean selected;
    public final ContactAvatarView avatarView;
    public final ImageView actionIcon;
    public final LinearLayout leftLayout;
    public final MarqueeTextView nameText;
    public final LinearLayout rightLayout;
    public final LinearLayout rootLayout;

    /**
     * The three LinearLayouts are told apart only by position: the first becomes the row root, the
     * second the left column and the third the right column.
     */
    protected ContactItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout linearLayout, ContactAvatarView contactAvatarView,
                                   ImageView imageView, LinearLayout linearLayout2,
                                   LinearLayout linearLayout3, MarqueeTextView marqueeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.avatarView = contactAvatarView;
        this.actionIcon = imageView;
        this.leftLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.nameText = marqueeTextView;
    }

    public abstract void setItem(CallViewModel item);

    public abstract void setSelected(Boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
