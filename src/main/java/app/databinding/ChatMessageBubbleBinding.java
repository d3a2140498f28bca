/*
 * Binds one chat message row by copying values from a ChatMessageModel, a SelectionViewModel, an
 * adapter position and three click listeners into the bubble's views and into an included reply
 * bubble. Setters and LiveData change callbacks set bits in two dirty-flag words and request a
 * rebind. executeBindings then snapshots and clears those words, reads each LiveData whose inputs
 * changed, re-registers it under a fixed local field id, and writes the results to the views.
 * While it works, it ORs extra branch bits into its local copy of the flags, so a value needed on
 * only one side of a condition is fetched only when that side applies; examples are the contact
 * name for incoming messages and the edit margin in selection mode. The last relative-layout rules
 * applied are kept in the mOld fields so the next pass can replace them, and check-box clicks go
 * through a ClickHandler back to onClick.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.chat.views.MultiLineWrapContentWidthTextView;
import cc.cans.canscloud.contact.ContactAvatarView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import org.linphone.core.ChatMessage;
import org.linphone.core.Friend;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import chat.ChatMessageContent;
import chat.ChatMessageModel;
import app.device.BindingAdapters;
import x3.SelectionViewModel;

/**
 * The shared view fields (avatarView, contentLayout, iconImage, select, name) and the bound
 * variables such as mContactModel and mSelectionModel are not declared here, so they come from the
 * superclass. ClickCallback lets the ClickHandler built in the constructor call back into onClick.
 */
