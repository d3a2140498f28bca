/*
 * Abstract binding for a contact editing layout: a large avatar, name and detail texts, an icon, a
 * status text and several row containers. It stores the nine views in public final fields and
 * holds six click listener slots and a contact edit view model in protected fields. A subclass
 * implements the abstract setters for the avatar, phone, phone add and done listeners and for the
 * edit view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BigContactBinding extends ViewDataBinding {
    public final cc.cans.canscloud.contact.BigContactAvatarView mAvatar;
    public final android.widget.TextView mNameText;
    public final android.widget.TextView mDetailText;
    public final android.widget.LinearLayout mLeftRow;
    public final android.widget.RelativeLayout mRightRow;
    public final android.widget.ImageView mIcon;
    public final android.widget.TextView mStatusText;
    public final android.widget.LinearLayout mFirstRow;
    public final android.widget.LinearLayout mSecondRow;

    // variables
    protected android.view.View.OnClickListener mOnClickListener1;
    protected android.view.View.OnClickListener mOnClickListener2;
    protected android.view.View.OnClickListener mOnClickListener3;
    protected android.view.View.OnClickListener mOnClickListener4;
    protected android.view.View.OnClickListener mOnClickListener5;
    protected android.view.View.OnClickListener mOnClickListener6;
    protected contacts.ContactEditViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout; each is assigned exactly once,
     * since the fields are final and cannot be rebound later.
     */
    protected BigContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.cans.canscloud.contact.BigContactAvatarView avatar
        , android.widget.TextView nameText
        , android.widget.TextView detailText
        , android.widget.LinearLayout leftRow
        , android.widget.RelativeLayout rightRow
        , android.widget.ImageView icon
        , android.widget.TextView statusText
        , android.widget.LinearLayout firstRow
        , android.widget.LinearLayout secondRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = avatar;
        this.mNameText = nameText;
        this.mDetailText = detailText;
        this.mLeftRow = leftRow;
        this.mRightRow = rightRow;
        this.mIcon = icon;
        this.mStatusText = statusText;
        this.mFirstRow = firstRow;
        this.mSecondRow = secondRow;
    }
    /**
     * Each listener setter's parameter is named after one numbered field: avatar takes
     * OnClickListener1, phone 2, phone add 3 and done 4.
     */
    public abstract void setAvatarClickListener(android.view.View.OnClickListener OnClickListener1);
    public abstract void setPhoneClickListener(android.view.View.OnClickListener OnClickListener2);
    public abstract void setPhoneAddClickListener(android.view.View.OnClickListener OnClickListener3);
    public abstract void setDoneClickListener(android.view.View.OnClickListener OnClickListener4);
    /**
     * The view model is reference-typed and starts as null, so code that reads mViewModel must
     * allow for a binding whose setter has not run yet.
     */
    public abstract void setEditViewModel(contacts.ContactEditViewModel ViewModel);

}
