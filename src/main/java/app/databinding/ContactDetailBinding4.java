/*
 * Abstract data binding base pairing a ContactAvatarView with a name TextView, fed by a
 * ContactInfo that a subclass stores through setContact.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.contact.ContactAvatarView;
import contact.ContactInfo;

public abstract class ContactDetailBinding4 extends ViewDataBinding {
    public final ContactAvatarView contactAvatar;

    public final TextView contactNameText;

    protected ContactInfo contact;

    protected ContactDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, ContactAvatarView contactAvatar, TextView contactNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAvatar = contactAvatar;
        this.contactNameText = contactNameText;
    }

    /**
     * Abstract, so the implementing subclass decides how the contact is stored and pushed to the
     * two views.
     */
    public abstract void setContact(ContactInfo contactInfo);

}
