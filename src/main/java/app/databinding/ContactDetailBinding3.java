/*
 * Binds a contact detail screen: a root layout whose header, menu and tab areas hold three
 * included layouts, plus an avatar view, a name text, an organization text and a scroll view.
 * Presenter setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the contact and
 * display-name LiveData from presenterB, and updates only the views whose bit masks match. The
 * included bindings share this binding's lifecycle owner, invalidation and pending state, and are
 * flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.BigContactAvatarView;

import app.contacts.CallModel;

import cdr.CdrData;

import org.linphone.core.Friend;

import x3.SharedMainViewModel;

public class ContactDetailBinding3 extends BigContactAvatarBinding {

    /**
     * Describes the three included layouts, keyed by the index of the parent view that hosts each
     * (1, 2 and 7) and by the binding slot each fills (8, 9 and 10).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the scroll view is looked up by id; it lands in slot 11, the last of the 12 slots
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final LinearLayout mNavigationBar;
    @NonNull
    private final LinearLayout mTabContent;
    /**
     * Bit set of pending work: 1, 2, 4, 8 and 16 mark the five observed local fields, 256 and 1024
     * mark the two presenters, and 2048 means a full rebind. executeBindings also ORs in 4096 and
     * higher to record which branch it chose.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"navigation_bar_layout"}, new int[]{8}, new int[]{R.layout.navigation_bar_layout});
        sIncludes.setIncludes(2, new String[]{"history_detail_menu"}, new int[]{9}, new int[]{R.layout.history_detail_menu});
        sIncludes.setIncludes(7, new String[]{"tab_content_detail_layout"}, new int[]{10}, new int[]{R.layout.tab_content_detail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
    }

    public ContactDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-entry array indexed as in
        // sIncludes and sViewsWithIds; the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (BigContactAvatarView) bindings[3], (TextView) bindings[4], (ActionListBinding2) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinkRowsBinding) bindings[8], (TextView) bindings[6], (NestedScrollView) bindings[11], (TabPagerBinding) bindings[10]);
        // -1 sets every bit only briefly; invalidateAll at the end replaces it with 2048.
        this.mDirtyFlags = -1;
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this binding.
        setContainedBinding(this.headerBinding);
        this.actionsLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.mNavigationBar = (LinearLayout) bindings[0];
        this.mNavigationBar.setTag(null);
        this.mHeaderLayout = (LinearLayout) bindings[1];
        this.mHeaderLayout.setTag(null);
        this.mTabContent = (LinearLayout) bindings[5];
        this.mTabContent.setTag(null);
        setContainedBinding(this.infoBinding);
        this.statusText.setTag(null);
        setContainedBinding(this.paneBinding);
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    /**
     * Change callback for local field 3. Only the whole-object notification, fieldId 0, marks bit
     * 8; any other fieldId returns false and requests nothing.
     */
    private boolean onChangeDetailModel(ActionListBinding2 detailModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 2, same rule, bit 4.
     */
    private boolean onChangeMenuModel(LinkRowsBinding menuModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 1, same rule, bit 2.
     */
    private boolean onChangeTabModel(TabPagerBinding tabModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0, the contact LiveData registered in executeBindings. Bit 1 is in masks 3089
     * and 3073, so the organization text and the tab content visibility are recomputed.
     */
    private boolean onChangeContact(MutableLiveData<Friend> contact, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 4, the display-name LiveData. Bit 16 is only in masks 3089 and 3088, so only the
     * name text is rewritten.
     */
    private boolean onChangeDisplayName(MutableLiveData<String> displayName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; then each included binding is asked, and any
        // one pending makes the whole screen pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.paneBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 2048 is part of every mask tested in executeBindings (3089,
            // 3073, 3088, 3072, 2304), so this one bit forces every branch.
            this.mDirtyFlags = 2048;
        }
        // Included bindings are invalidated too, so the executeBindingsOn calls at the end of the
        // next pass rewrite them fully.
        this.infoBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.paneBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id that a LiveData or included binding was registered under to its
        // handler; the returned flag tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeContact((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTabModel((TabPagerBinding) object, fieldId);
            case 2:
                return onChangeMenuModel((LinkRowsBinding) object, fieldId);
            case 3:
                return onChangeDetailModel((ActionListBinding2) object, fieldId);
            case 4:
                return onChangeDisplayName((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their LiveData observers start and stop
        // with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.paneBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (13 == variableId) {
            setNavigationClickListener((View.OnClickListener) variable);
        } else if (15 == variableId) {
            setHistoryClickListener((View.OnClickListener) variable);
        } else if (44 == variableId) {
            setDetailHandler((CdrData) variable);
        } else if (131 == variableId) {
            setPresenterC((SharedMainViewModel) variable);
        } else if (151 == variableId) {
            setTabClickListener((View.OnClickListener) variable);
        } else if (155 == variableId) {
            setPresenterB((CallModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenterC(@Nullable SharedMainViewModel presenterC2) {
        // Bit 256 plus 2048 form mask 2304, so a new presenterC only pushes into
        // infoBinding.setItem.
        this.presenterC = presenterC2;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPresenterB(@Nullable CallModel presenterB2) {
        // Bit 1024 is in masks 3089, 3088, 3073 and 3072. The avatar view model, the name text,
        // the organization text and the tab visibility are all redone with the new presenter.
        this.presenterB = presenterB2;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener) {
        this.onClickListenerA = navigationClickListener;
    }

    public void setHistoryClickListener(@Nullable View.OnClickListener historyClickListener) {
        this.onClickListenerB = historyClickListener;
    }

    public void setDetailHandler(@Nullable CdrData detailHandler) {
        this.presenterA = detailHandler;
    }

    public void setTabClickListener(@Nullable View.OnClickListener tabClickListener) {
        this.onClickListenerC = tabClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so a change arriving mid-pass sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Presenters are read once into locals, so the whole pass works on one pair of values.
        SharedMainViewModel sharedMainViewModel = this.presenterC;
        CallModel presenterB2 = this.presenterB;
        boolean organizationShown;
        String developerNameA;
        String valueA;
        // 3089 is 2048 + 1024 + 16 + 1: the LiveData reads run only on a full bind, a new
        // presenterB, or a display-name or contact change.
        if ((dirtyFlags & 3089) != 0) {
            // 3073 leaves out bit 16, so a display-name change alone skips the contact read.
            long contactFlags = dirtyFlags & 3073;
            if (contactFlags != 0) {
                LiveData<Friend> friendA;
                if (presenterB2 != null) {
                    friendA = presenterB2.getContact();
                    organizationShown = presenterB2.isOrganizationShown();
                } else {
                    organizationShown = false;
                    friendA = null;
                }
                // Registers the contact LiveData as local field 0, so its updates reach
                // onChangeContact through onFieldChange case 0.
                updateLiveDataRegistration(0, friendA);
                if (contactFlags != 0) {
                    // Records the branch in bit 32768 or 16384; 32768 is tested below to decide
                    // whether the organization text counts.
                    if (organizationShown) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                Friend contactValue;
                if (friendA != null) {
                    contactValue = friendA.getValue();
                } else {
                    contactValue = null;
                }
                if (contactValue != null) {
                    developerNameA = contactValue.getOrganization();
                } else {
                    developerNameA = null;
                }
            } else {
                organizationShown = false;
                developerNameA = null;
            }
            // 3088 skips this read on a contact-only change; valueA then stays null but is not
            // applied, because the name text update uses the same mask.
            if ((dirtyFlags & 3088) != 0) {
                LiveData<String> displayNameA;
                if (presenterB2 != null) {
                    displayNameA = presenterB2.getDisplayName();
                } else {
                    displayNameA = null;
                }
                // Registers the display name as local field 4, routed to onChangeDisplayName.
                updateLiveDataRegistration(4, displayNameA);
                if (displayNameA != null) {
                    valueA = displayNameA.getValue();
                } else {
                    valueA = null;
                }
            } else {
                valueA = null;
            }
        } else {
            valueA = null;
            developerNameA = null;
            organizationShown = false;
        }
        boolean scheduleA;
        // Example: organizationShown true sets 32768, and an organization of 5 characters gives
        // true. A null or empty organization gives length 0 and false.
        if ((dirtyFlags & 32768) != 0 && (developerNameA != null ? developerNameA.length() : 0) > 0) {
            scheduleA = true;
        } else {
            scheduleA = false;
        }
        long contactFlags = dirtyFlags & 3073;
        int scheduleVisibility;
        if (contactFlags != 0) {
            // With a null presenterB, organizationShown is false, so the tab content ends up
            // hidden.
            if (!organizationShown) {
                scheduleA = false;
            }
            if (contactFlags != 0) {
                if (scheduleA) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if (scheduleA) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                scheduleVisibility = 0;
            } else {
                scheduleVisibility = 8;
            }
        } else {
            // This default is never applied, since the visibility update uses the same 3073 mask.
            scheduleVisibility = 0;
        }
        if ((dirtyFlags & 3072) != 0) {
            // 3072 is 2048 + 1024: the avatar gets a presenter only on a full bind or when
            // presenterB changes, not on LiveData updates.
            this.avatarView.setViewModel(presenterB2);
        }
        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.nameText, valueA);
        }
        if ((dirtyFlags & 3073) != 0) {
            // The tab content and the organization text change together whenever the contact or
            // presenterB changes.
            this.mTabContent.setVisibility(scheduleVisibility);
            TextViewBindingAdapter.setText(this.statusText, developerNameA);
        }
        if ((dirtyFlags & 2304) != 0) {
            this.infoBinding.setItem(sharedMainViewModel);
        }
        // Included bindings run after this binding's own views are set, so infoBinding sees the
        // item passed to it just above in the same pass.
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.paneBinding);
    }
}
