/*
 * Binds a side-menu account cell by pushing six variables and nine LiveData values into thirteen
 * mapped views. The six variables are five click listeners and a SideMenuViewModel; the LiveData
 * values come from the view model and from its default AccountItem. Each setter or LiveData change
 * ORs a bit into dirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask they hit. Observers are
 * re-registered there under slot ids 0–8, which must match the case numbers in onFieldChange.
 * Clicks on the container reach onClick, which reports the default account's identity to its
 * AccountActions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.account.AccountActions;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.device.BindingAdapters;
import app.sidemenu.SideMenuViewModel;
import app.viewmodel.AccountItem;

/**
 * icon, container, menuState and the five listener fields are not declared in this class and come
 * from MenuBinding2. This class supplies the setters, the dirty tracking and the bind pass.
 */
public class SideMenuAccountCellBinding extends MenuBinding2
        implements
    ClickHandler.ClickCallback {
    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 15. Bits
     * 0–8 follow LiveData slots 0–8, bits 9–14 follow the six variables and bit 15 means a full
     * refresh. Bits 16 and above are set only on the local copy inside executeBindings, to record
     * branch choices.
     */
    private long dirtyFlags = -1L;
    /**
     * Indices 0 and 3–12 of the mapped array fill these fields, while indices 1 and 2 go to the
     * superclass constructor.
     */
    private final RelativeLayout rootLayout;
    private final LinearLayout layoutPlayback;
    private final LinearLayout layoutTranscript;
    private final LinearLayout layoutSwitch;
    private final ImageView imageAvatar;
    private final TextView textTitle;
    private final TextView textSubtitle;
    private final TextView textDuration;
    private final ImageView imageIcon;
    private final LinearLayout layoutRowOne;
    private final LinearLayout layoutRowTwo;
    /**
     * Created once in the constructor and attached to container only on a full refresh, because
     * the listener itself never changes.
     */
    private final View.OnClickListener callback;

    /**
     * Routes a LiveData change to the handler that sets that slot's dirty bit; i is the slot id
     * and i2 the field id. The slot numbers are those passed to updateLiveDataRegistration in
     * executeBindings, so slot 2 carries the account identity and slot 4 the image path. Returning
     * false for an unknown slot tells the base class not to rebind.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeTitle((MutableLiveData)obj, i2);
            case 1:
                return onChangeItemList((MutableLiveData<ArrayList<AccountItem>>) obj, i2);
            case 2:
                return onChangeDuration((MutableLiveData<String>) obj, i2);
            case 3:
                return onChangeDisplayName((MutableLiveData<String>) obj, i2);
            case 4:
                return onChangeLabel((MutableLiveData<String>) obj, i2);
            case 5:
                return onChangeIconRes((MutableLiveData<Integer>) obj, i2);
            case 6:
                return onChangeAccountItem((MutableLiveData<AccountItem>) obj, i2);
            case 7:
                return onChangeFlagEnabled((MutableLiveData<Boolean>) obj, i2);
            case 8:
                return onChangeColorRes((MutableLiveData<Integer>) obj, i2);
            default:
                return false;
        }
    }

    public SideMenuAccountCellBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 13 must cover the highest index read below, which is 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, sViewsWithIds));
    }

    private SideMenuAccountCellBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 9 passed up is the number of LiveData slots, matching cases 0–8 of onFieldChange and
        // the slot ids used in executeBindings.
        super(bindingComponent, root, 9, (ImageView) objArr[2], (RelativeLayout) objArr[1]);
        // Each setTag(null) clears the tag used to find the view during mapping.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.layoutPlayback = (LinearLayout) objArr[10];
        this.layoutPlayback.setTag(null);
        this.layoutTranscript = (LinearLayout) objArr[11];
        this.layoutTranscript.setTag(null);
        this.layoutSwitch = (LinearLayout) objArr[12];
        this.layoutSwitch.setTag(null);
        this.imageAvatar = (ImageView) objArr[3];
        this.imageAvatar.setTag(null);
        this.textTitle = (TextView) objArr[4];
        this.textTitle.setTag(null);
        this.textSubtitle = (TextView) objArr[5];
        this.textSubtitle.setTag(null);
        this.textDuration = (TextView) objArr[6];
        this.textDuration.setTag(null);
        this.imageIcon = (ImageView) objArr[7];
        this.imageIcon.setTag(null);
        this.layoutRowOne = (LinearLayout) objArr[8];
        this.layoutRowOne.setTag(null);
        this.layoutRowTwo = (LinearLayout) objArr[9];
        this.layoutRowTwo.setTag(null);
        // Registers this binding on the root view so that the binding can later be looked up from
        // it.
        setRootTag(root);
        // Click id 1 comes back through onClick.
        this.callback = new ClickHandler(this, 1);
        // Marks bit 15 so the first executeBindings computes every value and sets every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (10 == variableId) {
            setOnSaveClick((View.OnClickListener) value);
        } else if (128 == variableId) {
            setOnEditClick((View.OnClickListener) value);
        } else if (2 == variableId) {
            setOnBackClick((View.OnClickListener) value);
        } else if (126 == variableId) {
            setOnDeleteClick((View.OnClickListener) value);
        } else if (155 == variableId) {
            setMenuState((SideMenuViewModel) value);
        } else if (105 == variableId) {
            setOnCancelClick((View.OnClickListener) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setOnBackClick(View.OnClickListener onBackClick) {
        this.onBackClick = onBackClick;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
        // thread is not lost between the read and the reset.
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setOnSaveClick(View.OnClickListener onSaveClick) {
        this.onSaveClick = onSaveClick;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        AccountActions actions;
        int viewModelNull = 0;
        String name;
        SideMenuViewModel viewModel = this.menuState;
        boolean viewModelNull2 = (viewModel != null ? 1 : 0) != 0;
        if (viewModelNull2) {
            LiveData selectedAccount = viewModel.getDefaultAccount2();
            boolean accountItemNull = (selectedAccount != null ? 1 : 0) != 0;
            if (accountItemNull) {
                AccountItem item = (AccountItem) selectedAccount.getValue();
                boolean itemNull = (item != null ? 1 : 0) != 0;
                if (itemNull) {
                    actions = item.getActions();
                    boolean actionsNull = (actions != null ? 1 : 0) != 0;
                    if (actionsNull) {
                        LiveData strName = item.getIdentity();
                        if (strName != null) {
                            viewModelNull = 1;
                        }
                        if (viewModelNull != 0) {
                            name = (String) strName.getValue();
                            actions.onAccountClicked(name);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setOnDeleteClick(View.OnClickListener onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setOnEditClick(View.OnClickListener onEditClick) {
        this.onEditClick = onEditClick;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setMenuState(SideMenuViewModel menuState) {
        this.menuState = menuState;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is the LiveData's own value change, and only that marks a bit. Here bit 2 feeds
     * mask 0xa002, which re-reads the account list and calls setEntries on layoutRowOne. Any other
     * id returns false.
     */
    private boolean onChangeItemList(MutableLiveData<ArrayList<AccountItem>> liveDataItemList, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 4 carries the view model's image path. Bit 16 feeds mask 0xa010, which reloads the
     * image into icon.
     */
    private boolean onChangeLabel(MutableLiveData<String> liveDataLabel, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 7 is the account-enabled flag. Bit 128 feeds mask 0xa080, which toggles the visibility
     * of icon, avatar and the three texts and the enabled state of container.
     */
    private boolean onChangeFlagEnabled(MutableLiveData<Boolean> liveDataFlagEnabled, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 6 is the default account. Bit 64 lies in 0xa16d, so a new account re-reads its display
     * name, icon, alternate-text flag and colour, and through those the title and identity.
     */
    private boolean onChangeAccountItem(MutableLiveData<AccountItem> liveDataAccountItem, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 3 is the display name. Bit 8 feeds mask 0xa049, which recomputes textSubtitle.
     */
    private boolean onChangeDisplayName(MutableLiveData<String> liveDataDisplayName, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 8 is the colour resource. Bit 256 feeds mask 0xa140, which recolours imageIcon.
     */
    private boolean onChangeColorRes(MutableLiveData<Integer> liveDataColorRes, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 5 is the icon resource. Bit 32 feeds mask 0xa060, which calls setImageRes on imageIcon.
     */
    private boolean onChangeIconRes(MutableLiveData<Integer> liveDataIconRes, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 2 carries the identity LiveData. Bit 4 feeds mask 0xa045, which recomputes
     * textDuration.
     */
    private boolean onChangeDuration(MutableLiveData<String> liveDataDuration, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Slot 0 is the title. Bit 1 is in both 0xa049 and 0xa045, because either textSubtitle or
     * textDuration may show the title.
     */
    private boolean onChangeTitle(MutableLiveData<String> liveDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener saveClick = this.onSaveClick;
        View.OnClickListener editClick = this.onEditClick;
        View.OnClickListener backClick = this.onBackClick;
        View.OnClickListener deleteClick = this.onDeleteClick;
        SideMenuViewModel menuState = this.menuState;
        View.OnClickListener cancelClick = this.onCancelClick;
        int backVisibility;
        AccountItem accountItem;
        int accountsVisibility;
        int saveVisibility;
        String displayName;
        boolean enabled;
        boolean showAlternateText;
        int iconRes;
        int enabledVisibility;
        int editVisibility;
        boolean displayNameEmpty;
        String imagePath;
        ArrayList accountItems;
        int disabledVisibility;
        int colorRes;
        // Bits 0–8, 13 or 15 mean something LiveData-derived changed. Otherwise every derived
        // value takes its default and only the listener masks can fire.
        if ((0xa1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xa002L) != 0L) {
                LiveData itemsData;
                if (menuState != null) {
                    itemsData = menuState.getAccountList2();
                } else {
                    itemsData = null;
                }
                // Swaps slot 1's observer to the current list LiveData. A null view model passes
                // null, which drops the observer.
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    accountItems = (ArrayList) itemsData.getValue();
                } else {
                    accountItems = null;
                }
            } else {
                accountItems = null;
            }
            // These four flags come from plain getters rather than LiveData. They refresh only
            // when menuState is set again or on a full refresh, which are bits 13 and 15.
            long stateDirty = dirtyFlags & 0xa000L;
            if (stateDirty != 0L) {
                boolean accountsVisible;
                boolean editVisible;
                boolean backVisible;
                boolean saveVisible;
                if (menuState != null) {
                    accountsVisible = menuState.isAccountsVisible();
                    editVisible = menuState.isEditVisible();
                    backVisible = menuState.isBackVisible();
                    saveVisible = menuState.isSaveVisible();
                } else {
                    accountsVisible = false;
                    editVisible = false;
                    backVisible = false;
                    saveVisible = false;
                }
                // The high bits record which side of each visibility choice was taken.
                if (stateDirty != 0L) {
                    dirtyFlags |= accountsVisible ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xa000L) != 0L) {
                    dirtyFlags |= editVisible ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xa000L) != 0L) {
                    dirtyFlags |= backVisible ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xa000L) != 0L) {
                    dirtyFlags |= saveVisible ? 131072L : 65536L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With a null view model all four flags are
                // false, so container, layoutRowOne, layoutPlayback, layoutSwitch and layoutRowTwo
                // are all hidden.
                if (accountsVisible) {
                    accountsVisibility = 0;
                } else {
                    accountsVisibility = 8;
                }
                if (editVisible) {
                    editVisibility = 0;
                } else {
                    editVisibility = 8;
                }
                if (backVisible) {
                    backVisibility = 0;
                } else {
                    backVisibility = 8;
                }
                if (!saveVisible) {
                    saveVisibility = 8;
                } else {
                    saveVisibility = 0;
                }
            } else {
                accountsVisibility = 0;
                editVisibility = 0;
                backVisibility = 0;
                saveVisibility = 0;
            }
            if ((dirtyFlags & 0xa010L) != 0L) {
                LiveData imageData;
                if (menuState != null) {
                    imageData = menuState.getImagePath();
                } else {
                    imageData = null;
                }
                updateLiveDataRegistration(4, imageData);
                if (imageData != null) {
                    imagePath = (String) imageData.getValue();
                } else {
                    imagePath = null;
                }
            } else {
                imagePath = null;
            }
            // The default AccountItem is fetched whenever any slot that depends on it (0, 2, 3, 5,
            // 6, 8) or bit 13 or 15 changed, since every per-account value below is read through
            // it.
            if ((0xa16dL & dirtyFlags) != 0L) {
                LiveData accountData;
                if (menuState != null) {
                    accountData = menuState.getDefaultAccount2();
                } else {
                    accountData = null;
                }
                updateLiveDataRegistration(6, accountData);
                if (accountData != null) {
                    accountItem = (AccountItem) accountData.getValue();
                } else {
                    accountItem = null;
                }
                long displayNameDirty = dirtyFlags & 0xa049L;
                if (displayNameDirty != 0L) {
                    LiveData displayNameData;
                    if (accountItem != null) {
                        displayNameData = accountItem.getDisplayName();
                    } else {
                        displayNameData = null;
                    }
                    updateLiveDataRegistration(3, displayNameData);
                    if (displayNameData != null) {
                        displayName = (String) displayNameData.getValue();
                    } else {
                        displayName = null;
                    }
                    // A null name counts as not empty, so the subtitle stays null. Example: a name
                    // of length zero gives displayNameEmpty true, which sets bit 21, so the title
                    // is read later and becomes the subtitle.
                    if (displayName != null) {
                        displayNameEmpty = displayName.isEmpty();
                    } else {
                        displayNameEmpty = false;
                    }
                    if (displayNameDirty != 0L) {
                        dirtyFlags |= displayNameEmpty ? 2097152L : 1048576L;
                    }
                } else {
                    displayName = null;
                    displayNameEmpty = false;
                }
                if ((dirtyFlags & 0xa060L) != 0L) {
                    LiveData iconData;
                    if (accountItem != null) {
                        iconData = accountItem.getIconRes();
                    } else {
                        iconData = null;
                    }
                    updateLiveDataRegistration(5, iconData);
                    // safeUnbox turns a missing item, LiveData or value into 0, so setImageRes
                    // receives 0 in those cases.
                    iconRes = ViewDataBinding.safeUnbox(iconData != null ? (Integer) iconData.getValue() : null);
                } else {
                    iconRes = 0;
                }
                // A true flag sets bit 19, which lets the title be read. A false flag sets bit 18,
                // which lets the identity be read, so textDuration always has the value it will
                // show.
                long alternateDirty = dirtyFlags & 0xa045L;
                if (alternateDirty != 0L) {
                    if (accountItem != null) {
                        showAlternateText = accountItem.getShowAlternateText();
                    } else {
                        showAlternateText = false;
                    }
                    if (alternateDirty != 0L) {
                        if (showAlternateText) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    showAlternateText = false;
                }
                if ((dirtyFlags & 0xa140L) != 0L) {
                    LiveData colorData;
                    if (accountItem != null) {
                        colorData = accountItem.getColorRes();
                    } else {
                        colorData = null;
                    }
                    updateLiveDataRegistration(8, colorData);
                    colorRes = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    colorRes = 0;
                }
            } else {
                displayName = null;
                accountItem = null;
                colorRes = 0;
                iconRes = 0;
                displayNameEmpty = false;
                showAlternateText = false;
            }
            long enabledDirty = dirtyFlags & 0xa080L;
            if (enabledDirty != 0L) {
                LiveData enabledData;
                if (menuState != null) {
                    enabledData = menuState.getAccountEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(7, enabledData);
                // safeUnbox yields false for a missing flag. That shows the disabled arrangement:
                // only textTitle visible among the toggled views, and container disabled.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (enabledDirty != 0L) {
                    long flagsWithVisibility;
                    long visibilityBit;
                    if (enabled) {
                        flagsWithVisibility = dirtyFlags | 0x8000000L;
                        visibilityBit = 2147483648L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x4000000L;
                        visibilityBit = 1073741824L;
                    }
                    dirtyFlags = flagsWithVisibility | visibilityBit;
                }
                enabledVisibility = enabled ? 0 : 8;
                disabledVisibility = enabled ? 8 : 0;
            } else {
                disabledVisibility = 0;
                enabledVisibility = 0;
                enabled = false;
            }
        } else {
            imagePath = null;
            accountItem = null;
            displayName = null;
            accountItems = null;
            backVisibility = 0;
            enabled = false;
            colorRes = 0;
            editVisibility = 0;
            disabledVisibility = 0;
            enabledVisibility = 0;
            saveVisibility = 0;
            accountsVisibility = 0;
            displayNameEmpty = false;
            iconRes = 0;
            showAlternateText = false;
        }
        // Depends only on bits 14 and 15, so it is taken outside the LiveData block.
        long cancelDirty = dirtyFlags & 0xc000L;
        String title;
        // Bit 21 (empty display name) or bit 19 (alternate text on) is the only way the title gets
        // read. Otherwise it stays null because neither text will use it.
        if ((dirtyFlags & 0x280000L) != 0L) {
            LiveData titleData;
            if (accountItem != null) {
                titleData = accountItem.getTitle();
            } else {
                titleData = null;
            }
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                title = (String) titleData.getValue();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        String identity;
        // Bit 18 is set only when alternate text is off, which is the only case where textDuration
        // shows the identity.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData identityData;
            if (accountItem != null) {
                identityData = accountItem.getIdentity();
            } else {
                identityData = null;
            }
            updateLiveDataRegistration(2, identityData);
            if (identityData != null) {
                identity = (String) identityData.getValue();
            } else {
                identity = null;
            }
        } else {
            identity = null;
        }
        // Example: showAlternateText is true, so bit 19 is set, the title is read, and identity is
        // replaced by the title before it reaches textDuration.
        long durationDirty = dirtyFlags & 0xa045L;
        if (durationDirty != 0L) {
            if (showAlternateText) {
                identity = title;
            }
        } else {
            identity = null;
        }
        long subtitleDirty = dirtyFlags & 0xa049L;
        // The subtitle falls back to the title only for an empty display name, and is otherwise
        // the display name itself, including null.
        String subtitleText = subtitleDirty != 0L ? displayNameEmpty ? title : displayName : null;
        if ((dirtyFlags & 0xa010L) != 0L) {
            BindingAdapters.loadImage(this.icon, imagePath);
        }
        // Bit 12 (delete listener) or a full refresh rewires icon's click to the delete listener.
        if ((dirtyFlags & 0x9000L) != 0L) {
            this.icon.setOnClickListener(deleteClick);
        }
        // The enabled flag splits the views: icon, avatar, subtitle and duration use
        // enabledVisibility, while textTitle uses the opposite value.
        if ((dirtyFlags & 0xa080L) != 0L) {
            this.icon.setVisibility(enabledVisibility);
            this.container.setEnabled(enabled);
            this.imageAvatar.setVisibility(enabledVisibility);
            this.textTitle.setVisibility(disabledVisibility);
            this.textSubtitle.setVisibility(enabledVisibility);
            this.textDuration.setVisibility(enabledVisibility);
        }
        // Only bit 15 sets this, because the callback field is fixed for the life of the binding.
        if ((0x8000L & dirtyFlags) != 0L) {
            this.container.setOnClickListener(this.callback);
        }
        // container and layoutRowOne share the accounts flag, while layoutPlayback, layoutSwitch
        // and layoutRowTwo follow the edit, back and save flags.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.container.setVisibility(accountsVisibility);
            this.layoutPlayback.setVisibility(editVisibility);
            this.layoutSwitch.setVisibility(backVisibility);
            this.layoutRowOne.setVisibility(accountsVisibility);
            this.layoutRowTwo.setVisibility(saveVisibility);
        }
        if ((0x8400L & dirtyFlags) != 0L) {
            this.layoutPlayback.setOnClickListener(editClick);
        }
        if (cancelDirty != 0L) {
            this.layoutTranscript.setOnClickListener(cancelClick);
        }
        if ((0x8800L & dirtyFlags) != 0L) {
            this.layoutSwitch.setOnClickListener(backClick);
        }
        if (subtitleDirty != 0L) {
            TextBindingAdapter.setText(this.textSubtitle, subtitleText);
        }
        if (durationDirty != 0L) {
            TextBindingAdapter.setText(this.textDuration, identity);
        }
        if ((0xa140L & dirtyFlags) != 0L) {
            BindingAdapters.setIconColor(this.imageIcon, colorRes);
        }
        if ((0xa060L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(this.imageIcon, iconRes);
        }
        // Runs when the list LiveData (slot 1), the view model or a full refresh changes, matching
        // the guard under which accountItems was read.
        if ((dirtyFlags & 0xa002L) != 0L) {
            BindingAdapters.setEntries(this.layoutRowOne, accountItems, cc.cans.canscloud.R.layout.side_menu_account_cell);
        }
        if ((dirtyFlags & 0x8200L) != 0L) {
            this.layoutRowTwo.setOnClickListener(saveClick);
        }
    }
}
