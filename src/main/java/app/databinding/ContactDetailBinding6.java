/*
 * Abstract binding for a list row showing an avatar, a name, an icon, a subtitle and a time. It
 * holds click and long-click listeners, a selected flag, a position, a selection view model and a
 * chat message view model in protected fields, and a subclass implements one abstract setter per
 * variable. The parameter names tie setIconVisible to the Selected value and setCount to the
 * Position value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailBinding6 extends ViewDataBinding {
    public final cc.cans.canscloud.contact.ContactAvatarView mAvatar;
    public final android.widget.TextView mNameText;
    public final android.widget.ImageView mIcon;
    public final android.widget.TextView mSubtitleText;
    public final android.widget.TextView mTimeText;

    // variables
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Boolean and Integer are boxed, so null stands for not set; code that unboxes them must check
     * for null first or risk a NullPointerException.
     */
    protected Boolean mSelected;
    protected android.view.View.OnLongClickListener mOnLongClickListener;
    protected Integer mPosition;
    protected x3.SelectionViewModel mModel;
    protected chat.ChatMessageViewModel mContact;

    protected ContactDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , cc.cans.canscloud.contact.ContactAvatarView avatar
        , android.widget.TextView nameText
        , android.widget.ImageView icon
        , android.widget.TextView subtitleText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = avatar;
        this.mNameText = nameText;
        this.mIcon = icon;
        this.mSubtitleText = subtitleText;
        this.mTimeText = timeText;
    }
    public abstract void setClickListener(android.view.View.OnClickListener OnClickListener);
    public abstract void setIconVisible(Boolean Selected);
    public abstract void setLongClickListener(android.view.View.OnLongClickListener OnLongClickListener);
    public abstract void setCount(Integer Position);
    public abstract void setSelectionViewModel(x3.SelectionViewModel Model);
    public abstract void setContactViewModel(chat.ChatMessageViewModel Contact);

}
