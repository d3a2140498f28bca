/*
 * Binds one contact row: avatar, name in a MarqueeTextView, status text, container and divider. It
 * also keeps the state a row needs: click and long-click listeners, a badge count, a
 * SelectionViewModel presence model and the ContactViewModel. The getters return the stored
 * presence model and contact, while every setter is abstract, so a concrete subclass decides how
 * values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.contact.ContactAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;
import app.contacts.ContactViewModel;
import x3.SelectionViewModel;

public abstract class ContactItemBinding extends ViewDataBinding {
    public final ContactAvatarView avatar;

    public final View divider;

    public final LinearLayout container;

    public final MarqueeTextView nameText;

    public final TextView statusText;

    protected android.view.View.OnClickListener onItemClick;

    /**
     * Unlike onItemClick, the long-click listener has no setter in this class.
     */
    protected android.view.View.OnLongClickListener onItemLongClick;

    /**
     * Boxed Integer, so it can be null as well as zero; setBadgeCount takes the same boxed type.
     */
    protected Integer badgeCount;

    protected SelectionViewModel presenceModel;

    protected ContactViewModel contact;

    protected ContactItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ContactAvatarView avatar, View divider,
        LinearLayout container, MarqueeTextView nameText,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.divider = divider;
        this.container = container;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setOnItemClick(android.view.View.OnClickListener onItemClick);

    public abstract void setBadgeCount(Integer badgeCount);

    public SelectionViewModel getPresenceModel() {
        return presenceModel;
    }

    public abstract void setPresenceModel(SelectionViewModel presenceModel);

    public ContactViewModel getContact() {
        return contact;
    }

    public abstract void setContact(ContactViewModel contact);
}
