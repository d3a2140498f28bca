/*
 * Binds one chat message cell from a ChatMessageModel. It shows the sender's display name, the
 * message text (hidden when empty), a reply area filled from the model's replies (hidden when
 * there are none) and a reply indicator whose background depends on whether the message is
 * outgoing. Setting the model or the click listener, or a change in any of three observed
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * and refreshes only the views whose masks match. Every view is found through binding tags, since
 * no ids are mapped.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import chat.ChatMessageContent;
import chat.ChatMessageModel;
import app.device.BindingAdapters;
import resources.DrawableLoader;
import cc.cans.canscloud.R;
import com.google.android.flexbox.FlexboxLayout;
import java.util.ArrayList;

import org.linphone.core.ChatMessage;

public class ChatMessageBinding extends ClickableViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FlexboxLayout repliesLayout;

    @NonNull
    private final LinearLayout messageLayout;

    @NonNull
    private final ConstraintLayout replyLayout;

    @NonNull
    private final TextView displayNameText;

    @NonNull
    private final TextView messageText;

    // dirty flag: 0x1 replies, 0x2 display name, 0x4 message text, 0x8 model, 0x10 click listener, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatMessageBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 observe the replies, display name and message text;
        // bindings[1] is the reply indicator held by ClickableViewBinding.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            );
        // Each setTag(null) removes the layout tag that mapBindings used to find the view.
        this.replyIndicator.setTag(null);
        this.messageLayout = (LinearLayout) bindings[0];
        this.messageLayout.setTag(null);
        this.replyLayout = (ConstraintLayout) bindings[2];
        this.replyLayout.setTag(null);
        this.repliesLayout = (FlexboxLayout) bindings[3];
        this.repliesLayout.setTag(null);
        this.displayNameText = (TextView) bindings[4];
        this.displayNameText.setTag(null);
        this.messageText = (TextView) bindings[5];
        this.messageText.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // invalidateAll has to come after every view field is assigned, because it requests the
        // first bind, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes
                // each view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 44 and 31 are the generated variable ids of the message model and the click listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setClickableModel((ChatMessageModel) variable);
        }
        else if (31 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickableModel(@Nullable ChatMessageModel ClickableModel) {
        this.mClickableModel = ClickableModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x30, so a new model re-reads and re-registers all
            // three LiveData and recomputes the indicator, but does not reattach the click
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 mask, so a new listener is attached to messageLayout
            // without re-reading the model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used in updateLiveDataRegistration below; a true result
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClickableModelReplies((MutableLiveData<ArrayList<ChatMessageContent>>) object, fieldId);
            case 1 :
                return onChangeClickableModelDisplayName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeClickableModelMessageText((MutableLiveData<Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickableModelReplies(MutableLiveData<ArrayList<ChatMessageContent>> ClickableModelReplies, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed; other field ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickableModelDisplayName(MutableLiveData<String> ClickableModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickableModelMessageText(MutableLiveData<Spannable> ClickableModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageModel clickableModel = mClickableModel;
        View.OnClickListener clickListener = mClickListener;
        ChatMessage clickableModelMessage = null;
        Drawable replyIndicatorDrawable = null;
        ArrayList<ChatMessageContent> clickableModelRepliesValue = null;
        String clickableModelDisplayNameValue = null;
        Spannable clickableModelMessageTextValue = null;
        int replyVisibility = 0;
        int messageTextVisibility = 0;

        // 0x2f covers every bit except the listener's, so a listener-only change skips all model
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<ArrayList<ChatMessageContent>> clickableModelReplies = null;
                if (clickableModel != null) {
                    clickableModelReplies = clickableModel.getReplies();
                }
                // Registering null when there is no model drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, clickableModelReplies);

                if (clickableModelReplies != null) {
                    clickableModelRepliesValue = clickableModelReplies.getValue();
                }

                // the reply area is only shown when there are replies
                boolean hasReplies = (clickableModelRepliesValue != null ? clickableModelRepliesValue.size() : 0) > 0;
                if (hasReplies) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // For example, three replies give VISIBLE, while a null list counts as size 0 and
                // gives GONE.
                replyVisibility = hasReplies ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<String> clickableModelDisplayName = null;
                if (clickableModel != null) {
                    clickableModelDisplayName = clickableModel.getDisplayName();
                }
                updateLiveDataRegistration(1, clickableModelDisplayName);

                if (clickableModelDisplayName != null) {
                    clickableModelDisplayNameValue = clickableModelDisplayName.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<Spannable> clickableModelMessageText = null;
                if (clickableModel != null) {
                    clickableModelMessageText = clickableModel.getMessageText();
                }
                updateLiveDataRegistration(2, clickableModelMessageText);

                if (clickableModelMessageText != null) {
                    clickableModelMessageTextValue = clickableModelMessageText.getValue();
                }

                // an empty message text is hidden
                boolean messageTextEmpty = (clickableModelMessageTextValue != null ? clickableModelMessageTextValue.length() : 0) == 0;
                if (messageTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // A null Spannable counts as length 0, so the text view is hidden and also given
                // null text.
                messageTextVisibility = messageTextEmpty ? View.GONE : View.VISIBLE;
            }
            // The direction comes straight from the ChatMessage rather than from a LiveData, so it
            // is refreshed only on a model change or a full invalidation; a missing message counts
            // as incoming.
            if ((dirtyFlags & 0x28L) != 0) {
                if (clickableModel != null) {
                    clickableModelMessage = clickableModel.getChatMessage();
                }
                boolean clickableModelMessageIsOutgoing = (clickableModelMessage != null) ? (clickableModelMessage.isOutgoing()) : (false);
                if (clickableModelMessageIsOutgoing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                replyIndicatorDrawable = clickableModelMessageIsOutgoing
                        ? DrawableLoader.load(this.replyIndicator.getContext(), R.drawable.chat_bubble_reply_outgoing_indicator)
                        : DrawableLoader.load(this.replyIndicator.getContext(), R.drawable.chat_bubble_reply_incoming_indicator);
            }
        }
        // View writes come after all values are computed, and each block repeats the mask of the
        // computation that feeds it, so a view is written only when its inputs may have changed.
        if ((dirtyFlags & 0x28L) != 0) {
            DrawableBindingAdapter.setBackground(this.replyIndicator, replyIndicatorDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.messageLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.replyLayout.setVisibility(replyVisibility);
            // The replies list, possibly null, goes to BindingAdapters.setEntries together with
            // the reply cell layout that fills repliesLayout.
            BindingAdapters.setEntries(this.repliesLayout, clickableModelRepliesValue, R.layout.chat_message_reply_content_cell);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextBindingAdapter.setText(this.displayNameText, clickableModelDisplayNameValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.messageText.setVisibility(messageTextVisibility);
            TextBindingAdapter.setText(this.messageText, clickableModelMessageTextValue);
        }
    }
}
