/*
 * Typed handle onto a chat layout with a message RecyclerView, an input row with a RichEditText
 * and several ImageView buttons, and a fragment container for a sheet. It also holds a footer with
 * plain and marquee text and two ViewStubProxy slots whose views are inflated only when needed.
 * Behaviour arrives through twelve abstract setters: eight click listeners, one OnTouchListener
 * and three view models, matching the protected fields. A concrete subclass must implement those
 * setters. No getters exist, so the stored values are visible only to subclasses and classes in
 * this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatMessageViewModel;
import chat.ChatRoomViewModel;
import x3.SharedMainViewModel;
import cc.cans.canscloud.activities.main.chat.views.RichEditText;
import cc.cans.canscloud.views.MarqueeTextView;

public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCancelButton;

  @NonNull
  public final ImageView mDeleteButton;

  @NonNull
  public final RichEditText mEditText;

  @NonNull
  public final ImageView mVoiceButton;

  @NonNull
  public final ViewStubProxy mStubbedVoiceRecording;

  @NonNull
  public final ImageView mRecordButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ViewStubProxy mStubbedMessageToReplyTo;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FragmentContainerView sheetContainer;

  @NonNull
  public final TextView mFooterText;

  @NonNull
  public final MarqueeTextView mStatusText;

  @NonNull
  public final LinearLayout footerLayout;

  protected View.OnClickListener mAttachmentListener;

  protected View.OnClickListener mSendListener;

  protected View.OnClickListener mDeleteListener;

  protected ChatRoomViewModel mViewModel;

  protected View.OnClickListener mRetryListener;

  protected View.OnClickListener mEditListener;

  protected View.OnTouchListener mTouchListener;

  protected View.OnClickListener mForwardListener;

  protected View.OnClickListener mCopyListener;

  protected SharedMainViewModel mDataModel;

  protected View.OnClickListener mCancelListener;

  protected ChatMessageViewModel mMessageViewModel;

  protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachButton, RecyclerView messageList, LinearLayout inputLayout,
      FragmentContainerView sheetContainer, ImageView sendButton, RichEditText messageInput,
      TextView placeholderText, ImageView voiceButton, MarqueeTextView titleMarquee,
      ViewStubProxy stubTop, ViewStubProxy stubBottom, LinearLayout footerLayout,
      ImageView cameraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names do not match the fields they fill, so go by these assignments: attachButton
    // fills mCancelButton, sendButton fills mDeleteButton, messageInput fills mEditText and
    // placeholderText fills mFooterText. Likewise titleMarquee fills mStatusText, stubTop fills
    // mStubbedMessageToReplyTo, stubBottom fills mStubbedVoiceRecording and cameraButton fills
    // mRecordButton.
    this.mCancelButton = attachButton;
    this.messageList = messageList;
    this.inputLayout = inputLayout;
    this.sheetContainer = sheetContainer;
    this.mDeleteButton = sendButton;
    this.mEditText = messageInput;
    this.mFooterText = placeholderText;
    this.mVoiceButton = voiceButton;
    this.mStatusText = titleMarquee;
    this.mStubbedMessageToReplyTo = stubTop;
    this.mStubbedVoiceRecording = stubBottom;
    this.footerLayout = footerLayout;
    this.mRecordButton = cameraButton;
  }

  public abstract void setAttachmentListener(@Nullable View.OnClickListener attachClickListener);

  public abstract void setSendListener(@Nullable View.OnClickListener sendClickListener);

  /**
   * Setter parameter names, such as voiceClickListener here, differ from the setter names; each
   * setter name matches one protected field.
   */
  public abstract void setDeleteListener(@Nullable View.OnClickListener voiceClickListener);

  public abstract void setViewModel(@Nullable ChatRoomViewModel chatRoomModel);

  public abstract void setRetryListener(@Nullable View.OnClickListener cameraClickListener);

  public abstract void setEditListener(@Nullable View.OnClickListener fileClickListener);

  public abstract void setForwardListener(@Nullable View.OnClickListener moreClickListener);

  public abstract void setCopyListener(@Nullable View.OnClickListener titleClickListener);

  public abstract void setDataModel(@Nullable SharedMainViewModel sharedModel);

  public abstract void setCancelListener(@Nullable View.OnClickListener closeClickListener);

  public abstract void setMessageViewModel(@Nullable ChatMessageViewModel chatMessageModel);

  /**
   * The only setter taking an OnTouchListener rather than an OnClickListener.
   */
  public abstract void setTouchListener(@Nullable View.OnTouchListener inputTouchListener);
}
