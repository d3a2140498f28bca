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

/**
 * Chat screen binding: the message list, the input row, two stubs and a title marquee. Every click
 * and touch handler arrives as a variable.
 */
public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final RichEditText messageInput;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Stub proxies exist before their stub is inflated. Their inflated root is available only after
   * inflation.
   */
  @NonNull
  public final ViewStubProxy stubBottom;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ViewStubProxy stubTop;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FragmentContainerView sheetContainer;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final MarqueeTextView titleMarquee;

  @NonNull
  public final LinearLayout footerLayout;

  protected View.OnClickListener mAttachClickListener;

  protected View.OnClickListener mSendClickListener;

  protected View.OnClickListener mVoiceClickListener;

  protected ChatRoomViewModel mChatRoomModel;

  protected View.OnClickListener mCameraClickListener;

  protected View.OnClickListener mFileClickListener;

  protected View.OnTouchListener mInputTouchListener;

  protected View.OnClickListener mMoreClickListener;

  protected View.OnClickListener mTitleClickListener;

  protected SharedMainViewModel mSharedModel;

  protected View.OnClickListener mCloseClickListener;

  protected ChatMessageViewModel mChatMessageModel;

  /**
   * The parameter order differs from the field order, and several parameters share a type.
   * Swapping two of them still compiles but binds the wrong view.
   */
  protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachButton, RecyclerView messageList, LinearLayout inputLayout,
      FragmentContainerView sheetContainer, ImageView sendButton, RichEditText messageInput,
      TextView placeholderText, ImageView voiceButton, MarqueeTextView titleMarquee,
      ViewStubProxy stubTop, ViewStubProxy stubBottom, LinearLayout footerLayout,
      ImageView cameraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachButton = attachButton;
    this.messageList = messageList;
    this.inputLayout = inputLayout;
    this.sheetContainer = sheetContainer;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.placeholderText = placeholderText;
    this.voiceButton = voiceButton;
    this.titleMarquee = titleMarquee;
    this.stubTop = stubTop;
    this.stubBottom = stubBottom;
    this.footerLayout = footerLayout;
    this.cameraButton = cameraButton;
  }

  /**
   * All setters are nullable, so null is an accepted value for every listener and model.
   */
  public abstract void setAttachClickListener(@Nullable View.OnClickListener attachClickListener);

  public abstract void setSendClickListener(@Nullable View.OnClickListener sendClickListener);

  public abstract void setVoiceClickListener(@Nullable View.OnClickListener voiceClickListener);

  public abstract void setChatRoomModel(@Nullable ChatRoomViewModel chatRoomModel);

  public abstract void setCameraClickListener(@Nullable View.OnClickListener cameraClickListener);

  public abstract void setFileClickListener(@Nullable View.OnClickListener fileClickListener);

  public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

  public abstract void setTitleClickListener(@Nullable View.OnClickListener titleClickListener);

  public abstract void setSharedModel(@Nullable SharedMainViewModel sharedModel);

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  public abstract void setChatMessageModel(@Nullable ChatMessageViewModel chatMessageModel);

  public abstract void setInputTouchListener(@Nullable View.OnTouchListener inputTouchListener);
}
