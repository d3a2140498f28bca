/*
 * Base binding for a call history row. The constructor keeps the row's nine views, and each
 * abstract setter takes one layout variable, held in the protected field named after it. The four
 * getters read back the model, the unread count, the status icon and the history item; the three
 * listeners have setters only, so once set they are not read back through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calllog.CallLogItem;
import cc.cans.canscloud.history.HistoryAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;
import x3.SelectionViewModel;

/**
 * One row of the call history: avatar, name with the group's call count, day and time, the status
 * icon and the call-back button.
 */
public abstract class HistoryItemBinding extends ViewDataBinding {
  public final HistoryAvatarView avatar;
  public final TextView nameText;
  public final View divider;
  public final TextView timeText;
  public final ImageView videoIcon;
  public final ImageView callIcon;
  public final LinearLayout actionLayout;
  public final MarqueeTextView marqueeText;
  public final TextView subtitleText;

  /**
   * Listeners for a tap on the avatar and for a tap or long press on the row; protected fields
   * with no getter.
   */
  protected View.OnClickListener avatarClickHandler;
  protected SelectionViewModel callModel;
  /**
   * This and statusIcon are boxed Integers, null until their setters give them a value, and their
   * getters return them as stored.
   */
  protected Integer unreadCount;
  protected View.OnClickListener itemClickHandler;
  protected View.OnLongClickListener itemLongClickHandler;
  protected Integer statusIcon;
  /**
   * The call log entry the row stands for, read back by getHistoryItem.
   */
  protected CallLogItem historyItem;

  protected HistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
      HistoryAvatarView avatar, TextView nameText, View divider, TextView timeText,
      ImageView videoIcon, ImageView callIcon, LinearLayout actionLayout,
      MarqueeTextView marqueeText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.divider = divider;
    this.timeText = timeText;
    this.videoIcon = videoIcon;
    this.callIcon = callIcon;
    this.actionLayout = actionLayout;
    this.marqueeText = marqueeText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAvatarClickHandler(@Nullable View.OnClickListener avatarClickHandler);

  public abstract void setCallModel(@Nullable SelectionViewModel callModel);

  public abstract void setUnreadCount(@Nullable Integer unreadCount);

  public abstract void setItemClickHandler(@Nullable View.OnClickListener itemClickHandler);

  public abstract void setItemLongClickHandler(@Nullable View.OnLongClickListener itemLongClickHandler);

  public abstract void setStatusIcon(@Nullable Integer statusIcon);

  public abstract void setHistoryItem(@Nullable CallLogItem historyItem);

  @Nullable
  public SelectionViewModel getCallModel() {
    return callModel;
  }

  @Nullable
  public Integer getUnreadCount() {
    return unreadCount;
  }

  @Nullable
  public Integer getStatusIcon() {
    return statusIcon;
  }

  @Nullable
  public CallLogItem getHistoryItem() {
    return historyItem;
  }
}
