/*
 * Pairs a ContactAvatarView and a plain ImageView with a CallStatisticsViewModel whose setter is
 * supplied by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.calls.CallStatisticsViewModel;
import cc.cans.canscloud.contact.ContactAvatarView;

public abstract class ContactAvatarBinding2 extends ViewDataBinding {
    protected CallStatisticsViewModel avatarModel;
    public final ImageView avatarImage;
    public final ContactAvatarView avatarView;

    /**
     * The rich avatar argument comes before the image, which is the reverse of the order in which
     * the fields are declared.
     */
    protected ContactAvatarBinding2(Object bindingComponent, View root, int callbackId, ContactAvatarView richAvatar, ImageView image) {
        super(bindingComponent, root, callbackId);
        this.avatarView = richAvatar;
        this.avatarImage = image;
    }

    public abstract void setAvatarModel(CallStatisticsViewModel model);
}
