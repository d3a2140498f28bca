/*
 * Abstract base for the chat room menu's binding class, whose subclass sets and reads these
 * protected fields as the layout's variables. The constructor only passes its arguments on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the chat room menu's binding (chat_room_menu): an action and three entries, each with a
 * click listener, the three with a flag that hides them.
 */
public abstract class ActionSheetBinding extends ViewDataBinding {
    protected View.OnClickListener firstClickHandler;
    protected View.OnClickListener secondClickHandler;
    protected View.OnClickListener thirdClickHandler;
    protected View.OnClickListener fourthClickHandler;
    /**
     * Boxed Booleans, so each flag stays null until its layout variable is set.
     */
    protected Boolean isMuted;
    protected Boolean isVisible;
    protected Boolean isSelected;

    protected ActionSheetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
