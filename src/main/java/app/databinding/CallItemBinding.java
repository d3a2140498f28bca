/*
 * Binds one call-list row of eight views from plain fields set through setters; no LiveData is
 * observed. Each setter stores its value, raises one dirty bit and requests a rebind.
 * executeBindings then recomputes only the views whose bits are set: it chooses the avatar
 * drawable, loads the photo URI, sets the icon resource and tint, and switches four icons and the
 * name text between VISIBLE and GONE. One visibility combines two fields, so its mask covers both
 * bits.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import app.device.BindingAdapters;
import resources.DrawableLoader;
import cc.cans.canscloud.R;

public class CallItemBinding extends SettingsStateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final SparseIntArray viewsWithIds;

    static {
        // No includes and no extra id lookups: every slot of the eight-view array comes from a
        // tagged view in the layout.
        viewsWithIds = null;
    }

    // views
    private final RelativeLayout rootLayout;
    private final ImageView avatarImage;
    private final ImageView statusIcon;
    private final TextView nameText;
    private final ImageView photoImage;
    private final ImageView muteIcon;
    private final ImageView iconView;
    private final ImageView holdIcon;
    /**
     * Bit per stored field: 0x1 visibleState, 0x2 labelText, 0x8 iconRes, 0x10 imageUri, 0x20
     * colorRes, 0x40 checkedState, 0x80 enabledState, 0x100 expandedState, 0x200 activeState,
     * 0x400 full invalidate. The starting value of -1 is reset to 0x400 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CallItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        includedLayouts, viewsWithIds));
    }

    private CallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false and only
        // setters trigger rebinds.
        super(bindingComponent, root, 0
        );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[4];
        this.photoImage.setTag(null);
        this.muteIcon = (android.widget.ImageView) bindings[5];
        this.muteIcon.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        this.holdIcon = (android.widget.ImageView) bindings[7];
        this.holdIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask that gates a view update in executeBindings, so one pass
            // refreshes all eight views.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids dispatch to a setter, and a value of the wrong type throws ClassCastException;
        // any other id returns false.
        switch (variableId) {
            case 63:
                setActiveState(
                        (Boolean) variable);
                break;
            case 78:
                setLabelText(
                        (String) variable);
                break;
            case 14:
                setBadgeCount(
                        (Integer) variable);
                break;
            case 120:
                setColorRes(
                        (Integer) variable);
                break;
            case 72:
                setImageUri(
                        (Uri) variable);
                break;
            case 119:
                setIconRes(
                        (Integer) variable);
                break;
            case 132:
                setExpandedState(
                        (Boolean) variable);
                break;
            case 61:
                setVisibleState(
                        (Boolean) variable);
                break;
            case 16:
                setEnabledState(
                        (Boolean) variable);
                break;
            case 118:
                setCheckedState(
                        (Boolean) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setEnabledState(Boolean variable) {
        this.expandedState = variable;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setVisibleState(Boolean variable) {
        this.enabledState = variable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setActiveState(Boolean variable) {
        this.visibleState = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setImageUri(Uri variable) {
        this.imageUri = variable;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLabelText(String variable) {
        this.labelText = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setCheckedState(Boolean variable) {
        this.activeState = variable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setIconRes(Integer variable) {
        this.colorRes = variable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setColorRes(Integer variable) {
        this.iconRes = variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setExpandedState(Boolean variable) {
        this.checkedState = variable;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setBadgeCount(Integer variable) {
        this.ordinal = variable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass raises a new bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method value resolution
        java.lang.Boolean visibleState = this.visibleState;
        java.lang.String labelText = this.labelText;
        java.lang.Integer iconRes = this.iconRes;
        android.net.Uri imageUri = this.imageUri;
        java.lang.Integer colorRes = this.colorRes;
        java.lang.Boolean checkedState = this.checkedState;
        java.lang.Boolean enabledState = this.enabledState;
        java.lang.Boolean expandedState = this.expandedState;
        java.lang.Boolean activeState = this.activeState;

        // The avatar drawable depends only on visibleState (bit 0x1) or a full invalidate.
        long dirtyFlagsLocal = dirtyFlags & 0x401L;
        android.graphics.drawable.Drawable drawableAvatarImageCallGroupAvatarUserAvatar = null;
        int activeStateBooleanVisibleGone = 0;
        int checkedStateBooleanVisibleGone = 0;
        int enabledStateBooleanViewVISIBLEViewGONE = 0;
        boolean enabledStateBoolean = false;
        int expandedStateBooleanVisibleGone = 0;
        boolean visibleStateBoolean = false;
        boolean visibleStateBooleanViewGoneViewVISIBLE = false;

        // visibleState true loads chat_group_avatar, and false or null loads user_avatar, through
        // DrawableLoader with the avatar view's context.
        if (dirtyFlagsLocal != 0) {

            // read visibleState
            visibleStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleState);
            if (dirtyFlagsLocal != 0) {
                if (visibleStateBoolean) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }


            // read visibleState ? @drawable/chat_group_avatar : @drawable/user_avatar
            drawableAvatarImageCallGroupAvatarUserAvatar = DrawableLoader.load(
                    this.avatarImage.getContext(), visibleStateBoolean ? (R.drawable.chat_group_avatar) : (R.drawable.user_avatar));
        }

        // safeUnbox maps a null Integer to 0, so a null iconRes or colorRes reaches the adapters
        // below as 0.
        int iconResInt = 0;
        if ((dirtyFlags & 0x408L) != 0) {
            // read iconRes
            iconResInt = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
        }
        int colorResInt = 0;
        if ((dirtyFlags & 0x420L) != 0) {
            // read colorRes
            colorResInt = androidx.databinding.ViewDataBinding.safeUnbox(colorRes);
        }
        long dirtyFlagsLocal1 = dirtyFlags & 0x440L;

        // checkedState drives holdIcon only: true gives VISIBLE, and false or null gives GONE.
        if (dirtyFlagsLocal1 != 0) {

            // read checkedState
            boolean checkedStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checkedState);
            if (dirtyFlagsLocal1 != 0) {
                if (checkedStateBoolean) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read checkedState ? View.VISIBLE : View.GONE
            checkedStateBooleanVisibleGone = checkedStateBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long dirtyFlagsLocal2 = dirtyFlags & 0x481L;

        // enabledState is unboxed here but turned into a visibility only further down, once
        // !visibleState is known. Bit 0x1000 is added to the local copy to record that
        // enabledState is true.
        if (dirtyFlagsLocal2 != 0) {

            // read enabledState
            enabledStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabledState);
            if (dirtyFlagsLocal2 != 0) {
                if (enabledStateBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        long dirtyFlagsLocal3 = dirtyFlags & 0x500L;

        // expandedState drives muteIcon: true gives VISIBLE, and false or null gives GONE.
        if (dirtyFlagsLocal3 != 0) {

            // read expandedState
            boolean expandedStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expandedState);
            if (dirtyFlagsLocal3 != 0) {
                if (expandedStateBoolean) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read expandedState ? View.VISIBLE : View.GONE
            expandedStateBooleanVisibleGone = expandedStateBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long dirtyFlagsLocal4 = dirtyFlags & 0x600L;

        // activeState drives only iconView's visibility; its image and tint come from iconRes and
        // colorRes below.
        if (dirtyFlagsLocal4 != 0) {

            // read activeState
            boolean activeStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activeState);
            if (dirtyFlagsLocal4 != 0) {
                if (activeStateBoolean) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }


            // read activeState ? View.VISIBLE : View.GONE
            activeStateBooleanVisibleGone = activeStateBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x1000 exists only in the local copy, set above when enabledState is true, so
        // !visibleState is computed only in that case.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read visibleState
            visibleStateBooleanViewGoneViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(visibleState);
            if ((dirtyFlags & 0x401L) != 0) {
                if (visibleStateBooleanViewGoneViewVISIBLE) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }


            // read !visibleState
            visibleStateBooleanViewGoneViewVISIBLE = !visibleStateBooleanViewGoneViewVISIBLE;
        }
        long dirtyFlagsLocal5 = dirtyFlags & 0x481L;

        // Completes enabledState && !visibleState: a false enabledState forces false. Example:
        // enabledState true and visibleState null give !false = true, so statusIcon and nameText
        // are VISIBLE; enabledState false hides both whatever visibleState holds.
        if (dirtyFlagsLocal5 != 0) {

            // read enabledState ? !visibleState : false
            if (!enabledStateBoolean) {
                visibleStateBooleanViewGoneViewVISIBLE = false;
            }
            if (dirtyFlagsLocal5 != 0) {
                if (visibleStateBooleanViewGoneViewVISIBLE) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }


            // read (enabledState && !visibleState) ? View.VISIBLE : View.GONE
            enabledStateBooleanViewVISIBLEViewGONE = visibleStateBooleanViewGoneViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x401L) != 0) {
            ImageBindingAdapter.setImageDrawable(this.avatarImage, drawableAvatarImageCallGroupAvatarUserAvatar);
        }
        // Both views share one visibility value, so they always appear and disappear together.
        if ((dirtyFlags & 0x481L) != 0) {
            this.statusIcon.setVisibility(enabledStateBooleanViewVISIBLEViewGONE);
            this.nameText.setVisibility(enabledStateBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextBindingAdapter.setText(this.nameText, labelText);
        }
        // The photo is reloaded only when imageUri changes (0x10) or on a full invalidate, and a
        // null URI is passed through as is.
        if ((dirtyFlags & 0x410L) != 0) {
            BindingAdapters.loadImageUri(this.photoImage, imageUri);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.muteIcon.setVisibility(expandedStateBooleanVisibleGone);
        }
        // When several bits are set, iconView gets its updates in this order: visibility from
        // activeState, then tint from colorRes, then image from iconRes.
        if ((dirtyFlags & 0x600L) != 0) {
            this.iconView.setVisibility(activeStateBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdapters.setIconColor(this.iconView, colorResInt);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            BindingAdapters.setIconResource(this.iconView, iconResInt);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.holdIcon.setVisibility(checkedStateBooleanVisibleGone);
        }
    }
}
