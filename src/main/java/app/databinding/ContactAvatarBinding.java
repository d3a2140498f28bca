/*
 * Abstract binding base holding a contact avatar view and its linear container, both passed in by
 * a subclass through the constructor. It also has a protected slot for a ChatRoomDevicesViewModel
 * that a subclass fills, and it declares no setters itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import devices.ChatRoomDevicesViewModel;
import cc.cans.canscloud.contact.ContactAvatarView;

public abstract class ContactAvatarBinding extends ViewDataBinding  {

    protected ChatRoomDevicesViewModel mAvatarModel;
    @NonNull
    public final ContactAvatarView avatar;
    @NonNull
    public final LinearLayout container;


    protected ContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContactAvatarView avatar
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
    }

}
