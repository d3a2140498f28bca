/*
 * Abstract binding for a contact list item exposing an avatar, a status icon and a call icon, with
 * a click listener and a contact view model held in protected fields that a subclass sets through
 * the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding11 extends ViewDataBinding {
    public final cc.cans.canscloud.contact.ContactAvatarView mAvatar;
    public final android.widget.ImageView mStatusIcon;
    public final android.widget.ImageView mCallIcon;

    // variables
    protected android.view.View.OnClickListener mOnClickListener;
    protected app.contacts.ContactViewModel mViewModel;

    /**
     * Only the three views that code must reach are passed in; they are stored in final fields and
     * never reassigned.
     */
    protected ContactItemBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , cc.cans.canscloud.contact.ContactAvatarView avatar
        , android.widget.ImageView statusIcon
        , android.widget.ImageView callIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = avatar;
        this.mStatusIcon = statusIcon;
        this.mCallIcon = callIcon;
    }
    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);
    public abstract void setViewModel(app.contacts.ContactViewModel ViewModel);

}
