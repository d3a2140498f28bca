/*
 * Holds the views and bound variables of a contact detail screen: an avatar, a name, an action
 * row, a footer and an included menu binding, plus click listeners and three view models. Each
 * exposed variable has a getter that reads a protected field and an abstract setter. The concrete
 * subclass therefore decides how a new value is stored and when the layout rebinds, and each
 * getter returns whatever that subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.contact.BigContactAvatarView;
import app.contacts.ContactViewModel;
import contacts.HistoryItemViewModel;
import x3.SharedMainViewModel;

public abstract class ContactDetailBinding2 extends ViewDataBinding {
    protected View.OnClickListener callClickListener;
    protected View.OnClickListener messageClickListener;
    protected View.OnClickListener videoClickListener;
    protected View.OnClickListener shareClickListener;
    protected View.OnClickListener favoriteClickListener;
    protected View.OnClickListener deleteClickListener;
    /**
     * Go by the declared types: callRecord holds a ContactViewModel, while contactModel holds a
     * HistoryItemViewModel.
     */
    protected ContactViewModel callRecord;
    protected HistoryItemViewModel contactModel;
    protected SharedMainViewModel settingsModel;
    public final LinearLayout actionLayout;
    public final BigContactAvatarView avatarView;
    public final LinearLayout footerLayout;
    /**
     * This is the binding of an included layout rather than a single view, so the menu's own views
     * are reached through this object.
     */
    public final HistoryDetailCdrMenuBinding menuButton;
    public final TextView nameText;

    /**
     * The parameter order is avatar, action row, name text, menu binding, footer. The two
     * LinearLayouts are told apart only by their position, so swapping them compiles silently.
     */
    protected ContactDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      BigContactAvatarView bigContactAvatarView, LinearLayout linearLayout,
                                      TextView textView, HistoryDetailCdrMenuBinding historyDetailCdrMenuBinding,
                                      LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = bigContactAvatarView;
        this.actionLayout = linearLayout;
        this.nameText = textView;
        this.menuButton = historyDetailCdrMenuBinding;
        this.footerLayout = linearLayout2;
    }

    public View.OnClickListener getCallClickListener() {
        return callClickListener;
    }

    public abstract void setCallClickListener(View.OnClickListener callClickListener);

    public View.OnClickListener getMessageClickListener() {
        return messageClickListener;
    }

    public abstract void setMessageClickListener(View.OnClickListener messageClickListener);

    public HistoryItemViewModel getContactModel() {
        return contactModel;
    }

    public abstract void setContactModel(HistoryItemViewModel contactModel);

    public View.OnClickListener getVideoClickListener() {
        return videoClickListener;
    }

    public abstract void setVideoClickListener(View.OnClickListener videoClickListener);

    public SharedMainViewModel getSettingsModel() {
        return settingsModel;
    }

    public abstract void setSettingsModel(SharedMainViewModel settingsModel);

    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    public abstract void setShareClickListener(View.OnClickListener shareClickListener);

    public ContactViewModel getCallRecord() {
        return callRecord;
    }

    public abstract void setCallRecord(ContactViewModel callRecord);
}
