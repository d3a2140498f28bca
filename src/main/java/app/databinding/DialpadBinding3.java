/*
 * Wires a twelve-key dialpad grid to a DialpadListener. Each ImageView gets a ClickHandler or
 * LongClickListener that carries a numeric source id. The shared onClick and onLongClick callbacks
 * map that id back to a character and pass it to the current itemModel. The listeners are created
 * once in the constructor and attached in executeBindings only when the full-invalidate bit is
 * set. The callbacks read itemModel at click time, so replacing the model needs no rebinding. A
 * null model makes clicks do nothing and makes long clicks return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dialer.DialpadListener;
import cc.cans.canscloud.R;

public class DialpadBinding3 extends IconGridBinding implements callback.ClickHandler.ClickCallback, callback.LongClickListener.LongClickHandler {

  @Nullable

  private static final IncludedLayouts NO_INCLUDE_LAYOUT = null;

  @Nullable

  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    // The two guidelines take slots 13 and 14; slots 0 to 12 hold the root and the twelve icons.
    VIEW_ID_MAP.put(R.id.guideline3, 13);
    VIEW_ID_MAP.put(R.id.guideline4, 14);
  }


  /**
   * There is one listener per source id. The number in each name is that id, not the key it sends;
   * for example clickHandler1 sends '4'.
   */
  private final View.OnClickListener clickHandler1;

  private final View.OnClickListener clickHandler11;

  private final View.OnClickListener clickHandler9;

  private final View.OnClickListener clickHandler6;

  private final View.OnClickListener clickHandler4;

  private final View.OnClickListener clickHandler2;

  private final View.OnClickListener clickHandler14;

  private final View.OnClickListener clickHandler12;

  private final View.OnClickListener clickHandler10;

  private final View.OnClickListener clickHandler8;

  private final View.OnClickListener clickHandler7;

  private final View.OnLongClickListener longClickHandler5;

  private final View.OnLongClickListener longClickHandler13;

  private final View.OnClickListener clickHandler3;
  /**
   * -1 marks every bit dirty until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;
  public DialpadBinding3(DataBindingComponent component, View root) {
    // 15 slots: the root, twelve icons and two guidelines.
    this(component, root, mapBindings(component, root, 15, NO_INCLUDE_LAYOUT, VIEW_ID_MAP));
  }

  private DialpadBinding3(DataBindingComponent component, View root, Object[] bindings) {
    // 0 local observable fields: nothing here observes LiveData, which is why onFieldChange always
    // returns false.
    super(component, root, 0,
        (ImageView) bindings[11],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[12],
        (ImageView) bindings[10],
        (ConstraintLayout) bindings[0]
    );
    this.icon1.setTag(null);
    this.icon2.setTag(null);
    this.icon3.setTag(null);
    this.icon4.setTag(null);
    this.icon5.setTag(null);
    this.icon6.setTag(null);
    this.icon7.setTag(null);
    this.icon8.setTag(null);
    this.icon9.setTag(null);
    this.icon10.setTag(null);
    this.icon11.setTag(null);
    this.icon12.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    clickHandler1 = new callback.ClickHandler(this, 1);
    clickHandler11 = new callback.ClickHandler(this, 11);
    clickHandler9 = new callback.ClickHandler(this, 9);
    clickHandler6 = new callback.ClickHandler(this, 6);
    clickHandler4 = new callback.ClickHandler(this, 4);
    clickHandler2 = new callback.ClickHandler(this, 2);
    clickHandler14 = new callback.ClickHandler(this, 14);
    clickHandler12 = new callback.ClickHandler(this, 12);
    clickHandler10 = new callback.ClickHandler(this, 10);
    clickHandler8 = new callback.ClickHandler(this, 8);
    clickHandler7 = new callback.ClickHandler(this, 7);
    longClickHandler5 = new callback.LongClickListener(this, 5);
    longClickHandler13 = new callback.LongClickListener(this, 13);
    clickHandler3 = new callback.ClickHandler(this, 3);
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
      // executeBindings checks only bit 0x2, so this call, and not setItemModel, is what attaches
      // the listeners.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 82 is the one variable id this binding accepts, and the same id is sent by
    // notifyPropertyChanged in setItemModel. Any other id is reported as not set.
    if (82 == variableId) {
      setItemModel((DialpadListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No LiveData or observable field is registered, so there is never a field change to handle.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Each icon's key comes from its listener's id. icon1 sends '0' on click and '+' on long
    // click, and icon2 sends '1' on both. icon3 to icon10 send '2' to '9' in order, icon11 sends
    // '#' and icon12 sends '*'. Only icon1 and icon2 get long-click listeners.
    if ((dirtyFlags & 0x2L) != 0) {
            this.icon1.setOnClickListener(this.clickHandler12);
            this.icon1.setOnLongClickListener(this.longClickHandler13);
            this.icon2.setOnClickListener(this.clickHandler4);
            this.icon2.setOnLongClickListener(this.longClickHandler5);
            this.icon3.setOnClickListener(this.clickHandler6);
            this.icon4.setOnClickListener(this.clickHandler7);
            this.icon5.setOnClickListener(this.clickHandler1);
            this.icon6.setOnClickListener(this.clickHandler2);
            this.icon7.setOnClickListener(this.clickHandler3);
            this.icon8.setOnClickListener(this.clickHandler8);
            this.icon9.setOnClickListener(this.clickHandler9);
            this.icon10.setOnClickListener(this.clickHandler10);
            this.icon11.setOnClickListener(this.clickHandler14);
            this.icon12.setOnClickListener(this.clickHandler11);

    }
  }

  /**
   * Stores the listener and sets bit 0x1. Because executeBindings checks only 0x2, nothing is
   * re-attached; the new model takes effect at the next click.
   */
  public void setItemModel(@Nullable DialpadListener DialpadViewModel) {
    this.itemModel = DialpadViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  // callback impls: sourceId is the id given to the listener above
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // itemModel is read afresh on each click. Ids 5 and 13 have no case and fall to default, since
    // they belong only to long-click listeners.
    switch(sourceId) {
      case 1: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('4');
        }
        break;
      }
      case 2: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('5');
        }
        break;
      }
      case 3: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('6');
        }
        break;
      }
      case 4: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('1');
        }
        break;
      }
      case 6: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('2');
        }
        break;
      }
      case 7: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('3');
        }
        break;
      }
      case 8: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('7');
        }
        break;
      }
      case 9: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('8');
        }
        break;
      }
      case 10: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('9');
        }
        break;
      }
      case 11: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('*');
        }
        break;
      }
      case 12: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('0');
        }
        break;
      }
      case 14: {
        DialpadListener mViewModel = this.itemModel;
        if ((mViewModel != null)) {
            mViewModel.onDigitClick('#');
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final boolean onLongClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 5: {
        DialpadListener mViewModel = this.itemModel;
        // The listener's result is returned as is; with no model the long click is reported as not
        // consumed.
        return mViewModel != null ? mViewModel.onDigitLongClick('1') : false;
      }
      case 13: {
        DialpadListener mViewModel = this.itemModel;
        return mViewModel != null ? mViewModel.onDigitLongClick('+') : false;
      }
    }
    // Any id other than 5 and 13 is not consumed.
    return false;
  }
}
