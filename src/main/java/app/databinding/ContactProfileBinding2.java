/*
 * Declares the views of a contact profile card: an avatar, name and phone text, a status icon and
 * a content container. It leaves the setters for the contact model and two click listeners to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.CallStatusViewModel;
import cc.cans.canscloud.contact.BigContactAvatarView;

public abstract class ContactProfileBinding2 extends ViewDataBinding {
    /**
     * These listeners are set only through the abstract setters below, and this class itself never
     * reads them.
     */
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    protected CallStatusViewModel contact;
    public final BigContactAvatarView avatarView;
    public final RelativeLayout contentLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final ImageView statusIcon;

    /**
     * Order matters for the two TextViews: the first becomes nameText and the second phoneText,
     * with the avatar passed between them.
     */
    protected ContactProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView textView, BigContactAvatarView bigContactAvatarView,
                                       TextView textView2, ImageView imageView, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = textView;
        this.avatarView = bigContactAvatarView;
        this.phoneText = textView2;
        this.statusIcon = imageView;
        this.contentLayout = relativeLayout;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setContact(CallStatusViewModel contact);
}
