/*
 * Binds one call-history row to a CallLogItem, a SelectionViewModel, an unread count and click
 * handlers held by the HistoryItemBinding base. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. The two LiveData sources, selection mode in slot 0 and
 * display name in slot 1, set bits 0x1 and 0x2 when they change. executeBindings takes and clears
 * the flags, derives the title, colours, icon and dates from the dirty inputs, and writes only the
 * views whose masks meet the snapshot. Bit 0x200 is the full-invalidate bit and is part of every
 * mask that guards a view write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.calllog.CallLogItem;
import app.device.BindingAdapters;
import x3.SelectionViewModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.history.HistoryAvatarView;
import cc.cans.canscloud.views.MarqueeTextView;

public class HistoryItemBinding2 extends HistoryItemBinding {

  @Nullable

  private static final IncludedLayouts NO_INCLUDE_LAYOUT = null;

  @Nullable

  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Only the divider lacks a binding expression; it gets slot 9, the last of the 10 slots.
    VIEW_ID_MAP.put(R.id.divider, 9);
  }

  /**
   * The inner LinearLayout at slot 7 has no base-class field, so it is kept here; it receives the
   * avatar click handler.
   */
  private final LinearLayout itemLayout;
  private long mDirtyFlags = -1;

  public HistoryItemBinding2(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 10, NO_INCLUDE_LAYOUT, VIEW_ID_MAP));
  }

  private HistoryItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // 2 local observable fields: the selection-mode LiveData and the display-name LiveData.
    super(component, root, 2,
        (HistoryAvatarView) bindings[1],
        (TextView) bindings[6],
        (View) bindings[9],
        (TextView) bindings[5],
        (ImageView) bindings[8],
        (ImageView) bindings[3],
        (LinearLayout) bindings[0],
        (MarqueeTextView) bindings[2],
        (TextView) bindings[4]
    );
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.callIcon.setTag(null);
    this.videoIcon.setTag(null);
    this.actionLayout.setTag(null);
    this.itemLayout = (LinearLayout) bindings[7];
    this.itemLayout.setTag(null);
    this.marqueeText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 64 and 101 expect an Integer, and 47, 31 and 87 a listener; a value of another type
    // fails at the cast.
    if (47 == variableId) {
      setAvatarClickHandler((View.OnClickListener) variable);
    } else if (125 == variableId) {
      setCallModel((SelectionViewModel) variable);
    } else if (64 == variableId) {
      setUnreadCount((Integer) variable);
    } else if (31 == variableId) {
      setItemClickHandler((View.OnClickListener) variable);
    } else if (87 == variableId) {
      setItemLongClickHandler((View.OnLongClickListener) variable);
    } else if (101 == variableId) {
      setStatusIcon((Integer) variable);
    } else if (155 == variableId) {
      setHistoryItem((CallLogItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIsEnabledLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsEnabledLiveData(androidx.lifecycle.MutableLiveData<Boolean> IsEnabledLiveData, int fieldId) {
    // fieldId 0 means the LiveData value changed; bit 0x1 lies in the 0x209 mask that sets the
    // call icon's enabled state.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<String> NameLiveData, int fieldId) {
    // Bit 0x2 lies in the 0x312 mask, so a new display name rebuilds the title.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void setItemClickHandler(@Nullable View.OnClickListener ItemClickHandler) {
    this.itemClickHandler = ItemClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setAvatarClickHandler(@Nullable View.OnClickListener AvatarClickHandler) {
    this.avatarClickHandler = AvatarClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setUnreadCount(@Nullable Integer UnreadCount) {
    this.unreadCount = UnreadCount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setItemLongClickHandler(@Nullable View.OnLongClickListener ItemLongClickHandler) {
    this.itemLongClickHandler = ItemLongClickHandler;
  }
  @Override
  public void setStatusIcon(@Nullable Integer StatusIcon) {
    this.statusIcon = StatusIcon;
  }
  @Override
  public void setCallModel(@Nullable SelectionViewModel CallModel) {
    this.callModel = CallModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setHistoryItem(@Nullable CallLogItem HistoryItem) {
    this.historyItem = HistoryItem;
    synchronized(this) {
      // Bit 0x100 feeds both the 0x312 title mask and the 0x300 mask for avatar, dates, colours
      // and icon.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener avatarClickHandler = this.avatarClickHandler;
    SelectionViewModel callModel = this.callModel;
    Integer unreadCount = this.unreadCount;
    View.OnClickListener itemClickHandler = this.itemClickHandler;
    CallLogItem historyItem = this.historyItem;
    // Starts true and is cleared when the count is 1 or less; the else branch below also clears it
    // when no title input is dirty.
    boolean unreadCountGreaterThanOne = true;
    boolean callIconEnabled;

    if ((dirtyFlags & 0x209L) != 0) {
        LiveData<Boolean> IsEnabledLiveData;
        if (callModel != null) {
            // read callModel.selection
            IsEnabledLiveData = callModel.getSelectionMode();
        } else {
            IsEnabledLiveData = null;
        }
        updateLiveDataRegistration(0, IsEnabledLiveData);
        // the call icon is enabled while the selection is not set
        callIconEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(IsEnabledLiveData != null ? IsEnabledLiveData.getValue() : null));
    } else {
        // Reached only when 0x209 is clear, and then callIcon is not touched, so this value is
        // never applied.
        callIconEnabled = false;
    }
    // 0x312 covers the name LiveData, unreadCount, historyItem and full-invalidate bits, which are
    // the inputs of the title.
    long nameDirtyFlags = dirtyFlags & 0x312L;
    String name;
    int marqueeTextColor;
    int subtitleTextColor;
    int nameTextColor;
    int listIconRes;
    String infoDateTime;
    String infoDate;
    int timeTextColor;
    if (nameDirtyFlags != 0) {
        // safeUnbox maps a null count to 0, which counts as "not above one".
        int unreadCountValue = ViewDataBinding.safeUnbox(unreadCount);
        LiveData<String> NameLiveData;
        if (historyItem != null) {
            // read historyItem.displayName
            NameLiveData = historyItem.getDisplayName();
        } else {
            NameLiveData = null;
        }
        // Re-registering on each pass moves the name observer to the current item's LiveData, or
        // removes it when the item is null.
        updateLiveDataRegistration(1, NameLiveData);
        // read unreadCount > 1
        if (unreadCountValue <= 1) {
            unreadCountGreaterThanOne = false;
        }
        if (nameDirtyFlags != 0) {
            if (unreadCountGreaterThanOne) {
                // 0x8000 and 0x4000 are local bits on the snapshot only: 0x8000 records that the "
                // (n)" suffix is needed and 0x4000 that it is not.
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        name = NameLiveData != null ? NameLiveData.getValue() : null;
        // Colours, icon and dates depend only on historyItem (0x100) or a full invalidate (0x200).
        // A change to the name or count alone leaves them unset and their views untouched.
        long itemDirtyFlags = dirtyFlags & 0x300L;
        if (itemDirtyFlags != 0) {
            boolean infoBooleanMissed;
            if (historyItem != null) {
                // read historyItem.missed
                infoBooleanMissed = historyItem.isMissed();
                // read historyItem.dateTime
                infoDateTime = historyItem.getDateTime();
                // read historyItem.iconRes
                listIconRes = historyItem.getIconRes();
                // read historyItem.date
                infoDate = historyItem.getDate();
            } else {
                infoBooleanMissed = false;
                listIconRes = 0;
                infoDateTime = null;
                infoDate = null;
            }
            if (itemDirtyFlags != 0) {
                if (infoBooleanMissed) {
                    // These local bits record which colour branch was taken; the colours
                    // themselves are read right below.
                    dirtyFlags |= 0x800L | 0x2000L | 0x20000L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x400L | 0x1000L | 0x10000L | 0x40000L;
                }
            }
            // A missed call uses red_notify for all four texts. Otherwise the marquee uses
            // primary_black and the other three use dark_secondary_black.
            marqueeTextColor = infoBooleanMissed ? ViewDataBinding.getColorFromResource(marqueeText, R.color.red_notify)
                    : ViewDataBinding.getColorFromResource(marqueeText, R.color.primary_black);
            subtitleTextColor = infoBooleanMissed ? ViewDataBinding.getColorFromResource(subtitleText, R.color.red_notify)
                    : ViewDataBinding.getColorFromResource(subtitleText, R.color.dark_secondary_black);
            nameTextColor = infoBooleanMissed ? ViewDataBinding.getColorFromResource(nameText, R.color.red_notify)
                    : ViewDataBinding.getColorFromResource(nameText, R.color.dark_secondary_black);
            timeTextColor = infoBooleanMissed ? ViewDataBinding.getColorFromResource(timeText, R.color.red_notify)
                    : ViewDataBinding.getColorFromResource(timeText, R.color.dark_secondary_black);
        } else {
            infoDate = null;
            subtitleTextColor = 0;
            nameTextColor = 0;
            marqueeTextColor = 0;
            listIconRes = 0;
            timeTextColor = 0;
            infoDateTime = null;
        }
    } else {
        infoDate = null;
        subtitleTextColor = 0;
        nameTextColor = 0;
        marqueeTextColor = 0;
        listIconRes = 0;
        name = null;
        timeTextColor = 0;
        infoDateTime = null;
        unreadCountGreaterThanOne = false;
    }
    long itemClickDirtyFlags = dirtyFlags & 0x220L;
    String stringBuilderAppendUnreadCountToString;
    if ((dirtyFlags & 0x8000L) != 0) {
        // read " (" + unreadCount + ")"
        stringBuilderAppendUnreadCountToString = " (" + unreadCount + ")";
    } else {
        stringBuilderAppendUnreadCountToString = null;
    }
    long titleDirtyFlags = dirtyFlags & 0x312L;
    // Example: name "Home" with count 3 gives "Home (3)", and with count 1 just "Home".
    String title = titleDirtyFlags != 0 ? name + (unreadCountGreaterThanOne ? stringBuilderAppendUnreadCountToString : "") : null;
    if ((dirtyFlags & 0x300L) != 0) {
        // The avatar receives the whole item. nameText shows the item's dateTime, subtitleText its
        // date, and videoIcon its icon resource.
        this.avatar.setData(historyItem);
        TextBindingAdapter.setText(this.nameText, infoDateTime);
        this.nameText.setTextColor(nameTextColor);
        this.timeText.setTextColor(timeTextColor);
        BindingAdapters.setImageRes(this.videoIcon, listIconRes);
        this.marqueeText.setTextColor(marqueeTextColor);
        TextBindingAdapter.setText(this.subtitleText, infoDate);
        this.subtitleText.setTextColor(subtitleTextColor);
    }
    if ((dirtyFlags & 0x209L) != 0) {
        this.callIcon.setEnabled(callIconEnabled);
    }
    if (itemClickDirtyFlags != 0) {
        // The item click handler goes on actionLayout, the root at slot 0, and the avatar click
        // handler goes on the inner itemLayout below.
        this.actionLayout.setOnClickListener(itemClickHandler);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        this.itemLayout.setOnClickListener(avatarClickHandler);
    }
    if (titleDirtyFlags != 0) {
        TextBindingAdapter.setText(this.marqueeText, title);
    }

  }
}
