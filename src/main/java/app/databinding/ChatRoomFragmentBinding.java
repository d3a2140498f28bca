/*
 * Binds a chat room screen's views to a room view model, a message view model, a shared main view
 * model, and a set of click and touch listeners. Setters and LiveData changes each set a bit in
 * mDirtyFlags and ask for a rebind. onFieldChange routes a change in LiveData slot N to a handler
 * that sets bit 1<<N. executeBindings then takes and clears the flags under a lock, re-reads only
 * the values whose masks hit a dirty bit, re-registers the LiveData it read, and writes the
 * results to the views. Branch bits set on local copies of the flags chain dependent reads, so
 * values such as the title or the attachment separator are read only along the branch that needs
 * them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.device.BindingAdapters;
import callback.ClickHandler;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.chat.views.RichEditText;
import cc.cans.canscloud.views.MarqueeTextView;
import chat.ChatMessageViewModel;
import chat.ChatRoomViewModel;

import java.util.ArrayList;

import app.attachment.Attachment;
import chat.ChatMessageModel;

import org.linphone.core.ChatRoom;
import org.linphone.core.Friend;

import resources.DrawableLoader;
import x3.SharedMainViewModel;

public class ChatRoomFragmentBinding extends ChatInputBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its index in the
     * bindings array that the private constructor unpacks; indexes 9, 10 and 23 to 26 are handed
     * straight to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes edits of the message field back to the view model
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pulls the edit text's current content through TextBindingAdapter; this listener is
            // attached as the text watcher's callback during a full refresh.
            String value = TextBindingAdapter.getTextString(mEditText);
            ChatRoomViewModel viewModel = mViewModel;
            // With no room view model, or no message-text LiveData, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<String> messageText = viewModel.getMessageText();
                if (messageText != null) {
                    // Setting the value fires LiveData slot 15, which marks bit 0x8000, so the
                    // next pass writes messageText back into the edit text.
                    messageText.setValue(value);
                }
            }
        }
    };
    // Bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;
    /**
     * Second flag word, taken and cleared together with mDirtyFlags. executeBindings sets branch
     * bits on its local copy, such as 0x10 for an editable message and 0x800 for a non-zero
     * pending count, to gate later reads.
     */
    private long mDirtyFlags2 = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView20;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final MarqueeTextView mboundView3;
    @NonNull
    private final MarqueeTextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Click handlers created with ids 1, 2 and 3, which onClick switches on: 1 calls onCall, 2
     * calls onRecord and 3 calls onEditComplete.
     */
    private final View.OnClickListener mClickListener1;
    /**
     * Attached to the record button during a full refresh.
     */
    private final View.OnClickListener mClickListener2;
    /**
     * Attached to the voice button during a full refresh.
     */
    private final View.OnClickListener mClickListener3;

    static {
        // Filled once per class. Together with the tagged views, these ids make up the 27 slots,
        // indexes 0 to 26, that mapBindings fills.
        sViewsWithIds.put(R.id.stubbed_message_to_reply_to, 9);
        sViewsWithIds.put(R.id.stubbed_voice_recording, 10);
        sViewsWithIds.put(R.id.top_bar, 23);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 24);
        sViewsWithIds.put(R.id.footer, 25);
        sViewsWithIds.put(R.id.chat_messages_list, 26);
    }

    /**
     * mapBindings walks the root and fills a 27-slot array using binding tags and the id table
     * above; the private constructor then unpacks that array into fields.
     */
    public ChatRoomFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Handles LiveData slot 5, which executeBindings fills with the message view model's display
     * name. LiveData changes arrive with field id 0; that sets bit 0x20 and returns true so a
     * rebind follows, while any other id is reported as not handled. The display name is read
     * again only when the contact has no name.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the message view model's isLoading LiveData; bit 0x4 reruns the loading
     * layout's visibility.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the subtitle LiveData; bit 0x2000 rewrites the subtitle text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds the status LiveData; bit 0x100000 rewrites the status text.
     */
    private boolean onChangeViewModelStatus(MutableLiveData<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds isMuted; bit 0x4000 reruns the footer text's visibility, which is shown only
     * while muted.
     */
    private boolean onChangeViewModelIsMuted(MutableLiveData<Boolean> ViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds the unread count; bit 0x400 resets the background of the forward view from
     * that integer.
     */
    private boolean onChangeViewModelUnreadCount(MutableLiveData<Integer> ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds the message count; bit 0x800 resets the icon of the forward view from that
     * integer.
     */
    private boolean onChangeViewModelMessageCount(MutableLiveData<Integer> ViewModelMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the subject LiveData. Bit 0x10 is also in the one-to-one mask, so the title
     * choice and the title text are both recomputed.
     */
    private boolean onChangeViewModelDisplayName(MutableLiveData<String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds the pending count; bit 0x10000 reruns the badge text and its background
     * drawable.
     */
    private boolean onChangeViewModelPendingCount(MutableLiveData<Integer> ViewModelPendingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds isSendEnabled; bit 0x1000 resets the send view's enabled state.
     */
    private boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the attachment list; bit 0x8 reruns setEntries and the separator check.
     */
    private boolean onChangeViewModelAttachments(MutableLiveData<ArrayList<Attachment>> ViewModelAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the room view model's isReplying LiveData; bit 0x2 reruns the input hint and
     * the reply stub's visibility.
     */
    private boolean onChangeViewModelIsEnabled(MutableLiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds isEditable; bit 0x100 reruns the voice-recording stub's visibility and the
     * attachment separator.
     */
    private boolean onChangeViewModelIsEditable(MutableLiveData<Boolean> ViewModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds isEphemeral; bit 0x80000 reruns the ephemeral layout and the delete and edit
     * button visibilities.
     */
    private boolean onChangeViewModelIsEphemeral(MutableLiveData<Boolean> ViewModelIsEphemeral, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds isRecording; bit 0x80 resets the record button's selected state.
     */
    private boolean onChangeViewModelIsReadOnly(MutableLiveData<Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the reply message; bit 0x200 passes it to the inflated reply stub.
     */
    private boolean onChangeViewModelSummary(MutableLiveData<ChatMessageModel> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds isEnabled; bit 0x40 resets the enabled state of the ephemeral icon and the
     * voice button.
     */
    private boolean onChangeViewModelIsRead(MutableLiveData<Boolean> ViewModelIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the message text, including text written back by mCallback; bit 0x8000 pushes
     * it into the edit text.
     */
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds the shared model's cancel-button visibility; bit 0x200000 reruns the cancel
     * button's visibility.
     */
    private boolean onChangeViewModelIsTyping(MutableLiveData<Boolean> ViewModelIsTyping, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds the progress value; bit 0x20000 resets the badge's vertical translation.
     */
    private boolean onChangeViewModelProgress(MutableLiveData<Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds the footer text; bit 0x40000 rewrites it.
     */
    private boolean onChangeViewModelFooter(MutableLiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the contact LiveData; bit 0x1 reruns the contact-name read that feeds the
     * one-to-one title.
     */
    private boolean onChangeContact(MutableLiveData<Friend> Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Looks only at this binding's two flag words, under the lock that guards them.
        synchronized (this) {
            return mDirtyFlags != 0 || mDirtyFlags2 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The single bit 0x400000000 is contained in every view-writing mask in executeBindings,
        // so the next pass recomputes and rewrites every view; clearing the second word drops
        // stale branch bits.
        synchronized (this) {
            mDirtyFlags = 0x400000000L;
            mDirtyFlags2 = 0;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration in
        // executeBindings. An unlisted slot returns false, so the framework sees the change as not
        // handled.
        switch (localFieldId) {
            case 0:
                return onChangeContact((MutableLiveData<Friend>) object, fieldId);
            case 1:
                return onChangeViewModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelAttachments((MutableLiveData<ArrayList<Attachment>>) object, fieldId);
            case 4:
                return onChangeViewModelDisplayName((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelIsRead((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelIsReadOnly((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelIsEditable((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelSummary((MutableLiveData<ChatMessageModel>) object, fieldId);
            case 10:
                return onChangeViewModelUnreadCount((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelMessageCount((MutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelIsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelIsMuted((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeViewModelPendingCount((MutableLiveData<Integer>) object, fieldId);
            case 17:
                return onChangeViewModelProgress((MutableLiveData<Float>) object, fieldId);
            case 18:
                return onChangeViewModelFooter((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeViewModelIsEphemeral((MutableLiveData<Boolean>) object, fieldId);
            case 20:
                return onChangeViewModelStatus((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeViewModelIsTyping((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a variable id to its setter, for example 28 to setViewModel and 155 to
        // setMessageViewModel. An unlisted id changes nothing and returns false; a value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setSendListener((View.OnClickListener) variable);
        } else if (88 == variableId) {
            setDeleteListener((View.OnClickListener) variable);
        } else if (13 == variableId) {
            setCancelListener((View.OnClickListener) variable);
        } else if (162 == variableId) {
            setTouchListener((View.OnTouchListener) variable);
        } else if (28 == variableId) {
            setViewModel((ChatRoomViewModel) variable);
        } else if (121 == variableId) {
            setForwardListener((View.OnClickListener) variable);
        } else if (131 == variableId) {
            setDataModel((SharedMainViewModel) variable);
        } else if (24 == variableId) {
            setAttachmentListener((View.OnClickListener) variable);
        } else if (146 == variableId) {
            setCopyListener((View.OnClickListener) variable);
        } else if (51 == variableId) {
            setEditListener((View.OnClickListener) variable);
        } else if (116 == variableId) {
            setRetryListener((View.OnClickListener) variable);
        } else if (155 == variableId) {
            setMessageViewModel((ChatMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSendListener(@Nullable View.OnClickListener SendListener) {
        // Pattern shared by the setters below: store the value, set its own dirty bit under the
        // lock, notify observers of the property id, then schedule a rebind. Here bit 0x400000
        // gates wiring the listener onto the send view.
        this.mSendListener = SendListener;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable View.OnClickListener CancelListener) {
        // Bit 0x1000000 gates attaching this listener to the cancel button.
        this.mCancelListener = CancelListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the relevant view model field once and does nothing when it is null, so
        // a click before a model is set is dropped.
        switch (sourceId) {
            // Id 1 comes from the one-to-one icon and goes to the message view model.
            case 1: {
                ChatMessageViewModel viewModel = mMessageViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCall();
                }
                break;
            }
            // Id 2 comes from the record button and goes to the room view model.
            case 2: {
                ChatRoomViewModel onRecordviewModel = mViewModel;
                boolean onRecordviewModelJavaLangObjectNull = false;
                onRecordviewModelJavaLangObjectNull = (onRecordviewModel) != (null);
                if (onRecordviewModelJavaLangObjectNull) {
                    onRecordviewModel.onRecord();
                }
                break;
            }
            // Id 3 comes from the voice button and goes to the room view model.
            case 3: {
                ChatRoomViewModel viewModel1 = mViewModel;
                boolean viewModel1JavaLangObjectNull = false;
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.onEditComplete();
                }
                break;
            }
        }
    }

    @Override
    public void setAttachmentListener(@Nullable View.OnClickListener AttachmentListener) {
        // Bit 0x20000000 forwards this listener to the reply stub's binding as variable 22, and
        // only if the stub is already inflated during that pass.
        this.mAttachmentListener = AttachmentListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChatRoomViewModel ViewModel) {
        // Bit 0x4000000 is in every mask of the room-model block, so swapping the model re-fetches
        // and re-registers all of its LiveData, reloads the IME options and updates the voice
        // stub's variable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setEditListener(@Nullable View.OnClickListener EditListener) {
        // Bit 0x80000000 gates attaching this listener to the edit view.
        this.mEditListener = EditListener;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setDeleteListener(@Nullable View.OnClickListener DeleteListener) {
        // Bit 0x800000 gates attaching this listener to the delete button.
        this.mDeleteListener = DeleteListener;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(@Nullable View.OnClickListener RetryListener) {
        // Bit 0x100000000 gates attaching this listener to the loading layout.
        this.mRetryListener = RetryListener;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setForwardListener(@Nullable View.OnClickListener ForwardListener) {
        // Bit 0x8000000 gates attaching this listener to the forward view.
        this.mForwardListener = ForwardListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setDataModel(@Nullable SharedMainViewModel DataModel) {
        // Bit 0x10000000 makes the next pass fetch the cancel-button visibility LiveData from this
        // model and register it in slot 21.
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setCopyListener(@Nullable View.OnClickListener CopyListener) {
        // Bit 0x40000000 gates attaching this listener to the title view.
        this.mCopyListener = CopyListener;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setMessageViewModel(@Nullable ChatMessageViewModel MessageViewModel) {
        // Bit 0x200000000 is in every mask of the header block. Plain getters such as
        // isActionVisible, getChatRoom and isOneToOne are re-read only through this bit or a full
        // refresh, and isReadOnly also through the room model or its ephemeral flag.
        this.mMessageViewModel = MessageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setTouchListener(@Nullable View.OnTouchListener TouchListener) {
        // Bit 0x2000000 gates attaching this touch listener to the record button.
        this.mTouchListener = TouchListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        // Taking and zeroing both words in one locked step means a change arriving during this
        // pass sets fresh bits for another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Fields are copied to locals so the whole pass works from one set of references.
        View.OnClickListener sendListener = mSendListener;
        View.OnClickListener deleteListener = mDeleteListener;
        View.OnClickListener cancelListener = mCancelListener;
        View.OnTouchListener touchListener = mTouchListener;
        ChatRoomViewModel viewModel = mViewModel;
        View.OnClickListener forwardListener = mForwardListener;
        SharedMainViewModel dataModel = mDataModel;
        View.OnClickListener attachmentListener = mAttachmentListener;
        View.OnClickListener copyListener = mCopyListener;
        View.OnClickListener editListener = mEditListener;
        View.OnClickListener retryListener = mRetryListener;
        ChatMessageViewModel messageViewModel = mMessageViewModel;
        boolean viewModelIsEditable;
        boolean viewModelIsEphemeral;
        int viewModelImeOptions;
        boolean viewModelIsRecording;
        ChatMessageModel viewModelReplyMessage;
        boolean viewModelIsSendEnabled;
        String viewModelReplyHint;
        LiveData<ArrayList<Attachment>> viewModelAttachmentsLiveData;
        Boolean viewModelIsEphemeralValue;
        int ephemeralLayoutVisibility;
        String viewModelMessageText;
        ArrayList<Attachment> viewModelAttachments;
        LiveData<Boolean> viewModelIsEphemeralLiveData;
        boolean viewModelIsEnabled;
        int replyStubVisibility;
        int voiceRecordingStubVisibility;
        // Room-model block: it runs for a full refresh, a new room view model, or any slot fed by
        // that model; otherwise the defaults in the else branch stand.
        if ((dirtyFlags & 0x4040893caL) != 0L) {
            // Replying mask: a full refresh, a new room view model, or slot 1 (isReplying).
            long replyingDirtyFlags = dirtyFlags & 0x404000002L;
            if (replyingDirtyFlags != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isReplying();
                } else {
                    liveData = null;
                }
                // Re-points slot 1 at the current LiveData, so its later changes come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a missing LiveData or a null value into false, so no view model
                // means not replying.
                boolean isReplying = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (replyingDirtyFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (isReplying) {
                        flags = dirtyFlags | 0x1000000000000L;
                        extraFlags = 4611686018427387904L;
                    } else {
                        flags = dirtyFlags | 0x800000000000L;
                        extraFlags = 2305843009213693952L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // VISIBLE (0) while replying, GONE (8) otherwise.
                if (isReplying) {
                    replyStubVisibility = 0;
                } else {
                    replyStubVisibility = 8;
                }
                // Both hints are loaded from string resources through the edit text's own
                // resources.
                if (isReplying) {
                    viewModelReplyHint = mEditText.getResources().getString(R.string.chat_room_sending_reply_hint);
                } else {
                    viewModelReplyHint = mEditText.getResources().getString(R.string.chat_room_sending_message_hint);
                }
            } else {
                // Placeholders only: the hint and reply-stub writes are gated by this same mask,
                // so these values are not applied.
                viewModelReplyHint = null;
                replyStubVisibility = 0;
            }
            // Attachments mask: a full refresh, a new room view model, or slot 3.
            if ((dirtyFlags & 0x404000008L) != 0L) {
                if (viewModel != null) {
                    viewModelAttachmentsLiveData = viewModel.getAttachments();
                } else {
                    viewModelAttachmentsLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelAttachmentsLiveData);
                if (viewModelAttachmentsLiveData != null) {
                    viewModelAttachments = viewModelAttachmentsLiveData.getValue();
                } else {
                    viewModelAttachments = null;
                }
            } else {
                viewModelAttachments = null;
                viewModelAttachmentsLiveData = null;
            }
            if ((dirtyFlags & 0x404000040L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                viewModelIsEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                viewModelIsEnabled = false;
            }
            if ((dirtyFlags & 0x404000080L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isRecording();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                viewModelIsRecording = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                viewModelIsRecording = false;
            }
            // The mask includes the attachment bit 0x8 because the editable branch below decides
            // whether attachments are counted at all.
            if ((dirtyFlags & 0x404000108L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isEditable();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                viewModelIsEditable = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((dirtyFlags & 0x404000100L) != 0L) {
                    dirtyFlags |= viewModelIsEditable ? 4503599627370496L : 2251799813685248L;
                }
                // Branch bit 0x10 in dirtyFlags2 (editable) later enables counting the attachments
                // for the separator; bit 8 marks the other branch.
                if ((dirtyFlags & 0x404000108L) != 0L) {
                    if (viewModelIsEditable) {
                        dirtyFlags2 |= 0x10L;
                    } else {
                        dirtyFlags2 |= 8L;
                    }
                }
                // The voice-recording stub is GONE when the message is not editable and VISIBLE
                // when it is.
                if ((dirtyFlags & 0x404000100L) != 0L && !viewModelIsEditable) {
                    voiceRecordingStubVisibility = 8;
                } else {
                    voiceRecordingStubVisibility = 0;
                }
            } else {
                viewModelIsEditable = false;
                voiceRecordingStubVisibility = 0;
            }
            if ((dirtyFlags & 0x404000200L) != 0L) {
                LiveData<ChatMessageModel> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getReplyMessage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    viewModelReplyMessage = liveData.getValue();
                } else {
                    viewModelReplyMessage = null;
                }
            } else {
                viewModelReplyMessage = null;
            }
            if ((dirtyFlags & 0x404001000L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isSendEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                viewModelIsSendEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                viewModelIsSendEnabled = false;
            }
            if ((dirtyFlags & 0x404008000L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMessageText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    viewModelMessageText = liveData.getValue();
                } else {
                    viewModelMessageText = null;
                }
            } else {
                viewModelMessageText = null;
            }
            // getImeOptions is a plain getter, not LiveData, so it is re-read only when the room
            // view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x404000000L) != 0L && viewModel != null) {
                viewModelImeOptions = viewModel.getImeOptions();
            } else {
                viewModelImeOptions = 0;
            }
            // Ephemeral mask: a full refresh, a new room view model, or slot 19.
            long ephemeralDirtyFlags = dirtyFlags & 0x404080000L;
            if (ephemeralDirtyFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsEphemeralLiveData = viewModel.isEphemeral();
                } else {
                    viewModelIsEphemeralLiveData = null;
                }
                updateLiveDataRegistration(19, viewModelIsEphemeralLiveData);
                if (viewModelIsEphemeralLiveData != null) {
                    viewModelIsEphemeralValue = viewModelIsEphemeralLiveData.getValue();
                } else {
                    viewModelIsEphemeralValue = null;
                }
                viewModelIsEphemeral = ViewDataBinding.safeUnbox(viewModelIsEphemeralValue);
                dirtyFlags2 = ephemeralDirtyFlags != 0L ? dirtyFlags2 | (viewModelIsEphemeral ? 256L : 128L) : dirtyFlags2;
                // The ephemeral layout is hidden (8) in an ephemeral conversation and shown (0)
                // otherwise.
                ephemeralLayoutVisibility = viewModelIsEphemeral ? 8 : 0;
            } else {
                viewModelIsEphemeralLiveData = null;
                viewModelIsEphemeral = false;
                viewModelIsEphemeralValue = null;
                ephemeralLayoutVisibility = 0;
            }
        } else {
            // The view writes that use these values are gated by the same masks, so the values are
            // not applied. The ephemeral flag is fetched again further down whenever the delete
            // button needs it.
            viewModelIsEnabled = false;
            viewModelMessageText = null;
            ephemeralLayoutVisibility = 0;
            viewModelIsSendEnabled = false;
            viewModelIsEphemeralLiveData = null;
            viewModelIsEphemeralValue = null;
            viewModelAttachments = null;
            viewModelAttachmentsLiveData = null;
            viewModelIsEditable = false;
            viewModelReplyHint = null;
            viewModelIsEphemeral = false;
            viewModelReplyMessage = null;
            viewModelIsRecording = false;
            viewModelImeOptions = 0;
            voiceRecordingStubVisibility = 0;
            replyStubVisibility = 0;
        }
        // Cancel mask: a full refresh, a new shared model, or slot 21.
        long cancelButtonDirtyFlags = dirtyFlags & 0x410200000L;
        int cancelButtonVisibility;
        if (cancelButtonDirtyFlags != 0L) {
            LiveData<Boolean> liveData;
            if (dataModel != null) {
                liveData = dataModel.isCancelButtonVisible();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(21, liveData);
            boolean isCancelButtonVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if (cancelButtonDirtyFlags != 0L) {
                if (isCancelButtonVisible) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // GONE unless the shared model reports the cancel button as visible; a null model or a
            // null value unboxes to false, which gives GONE.
            if (!isCancelButtonVisible) {
                cancelButtonVisibility = 8;
            } else {
                cancelButtonVisibility = 0;
            }
        } else {
            cancelButtonVisibility = 0;
        }
        float titleLayoutWeight = 0.0F;
        int actionVisibility;
        int pendingCount;
        Drawable unreadCountBackground;
        boolean messageViewModelIsReadOnly;
        boolean messageViewModelIsOneToOne;
        String footerText;
        int ephemeralIconVisibility;
        String subtitleText;
        int footerVisibility;
        int unreadCountValue;
        float progressValue;
        int messageCountValue;
        int subtitleVisibility;
        int loadingVisibility;
        int pendingCountIsZero;
        String statusText;
        int oneToOneIconVisibility;
        // Header block: it runs for a full refresh, a new message view model, or any of its
        // LiveData slots. The room-model bit and slot 19 are in the mask only because the
        // read-only branch below also depends on them.
        if ((dirtyFlags & 0x6041f6c35L) != 0L) {
            long loadingDirtyFlags = dirtyFlags & 0x600000004L;
            if (loadingDirtyFlags != 0L) {
                LiveData<Boolean> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.isLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                boolean isLoading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= isLoading ? 1152921504606846976L : 576460752303423488L;
                }
                // The loading layout is GONE unless isLoading is true.
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x600000400L) != 0L) {
                LiveData<Integer> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getUnreadCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                unreadCountValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                unreadCountValue = 0;
            }
            if ((dirtyFlags & 0x600000800L) != 0L) {
                LiveData<Integer> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getMessageCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                messageCountValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                messageCountValue = 0;
            }
            if ((dirtyFlags & 0x600002000L) != 0L) {
                LiveData<String> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getSubtitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    subtitleText = liveData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            long mutedDirtyFlags = dirtyFlags & 0x600004000L;
            // Muted mask: a full refresh, a new message view model, or slot 14.
            if (mutedDirtyFlags != 0L) {
                LiveData<Boolean> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.isMuted();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                boolean isMuted = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (mutedDirtyFlags != 0L) {
                    dirtyFlags2 |= isMuted ? 4L : 2L;
                }
                // The footer text is shown only while muted.
                if (!isMuted) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            long chatRoomDirtyFlags = dirtyFlags & 0x600000000L;
            // These values come from plain getters, not LiveData, so they refresh only when the
            // message view model is set again or everything is invalidated.
            if (chatRoomDirtyFlags != 0L) {
                boolean isActionVisible;
                ChatRoom chatRoom;
                if (messageViewModel != null) {
                    isActionVisible = messageViewModel.isActionVisible();
                    chatRoom = messageViewModel.getChatRoom();
                } else {
                    isActionVisible = false;
                    chatRoom = null;
                }
                if (chatRoomDirtyFlags != 0L) {
                    dirtyFlags |= isActionVisible ? 70368744177664L : 35184372088832L;
                }
                // VISIBLE when the view model reports the action as visible, GONE otherwise.
                actionVisibility = isActionVisible ? 0 : 8;
                boolean ephemeralEnabled;
                // With no chat room, ephemeral messages count as disabled and the icon is GONE.
                if (chatRoom != null) {
                    ephemeralEnabled = chatRoom.isEphemeralEnabled();
                } else {
                    ephemeralEnabled = false;
                }
                if ((dirtyFlags & 0x600000000L) != 0L) {
                    dirtyFlags |= ephemeralEnabled ? 288230376151711744L : 144115188075855872L;
                }
                if (!ephemeralEnabled) {
                    ephemeralIconVisibility = 8;
                } else {
                    ephemeralIconVisibility = 0;
                }
            } else {
                actionVisibility = 0;
                ephemeralIconVisibility = 0;
            }
            long pendingDirtyFlags = dirtyFlags & 0x600010000L;
            if (pendingDirtyFlags != 0L) {
                LiveData<Integer> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getPendingCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                pendingCount = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                // Zero and non-zero counts take different branches. Zero sets bit 0x4000000000 and
                // dirtyFlags2 bit 0x1000; non-zero sets 0x2000000000 and dirtyFlags2 bit 0x800,
                // and only 0x800 lets pendingCountString be built.
                if (pendingCount == 0) {
                    pendingCountIsZero = 1;
                } else {
                    pendingCountIsZero = 0;
                }
                if (pendingDirtyFlags != 0L) {
                    long extraFlags;
                    if (pendingCountIsZero != 0) {
                        dirtyFlags |= 0x4000000000L;
                        extraFlags = 4096L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        extraFlags = 2048L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                // Example: a count of 0 selects hidden_unread_message_count_bg, and a count of 3
                // selects unread_message_count_bg.
                unreadCountBackground = DrawableLoader.load(mboundView22.getContext(),
                        pendingCountIsZero != 0 ? R.drawable.hidden_unread_message_count_bg
                        : R.drawable.unread_message_count_bg);
            } else {
                unreadCountBackground = null;
                pendingCount = 0;
                pendingCountIsZero = 0;
            }
            if ((dirtyFlags & 0x600020000L) != 0L) {
                LiveData<Float> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getProgress();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                progressValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                progressValue = 0.0F;
            }
            // The read-only check also reruns when the room view model or its ephemeral flag
            // changes, because the delete and edit visibilities combine both.
            long readOnlyDirtyFlags = dirtyFlags & 0x604080000L;
            if (readOnlyDirtyFlags != 0L) {
                if (messageViewModel != null) {
                    messageViewModelIsReadOnly = messageViewModel.isReadOnly();
                } else {
                    messageViewModelIsReadOnly = false;
                }
                if (readOnlyDirtyFlags != 0L) {
                    // Not read-only sets bit 0x8000000000, which makes the ephemeral flag be
                    // fetched again further down. Read-only skips that fetch, since the delete
                    // button is hidden either way.
                    dirtyFlags |= messageViewModelIsReadOnly ? 1099511627776L : 549755813888L;
                }
            } else {
                messageViewModelIsReadOnly = false;
            }
            // The mask includes the contact, subject and display-name slots, because which of them
            // feeds the title depends on this flag.
            if ((dirtyFlags & 0x600000031L) != 0L) {
                if (messageViewModel != null) {
                    messageViewModelIsOneToOne = messageViewModel.isOneToOne();
                } else {
                    messageViewModelIsOneToOne = false;
                }
                if ((dirtyFlags & 0x600000000L) != 0L) {
                    long extraFlags;
                    if (messageViewModelIsOneToOne) {
                        dirtyFlags = dirtyFlags | 0x40000000000L | 0x100000000000000L;
                        extraFlags = 64L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 0x80000000000000L;
                        extraFlags = 32L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                // One-to-one sets bit 0x40000000000000, which selects the contact-name path;
                // otherwise 0x20000000000000 selects the subject path.
                if ((dirtyFlags & 0x600000031L) != 0L) {
                    if (messageViewModelIsOneToOne) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // Recomputed only for a new message view model or a full refresh. A subject or
                // contact change alone leaves the weight and visibilities alone, and their view
                // writes use this narrower mask.
                if ((dirtyFlags & 0x600000000L) != 0L) {
                    if (messageViewModelIsOneToOne) {
                        titleLayoutWeight = 0.4F;
                    } else {
                        titleLayoutWeight = 0.6F;
                    }
                    if (messageViewModelIsOneToOne) {
                        subtitleVisibility = 8;
                    } else {
                        subtitleVisibility = 0;
                    }
                    if (messageViewModelIsOneToOne) {
                        oneToOneIconVisibility = 0;
                    } else {
                        oneToOneIconVisibility = 8;
                    }
                } else {
                    subtitleVisibility = 0;
                    oneToOneIconVisibility = 0;
                }
            } else {
                messageViewModelIsOneToOne = false;
                subtitleVisibility = 0;
                oneToOneIconVisibility = 0;
            }
            // Footer mask: a full refresh, a new message view model, or slot 18.
            if ((dirtyFlags & 0x600040000L) != 0L) {
                LiveData<String> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getFooter();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    footerText = liveData.getValue();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            // Status mask: a full refresh, a new message view model, or slot 20.
            if ((dirtyFlags & 0x600100000L) != 0L) {
                LiveData<String> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getStatus();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    statusText = liveData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
        } else {
            // Defaults for when the message view model and its slots are all clean; the header
            // view writes use masks from this block and do not apply them.
            titleLayoutWeight = 0.0F;
            progressValue = 0.0F;
            ephemeralIconVisibility = 0;
            subtitleVisibility = 0;
            oneToOneIconVisibility = 0;
            actionVisibility = 0;
            statusText = null;
            unreadCountBackground = null;
            loadingVisibility = 0;
            pendingCountIsZero = 0;
            unreadCountValue = 0;
            pendingCount = 0;
            messageCountValue = 0;
            messageViewModelIsReadOnly = false;
            messageViewModelIsOneToOne = false;
            subtitleText = null;
            footerVisibility = 0;
            footerText = null;
        }
        // Built only on the non-zero branch; example: a count of 3 gives "3".
        String pendingCountString = (dirtyFlags2 & 0x800L) != 0L ? String.valueOf(pendingCount) : null;
        long ephemeralCheckFlags = dirtyFlags & 0x8000000000L;
        int hasAttachments;
        // Second-stage reads: attachments when the editable branch was taken, and the ephemeral
        // flag when the not-read-only branch was taken.
        if (ephemeralCheckFlags == 0L && (dirtyFlags2 & 0x10L) == 0L) {
            hasAttachments = 0;
        } else {
            if ((dirtyFlags2 & 0x10L) != 0L) {
                // A null room view model falls back to the LiveData found in the first block,
                // which is then null as well.
                LiveData<ArrayList<Attachment>> liveData = viewModel != null ? viewModel.getAttachments() : viewModelAttachmentsLiveData;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    viewModelAttachments = liveData.getValue();
                }
                // A null list counts as empty. Example: two attachments give hasAttachments 1, and
                // an empty list gives 0.
                if ((viewModelAttachments != null ? viewModelAttachments.size() : 0) > 0) {
                    hasAttachments = 1;
                } else {
                    hasAttachments = 0;
                }
            } else {
                hasAttachments = 0;
            }
            // Needed when only the message view model changed: the first block then skipped the
            // ephemeral read, but the delete and edit buttons still need the flag.
            if (ephemeralCheckFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsEphemeralLiveData = viewModel.isEphemeral();
                }
                updateLiveDataRegistration(19, viewModelIsEphemeralLiveData);
                // Uses the value read in the first block when no LiveData is available; null
                // unboxes to false.
                viewModelIsEphemeral = ViewDataBinding.safeUnbox(viewModelIsEphemeralLiveData != null ? viewModelIsEphemeralLiveData.getValue() : viewModelIsEphemeralValue);
            }
        }
        int contactNameIsNull;
        String subjectText;
        String contactName;
        // Runs only along the title branch chosen above: the contact name for a one-to-one room,
        // the subject otherwise.
        if ((dirtyFlags & 0x60000000000000L) != 0L) {
            long contactDirtyFlags = dirtyFlags & 0x40000000000000L;
            if (contactDirtyFlags != 0L) {
                LiveData<Friend> contact;
                if (messageViewModel != null) {
                    contact = messageViewModel.getContact();
                } else {
                    contact = null;
                }
                updateLiveDataRegistration(0, contact);
                Friend friend;
                if (contact != null) {
                    friend = contact.getValue();
                } else {
                    friend = null;
                }
                if (friend != null) {
                    contactName = friend.getName();
                } else {
                    contactName = null;
                }
                // A null name sets bit 0x1000000000, which makes the display name be read further
                // down as a fallback; a present name sets 0x800000000 instead.
                if (contactName == null) {
                    contactNameIsNull = 1;
                } else {
                    contactNameIsNull = 0;
                }
                if (contactDirtyFlags != 0L) {
                    dirtyFlags |= contactNameIsNull != 0 ? 68719476736L : 34359738368L;
                }
            } else {
                contactNameIsNull = 0;
                contactName = null;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                LiveData<String> liveData;
                if (messageViewModel != null) {
                    liveData = messageViewModel.getSubject();
                } else {
                    liveData = null;
                }
                // Slot 4 is registered only on the subject path, so subject changes are observed
                // once the room has been seen as not one-to-one.
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    subjectText = liveData.getValue();
                } else {
                    subjectText = null;
                }
            } else {
                subjectText = null;
            }
        } else {
            subjectText = null;
            contactName = null;
            contactNameIsNull = 0;
        }
        long deleteButtonDirtyFlags = dirtyFlags & 0x604080000L;
        int deleteButtonVisibility;
        int editButtonVisibility;
        if (deleteButtonDirtyFlags != 0L) {
            // Example: not read-only and ephemeral gives delete GONE and edit VISIBLE, and neither
            // flag gives delete VISIBLE and edit GONE. Read-only also hides delete, so exactly one
            // of the two buttons shows.
            if (messageViewModelIsReadOnly ? true : viewModelIsEphemeral) {
                deleteButtonVisibility = 8;
            } else {
                deleteButtonVisibility = 0;
            }
            int deleteButtonHidden;
            if (deleteButtonVisibility == 8) {
                deleteButtonHidden = 1;
            } else {
                deleteButtonHidden = 0;
            }
            if (deleteButtonDirtyFlags != 0L) {
                dirtyFlags |= deleteButtonHidden != 0 ? 17592186044416L : 8796093022208L;
            }
            editButtonVisibility = deleteButtonHidden != 0 ? 0 : 8;
        } else {
            deleteButtonVisibility = 0;
            editButtonVisibility = 0;
        }
        long separatorDirtyFlags = dirtyFlags & 0x404000108L;
        int attachmentsSeparatorVisibility;
        if (separatorDirtyFlags != 0L) {
            // Attachments count only on the editable branch, so a message that is not editable
            // keeps the separator GONE even when it has attachments.
            if (!viewModelIsEditable) {
                hasAttachments = 0;
            }
            if (separatorDirtyFlags != 0L) {
                dirtyFlags |= hasAttachments != 0 ? 1125899906842624L : 562949953421312L;
            }
            attachmentsSeparatorVisibility = hasAttachments != 0 ? 0 : 8;
        } else {
            attachmentsSeparatorVisibility = 0;
        }
        long pendingCountDirtyFlags = dirtyFlags & 0x600010000L;
        String pendingCountText;
        if (pendingCountDirtyFlags != 0L) {
            // A zero count gives empty text, so the badge shows no digits; otherwise the decimal
            // string built above is used.
            pendingCountText = pendingCountIsZero != 0 ? "" : pendingCountString;
        } else {
            pendingCountText = null;
        }
        String displayName;
        // Read only when the contact has no name, because the display name is just the fallback
        // for the one-to-one title.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData<String> displayNameLiveData;
            if (messageViewModel != null) {
                displayNameLiveData = messageViewModel.getDisplayName();
            } else {
                displayNameLiveData = null;
            }
            updateLiveDataRegistration(5, displayNameLiveData);
            if (displayNameLiveData != null) {
                displayName = displayNameLiveData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        // Trace: in a one-to-one room whose friend has a null name, the display name is taken;
        // with a name, the friend's name is used. Outside the contact branch the value is null.
        String contactDisplayName = (dirtyFlags & 0x40000000000000L) != 0L ? contactNameIsNull != 0 ? displayName : contactName : null;
        long titleDirtyFlags = dirtyFlags & 0x600000031L;
        String titleText;
        if (titleDirtyFlags != 0L) {
            // The title is contactDisplayName in a one-to-one room and the subject otherwise.
            titleText = messageViewModelIsOneToOne ? contactDisplayName : subjectText;
        } else {
            titleText = null;
        }
        // View writes start here; each is gated by the mask of the inputs it uses, so views whose
        // inputs are clean are not touched.
        if ((dirtyFlags & 0x401000000L) != 0L) {
            mCancelButton.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x410200000L) != 0L) {
            mCancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((dirtyFlags & 0x404000108L) != 0L) {
            mboundView11.setVisibility(attachmentsSeparatorVisibility);
        }
        if ((dirtyFlags & 0x404000008L) != 0L) {
            // setEntries receives the current list, which may be null, together with the layout
            // used for each attachment cell.
            BindingAdapters.setEntries(mboundView12, viewModelAttachments, R.layout.chat_message_attachment_cell);
        }
        if ((dirtyFlags & 0x404080000L) != 0L) {
            mboundView13.setVisibility(ephemeralLayoutVisibility);
        }
        if ((0x400400000L & dirtyFlags) != 0L) {
            mboundView14.setOnClickListener(sendListener);
        }
        if ((dirtyFlags & 0x404001000L) != 0L) {
            mboundView14.setEnabled(viewModelIsSendEnabled);
        }
        // These writes share the message-model mask, matching where their values were computed.
        if ((dirtyFlags & 0x600000000L) != 0L) {
            mboundView18.setVisibility(ephemeralIconVisibility);
            BindingAdapters.setLayoutWeight(mboundView2, titleLayoutWeight);
            mboundView20.setVisibility(actionVisibility);
            mboundView4.setVisibility(subtitleVisibility);
            mboundView6.setVisibility(oneToOneIconVisibility);
        }
        if ((dirtyFlags & 0x404000040L) != 0L) {
            // isEnabled drives both the ephemeral icon and the voice button.
            mboundView18.setEnabled(viewModelIsEnabled);
            mVoiceButton.setEnabled(viewModelIsEnabled);
        }
        // The message-count integer is passed unchanged to setIconResource on the forward view.
        if ((0x600000800L & dirtyFlags) != 0L) {
            BindingAdapters.setIconResource(mboundView20, messageCountValue);
        }
        if ((0x408000000L & dirtyFlags) != 0L) {
            mboundView20.setOnClickListener(forwardListener);
        }
        if ((0x600000400L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundResource(mboundView20, unreadCountValue);
        }
        if ((0x500000000L & dirtyFlags) != 0L) {
            mboundView21.setOnClickListener(retryListener);
        }
        if ((0x600000004L & dirtyFlags) != 0L) {
            mboundView21.setVisibility(loadingVisibility);
        }
        // Text and background change together, because both are derived from the same pending
        // count.
        if (pendingCountDirtyFlags != 0L) {
            DrawableBindingAdapter.setBackground(mboundView22, unreadCountBackground);
            TextBindingAdapter.setText(mboundView22, pendingCountText);
        }
        // The translation is set only when getBuildSdkInt reports SDK 11 or higher.
        if ((0x600020000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mboundView22.setTranslationY(progressValue);
        }
        if ((0x440000000L & dirtyFlags) != 0L) {
            mboundView3.setOnClickListener(copyListener);
        }
        if (titleDirtyFlags != 0L) {
            TextBindingAdapter.setText(mboundView3, titleText);
        }
        if ((0x600002000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mboundView4, subtitleText);
        }
        // Only on a full refresh: these listeners depend on no variable, so wiring them once after
        // the constructor's invalidateAll is enough. The text watcher carries mCallback, which
        // writes edits back into messageText.
        if ((0x400000000L & dirtyFlags) != 0L) {
            mboundView6.setOnClickListener(mClickListener1);
            TextBindingAdapter.setTextWatcher(mEditText, null, null, null, mCallback);
            mVoiceButton.setOnClickListener(mClickListener3);
            mRecordButton.setOnClickListener(mClickListener2);
        }
        if ((0x480000000L & dirtyFlags) != 0L) {
            mboundView8.setOnClickListener(editListener);
        }
        // Delete and edit visibilities are written together, because each is the inverse of the
        // other.
        if ((dirtyFlags & 0x604080000L) != 0L) {
            mboundView8.setVisibility(editButtonVisibility);
            mDeleteButton.setVisibility(deleteButtonVisibility);
        }
        if ((0x400800000L & dirtyFlags) != 0L) {
            mDeleteButton.setOnClickListener(deleteListener);
        }
        if ((0x404008000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mEditText, viewModelMessageText);
        }
        if ((dirtyFlags & 0x404000002L) != 0L) {
            mEditText.setHint(viewModelReplyHint);
            // Before inflation the visibility goes to the ViewStub itself, and making a ViewStub
            // visible inflates it. After inflation the value is handed to the inflated binding as
            // variable 76 instead.
            if (!mStubbedMessageToReplyTo.isInflated()) {
                mStubbedMessageToReplyTo.getViewStub().setVisibility(replyStubVisibility);
            }
            if (mStubbedMessageToReplyTo.isInflated()) {
                mStubbedMessageToReplyTo.getBinding().setVariable(76, replyStubVisibility);
            }
        }
        if ((0x404000000L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                mEditText.setImeOptions(viewModelImeOptions);
            }
            // The inflated voice-recording binding receives the current room view model as
            // variable 155; before inflation nothing is passed.
            if (mStubbedVoiceRecording.isInflated()) {
                mStubbedVoiceRecording.getBinding().setVariable(155, viewModel);
            }
        }
        if ((0x600040000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mFooterText, footerText);
        }
        if ((0x600004000L & dirtyFlags) != 0L) {
            mFooterText.setVisibility(footerVisibility);
        }
        if ((0x600100000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mStatusText, statusText);
        }
        // The reply message reaches the stub only if it is inflated at the time this mask is
        // dirty.
        if ((dirtyFlags & 0x404000200L) != 0L && mStubbedMessageToReplyTo.isInflated()) {
            mStubbedMessageToReplyTo.getBinding().setVariable(44, viewModelReplyMessage);
        }
        if ((0x420000000L & dirtyFlags) != 0L && mStubbedMessageToReplyTo.isInflated()) {
            mStubbedMessageToReplyTo.getBinding().setVariable(22, attachmentListener);
        }
        // Same two-path scheme as the reply stub: the ViewStub's own visibility before inflation,
        // variable 76 on its binding after.
        if ((dirtyFlags & 0x404000100L) != 0L) {
            if (!mStubbedVoiceRecording.isInflated()) {
                mStubbedVoiceRecording.getViewStub().setVisibility(voiceRecordingStubVisibility);
            }
            if (mStubbedVoiceRecording.isInflated()) {
                mStubbedVoiceRecording.getBinding().setVariable(76, voiceRecordingStubVisibility);
            }
        }
        if ((0x402000000L & dirtyFlags) != 0L) {
            mRecordButton.setOnTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x404000080L) != 0L) {
            mRecordButton.setSelected(viewModelIsRecording);
        }
        // Runs the nested stub bindings within this pass; a stub not yet inflated has no binding
        // and is skipped.
        if (mStubbedMessageToReplyTo.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(mStubbedMessageToReplyTo.getBinding());
        }
        if (mStubbedVoiceRecording.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(mStubbedVoiceRecording.getBinding());
        }
    }

    private ChatRoomFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes 22 LiveData slots (0 to 21, the numbers used by
        // updateLiveDataRegistration) and the views it holds as shared fields; this class keeps
        // the remaining views.
        super(bindingComponent, root, 22
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[26]
                , (LinearLayout) bindings[25]
                , (FragmentContainerView) bindings[24]
                , (ImageView) bindings[7]
                , (RichEditText) bindings[16]
                , (TextView) bindings[19]
                , (ImageView) bindings[17]
                , (MarqueeTextView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[9])
                , new ViewStubProxy((ViewStub) bindings[10])
                , (LinearLayout) bindings[23]
                , (ImageView) bindings[15]);
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mCancelButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (MarqueeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MarqueeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mDeleteButton.setTag(null);
        this.mEditText.setTag(null);
        this.mFooterText.setTag(null);
        this.mVoiceButton.setTag(null);
        this.mStatusText.setTag(null);
        // Ties each stub proxy to this binding, so the binding created when a stub inflates can be
        // reached through getBinding in executeBindings.
        this.mStubbedMessageToReplyTo.setContainingBinding(this);
        this.mStubbedVoiceRecording.setContainingBinding(this);
        this.mRecordButton.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        // Created before invalidateAll, because the first full pass attaches these handlers to
        // views.
        this.mClickListener1 = new ClickHandler(this, 1);
        this.mClickListener2 = new ClickHandler(this, 2);
        this.mClickListener3 = new ClickHandler(this, 3);
        // Schedules the first full pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }
}
