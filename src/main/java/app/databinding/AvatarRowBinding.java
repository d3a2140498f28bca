/*
 * Abstract data binding base holding an avatar ImageView and a LinearLayout, with protected fields
 * for a ChatRoomViewModel and a badge value that subclasses can set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import chat.ChatRoomViewModel;

public abstract class AvatarRowBinding extends ViewDataBinding {
    public final ImageView avatarImage;

    public final LinearLayout avatarLayout;

    protected ChatRoomViewModel itemModel;

    /**
     * Boxed Integer, so besides a number it may also be null.
     */
    protected Integer badgeValue;

    protected AvatarRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
    }

}
