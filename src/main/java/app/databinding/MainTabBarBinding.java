package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import x3.UnreadCountSource;

/**
 * Binds the bottom tab bar. Icons 2 to 5 get click listeners, and icon 1 gets a background chosen
 * by the unread count. Dirty bits are 0x1 count value changed, 0x2 menu, 0x4 history, 0x8
 * contacts, 0x10 keypad, 0x20 view model, and 0x40 for a full rebind.
 */
public class MainTabBarBinding extends MainMenuBinding3  {

    private static final SparseIntArray viewsWithIds;

    // Dirty flag value
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includes = null;

    static {
        // These views have no expressions. They take slots 6 to 11, after the root at 0 and the
        // five icons at 1 to 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cc.cans.canscloud.R.id.wrapper, 6);
        viewsWithIds.put(cc.cans.canscloud.R.id.layout_tab, 7);
        viewsWithIds.put(cc.cans.canscloud.R.id.tab_history, 8);
        viewsWithIds.put(cc.cans.canscloud.R.id.tab_contacts, 9);
        viewsWithIds.put(cc.cans.canscloud.R.id.tab_keypad, 10);
        viewsWithIds.put(cc.cans.canscloud.R.id.tab_Menu, 11);
    }

    public MainTabBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private MainTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[9], (ConstraintLayout) bindings[8], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11], (LinearLayout) bindings[0], (FrameLayout) bindings[6]);
        this.mIcon1.setTag(null);
        this.mIcon2.setTag(null);
        this.mIcon3.setTag(null);
        this.mIcon4.setTag(null);
        this.mIcon5.setTag(null);
        this.mBottomRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the unread count that executeBindings registers.
                return onUnreadCountChanged((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onUnreadCountChanged(MutableLiveData<Integer> unreadCount, int fieldId) {
        // Only field id 0 marks the count dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // variable ids as assigned by the generated binding resources
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setHistoryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setContactsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setKeypadClickListener((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setViewModel((UnreadCountSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryClickListener(android.view.View.OnClickListener HistoryClickListener) {
        this.mOnClickListener2 = HistoryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setContactsClickListener(android.view.View.OnClickListener ContactsClickListener) {
        this.mOnClickListener3 = ContactsClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setKeypadClickListener(android.view.View.OnClickListener KeypadClickListener) {
        this.mOnClickListener1 = KeypadClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMenuClickListener(android.view.View.OnClickListener MenuClickListener) {
        this.mOnClickListener4 = MenuClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setViewModel(UnreadCountSource ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // menuClickListener
        android.view.View.OnClickListener menuClickListener = mOnClickListener4;
        // historyClickListener
        android.view.View.OnClickListener historyClickListener = mOnClickListener2;
        // contactsClickListener
        android.view.View.OnClickListener contactsClickListener = mOnClickListener3;
        // keypadClickListener
        android.view.View.OnClickListener keypadClickListener = mOnClickListener1;
        // viewModel
        UnreadCountSource viewModel = this.mViewModel;
        // viewModel.unreadCount
        LiveData<Integer> viewModelUnreadCount = null;
        Drawable icon1AndroidGraphicsDrawableDrawableBackgroundIconAndroidGraphicsDrawableDrawableBackgroundIcon1AndroidGraphicsDrawableDrawableHiddenUnreadMessageCountBgIconAndroidGraphicsDrawableDrawableUnreadMessageCountBg = null;
        // viewModel.unreadCount.get()
        java.lang.Integer viewModelUnreadCountGet = null;
        // viewModel.unreadCount.get() == 0
        boolean viewModelUnreadCountGet0 = false;


        // The mask 0x61 is 0x1 | 0x20 | 0x40, so this runs on a count change, a view model swap or
        // a full rebind.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.getUnreadCount();
                }
                // Also called with null when the view model or its count is missing.
                updateLiveDataRegistration(0, viewModelUnreadCount);

                if (viewModelUnreadCount != null) {
                    // read viewModel.unreadCount.get()
                    viewModelUnreadCountGet = viewModelUnreadCount.getValue();
                }

                // read safeUnbox(viewModel.unreadCount.get()) == 0
                viewModelUnreadCountGet0 = ViewDataBinding.safeUnbox(viewModelUnreadCountGet) == 0;
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= viewModelUnreadCountGet0 ? 0x100L : 0x80L;
            }

                // read viewModel.unreadCount.get() == 0 ? hidden_unread_message_count_bg : unread_message_count_bg
                icon1AndroidGraphicsDrawableDrawableBackgroundIconAndroidGraphicsDrawableDrawableBackgroundIcon1AndroidGraphicsDrawableDrawableHiddenUnreadMessageCountBgIconAndroidGraphicsDrawableDrawableUnreadMessageCountBg = AppCompatResources.getDrawable(this.mIcon1.getContext(), viewModelUnreadCountGet0 ? cc.cans.canscloud.R.drawable.hidden_unread_message_count_bg : cc.cans.canscloud.R.drawable.unread_message_count_bg);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mIcon1, icon1AndroidGraphicsDrawableDrawableBackgroundIconAndroidGraphicsDrawableDrawableBackgroundIcon1AndroidGraphicsDrawableDrawableHiddenUnreadMessageCountBgIconAndroidGraphicsDrawableDrawableUnreadMessageCountBg);
        }
        // Each listener is set again only when its own bit or 0x40 is set. A null listener clears
        // the view's click handler.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mIcon2.setOnClickListener(historyClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mIcon3.setOnClickListener(keypadClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mIcon4.setOnClickListener(contactsClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mIcon5.setOnClickListener(menuClickListener);
        }
    }
}
