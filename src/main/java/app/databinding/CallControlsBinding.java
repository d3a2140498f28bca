/*
 * Binds a CallViewModel and two plain variables (a click listener and a selected flag) to a
 * call-controls layout: an avatar, two name texts, an action icon, and left, right and root
 * layouts. Setters and LiveData change callbacks only set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes a snapshot of the flags, clears them,
 * reads the model's LiveData, re-registers observers and updates only the views whose inputs
 * changed. Some reads depend on others: speaker state is read only while recording, display name
 * only when the contact has no name, and security level only when selected. Clicks on the left and
 * right layouts reach onClick through ClickHandler ids 1 and 2, which forward to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.device.BindingAdapters;
import callback.ClickHandler;
import cc.cans.canscloud.contact.ContactAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;

import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Friend;
import callmodel.CallViewModel;

@SuppressWarnings("unchecked")
public class CallControlsBinding extends ContactItemBinding7  implements ClickHandler.ClickCallback  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id table, mapBindings locates the views only through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final MarqueeTextView mNameView;
    /**
     * ClickHandler with id 2, attached to rightLayout in executeBindings; its clicks come back to
     * onClick case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * ClickHandler with id 1, attached to leftLayout; its clicks come back to onClick case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Bits 0-5 track the observed LiveData fields, bits 6-8 the variables and bit 9 a full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CallControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views into an array whose indices the private constructor relies
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Same pattern for every onChange method: fieldId 0 means the observed LiveData value changed,
     * so this sets the muted bit (32) and returns true so the base schedules a rebind; any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeMutedState(MutableLiveData<Boolean> MutedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 16, which is in the 660 recording mask, so a speaker change also re-reads the
     * recording state that gates the speaker read.
     */
    private boolean onChangeSpeakerState(MutableLiveData<Boolean> SpeakerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 is in the 650 name mask, so a contact change recomputes the shown name.
     */
    private boolean onChangeContact(MutableLiveData<Friend> Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 is in both the 702 and 650 masks, so the name fallback is recomputed.
     */
    private boolean onChangeDisplayName(MutableLiveData<String> DisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 is in the 897 mask only, so a security change touches only the avatar indicators.
     */
    private boolean onChangeSecurityLevel(MutableLiveData<ChatRoomSecurityLevel> SecurityLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRecordingState(MutableLiveData<Boolean> RecordingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts true, because mDirtyFlags starts at -1, and stays true until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 512 is in every primary mask tested in executeBindings,
            // so one pass refreshes every view and reattaches the callbacks.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 security level,
        // 1 display name, 2 recording, 3 contact, 4 speaker, 5 muted.
        switch(localFieldId) {
            case 0:
                return this.onChangeSecurityLevel((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeDisplayName((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeRecordingState((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeContact((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeSpeakerState((MutableLiveData)object, fieldId);
            case 5:
                return this.onChangeMutedState((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // stores nothing and returns false.
        boolean variableSet = true;
        if (110 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else if (44 == variableId) {
            this.setItem((CallViewModel)variable);
        } else {
            if (80 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setSelected((Boolean)variable);
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable CallViewModel Item) {
        // Bit 128 appears in almost every mask, so a new item makes the next pass re-read and
        // re-register all of its LiveData.
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Bit 256 is only in the 897 mask, so a selection change recomputes only the secure and
        // clear-text flags.
        this.selected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // A null item makes the click do nothing, so clicks before the model is set are dropped.
        CallViewModel viewModel;
        switch(id) {
            case 1:
                viewModel = this.item;
                if (viewModel != null) {
                    viewModel.onLeftClick();
                }
                break;
            case 2:
                viewModel = this.item;
                if (viewModel != null) {
                    viewModel.onRightClick();
                }
        }

    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 64 is only in the 576 mask, so only the action icon's listener is rebound.
        this.clickListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing it inside the lock means a change that arrives
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        CallViewModel viewModel = this.item;
        Boolean selected = this.selected;
        String callerName;
        boolean isRecording;
        int actionIconVisibility;
        String itemName;
        boolean nameMissing;
        int leftLayoutVisibility;
        int rightLayoutVisibility;
        // 702 covers item, full rebind and every LiveData except security level; if none is dirty,
        // all derived values keep their defaults.
        if ((702L & dirtyFlags) != 0L) {
            // 640 is item or full rebind; the SIP URI later goes into nameText.
            callerName = (dirtyFlags & 640L) != 0L && viewModel != null ? viewModel.getSipUri() : null;
            long recordingDirty = dirtyFlags & 660L;
            if (recordingDirty != 0L) {
                LiveData recordingState;
                if (viewModel != null) {
                    recordingState = viewModel.getRecordingState();
                } else {
                    recordingState = null;
                }

                // Moves observer slot 2 onto the current recording LiveData, or drops it when
                // null, so its changes reach onFieldChange case 2.
                this.updateLiveDataRegistration(2, recordingState);
                // safeUnbox maps null to false, so a missing model or unset value counts as not
                // recording.
                isRecording = safeUnbox(recordingState != null ? (Boolean)recordingState.getValue() : null);
                if (recordingDirty != 0L) {
                    if (isRecording) {
                        // Bit 32768 (recording true) later enables the speaker read; the false bit
                        // 16384 is not tested again.
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                if ((dirtyFlags & 644L) != 0L) {
                    dirtyFlags |= isRecording ? 2097152L : 1048576L;
                }

                // Example: with the item just set and recording false, the icon gets 8 (GONE);
                // with recording true it gets 0 (VISIBLE).
                if ((dirtyFlags & 644L) != 0L && !isRecording) {
                    actionIconVisibility = 8;
                } else {
                    actionIconVisibility = 0;
                }
            } else {
                isRecording = false;
                actionIconVisibility = 0;
            }

            // 650 covers item, full rebind, contact (8) and display name (2).
            long contactDirty = dirtyFlags & 650L;
            if (contactDirty != 0L) {
                LiveData contact;
                if (viewModel != null) {
                    contact = viewModel.getContact();
                } else {
                    contact = null;
                }

                this.updateLiveDataRegistration(3, contact);
                Friend friend;
                if (contact != null) {
                    friend = (Friend)contact.getValue();
                } else {
                    friend = null;
                }

                if (friend != null) {
                    itemName = friend.getName();
                } else {
                    itemName = null;
                }

                // A missing name sets bit 131072, which is what lets the display-name LiveData be
                // read and observed below; while the contact has a name, display name is not read.
                nameMissing = itemName == null;
                if (contactDirty != 0L) {
                    if (nameMissing) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                itemName = null;
                nameMissing = false;
            }

            // 672 covers item, full rebind and muted (32).
            long mutedDirty = dirtyFlags & 672L;
            if (mutedDirty != 0L) {
                LiveData mutedState;
                if (viewModel != null) {
                    mutedState = viewModel.getMutedState();
                } else {
                    mutedState = null;
                }

                this.updateLiveDataRegistration(5, mutedState);
                boolean isMuted = safeUnbox(mutedState != null ? (Boolean)mutedState.getValue() : null);
                if (mutedDirty != 0L) {
                    if (isMuted) {
                        dirtyFlags = dirtyFlags | 8192L | 524288L;
                    } else {
                        dirtyFlags = dirtyFlags | 4096L | 262144L;
                    }
                }

                // Muted true gives right 8 (GONE) and left 0 (VISIBLE), and false gives the
                // reverse, so exactly one of the two layouts is shown.
                rightLayoutVisibility = isMuted ? 8 : 0;
                leftLayoutVisibility = isMuted ? 0 : 8;
            } else {
                leftLayoutVisibility = 0;
                rightLayoutVisibility = 0;
            }
        } else {
            callerName = null;
            itemName = null;
            nameMissing = false;
            isRecording = false;
            actionIconVisibility = 0;
            leftLayoutVisibility = 0;
            rightLayoutVisibility = 0;
        }

        // 897 covers item, full rebind, selected (256) and security level (1).
        long selectedDirty = dirtyFlags & 897L;
        boolean isSelected;
        if (selectedDirty != 0L) {
            // A null selected value counts as not selected.
            isSelected = safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    // Bits 2048 and 8388608 both mean selected; they gate the security read and
                    // the clear-text and secure tests below.
                    dirtyFlags = dirtyFlags | 2048L | 8388608L;
                } else {
                    dirtyFlags = dirtyFlags | 1024L | 4194304L;
                }
            }
        } else {
            isSelected = false;
        }

        boolean isClearText;
        String displayName;
        boolean isSpeakerOn;
        boolean isSecure;
        // Entered only when selected is true, the contact name is missing, or recording is true.
        if ((dirtyFlags & 8554496L) != 0L) {
            if ((dirtyFlags & 8390656L) != 0L) {
                LiveData securityLevel;
                if (viewModel != null) {
                    securityLevel = viewModel.getSecurityLevel();
                } else {
                    securityLevel = null;
                }

                this.updateLiveDataRegistration(0, securityLevel);
                ChatRoomSecurityLevel level;
                if (securityLevel != null) {
                    level = (ChatRoomSecurityLevel)securityLevel.getValue();
                } else {
                    level = null;
                }

                // Example: selected with level ClearText gives isClearText true and isSecure
                // false; any other level, including null from a missing model, gives isSecure
                // true.
                isClearText = (dirtyFlags & 2048L) != 0L && level == ChatRoomSecurityLevel.ClearText;
                isSecure = (dirtyFlags & 8388608L) != 0L && level != ChatRoomSecurityLevel.ClearText;
            } else {
                isSecure = false;
                isClearText = false;
            }

            if ((dirtyFlags & 131072L) != 0L) {
                LiveData displayNameData;
                if (viewModel != null) {
                    displayNameData = viewModel.getDisplayName();
                } else {
                    displayNameData = null;
                }

                // Slot 1 is registered only on this branch, when the contact has no name.
                this.updateLiveDataRegistration(1, displayNameData);
                if (displayNameData != null) {
                    displayName = (String)displayNameData.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }

            if ((dirtyFlags & 32768L) != 0L) {
                LiveData speakerState;
                if (viewModel != null) {
                    speakerState = viewModel.getSpeakerState();
                } else {
                    speakerState = null;
                }

                // Slot 4 is registered only on this branch, which runs only while recording is
                // true.
                this.updateLiveDataRegistration(4, speakerState);
                isSpeakerOn = safeUnbox(speakerState != null ? (Boolean)speakerState.getValue() : null);
            } else {
                isSpeakerOn = false;
            }
        } else {
            isSecure = false;
            isSpeakerOn = false;
            isClearText = false;
            displayName = null;
        }

        // When not selected, both flags are forced false, so the avatar shows neither indicator.
        if ((dirtyFlags & 897L) != 0L) {
            if (!isSelected) {
                isClearText = false;
            }

            if (!isSelected) {
                isSecure = false;
            }
        } else {
            isSecure = false;
            isClearText = false;
        }

        long rootDirty = dirtyFlags & 660L;
        int rootLayoutVisibility;
        if (rootDirty != 0L) {
            // The root layout is shown only when recording and speaker are both on; for example,
            // recording true with speaker false gives 8 (GONE).
            if (!isRecording) {
                isSpeakerOn = false;
            }

            if (rootDirty != 0L) {
                dirtyFlags |= isSpeakerOn ? 33554432L : 16777216L;
            }

            rootLayoutVisibility = isSpeakerOn ? 0 : 8;
        } else {
            rootLayoutVisibility = 0;
        }

        // The display name is the fallback when the contact has no name; with no model, both are
        // null and the text is cleared.
        long nameDirty = dirtyFlags & 650L;
        if (nameDirty != 0L) {
            if (nameMissing) {
                itemName = displayName;
            }
        } else {
            itemName = null;
        }

        if ((dirtyFlags & 660L) != 0L) {
            // Each view update is guarded by the same mask used to compute its value, so views
            // whose inputs did not change are not reset to the defaults.
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }

        if ((dirtyFlags & 897L) != 0L) {
            // Both adapters get the flags computed above, which are false unless the row is
            // selected.
            BindingAdapters.setSecure(this.avatarView, isSecure);
            BindingAdapters.setClearText(this.avatarView, isClearText);
        }

        if ((dirtyFlags & 640L) != 0L) {
            // The avatar gets the whole view model.
            this.avatarView.setData(viewModel);
            TextBindingAdapter.setText(this.nameText, callerName);
        }

        if ((dirtyFlags & 576L) != 0L) {
            // Passing null clears the icon's listener.
            this.actionIcon.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 644L) != 0L) {
            this.actionIcon.setVisibility(actionIconVisibility);
        }

        if ((dirtyFlags & 512L) != 0L) {
            // Runs only on a full rebind (the constructor's invalidateAll or an explicit call),
            // since both callbacks are final fields that never change.
            this.leftLayout.setOnClickListener(this.mCallback1);
            this.rightLayout.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 672L) != 0L) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }

        if (nameDirty != 0L) {
            // mNameView shows the contact name or the display-name fallback, while nameText shows
            // the SIP URI.
            TextBindingAdapter.setText(this.mNameView, itemName);
        }

    }

    private CallControlsBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // 6 is the number of observed LiveData slots handled by onFieldChange; array entries 1 to
        // 5 and 7 go to the base fields, and entries 0 and 6 are kept here.
        super(bindingComponent, _root, 6, (LinearLayout)bindings[3], (ContactAvatarView)bindings[1], (ImageView)bindings[2], (LinearLayout)bindings[4], (LinearLayout)bindings[5], (MarqueeTextView)bindings[7]);
        // Clears the tags that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.actionIcon.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mRoot = (RelativeLayout)bindings[0];
        this.mRoot.setTag(null);
        this.mNameView = (MarqueeTextView)bindings[6];
        this.mNameView.setTag(null);
        this.nameText.setTag(null);
        // Associates the root view with this binding.
        this.setRootTag(_root);
        // The callbacks are created before invalidateAll, so the first pass (bit 512) attaches
        // them to the left and right layouts.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets the full-rebind bit and requests the first executeBindings.
        this.invalidateAll();
    }
}
