/*
 * Binds a chat navigation screen to a ChatNavigationViewModel and five click listeners. The screen
 * is a sliding pane holding a chat list, fragment containers, a row of image buttons, a title and
 * an empty-list text. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * values whose bits are set. Four LiveData slots (text share, forward mode, chat list, select
 * mode) are observed through updateLiveDataRegistration, and their slot numbers must match the
 * cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import cc.cans.canscloud.R;
import chat.ChatMessageViewModel;
import chat.ChatNavigationViewModel;

import java.util.ArrayList;

/**
 * The unchecked casts in onFieldChange depend on each slot holding the LiveData type that
 * executeBindings registered for it.
 */
@SuppressWarnings("unchecked")
public class ChatNavigationBindingImpl extends SlidingPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings: slots 8 to 11 are found by id,
     * slot 0 is the root pane and slots 1 to 7 are views bound by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 9);
        sViewsWithIds.put(R.id.chatList, 10);
        sViewsWithIds.put(R.id.chat_nav_container, 11);
    }
    /**
     * Reached only from executeBindings: slots 1 to 5 are image views that get click listeners and
     * most get a visibility, 6 is the title text and 7 the text shown when the chat list is empty.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public ChatNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 covers slots 0 to 11, which the private constructor then casts to
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChatNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches LiveData slots 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4, (RecyclerView) bindings[10], (FragmentContainerView) bindings[11],
                (FragmentContainerView) bindings[9], (SlidingPaneLayout) bindings[0], (LinearLayout) bindings[8]);
        // Each setTag(null) clears the binding tag that mapBindings read, so the view no longer
        // carries it.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.slidingPane.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with 0x400, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x400 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs because 0x400 alone is enough: every mask that
                // guards a view update below includes it.
                mDirtyFlags = 0x400L;
        }
        
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTextShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsForwardMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChatList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<chat.ChatMessageViewModel>>) object, fieldId);
            case 3 :
                return onChangeIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTextShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTextShare, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; other ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsForwardMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsForwardMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the home button visibility (mask 0x602) and the combined
                    // mode masks 0x60b.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<chat.ChatMessageViewModel>> ViewModelChatList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only inside masks 0x60f and 0x604, so a list update skips the
                    // mode and title work.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies inside 0x609 and 0x60b, so a select-mode change recomputes the
                    // title, the call button visibility and mboundView5's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known variable id routes to one setter, and an unknown id returns false. A value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setOnCallClick((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setOnMeClick((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setOnContactsClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnHomeClick((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            setOnDialClick((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setViewModel((chat.ChatNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnHomeClick(android.view.View.OnClickListener OnHomeClick) {
        this.mOnHomeClick = OnHomeClick;
        synchronized(this) {
            // Each listener owns one bit: home 0x80, call 0x10, contacts 0x40, me 0x20, dial
            // 0x100. That bit appears only in the mask guarding its own setOnClickListener call,
            // so changing one listener rebinds only that view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnCallClick(android.view.View.OnClickListener OnCallClick) {
        this.mOnCallClick = OnCallClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnContactsClick(android.view.View.OnClickListener OnContactsClick) {
        this.mOnContactsClick = OnContactsClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnMeClick(android.view.View.OnClickListener OnMeClick) {
        this.mOnMeClick = OnMeClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setOnDialClick(android.view.View.OnClickListener OnDialClick) {
        this.mOnDialClick = OnDialClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setViewModel(chat.ChatNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask that reads the view model. A new or null model therefore
            // re-reads all derived state and re-registers the LiveData slots on the branches it
            // reaches.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-rebind sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCallClick = mOnCallClick;
        android.view.View.OnClickListener onMeClick = mOnMeClick;
        android.view.View.OnClickListener onContactsClick = mOnContactsClick;
        android.view.View.OnClickListener onHomeClick = mOnHomeClick;
        android.view.View.OnClickListener onDialClick = mOnDialClick;
        ChatNavigationViewModel viewModel = mViewModel;
        // Visibility values used below are 0 for View.VISIBLE and 8 for View.GONE.
        int gone = 8;
        boolean textShare;
        int forwardVisibility;
        int emptyVisibility;
        boolean listNotEmpty;
        int shareVisibility;
        boolean forwardMode;
        // Mask 0x60f covers any observed LiveData, the view model or a full invalidate. Example:
        // after setOnHomeClick alone the flags are 0x80, this whole block is skipped and only
        // mboundView1's listener is reapplied.
        if ((dirtyFlags & 0x60fL) != 0) {
            long modeFlags = dirtyFlags & 0x60bL;
            if (modeFlags != 0) {
                LiveData<Boolean> viewModelIsTextShare;
                LiveData<Boolean> viewModelIsForwardMode;
                if (viewModel != null) {
                    viewModelIsTextShare = viewModel.isTextShare();
                    viewModelIsForwardMode = viewModel.isForwardMode();
                } else {
                    viewModelIsTextShare = null;
                    viewModelIsForwardMode = null;
                }
                // Registering the LiveData objects of the model now bound, or null without a
                // model, keeps onFieldChange pointed at the current model.
                updateLiveDataRegistration(0, viewModelIsTextShare);
                updateLiveDataRegistration(1, viewModelIsForwardMode);
                Boolean textShareValue = viewModelIsTextShare != null ? viewModelIsTextShare.getValue() : null;
                Boolean forwardModeValue = viewModelIsForwardMode != null ? viewModelIsForwardMode.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // reads as off.
                textShare = ViewDataBinding.safeUnbox(textShareValue);
                forwardMode = ViewDataBinding.safeUnbox(forwardModeValue);
                if (modeFlags != 0) {
                    // Bits above 0x400 record which branch a value took. 0x8000 and 0x200000, both
                    // set when text share is off, are tested again below to decide whether select
                    // mode is read.
                    dirtyFlags |= textShare ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x609L) != 0) {
                    if (textShare) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= forwardMode ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x60bL) != 0) {
                    dirtyFlags |= forwardMode ? 67108864L : 33554432L;
                }
                // The home button is GONE when forward mode is off and VISIBLE when it is on.
                // Example: a null forward value unboxes to false, which gives 8.
                forwardVisibility = (dirtyFlags & 0x602L) != 0 && !forwardMode ? 8 : 0;
            } else {
                forwardVisibility = 0;
                textShare = false;
                forwardMode = false;
            }
            // Share enabled is read as a plain value with no LiveData registration, so it is
            // refreshed only when the model is set or everything is invalidated.
            long shareFlags = dirtyFlags & 0x600L;
            if (shareFlags != 0) {
                boolean shareEnabled;
                if (viewModel != null) {
                    shareEnabled = viewModel.isShareEnabled();
                } else {
                    shareEnabled = false;
                }
                if (shareFlags != 0) {
                    dirtyFlags |= shareEnabled ? 17179869184L : 8589934592L;
                }
                if (!shareEnabled) {
                    shareVisibility = 8;
                } else {
                    shareVisibility = 0;
                }
            } else {
                shareVisibility = 0;
            }
            // A null list value counts as not empty: chatListEmpty stays false, the empty text is
            // GONE and mboundView5 is enabled. Example: an empty ArrayList gives emptyVisibility 0
            // and listNotEmpty false.
            long listFlags = dirtyFlags & 0x604L;
            if (listFlags != 0) {
                LiveData<ArrayList<ChatMessageViewModel>> viewModelChatList;
                if (viewModel != null) {
                    viewModelChatList = viewModel.chatList();
                } else {
                    viewModelChatList = null;
                }
                updateLiveDataRegistration(2, viewModelChatList);
                ArrayList<ChatMessageViewModel> chatListValue;
                if (viewModelChatList != null) {
                    chatListValue = viewModelChatList.getValue();
                } else {
                    chatListValue = null;
                }
                boolean chatListEmpty;
                if (chatListValue != null) {
                    chatListEmpty = chatListValue.isEmpty();
                } else {
                    chatListEmpty = false;
                }
                if (listFlags != 0) {
                    dirtyFlags |= chatListEmpty ? 16777216L : 8388608L;
                }
                emptyVisibility = chatListEmpty ? 0 : 8;
                listNotEmpty = !chatListEmpty;
            } else {
                listNotEmpty = false;
                emptyVisibility = 0;
            }
        } else {
            listNotEmpty = false;
            emptyVisibility = 0;
            forwardVisibility = 0;
            shareVisibility = 0;
            textShare = false;
            forwardMode = false;
        }
        // textShareOrForward is forwardMode or textShare. Its false branch sets 0x20000000, which
        // triggers the second select-mode read below.
        long textShareOrForwardFlags = dirtyFlags & 0x60bL;
        boolean textShareOrForward;
        if (textShareOrForwardFlags != 0) {
            if (forwardMode) {
                textShareOrForward = true;
            } else {
                textShareOrForward = textShare;
            }
            if (textShareOrForwardFlags != 0) {
                if (textShareOrForward) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            textShareOrForward = false;
        }
        Boolean selectModeValue;
        String title;
        LiveData<Boolean> viewModelIsSelectMode;
        boolean selectMode;
        // Mask 0x208000 matches only the branch bits set when text share is off, so select mode is
        // observed and read only then. Here the title becomes the text-sharing string when select
        // mode is on and the message-forward string when it is off.
        if ((dirtyFlags & 0x208000L) != 0) {
            if (viewModel != null) {
                viewModelIsSelectMode = viewModel.isSelectMode();
            } else {
                viewModelIsSelectMode = null;
            }
            updateLiveDataRegistration(3, viewModelIsSelectMode);
            if (viewModelIsSelectMode != null) {
                selectModeValue = viewModelIsSelectMode.getValue();
            } else {
                selectModeValue = null;
            }
            selectMode = ViewDataBinding.safeUnbox(selectModeValue);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (selectMode) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (selectMode) {
                    title = mboundView6.getResources()
                            .getString(R.string.chat_room_choose_conversation_for_text_sharing);
                } else {
                    title = mboundView6.getResources()
                            .getString(R.string.chat_room_choose_conversation_for_message_forward);
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            viewModelIsSelectMode = null;
            selectModeValue = null;
            selectMode = false;
        }
        boolean textShareOrSelect;
        int textShareOrSelectVisibility;
        // textShareOrSelect is textShare or selectMode. The call button (mboundView2) is VISIBLE
        // when it holds and GONE otherwise.
        if ((dirtyFlags & 0x60bL) != 0) {
            if (textShare) {
                textShareOrSelect = true;
            } else {
                textShareOrSelect = selectMode;
            }
            if ((dirtyFlags & 0x609L) != 0) {
                dirtyFlags |= textShareOrSelect ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x60bL) != 0) {
                dirtyFlags |= textShareOrSelect ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x609L) != 0) {
                textShareOrSelectVisibility = textShareOrSelect ? 0 : 8;
            } else {
                textShareOrSelectVisibility = 0;
            }
        } else {
            textShareOrSelectVisibility = 0;
            textShareOrSelect = false;
        }
        // Text share overrides the earlier title with the file-sharing string. The traced
        // precedence is text share to file sharing, else select mode to text sharing, else message
        // forward. The null assigned when no mode bit is dirty is never shown, because setText
        // below is skipped then too.
        if ((dirtyFlags & 0x609L) != 0) {
            if (textShare) {
                title = mboundView6.getResources()
                        .getString(R.string.chat_room_choose_conversation_for_file_sharing);
            }
        } else {
            title = null;
        }
        // The title is VISIBLE when forward mode, text share or select mode is on, and GONE only
        // when all three are off.
        long titleFlags = dirtyFlags & 0x60bL;
        int titleVisibility;
        if (titleFlags != 0) {
            // from here on forwardMode also covers text sharing and select mode
            if (textShareOrSelect) {
                forwardMode = true;
            }
            if (titleFlags != 0) {
                dirtyFlags |= forwardMode ? 16384L : 8192L;
            }
            if (!forwardMode) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        // When neither text share nor forward mode holds, select mode is observed and read again.
        // If the LiveData is still null, the earlier boxed value is unboxed instead.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                viewModelIsSelectMode = viewModel.isSelectMode();
            }
            updateLiveDataRegistration(3, viewModelIsSelectMode);
            selectMode = ViewDataBinding.safeUnbox(viewModelIsSelectMode != null ? viewModelIsSelectMode.getValue() : selectModeValue);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (selectMode) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        long selectFlags = dirtyFlags & 0x60bL;
        int selectVisibility;
        // mboundView5 is GONE when select mode, text share or forward mode is on, and VISIBLE
        // otherwise. Example: forwardMode true forces selectMode true, which gives 8.
        if (selectFlags != 0) {
            if (textShareOrForward) {
                selectMode = true;
            }
            if (selectFlags != 0) {
                dirtyFlags |= selectMode ? 4294967296L : 2147483648L;
            }
            selectVisibility = !selectMode ? 0 : gone;
        } else {
            selectVisibility = 0;
        }
        // Each view write runs only when its mask meets the dirty bits.
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView1.setOnClickListener(onHomeClick);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView1.setVisibility(forwardVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView2.setOnClickListener(onCallClick);
        }
        // The call button's visibility and the title text share mask 0x609, so they follow text
        // share, select mode, the model and full invalidates.
        if ((dirtyFlags & 0x609L) != 0) {
            this.mboundView2.setVisibility(textShareOrSelectVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView3.setOnClickListener(onDialClick);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView4.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView4.setOnClickListener(onMeClick);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView5.setOnClickListener(onContactsClick);
        }
        // mboundView5's enabled state and the empty text both follow the chat list bit 0x4
        // together with the model and full bits.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView5.setEnabled(listNotEmpty);
            this.mboundView7.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x60bL) != 0) {
            this.mboundView5.setVisibility(selectVisibility);
            this.mboundView6.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