public class ChatMessageBubbleBinding extends ContactItemBinding4
    implements ClickHandler.ClickCallback {
    /**
     * Describes the one included layout: the reply bubble is inflated inside binding slot 4
     * (contentLayout) and its binding lands in slot 13 of the 15-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by tag; only rightMark is listed, mapped to slot 14, which
     * the constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Relative-layout targets applied in the previous pass, passed to BindingAdapters together
     * with the new target so the adapter can replace the old rule. They are only updated at the
     * end of executeBindings, after the adapters have run.
     */
    private int mOldContentLayoutLeftOf;
    private int mOldIconImageLeftOf;
    private int mOldNameAlignLeft;
    private int mOldNameAlignRight;
    /**
     * Bitmask of pending changes: bits 0x1 to 0x8000 mark LiveData fields 0 to 15, bits 0x10000 to
     * 0x200000 mark the six variables, and 0x400000 marks a full invalidate. Higher bits are used
     * only in executeBindings' local copy. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags1 = -1L;
    /**
     * Second flag word; in executeBindings only bit 1 (contact name is null, so read the display
     * name) is later tested, and invalidateAll resets it to 0.
     */
    private long mDirtyFlags2 = -1L;
    /**
     * Views without a field in the superclass, each named after the binding-array slot it was cast
     * from.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView10;
    private final ProgressBar mboundView12;
    /**
     * Binding of the included reply bubble; it is rebound at the end of each executeBindings pass
     * and gets the same lifecycle owner.
     */
    private final ClickableViewBinding mboundView13;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final FlexboxLayout mboundView7;
    private final MultiLineWrapContentWidthTextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Single listener installed on the select check box; its source id 1 is what onClick receives.
     */
    private final View.OnClickListener mClickHandler;

    static {
        // Fifteen slots match the count passed to mapBindings; slots 0 to 14 are cast in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        ChatMessageBubbleBinding.sIncludes.setIncludes(4, new String[]{"chat_message_reply_bubble"}, new int[]{13},
                new int[]{R.layout.chat_message_reply_bubble});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is not tagged in the layout, so mapBindings finds rightMark by its id through
        // this table.
        ChatMessageBubbleBinding.sViewsWithIds.put(R.id.rightMark, 14);
    }

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 15-element array with
     * tagged views, the reply-bubble include and rightMark, then hands it to the private
     * constructor.
     */
    public ChatMessageBubbleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, ChatMessageBubbleBinding.sIncludes, ChatMessageBubbleBinding.sViewsWithIds));
    }

    private ChatMessageBubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable local fields, matching the ids 0 to 15 that
        // onFieldChange switches on; the casts fix which array slot becomes each superclass view
        // field.
        super(bindingComponent, root, 16, (ContactAvatarView) bindings[3], (LinearLayout) bindings[4],
                (ImageView) bindings[2], (View) bindings[14], (CheckBox) bindings[1], (TextView) bindings[11]);
        // Clearing the tags removes the markers mapBindings used to locate the views, so they do
        // not linger on the view tree.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ClickableViewBinding) bindings[13];
        // Registers the include as a child binding so it is driven together with this one.
        this.setContainedBinding(this.mboundView13);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MultiLineWrapContentWidthTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.select.setTag(null);
        this.name.setTag(null);
        // Links the root view back to this binding.
        this.setRootTag(root);
        // Source id 1 is the only id created here, so onClick does not need to distinguish
        // sources.
        this.mClickHandler = new ClickHandler(this, 1);

        // Marks everything dirty so the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags1;
            this.mDirtyFlags1 = 0L;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }

        View.OnClickListener onCheckClickListener = this.mOnCheckClickListener;
        View.OnClickListener onItemClickListener = this.mOnItemClickListener;
        SelectionViewModel selectionModel = this.mSelectionModel;
        ChatMessageModel contactModel = this.mContactModel;
        View.OnLongClickListener onLongClickListener = this.mOnLongClickListener;
        Integer position = this.mPosition;
        String noText = null;
        ArrayList selectedIds;
        Boolean enabledValue;
        boolean enabled;
        int selectVisibility;
        LiveData enabledLiveData;
        int iconImageLeftOf;
        // Mask = full invalidate, position, contact model, selection model, selection mode
        // LiveData and selection ids LiveData: every input of the selection-related values. When
        // none of these changed, the values fall to placeholders that the apply steps, guarded by
        // matching masks, do not write.
        if ((0x6c4004L & dirtyFlags) != 0L) {
            // Selected ids are needed only for the check box state, which depends on the selection
            // model, its id list and the position.
            if ((dirtyFlags & 0x640004L) != 0L) {
                LiveData selectedIdsLiveData;
                if (selectionModel != null) {
                    selectedIdsLiveData = selectionModel.getSelection();
                } else {
                    selectedIdsLiveData = null;
                }
                // Re-registering under field 2 swaps the observer when the selection model or its
                // LiveData changes; a null argument drops the old observer.
                this.updateLiveDataRegistration(2, selectedIdsLiveData);
                if (selectedIdsLiveData != null) {
                    selectedIds = (ArrayList) selectedIdsLiveData.getValue();
                } else {
                    selectedIds = null;
                }
            } else {
                selectedIds = null;
            }
            // Selection mode feeds the check box visibility, the icon placement and, through
            // outgoingOrEnabled, the bubble alignment and margin, so it is also recomputed when
            // the contact model changes.
            if ((dirtyFlags & 0x4c4000L) != 0L) {
                if (selectionModel != null) {
                    enabledLiveData = selectionModel.getSelectionMode();
                } else {
                    enabledLiveData = null;
                }
                this.updateLiveDataRegistration(14, enabledLiveData);
                if (enabledLiveData != null) {
                    enabledValue = (Boolean) enabledLiveData.getValue();
                } else {
                    enabledValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing selection model or unset
                // LiveData means not in selection mode.
                enabled = ViewDataBinding.safeUnbox(enabledValue);
                if ((dirtyFlags & 0x444000L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (enabled) {
                        flags = dirtyFlags | 0x10000000L;
                        extraFlags = 288230376151711744L;
                    } else {
                        flags = dirtyFlags | 0x8000000L;
                        extraFlags = 144115188075855872L;
                    }
                    // These bits only record which branch of enabled was taken in this pass.
                    dirtyFlags = flags | extraFlags;
                }
                if ((dirtyFlags & 0x4c4000L) != 0L) {
                    if (enabled) {
                        // Bit 43 (not in selection mode) is what later triggers the
                        // incoming/outgoing left-margin lookup; in selection mode that lookup is
                        // skipped because the edit margin replaces it.
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x444000L) != 0L) {
                    // In selection mode the icon sits left of the visible check box; otherwise the
                    // check box is GONE (8) and the icon sits left of rightMark.
                    iconImageLeftOf = enabled ? R.id.select : R.id.rightMark;
                    selectVisibility = enabled ? 0 : 8;
                } else {
                    iconImageLeftOf = 0;
                    selectVisibility = 0;
                }
            } else {
                enabledLiveData = null;
                enabledValue = null;
                enabled = false;
                iconImageLeftOf = 0;
                selectVisibility = 0;
            }
        } else {
            selectedIds = null;
            enabledLiveData = null;
            enabledValue = null;
            enabled = false;
            iconImageLeftOf = 0;
            selectVisibility = 0;
        }

        float leftMargin = 0.0F;
        boolean read;
        int replyVisibility;
        int textVisibility;
        ArrayList replies;
        int timeVisibility;
        CharSequence text;
        int forwardVisibility;
        int gravity;
        int outgoing;
        int progressIcon;
        ChatMessageModel replyMessage;
        int justifyContent;
        int replyLayoutVisibility;
        int ephemeralVisibility;
        String summary;
        float rightMargin;
        int statusIcon;
        // Mask = any message LiveData field except selection ids, plus the selection model,
        // contact model, long-click listener and invalidate bits: every input of a message-derived
        // value.
        if ((dirtyFlags & 0x5cfffbL) != 0L) {
            // Mask = invalidate, contact model or progress field (0x8); the progress value is an
            // image resource id, and safeUnbox maps null to 0.
            if ((dirtyFlags & 0x480008L) != 0L) {
                LiveData progressLiveData;
                if (contactModel != null) {
                    progressLiveData = contactModel.getProgress();
                } else {
                    progressLiveData = null;
                }
                this.updateLiveDataRegistration(3, progressLiveData);
                progressIcon = ViewDataBinding.safeUnbox(progressLiveData != null ? (Integer) progressLiveData.getValue() : null);
            } else {
                progressIcon = 0;
            }
            // Replies also depend on the long-click listener (0x100000) because setEntries
            // receives it along with the list.
            if ((dirtyFlags & 0x580040L) != 0L) {
                LiveData repliesLiveData;
                if (contactModel != null) {
                    repliesLiveData = contactModel.getReplies();
                } else {
                    repliesLiveData = null;
                }
                this.updateLiveDataRegistration(6, repliesLiveData);
                if (repliesLiveData != null) {
                    replies = (ArrayList) repliesLiveData.getValue();
                } else {
                    replies = null;
                }
            } else {
                replies = null;
            }
            // Read state feeds only the progress bar visibility, which is read OR ephemeral; so
            // its mask also includes the ephemeral field 0x100.
            long readFlags = dirtyFlags & 0x480180L;
            if (readFlags != 0L) {
                LiveData readLiveData;
                if (contactModel != null) {
                    readLiveData = contactModel.isRead();
                } else {
                    readLiveData = null;
                }
                this.updateLiveDataRegistration(7, readLiveData);
                read = ViewDataBinding.safeUnbox(readLiveData != null ? (Boolean) readLiveData.getValue() : null);
                if (readFlags != 0L) {
                    // Bit 48 (read) or bit 47 (unread); only bit 47 causes isEphemeral to be
                    // fetched later, since a read message already makes the bar visible.
                    dirtyFlags |= read ? 281474976710656L : 140737488355328L;
                }
            } else {
                read = false;
            }
            long selectedFlags = dirtyFlags & 0x480200L;
            if (selectedFlags != 0L) {
                LiveData selectedLiveData;
                if (contactModel != null) {
                    selectedLiveData = contactModel.getSelected();
                } else {
                    selectedLiveData = null;
                }
                this.updateLiveDataRegistration(9, selectedLiveData);
                boolean selectedValue = ViewDataBinding.safeUnbox(selectedLiveData != null ? (Boolean) selectedLiveData.getValue() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags |= selectedValue ? 68719476736L : 34359738368L;
                }
                // A selected message hides the name/time line (GONE); otherwise it is VISIBLE.
                if (selectedValue) {
                    timeVisibility = 8;
                } else {
                    timeVisibility = 0;
                }
            } else {
                timeVisibility = 0;
            }
            long messageFlags = dirtyFlags & 0x480800L;
            if (messageFlags != 0L) {
                LiveData messageLiveData;
                if (contactModel != null) {
                    messageLiveData = contactModel.getMessage();
                } else {
                    messageLiveData = null;
                }
                // The message LiveData holds the ChatMessageModel that the reply bubble shows; the
                // bubble is GONE when it is null.
                this.updateLiveDataRegistration(11, messageLiveData);
                if (messageLiveData != null) {
                    replyMessage = (ChatMessageModel) messageLiveData.getValue();
                } else {
                    replyMessage = null;
                }
                int hasReply;
                if (replyMessage != null) {
                    hasReply = 1;
                } else {
                    hasReply = 0;
                }
                if (messageFlags != 0L) {
                    dirtyFlags |= hasReply != 0 ? 17179869184L : 8589934592L;
                }
                if (hasReply == 0) {
                    replyVisibility = 8;
                } else {
                    replyVisibility = 0;
                }
            } else {
                replyMessage = null;
                replyVisibility = 0;
            }
            long spannableFlags = dirtyFlags & 0x481000L;
            if (spannableFlags != 0L) {
                LiveData spannableLiveData;
                if (contactModel != null) {
                    spannableLiveData = contactModel.getMessageText();
                } else {
                    spannableLiveData = null;
                }
                this.updateLiveDataRegistration(12, spannableLiveData);
                if (spannableLiveData != null) {
                    text = (Spannable) spannableLiveData.getValue();
                } else {
                    text = null;
                }
                int hasText;
                // Null text counts as length 0, so an absent or empty Spannable hides the text
                // view (GONE).
                if ((text != null ? text.length() : 0) > 0) {
                    hasText = 1;
                } else {
                    hasText = 0;
                }
                if (spannableFlags != 0L) {
                    dirtyFlags |= hasText != 0 ? 70368744177664L : 35184372088832L;
                }
                if (hasText == 0) {
                    textVisibility = 8;
                } else {
                    textVisibility = 0;
                }
            } else {
                text = null;
                textVisibility = 0;
            }
            if ((dirtyFlags & 0x482000L) != 0L) {
                LiveData statusIconLiveData;
                if (contactModel != null) {
                    statusIconLiveData = contactModel.getStatusIcon();
                } else {
                    statusIconLiveData = null;
                }
                // The status icon value is later set as contentLayout's background resource; null
                // becomes 0.
                this.updateLiveDataRegistration(13, statusIconLiveData);
                statusIcon = ViewDataBinding.safeUnbox(statusIconLiveData != null ? (Integer) statusIconLiveData.getValue() : null);
            } else {
                statusIcon = 0;
            }
            if ((dirtyFlags & 0x488000L) != 0L) {
                LiveData summaryLiveData;
                if (contactModel != null) {
                    summaryLiveData = contactModel.getSummary();
                } else {
                    summaryLiveData = null;
                }
                this.updateLiveDataRegistration(15, summaryLiveData);
                if (summaryLiveData != null) {
                    summary = (String) summaryLiveData.getValue();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            // Mask = invalidate, contact model, selection model, selection mode, contact (0x400),
            // forwarded (0x20), editing (0x10), display name (0x2) and title (0x1). Each of these
            // feeds a value whose branch depends on whether the ChatMessage is outgoing, so the
            // message is read whenever any of them changed.
            if ((dirtyFlags & 0x4c4433L) != 0L) {
                ChatMessage message;
                if (contactModel != null) {
                    message = contactModel.getChatMessage();
                } else {
                    message = null;
                }
                // forward, reply and ephemeral are read from the ChatMessage itself, not from
                // LiveData, so they are recomputed only on a full invalidate or a new contact
                // model.
                long modelFlags = dirtyFlags & 0x480000L;
                if (modelFlags != 0L) {
                    boolean forward;
                    boolean reply;
                    boolean ephemeral;
                    if (message != null) {
                        forward = message.isForward();
                        reply = message.isReply();
                        ephemeral = message.isEphemeral();
                    } else {
                        forward = false;
                        reply = false;
                        ephemeral = false;
                    }
                    if (modelFlags != 0L) {
                        dirtyFlags2 |= forward ? 64L : 32L;
                    }
                    if (modelFlags != 0L) {
                        dirtyFlags2 |= reply ? 256L : 128L;
                    }
                    if (modelFlags != 0L) {
                        dirtyFlags |= ephemeral ? 4503599627370496L : 2251799813685248L;
                    }
                    if (forward) {
                        forwardVisibility = 0;
                    } else {
                        forwardVisibility = 8;
                    }
                    if (reply) {
                        replyLayoutVisibility = 0;
                    } else {
                        replyLayoutVisibility = 8;
                    }
                    // Each of the three flags maps true to VISIBLE (0) and false to GONE (8) for
                    // the forward row, the reply row and the ephemeral row.
                    if (!ephemeral) {
                        ephemeralVisibility = 8;
                    } else {
                        ephemeralVisibility = 0;
                    }
                } else {
                    forwardVisibility = 0;
                    replyLayoutVisibility = 0;
                    ephemeralVisibility = 0;
                }
                if (message != null) {
                    // outgoing is kept as an int (1 or 0) so it can be passed straight to
                    // setJustifyContent and flipped with XOR later.
                    outgoing = message.isOutgoing() ? 1 : 0;
                } else {
                    outgoing = 0;
                }
                if ((dirtyFlags & 0x480020L) != 0L) {
                    // Bit 26 (outgoing) later triggers the isForwarded lookup used for the icon
                    // visibility; incoming messages set bit 25 and skip it.
                    dirtyFlags |= outgoing != 0 ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x4c4010L) != 0L) {
                    if (outgoing != 0) {
                        // Bit 39 (incoming) later forces a selection-mode read, because
                        // outgoingOrEnabled needs enabled only when the message is incoming.
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x480000L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (outgoing != 0) {
                        flags = dirtyFlags | 0x40000000000L | 0x100000000000000L;
                        extraFlags = 1152921504606846976L;
                    } else {
                        flags = dirtyFlags | 0x20000000000L | 0x80000000000000L;
                        extraFlags = 576460752303423488L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if ((dirtyFlags & 0x480403L) != 0L) {
                    if (outgoing != 0) {
                        // Bit 50 (outgoing) needs only the title; bit 49 (incoming) also needs the
                        // contact or display name and the " - " prefix.
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x480000L) != 0L) {
                    rightMargin = this.contentLayout.getResources()
                            .getDimension(outgoing != 0
                            ? R.dimen.outgoing_chat_message_bubble_right_margin
                            : R.dimen.incoming_chat_message_bubble_right_margin);
                    // 5 and 3 are Gravity.RIGHT and Gravity.LEFT; justifyContent 1 or 0 is
                    // FlexboxLayout's FLEX_END or FLEX_START, so outgoing content hugs the right
                    // edge.
                    gravity = outgoing != 0 ? 5 : 3;
                    justifyContent = outgoing;
                } else {
                    gravity = 0;
                    justifyContent = 0;
                    rightMargin = 0.0F;
                }
            } else {
                gravity = 0;
                replyLayoutVisibility = 0;
                forwardVisibility = 0;
                outgoing = 0;
                justifyContent = 0;
                ephemeralVisibility = 0;
                rightMargin = 0.0F;
            }
        } else {
            replyMessage = null;
            summary = null;
            text = null;
            replies = null;
            rightMargin = 0.0F;
            justifyContent = 0;
            gravity = 0;
            statusIcon = 0;
            ephemeralVisibility = 0;
            replyLayoutVisibility = 0;
            forwardVisibility = 0;
            outgoing = 0;
            read = false;
            replyVisibility = 0;
            progressIcon = 0;
            timeVisibility = 0;
            textVisibility = 0;
        }

        boolean checked;
        // contains compares with equals, so a boxed position 3 matches a stored 3; with no
        // selection list the box is unchecked.
        if ((dirtyFlags & 0x640004L) != 0L && selectedIds != null) {
            checked = selectedIds.contains(position);
        } else {
            checked = false;
        }

        // Runs when the message is incoming and selection mode was not read above (for example
        // when only the editing field changed); it fills enabled for the outgoingOrEnabled test
        // that follows.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (selectionModel != null) {
                enabledLiveData = selectionModel.getSelectionMode();
            }
            this.updateLiveDataRegistration(14, enabledLiveData);
            enabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : enabledValue);
            if ((dirtyFlags & 0x444000L) != 0L) {
                long flags;
                long extraFlags;
                if (enabled) {
                    flags = dirtyFlags | 0x10000000L;
                    extraFlags = 288230376151711744L;
                } else {
                    flags = dirtyFlags | 0x8000000L;
                    extraFlags = 144115188075855872L;
                }
                dirtyFlags = flags | extraFlags;
            }
            if ((dirtyFlags & 0x4c4000L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }

        String timeText;
        boolean showProgress;
        int imdnVisibility;
        int nameIsNull;
        String timePrefix;
        String contactName;
        // Mask = bits 50, 49, 47 and 26: title for either direction, the unread-path ephemeral
        // check, and the outgoing-path forwarded check.
        if ((dirtyFlags & 0x6800004000000L) != 0L) {
            if ((dirtyFlags & 0x6000000000000L) != 0L) {
                LiveData titleLiveData;
                if (contactModel != null) {
                    titleLiveData = contactModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                this.updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    timeText = (String) titleLiveData.getValue();
                } else {
                    timeText = null;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0L) {
                    // For an incoming message with title "10:15" the prefix becomes "10:15 - ", to
                    // which a name is appended below.
                    timePrefix = timeText + " - ";
                } else {
                    timePrefix = null;
                }
            } else {
                timeText = null;
                timePrefix = null;
            }
            long forwardedFlags = dirtyFlags & 0x4000000L;
            if (forwardedFlags != 0L) {
                LiveData forwardedLiveData;
                if (contactModel != null) {
                    forwardedLiveData = contactModel.isForwarded();
                } else {
                    forwardedLiveData = null;
                }
                this.updateLiveDataRegistration(5, forwardedLiveData);
                boolean forwarded = ViewDataBinding.safeUnbox(forwardedLiveData != null ? (Boolean) forwardedLiveData.getValue() : null);
                if (forwardedFlags != 0L) {
                    dirtyFlags2 |= forwarded ? 4L : 2L;
                }
                // The forwarded value gives INVISIBLE (4) when false and VISIBLE when true, and
                // only counts for outgoing messages; incoming messages get INVISIBLE in any case
                // at the icon visibility step.
                if (!forwarded) {
                    imdnVisibility = 4;
                } else {
                    imdnVisibility = 0;
                }
            } else {
                imdnVisibility = 0;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                LiveData ephemeralLiveData;
                if (contactModel != null) {
                    ephemeralLiveData = contactModel.isEphemeral();
                } else {
                    ephemeralLiveData = null;
                }
                this.updateLiveDataRegistration(8, ephemeralLiveData);
                // Reached only for unread messages (bit 47); the result is the progress bar
                // visibility unless read overrides it.
                showProgress = ViewDataBinding.safeUnbox(ephemeralLiveData != null ? (Boolean) ephemeralLiveData.getValue() : null);
            } else {
                showProgress = false;
            }
            long contactFlags = dirtyFlags & 0x2000000000000L;
            if (contactFlags != 0L) {
                LiveData contact;
                if (contactModel != null) {
                    contact = contactModel.getContact();
                } else {
                    contact = null;
                }
                this.updateLiveDataRegistration(10, contact);
                Friend friend;
                if (contact != null) {
                    friend = (Friend) contact.getValue();
                } else {
                    friend = null;
                }
                if (friend != null) {
                    contactName = friend.getName();
                } else {
                    contactName = null;
                }
                // When the Friend or its name is null, bit 1 of the second word asks for the
                // model's display name instead; otherwise bit 63 records that the contact name was
                // used.
                if (contactName == null) {
                    nameIsNull = 1;
                } else {
                    nameIsNull = 0;
                }
                if (contactFlags != 0L) {
                    if (nameIsNull != 0) {
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                contactName = null;
                nameIsNull = 0;
            }
        } else {
            timePrefix = null;
            contactName = null;
            timeText = null;
            nameIsNull = 0;
            imdnVisibility = 0;
            showProgress = false;
        }

        int iconImageVisibility;
        if ((dirtyFlags & 0x480020L) != 0L) {
            // Incoming messages hide the icon as INVISIBLE (4), keeping its space; outgoing ones
            // use the forwarded-derived visibility.
            iconImageVisibility = outgoing == 0 ? 4 : imdnVisibility;
        } else {
            iconImageVisibility = 0;
        }

        // Mask = invalidate, contact model, selection model, selection mode and editing field; all
        // inputs of outgoingOrEnabled and the avatar visibility.
        long alignFlags = dirtyFlags & 0x4c4010L;
        boolean outgoingOrEnabled;
        int contentLayoutLeftOf;
        int nameAlignLeft;
        int nameAlignRight;
        if (alignFlags != 0L) {
            // The OR short-circuits: an outgoing message never needs the selection mode value
            // here.
            if (outgoing != 0) {
                outgoingOrEnabled = true;
            } else {
                outgoingOrEnabled = enabled;
            }
            if (alignFlags != 0L) {
                // Bit 23 (neither outgoing nor in selection mode) is what later triggers the
                // isEditing lookup for the avatar.
                dirtyFlags |= outgoingOrEnabled ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x4c4000L) != 0L) {
                long flags;
                long extraFlags;
                if (outgoingOrEnabled) {
                    flags = dirtyFlags | 0x40000000L | 0x4000000000L;
                    extraFlags = 18014398509481984L;
                } else {
                    flags = dirtyFlags | 0x20000000L | 0x2000000000L;
                    extraFlags = 9007199254740992L;
                }
                dirtyFlags = flags | extraFlags;
            }
            if ((dirtyFlags & 0x4c4000L) != 0L) {
                // Outgoing or selection-mode bubbles sit left of the imdn view, and the name line
                // aligns to the right of the background; otherwise the name aligns to its left and
                // no left-of rule is used (0).
                contentLayoutLeftOf = outgoingOrEnabled ? R.id.imdn : 0;
                nameAlignRight = outgoingOrEnabled ? R.id.background : 0;
                nameAlignLeft = outgoingOrEnabled ? 0 : R.id.background;
            } else {
                contentLayoutLeftOf = 0;
                nameAlignLeft = 0;
                nameAlignRight = 0;
            }
        } else {
            contentLayoutLeftOf = 0;
            nameAlignLeft = 0;
            outgoingOrEnabled = false;
            nameAlignRight = 0;
        }

        long progressFlags = dirtyFlags & 0x480180L;
        int progressVisibility;
        if (progressFlags != 0L) {
            // Worked case: read = true gives VISIBLE regardless of ephemeral; read = false with
            // ephemeral = false gives GONE (8).
            if (read) {
                showProgress = true;
            }
            if (progressFlags != 0L) {
                dirtyFlags |= showProgress ? 4611686018427387904L : 2305843009213693952L;
            }
            progressVisibility = showProgress ? 0 : 8;
        } else {
            progressVisibility = 0;
        }

        String displayName;
        // Tests the second flag word, set only when the Friend name was null in this pass.
        if ((dirtyFlags2 & 1L) != 0L) {
            LiveData displayNameLiveData;
            if (contactModel != null) {
                displayNameLiveData = contactModel.getDisplayName();
            } else {
                displayNameLiveData = null;
            }
            this.updateLiveDataRegistration(1, displayNameLiveData);
            if (displayNameLiveData != null) {
                displayName = (String) displayNameLiveData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }

        int editingVisibility;
        // Bit 23 is set only for an incoming message outside selection mode, the one case where
        // the avatar is shown; editing then makes it INVISIBLE (4) instead of VISIBLE.
        if ((dirtyFlags & 0x800000L) != 0L) {
            LiveData editingLiveData;
            if (contactModel != null) {
                editingLiveData = contactModel.isEditing();
            } else {
                editingLiveData = null;
            }
            this.updateLiveDataRegistration(4, editingLiveData);
            if (ViewDataBinding.safeUnbox(editingLiveData != null ? (Boolean) editingLiveData.getValue() : null)) {
                editingVisibility = 4;
            } else {
                editingVisibility = 0;
            }
        } else {
            editingVisibility = 0;
        }

        long incomingFlags = dirtyFlags & 0x80000000000L;
        float defaultLeftMargin;
        if (incomingFlags != 0L) {
            // XOR with 1 flips 0/1, so incoming is 1 exactly when outgoing is 0.
            int incoming = outgoing ^ 1;
            if (incomingFlags != 0L) {
                dirtyFlags |= incoming != 0 ? 4294967296L : 2147483648L;
            }
            // Reached only outside selection mode (bit 43); picks the left margin dimension for
            // the message direction.
            defaultLeftMargin = this.contentLayout.getResources()
                    .getDimension(incoming != 0 ? R.dimen.incoming_chat_message_bubble_left_margin
                    : R.dimen.outgoing_chat_message_bubble_left_margin);
        } else {
            defaultLeftMargin = 0.0F;
        }

        long avatarFlags = dirtyFlags & 0x4c4010L;
        // Outgoing or selection mode gives GONE (8); otherwise the editing-derived value, which is
        // VISIBLE or INVISIBLE.
        int avatarVisibility = avatarFlags != 0L ? outgoingOrEnabled ? 8 : editingVisibility : 0;
        long marginFlags = dirtyFlags & 0x4c4000L;
        if (marginFlags != 0L) {
            if (enabled) {
                // In selection mode the edit margin replaces the direction-based one, leaving room
                // for the check box.
                defaultLeftMargin = this.contentLayout.getResources()
                        .getDimension(R.dimen.edit_chat_message_bubble_left_margin);
            }
            leftMargin = defaultLeftMargin;
        }
        // Incoming line text: with title "10:15" and a null contact name this is "10:15 - " plus
        // the display name.
        String nameText = (dirtyFlags & 0x2000000000000L) != 0L ? timePrefix + (nameIsNull != 0 ? displayName : contactName) : null;
        long timeFlags = dirtyFlags & 0x480403L;
        // Outgoing messages show only the time; incoming ones show "time - name".
        String timeOrNameText = timeFlags != 0L ? outgoing != 0 ? timeText : nameText : noText;

        if (avatarFlags != 0L) {
            this.avatarView.setVisibility(avatarVisibility);
        }

        // Values taken from the ChatMessage itself are written only on a full invalidate or a new
        // contact model, matching the mask they were computed under.
        if ((dirtyFlags & 0x480000L) != 0L) {
            this.avatarView.setData(contactModel);
            BindingAdapters.setRightMargin(this.contentLayout, rightMargin);
            BindingAdapters.setLayoutGravity(this.mboundView13.getRoot(), gravity);
            this.mboundView5.setVisibility(forwardVisibility);
            this.mboundView6.setVisibility(replyLayoutVisibility);
            this.mboundView7.setJustifyContent(justifyContent);
            BindingAdapters.setLayoutGravity(this.mboundView8, gravity);
            this.mboundView9.setVisibility(ephemeralVisibility);
        }

        // The root, bubble and text view share the item listener so a click on any of them reaches
        // it.
        if ((0x420000L & dirtyFlags) != 0L) {
            this.contentLayout.setOnClickListener(onItemClickListener);
            this.mboundView0.setOnClickListener(onItemClickListener);
            this.mboundView8.setOnClickListener(onItemClickListener);
        }

        if ((0x500000L & dirtyFlags) != 0L) {
            this.contentLayout.setOnLongClickListener(onLongClickListener);
            this.mboundView8.setOnLongClickListener(onLongClickListener);
        }

        if ((0x482000L & dirtyFlags) != 0L) {
            // The status icon resource id is used as the bubble background.
            BindingAdapters.setBackgroundResource(this.contentLayout, statusIcon);
        }

        if (marginFlags != 0L) {
            // Passing the previous target lets the adapter replace the earlier rule instead of
            // stacking rules on the same view.
            BindingAdapters.setLayoutToLeftOf(this.contentLayout, this.mOldContentLayoutLeftOf, contentLayoutLeftOf);
            BindingAdapters.setLeftMargin(this.contentLayout, leftMargin);
            BindingAdapters.setLayoutAlignLeft(this.name, this.mOldNameAlignLeft, nameAlignLeft);
            BindingAdapters.setLayoutAlignRight(this.name, this.mOldNameAlignRight, nameAlignRight);
        }

        if ((dirtyFlags & 0x480020L) != 0L) {
            this.iconImage.setVisibility(iconImageVisibility);
        }

        if ((dirtyFlags & 0x480008L) != 0L) {
            BindingAdapters.setImageRes(this.iconImage, progressIcon);
        }

        long enabledFlags = dirtyFlags & 0x444000L;
        if (enabledFlags != 0L) {
            // Same old/new pattern for the icon's left-of rule, which switches between select and
            // rightMark.
            BindingAdapters.setLayoutToLeftOf(this.iconImage, this.mOldIconImageLeftOf, iconImageLeftOf);
            this.select.setVisibility(selectVisibility);
        }

        if ((0x488000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.mboundView10, summary);
        }

        if ((dirtyFlags & 0x480180L) != 0L) {
            this.mboundView12.setVisibility(progressVisibility);
        }

        if ((0x480800L & dirtyFlags) != 0L) {
            // The model is set before the visibility and before executeBindingsOn at the end, so
            // the include renders the new reply in this same pass.
            this.mboundView13.setClickableModel(replyMessage);
            this.mboundView13.getRoot().setVisibility(replyVisibility);
        }

        if ((0x410000L & dirtyFlags) != 0L) {
            // The reply bubble receives the check-click listener, not the item listener.
            this.mboundView13.setClickListener(onCheckClickListener);
        }

        if ((dirtyFlags & 0x580040L) != 0L) {
            // Inflates one chat_message_content_cell per reply entry into the flexbox, each wired
            // to the long-click listener.
            BindingAdapters.setEntries(this.mboundView7, replies, R.layout.chat_message_content_cell, onLongClickListener);
        }

        if ((0x481000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.mboundView8, text);
            this.mboundView8.setVisibility(textVisibility);
        }

        if ((0x400000L & dirtyFlags) != 0L) {
            // The ClickHandler never changes, so it is attached only on a full invalidate.
            this.select.setOnClickListener(this.mClickHandler);
        }

        if ((dirtyFlags & 0x640004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.select, checked);
        }

        if (timeFlags != 0L) {
            TextBindingAdapter.setText(this.name, timeOrNameText);
        }

        if ((dirtyFlags & 0x480200L) != 0L) {
            this.name.setVisibility(timeVisibility);
        }

        // Remember the applied layout rules so the next pass can replace them
        if (marginFlags != 0L) {
            this.mOldContentLayoutLeftOf = contentLayoutLeftOf;
            this.mOldNameAlignLeft = nameAlignLeft;
            this.mOldNameAlignRight = nameAlignRight;
        }

        if (enabledFlags != 0L) {
            this.mOldIconImageLeftOf = iconImageLeftOf;
        }

        // Runs the include's pending bindings now, after its model, visibility and listener were
        // set above.
        ViewDataBinding.executeBindingsOn(this.mboundView13);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags1 != 0L) {
                return true;
            }

            if (this.mDirtyFlags2 != 0L) {
                return true;
            }
        }

        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Only the invalidate bit 0x400000 is set; every compute and apply mask in executeBindings
        // includes that bit, so all values are recomputed and written.
        synchronized(this) {
            this.mDirtyFlags1 = 0x400000;
            this.mDirtyFlags2 = 0;
        }

        // The include is invalidated separately since its flags live in its own binding.
        this.mboundView13.invalidateAll();
        this.requestRebind();
    }

    // Toggles the selection of the bound position when the check box is clicked
    @Override
    public final void onClick(int sourceId, View view) {
        // Runs for check-box clicks through mClickHandler; sourceId is ignored because id 1 is the
        // only one used. The current position is passed as is, and nothing happens without a
        // selection model.
        Integer position = this.mPosition;
        SelectionViewModel selectionModel = this.mSelectionModel;
        if (selectionModel != null) {
            selectionModel.selectPosition(position);
        }
    }

    /**
     * Field 8 is registered to isEphemeral in executeBindings. fieldId 0 means the whole LiveData
     * value changed; any other id is not handled, and the false return means no rebind is
     * requested.
     */
    private boolean onChangeContactModelEphemeral(MutableLiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x100;
            return true;
        }
    }

    /**
     * Field 5, registered to isForwarded; sets 0x20, which reaches the outgoing-message and icon
     * visibility computations.
     */
    private boolean onChangeContactModelForwarded(MutableLiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x20;
            return true;
        }
    }

    /**
     * Field 2, the selection model's id list; sets bit 0x4, which only the check box state depends
     * on.
     */
    private boolean onChangeContactModelIds(MutableLiveData<ArrayList<Integer>> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 4;
            return true;
        }
    }

    /**
     * Field 11, the reply target message; sets 0x800 for the reply bubble model and visibility.
     */
    private boolean onChangeContactModelMessage(MutableLiveData<ChatMessageModel> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x800;
            return true;
        }
    }

    /**
     * Field 3, the progress icon resource; sets 0x8.
     */
    private boolean onChangeContactModelProgress(MutableLiveData<Integer> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 8;
            return true;
        }
    }

    /**
     * Field 6, the replies list; sets 0x40 so the flexbox entries are rebuilt.
     */
    private boolean onChangeContactModelReplies(MutableLiveData<ArrayList<ChatMessageContent>> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x40;
            return true;
        }
    }

    /**
     * Field 9, the selected flag; sets 0x200, which controls the name line visibility.
     */
    private boolean onChangeContactModelSelected(MutableLiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x200;
            return true;
        }
    }

    /**
     * Field 12, the message text Spannable; sets 0x1000 for text and visibility.
     */
    private boolean onChangeContactModelSpannable(MutableLiveData<Spannable> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x1000;
            return true;
        }
    }

    /**
     * Field 13, the status icon used as the bubble background; sets 0x2000.
     */
    private boolean onChangeContactModelStatusIcon(MutableLiveData<Integer> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x2000;
            return true;
        }
    }

    /**
     * Field 15, the summary text; sets 0x8000.
     */
    private boolean onChangeContactModelSummary(MutableLiveData<String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x8000;
            return true;
        }
    }

    /**
     * Field 1, which executeBindings registers to getDisplayName; sets 0x2 so the incoming name
     * line is rebuilt.
     */
    private boolean onChangeContactModelText(MutableLiveData<String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 2;
            return true;
        }
    }

    /**
     * Field 0, registered to getTitle, the time text; sets 0x1.
     */
    private boolean onChangeContactModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 1;
            return true;
        }
    }

    /**
     * Field 4, which executeBindings registers to isEditing; sets 0x10, which feeds the alignment
     * and avatar visibility.
     */
    private boolean onChangeContactModelTitle1(MutableLiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x10;
            return true;
        }
    }

    /**
     * Field 10, registered to getContact (a Friend); sets 0x400 so the incoming name is
     * recomputed.
     */
    private boolean onChangeFriend(MutableLiveData<Friend> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x400;
            return true;
        }
    }

    /**
     * Field 7, registered to isRead; sets 0x80 for the progress bar visibility.
     */
    private boolean onChangeFriend1(MutableLiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x80;
            return true;
        }
    }

    /**
     * Field 14, the selection model's selection-mode flag; sets 0x4000.
     */
    private boolean onChangeSelectionModelEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags1 |= 0x4000;
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeContactModelTitle(((MutableLiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeContactModelText(((MutableLiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeContactModelIds(((MutableLiveData)object), fieldId);
            }
            case 3: {
                return this.onChangeContactModelProgress(((MutableLiveData)object), fieldId);
            }
            case 4: {
                return this.onChangeContactModelTitle1(((MutableLiveData)object), fieldId);
            }
            case 5: {
                return this.onChangeContactModelForwarded(((MutableLiveData)object), fieldId);
            }
            case 6: {
                return this.onChangeContactModelReplies(((MutableLiveData)object), fieldId);
            }
            case 7: {
                return this.onChangeFriend1(((MutableLiveData)object), fieldId);
            }
            case 8: {
                return this.onChangeContactModelEphemeral(((MutableLiveData)object), fieldId);
            }
            case 9: {
                return this.onChangeContactModelSelected(((MutableLiveData)object), fieldId);
            }
            case 10: {
                return this.onChangeFriend(((MutableLiveData)object), fieldId);
            }
            case 11: {
                return this.onChangeContactModelMessage(((MutableLiveData)object), fieldId);
            }
            case 12: {
                return this.onChangeContactModelSpannable(((MutableLiveData)object), fieldId);
            }
            case 13: {
                return this.onChangeContactModelStatusIcon(((MutableLiveData)object), fieldId);
            }
            case 14: {
                return this.onChangeSelectionModelEnabled(((MutableLiveData)object), fieldId);
            }
            case 15: {
                return this.onChangeContactModelSummary(((MutableLiveData)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setContactModel(ChatMessageModel contactModel) {
        // Marks bit 0x80000, which is in almost every compute mask since nearly all values come
        // from this model; 0x2C (44) is the same id setVariable uses for it.
        this.mContactModel = contactModel;
        synchronized(this) {
            this.mDirtyFlags1 |= 0x80000;
        }

        this.notifyPropertyChanged(0x2C);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnCheckClickListener(View.OnClickListener listener) {
        // Bit 0x10000 is checked only for the reply bubble's click listener.
        this.mOnCheckClickListener = listener;
        synchronized(this) {
            this.mDirtyFlags1 |= 0x10000;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(View.OnClickListener listener) {
        // Bit 0x20000 rewires the root, bubble and text click listeners.
        this.mOnItemClickListener = listener;
        synchronized(this) {
            this.mDirtyFlags1 |= 0x20000;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // Bit 0x100000 rewires long clicks and also rebuilds the reply entries, which take the
        // listener.
        this.mOnLongClickListener = listener;
        synchronized(this) {
            this.mDirtyFlags1 |= 0x100000;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Bit 0x200000 recomputes only the check box state.
        this.mPosition = position;
        synchronized(this) {
            this.mDirtyFlags1 |= 0x200000;
        }

        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setSelectionModel(SelectionViewModel selectionModel) {
        // Bit 0x40000 re-reads both selection LiveData values and everything that depends on
        // selection mode.
        this.mSelectionModel = selectionModel;
        synchronized(this) {
            this.mDirtyFlags1 |= 0x40000;
        }

        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if(111 == variableId) {
            this.setOnCheckClickListener(((View.OnClickListener)variable));
        }
        else if(31 == variableId) {
            this.setOnItemClickListener(((View.OnClickListener)variable));
        }
        else if(125 == variableId) {
            this.setSelectionModel(((SelectionViewModel)variable));
        }
        else if(44 == variableId) {
            this.setContactModel(((ChatMessageModel)variable));
        }
        else if(38 == variableId) {
            this.setOnLongClickListener(((View.OnLongClickListener)variable));
        }
        else {
            if(101 != variableId) {
                return false;
            }
            this.setPosition(((Integer)variable));
        }

        return true;
    }
}
