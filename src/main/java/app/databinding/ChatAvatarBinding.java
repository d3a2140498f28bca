/*
 * Binds a chat avatar row of eight views (a root layout, six images and one text view) to nullable
 * state fields held by UserInfoBinding. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock, fires a property-change notification and requests a rebind.
 * executeBindings later takes and clears those bits in one step, computes only the derived values
 * whose inputs are dirty, then pushes drawables, text, images and visibilities to the views.
 * Because mDirtyFlags starts at -1 and the constructor calls invalidateAll, the first pass updates
 * every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatAvatarBinding extends UserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root for 8 tagged views and returns them in an array indexed by tag
     * number, which the private constructor unpacks into the mboundView fields.
     */
    public ChatAvatarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured, so the tag no longer marks
        // it for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag associates root with this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask that executeBindings
                // uses to update a view (0x401, 0x402, 0x408, 0x410, 0x420, 0x440, 0x481, 0x500,
                // 0x600), so a single bit forces every update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write under, so a bit set on another
        // thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. An unknown id returns false. A value of
        // the wrong type fails the cast with ClassCastException, while null passes the cast.
        boolean variableSet = true;

        if (63 == variableId) {
            setGroupAvatar((Boolean) variable);
        } else if (78 == variableId) {
            setDisplayName((String) variable);
        } else if (14 == variableId) {
            setPosition((Integer) variable);
        } else if (120 == variableId) {
            setMemberCount((Integer) variable);
        } else if (72 == variableId) {
            setAvatarUri((Uri) variable);
        } else if (119 == variableId) {
            setUnreadCount((Integer) variable);
        } else if (132 == variableId) {
            setIsGroup((Boolean) variable);
        } else if (61 == variableId) {
            setIsOnline((Boolean) variable);
        } else if (16 == variableId) {
            setIsMuted((Boolean) variable);
        } else if (118 == variableId) {
            setIsPinned((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads position.
     */
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    /**
     * Dirty bits per setter: groupAvatar 0x1, displayName 0x2, memberCount 0x8, avatarUri 0x10,
     * unreadCount 0x20, isGroup 0x40, isOnline 0x80, isMuted 0x100, isPinned 0x200. Each setter
     * notifies with the same id that setVariable maps to it.
     */
    public void setIsMuted(@Nullable Boolean isMuted) {
        this.isMuted = isMuted;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setIsOnline(@Nullable Boolean isOnline) {
        this.isOnline = isOnline;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setGroupAvatar(@Nullable Boolean groupAvatar) {
        this.groupAvatar = groupAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setAvatarUri(@Nullable Uri avatarUri) {
        this.avatarUri = avatarUri;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setIsPinned(@Nullable Boolean isPinned) {
        this.isPinned = isPinned;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setUnreadCount(@Nullable Integer unreadCount) {
        this.unreadCount = unreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public void setMemberCount(@Nullable Integer memberCount) {
        this.memberCount = memberCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public void setIsGroup(@Nullable Boolean isGroup) {
        this.isGroup = isGroup;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A setter that runs while this pass is
        // binding sets a fresh bit, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean groupAvatar = this.groupAvatar;
        String displayName = this.displayName;
        Integer memberCount = this.memberCount;
        Uri avatarUri = this.avatarUri;
        Integer unreadCount = this.unreadCount;
        java.lang.Boolean isGroup = this.isGroup;
        java.lang.Boolean isOnline = this.isOnline;
        java.lang.Boolean isMuted = this.isMuted;
        java.lang.Boolean isPinned = this.isPinned;
        Drawable bindingAvatarBackgroundRes = null;
        int mboundView2View = 0;
        int memberCountInt = 0;
        int unreadCountInt = 0;
        int mboundView7View = 0;
        boolean isOnlineBool = false;
        int mboundView5View = 0;
        int mboundView6View = 0;
        boolean showDetails = false;

        // safeUnbox turns a null groupAvatar into false. For example, null yields the user_avatar
        // drawable, while true yields chat_group_avatar.
        if ((dirtyFlags & 0x401L) != 0) {

                    boolean groupAvatarBool = androidx.databinding.ViewDataBinding.safeUnbox(groupAvatar);
                if ((dirtyFlags & 0x401L) != 0) {
                    if (groupAvatarBool) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // The drawable is loaded with mboundView1's context and applied to that view
                    // further down.
                    bindingAvatarBackgroundRes = resources.DrawableLoader.load(mboundView1.getContext(), groupAvatarBool ? cc.cans.canscloud.R.drawable.chat_group_avatar : cc.cans.canscloud.R.drawable.user_avatar);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                // A null count leaves the int at 0, so the adapter receives 0 rather than null.
                if (memberCount != null) {
                    // read memberCount.intValue()
                    memberCountInt = memberCount.intValue();
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {

                if (unreadCount != null) {
                    // read unreadCount.intValue()
                    unreadCountInt = unreadCount.intValue();
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {

                    boolean isGroupBool = androidx.databinding.ViewDataBinding.safeUnbox(isGroup);
                if ((dirtyFlags & 0x440L) != 0) {
                    if (isGroupBool) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // isGroup true shows mboundView7; false or null removes it from layout with
                    // GONE.
                    mboundView7View = isGroupBool ? View.VISIBLE : View.GONE;
        }
        // The mask 0x481 covers the isOnline bit, the groupAvatar bit and the full bit, because
        // mboundView2 and mboundView3 depend on both values. Bit 0x1000 is set only when the user
        // is online, and it gates the next block.
        if ((dirtyFlags & 0x481L) != 0) {

                    isOnlineBool = androidx.databinding.ViewDataBinding.safeUnbox(isOnline);
                if ((dirtyFlags & 0x481L) != 0) {
                    if (isOnlineBool) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

                    boolean isMutedBool = androidx.databinding.ViewDataBinding.safeUnbox(isMuted);
                if ((dirtyFlags & 0x500L) != 0) {
                    if (isMutedBool) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    mboundView5View = isMutedBool ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {

                    boolean isPinnedBool = androidx.databinding.ViewDataBinding.safeUnbox(isPinned);
                if ((dirtyFlags & 0x600L) != 0) {
                    if (isPinnedBool) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    mboundView6View = isPinnedBool ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                    boolean groupAvatarBool = androidx.databinding.ViewDataBinding.safeUnbox(groupAvatar);
                if ((dirtyFlags & 0x401L) != 0) {
                    if (groupAvatarBool) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    showDetails = !groupAvatarBool;
        }
        // mboundView2 and mboundView3 are shown only when online and not a group avatar
        if ((dirtyFlags & 0x481L) != 0) {

                if (!isOnlineBool) {
                    showDetails = false;
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (showDetails) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // Example: isOnline false means 0x1000 was never set, showDetails stays false,
                    // and both views become GONE. If isOnline is null it unboxes to false and
                    // gives the same result.
                    mboundView2View = showDetails ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {
            // Runs when groupAvatar or the full bit is dirty. The drawable computed above is
            // handed to the image adapter.
            adapters.ImageBindingAdapter.setImageDrawable(this.mboundView1, bindingAvatarBackgroundRes);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // mboundView2 and mboundView3 always receive the same visibility value.
            this.mboundView2.setVisibility(mboundView2View);
            this.mboundView3.setVisibility(mboundView2View);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // displayName may be null here; it is passed through to the text adapter unchanged.
            adapters.TextBindingAdapter.setText(this.mboundView3, displayName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The Uri, possibly null, is passed to the image-loading adapter for mboundView4
            // whenever avatarUri or the full bit is dirty.
            app.device.BindingAdapters.loadImageUri(this.mboundView4, avatarUri);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView5.setVisibility(mboundView5View);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // mboundView6 follows isPinned: true gives VISIBLE, while false or null gives GONE.
            this.mboundView6.setVisibility(mboundView6View);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The unread count and the member count both go to mboundView6. When both are dirty,
            // setUnreadCount runs before setMemberCount.
            app.device.BindingAdapters.setUnreadCount(this.mboundView6, unreadCountInt);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            app.device.BindingAdapters.setMemberCount(this.mboundView6, memberCountInt);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Applies the isGroup-derived visibility computed earlier.
            this.mboundView7.setVisibility(mboundView7View);
        }
    }
}
