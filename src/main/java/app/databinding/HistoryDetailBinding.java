/*
 * Binds the history detail screen. HistoryItemViewModel, SharedMainViewModel, ContactViewModel and
 * several click listeners arrive through setters or setVariable. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later reads those bits and recomputes only
 * the view properties that depend on them. LiveData read from the models is registered in observer
 * slots 0 to 6, so a change in any of them reaches onFieldChange, sets that slot's bit and leads
 * to another pass. The included history_detail_cdr_menu binding (menuButton) is invalidated,
 * lifecycle-bound and executed together with this one. Each method that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.BigContactAvatarView;
import x3.SharedMainViewModel;
import phonebook.ContactItem;
import app.device.BindingAdapters;
import app.contacts.ContactViewModel;
import contacts.HistoryItemViewModel;

import java.util.ArrayList;

import org.linphone.core.Friend;

public class HistoryDetailBinding extends ContactDetailBinding2 {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps R.id.top_bar to binding index 13, so mapBindings finds that view by its ID rather than
     * by a tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout headerLayout;
    private final TextView titleText;
    private final ImageView iconView;
    private final LinearLayout footerLayout2;
    private final BigContactAvatarView avatarView2;
    private final TextView nameText2;
    private final TextView organizationText;
    private final LinearLayout phoneListLayout;
    private final LinearLayout extraLayout;
    /**
     * Holds one bit per input. Bits 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 belong to observer slots 0,
     * 2, 3, 4, 5 and 6, and 0x2 belongs to menuButton. Bits 0x80, 0x400, 0x800, 0x1000, 0x2000,
     * 0x4000 and 0x8000 belong to the setters, and 0x10000 to invalidateAll. The constructor's
     * invalidateAll call replaces the initial -1 with 0x10000.
     */
    private long mDirtyFlags = -1L;

    public HistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 14-slot array, using sIncludes for the included
        // menu and sViewsWithIds for top_bar, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
                , (BigContactAvatarView) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (HistoryDetailCdrMenuBinding) bindings[12]
                , (LinearLayout) bindings[13]
        );
        // Clears the tag mapBindings used to locate each view, now that the view is held in a
        // field.
        this.avatarView.setTag(null);
        this.actionLayout.setTag(null);
        this.nameText.setTag(null);
        // Registers the included menu binding as a child of this one.
        setContainedBinding(this.menuButton);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.footerLayout2 = (LinearLayout) bindings[3];
        this.footerLayout2.setTag(null);
        this.avatarView2 = (BigContactAvatarView) bindings[5];
        this.avatarView2.setTag(null);
        this.nameText2 = (TextView) bindings[6];
        this.nameText2.setTag(null);
        this.organizationText = (TextView) bindings[7];
        this.organizationText.setTag(null);
        this.phoneListLayout = (LinearLayout) bindings[8];
        this.phoneListLayout.setTag(null);
        this.extraLayout = (LinearLayout) bindings[9];
        this.extraLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(14);
        // Index 3 is the view that holds the include (footerLayout2), 12 is the slot its binding
        // takes in the bindings array, and history_detail_cdr_menu is the layout placed there.
        sIncludes.setIncludes(3,
                new String[]{"history_detail_cdr_menu"},
                new int[]{12},
                new int[]{R.layout.history_detail_cdr_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 appears in every mask that executeBindings tests, so the next pass
            // recomputes and reapplies every view property; replacing the other bits with it loses
            // nothing.
            mDirtyFlags = 0x10000L;
        }
        // The included menu is invalidated as well, so a full rebind reaches it too.
        this.menuButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included menu still has dirty bits.
        if (this.menuButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included menu gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.menuButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable ID to its setter and casts the value to that setter's type; a value of
        // the wrong type throws ClassCastException. An unknown ID returns false so the caller can
        // tell the value was not taken.
        boolean variableSet = true;
        if (35 == variableId) {
            setContactModel((HistoryItemViewModel) variable);
        } else if (46 == variableId) {
            setAvatarClickListener((android.view.View.OnClickListener) variable);
        } else if (17 == variableId) {
            setMenuClickListener((android.view.View.OnClickListener) variable);
        } else if (131 == variableId) {
            setSettingsModel((SharedMainViewModel) variable);
        } else if (151 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        } else if (13 == variableId) {
            setCallClickListener((android.view.View.OnClickListener) variable);
        } else if (51 == variableId) {
            setVideoClickListener((android.view.View.OnClickListener) variable);
        } else if (15 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        } else if (155 == variableId) {
            setCallRecord((ContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 is callRecord's contact, 2 its phones, 3 is settingsModel's favoriteFlag, 4 and 5 are
        // contactModel's tabIndex and blocked, and 6 is callRecord's nameField. Any other slot
        // returns false, reporting the change as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsModelContactLive((MutableLiveData<Friend>) object, fieldId);
            case 1:
                return onChangeMenuButton((HistoryDetailCdrMenuBinding) object, fieldId);
            case 2:
                return onChangeContactModelPhones((MutableLiveData<ArrayList<ContactItem>>) object, fieldId);
            case 3:
                return onChangeSettingsModelFavoriteFlag((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeContactModelCount((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeContactModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeSettingsModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds callRecord.getContact(), not a settingsModel value. fieldId 0 means the
     * LiveData value itself changed, and returning true after setting 0x1 makes the library
     * request a rebind.
     */
    private boolean onChangeSettingsModelContactLive(MutableLiveData<Friend> SettingsModelContactLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuButton(HistoryDetailCdrMenuBinding MenuButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds callRecord.getPhones(); bit 0x4 makes the next pass rebuild phoneListLayout.
     */
    private boolean onChangeContactModelPhones(MutableLiveData<ArrayList<ContactItem>> ContactModelPhones, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds settingsModel.getFavoriteFlag(); bit 0x8 reruns the avatar and icon visibility
     * block.
     */
    private boolean onChangeSettingsModelFavoriteFlag(MutableLiveData<Boolean> SettingsModelFavoriteFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds contactModel.getTabIndex(); bit 0x10 reruns the extraLayout visibility step.
     */
    private boolean onChangeContactModelCount(MutableLiveData<Integer> ContactModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds contactModel.getBlocked(); bit 0x20 recomputes which of nameText and titleText
     * is shown.
     */
    private boolean onChangeContactModelVisible(MutableLiveData<Boolean> ContactModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds callRecord.getNameField(); bit 0x40 resets the text of nameText2.
     */
    private boolean onChangeSettingsModelTitle(MutableLiveData<String> SettingsModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContactModel(HistoryItemViewModel contactModel) {
        // Bit 0x80 reruns both contactModel blocks, so slots 4 and 5 are re-registered against the
        // new model. The ID 35 sent to notifyPropertyChanged is the same one setVariable maps to
        // this setter.
        this.contactModel = contactModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setAvatarClickListener(android.view.View.OnClickListener AvatarClickListener) {
        this.favoriteClickListener = AvatarClickListener;
    }

    public void setMenuClickListener(android.view.View.OnClickListener MenuClickListener) {
        this.deleteClickListener = MenuClickListener;
    }

    @Override
    public void setSettingsModel(SharedMainViewModel settingsModel) {
        // Bit 0x400 reruns the favoriteFlag block, so slot 3 follows the new settings model.
        this.settingsModel = settingsModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setShareClickListener(android.view.View.OnClickListener shareClickListener) {
        // Each listener setter marks only its own bit, so the next pass reattaches just that
        // listener. Share goes to titleText, call to actionLayout, video to iconView and message
        // to nameText.
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setCallClickListener(android.view.View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVideoClickListener(android.view.View.OnClickListener VideoClickListener) {
        this.videoClickListener = VideoClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setMessageClickListener(android.view.View.OnClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCallRecord(ContactViewModel contactModel) {
        // Bit 0x8000 reruns all three callRecord LiveData blocks and passes the new record to
        // avatarView.
        this.callRecord = contactModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view work. A setter or
        // LiveData change that lands during this pass then sets fresh bits and schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one set of inputs.
        HistoryItemViewModel contactModel = this.contactModel;
        SharedMainViewModel settingsModel = this.settingsModel;
        android.view.View.OnClickListener shareClickListener = this.shareClickListener;
        android.view.View.OnClickListener callClickListener = this.callClickListener;
        android.view.View.OnClickListener videoClickListener = this.videoClickListener;
        android.view.View.OnClickListener messageClickListener = this.messageClickListener;
        ContactViewModel callRecord = this.callRecord;
        String callRecordTitle = null;
        int contactModelCountValue;
        int titleTextVisibility;
        int nameTextVisibility;

        // The outer mask covers both contactModel blocks. Each inner block runs only for its own
        // LiveData bit, a new contactModel (0x80) or invalidateAll (0x10000).
        if ((dirtyFlags & 0x100b0L) != 0) {
            if ((dirtyFlags & 0x10090L) != 0) {
                LiveData<Integer> contactModelCount = null;
                if (contactModel != null) {
                    // read ContactModel.tabIndex
                    contactModelCount = contactModel.getTabIndex();
                }
                // Registering keeps slot 4 observing the current model's tabIndex, and a null
                // LiveData unregisters the slot. safeUnbox turns a null LiveData or a null value
                // into 0.
                updateLiveDataRegistration(4, contactModelCount);
                contactModelCountValue = safeUnbox(contactModelCount != null ? contactModelCount.getValue() : null);
            } else {
                contactModelCountValue = 0;
            }
            if ((dirtyFlags & 0x100a0L) != 0) {
                LiveData<Boolean> contactModelVisible = null;
                if (contactModel != null) {
                    // read ContactModel.blocked
                    contactModelVisible = contactModel.getBlocked();
                }
                updateLiveDataRegistration(5, contactModelVisible);
                // A null model or a null value unboxes to false, which shows nameText and hides
                // titleText.
                boolean visible = safeUnbox(contactModelVisible != null ? contactModelVisible.getValue() : null);
                if ((dirtyFlags & 0x100a0L) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Exactly one of titleText and nameText is visible; blocked=true shows titleText.
                titleTextVisibility = visible ? android.view.View.VISIBLE : android.view.View.GONE;
                nameTextVisibility = visible ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                // These zeros are placeholders. Each computed value is applied only under the same
                // mask that computed it, so the zeros never reach a view.
                nameTextVisibility = 0;
                titleTextVisibility = 0;
            }
        } else {
            nameTextVisibility = 0;
            contactModelCountValue = 0;
            titleTextVisibility = 0;
        }

        int avatarViewVisibility;
        int avatarView2Visibility;
        int iconViewVisibility;
        // Example: favoriteFlag true gives avatarView GONE, avatarView2 VISIBLE and iconView
        // INVISIBLE, which hides the icon but keeps its space. False or a null value gives
        // avatarView VISIBLE, avatarView2 GONE and iconView VISIBLE.
        if ((dirtyFlags & 0x10408L) != 0) {
            LiveData<Boolean> settingsModelFavoriteFlag = null;
            if (settingsModel != null) {
                // read SettingsModel.favoriteFlag
                settingsModelFavoriteFlag = settingsModel.getFavoriteFlag();
            }
            updateLiveDataRegistration(3, settingsModelFavoriteFlag);
            boolean favoriteFlag = safeUnbox(settingsModelFavoriteFlag != null ? settingsModelFavoriteFlag.getValue() : null);
            if ((dirtyFlags & 0x10408L) != 0) {
                if (favoriteFlag) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            avatarViewVisibility = favoriteFlag ? android.view.View.GONE : android.view.View.VISIBLE;
            avatarView2Visibility = favoriteFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            iconViewVisibility = favoriteFlag ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        } else {
            avatarView2Visibility = 0;
            avatarViewVisibility = 0;
            iconViewVisibility = 0;
        }

        boolean callRecordIsFavorite;
        String organization;
        ArrayList<ContactItem> callRecordPhones;
        // The outer mask covers the three callRecord LiveData bits (0x1, 0x4, 0x40) plus a new
        // callRecord (0x8000) and invalidateAll.
        if ((dirtyFlags & 0x18045L) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Friend> callRecordContact;
                if (callRecord != null) {
                    // read CallRecord.contact
                    callRecordContact = callRecord.getContact();
                    // isFavorite is a plain value, not LiveData, so it is refreshed only when 0x1,
                    // 0x8000 or 0x10000 is set.
                    callRecordIsFavorite = callRecord.isFavorite();
                } else {
                    callRecordContact = null;
                    callRecordIsFavorite = false;
                }
                // Slot 0 follows the current record's contact LiveData; a null value unregisters
                // the slot.
                updateLiveDataRegistration(0, callRecordContact);
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (callRecordIsFavorite) {
                        // This bit marks a favorite record for the showOrganization test below.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                Friend friend;
                if (callRecordContact != null) {
                    friend = callRecordContact.getValue();
                } else {
                    friend = null;
                }
                // organization stays null when there is no record, no contact LiveData or no
                // Friend value yet.
                if (friend != null) {
                    organization = friend.getOrganization();
                } else {
                    organization = null;
                }
            } else {
                callRecordIsFavorite = false;
                organization = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<ArrayList<ContactItem>> phones = null;
                if (callRecord != null) {
                    // read CallRecord.phones
                    phones = callRecord.getPhones();
                }
                updateLiveDataRegistration(2, phones);
                if (phones != null) {
                    // A null phones value is passed on to bindPhoneList as it is.
                    callRecordPhones = phones.getValue();
                } else {
                    callRecordPhones = null;
                }
            } else {
                callRecordPhones = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<String> title = null;
                if (callRecord != null) {
                    // read CallRecord.nameField
                    title = callRecord.getNameField();
                }
                updateLiveDataRegistration(6, title);
                if (title != null) {
                    callRecordTitle = title.getValue();
                }
            }
        } else {
            organization = null;
            callRecordTitle = null;
            callRecordIsFavorite = false;
            callRecordPhones = null;
        }

        // the organization is shown only for a favorite record with a non-empty organization
        boolean showOrganization = (dirtyFlags & 0x40000000L) != 0
                && (organization != null ? organization.length() : 0) > 0;
        int organizationVisibility;
        // Worked case: a favorite record whose Friend has organization "Design" keeps
        // showOrganization true, so organizationText is VISIBLE. An empty or null organization
        // counts as length 0 and gives GONE. A non-favorite record is forced to false here and
        // also gives GONE.
        if ((dirtyFlags & 0x18001L) != 0) {
            if (!callRecordIsFavorite) {
                showOrganization = false;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                dirtyFlags |= showOrganization ? 0x100000L : 0x80000L;
            }
            organizationVisibility = showOrganization ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            organizationVisibility = 0;
        }

        if ((dirtyFlags & 0x10408L) != 0) {
            // Each view property is written only when a bit it depends on is set. Because 0x10000
            // is in every mask, invalidateAll rewrites all of them.
            this.avatarView.setVisibility(avatarViewVisibility);
            this.iconView.setVisibility(iconViewVisibility);
            this.avatarView2.setVisibility(avatarView2Visibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.avatarView.setViewModel(callRecord);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // Listeners are set even when null, and a null listener clears the one attached
            // before.
            this.actionLayout.setOnClickListener(callClickListener);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.nameText.setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0x100a0L) != 0) {
            this.nameText.setVisibility(nameTextVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.titleText.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.iconView.setOnClickListener(videoClickListener);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextBindingAdapter.setText(this.nameText2, callRecordTitle);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextBindingAdapter.setText(this.organizationText, organization);
            this.organizationText.setVisibility(organizationVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            BindingAdapters.bindPhoneList(this.phoneListLayout, callRecordPhones, R.layout.item_phone_book);
        }
        if ((dirtyFlags & 0x10090L) != 0) {
            // The unboxed tabIndex value is passed directly as the visibility. A null model or a
            // null value gives 0, which is View.VISIBLE.
            this.extraLayout.setVisibility(contactModelCountValue);
        }
        // Runs the included menu's pending bindings in the same pass, after this binding's own
        // views are set.
        executeBindingsOn(this.menuButton);
    }

}
