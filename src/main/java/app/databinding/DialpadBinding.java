/*
 * Wires a twelve-key dial pad grid to a DialpadListener. Each ImageView key gets a click listener
 * that reports its character, and the keys for '1', '*' and '0' also get long-click listeners that
 * report '1', ',' and '+'. Each listener is a ClickHandler or LongClickListener built with a
 * callback number. On a press it calls back into onClick or onLongClick here, whose switch maps
 * that number to a character and forwards it to the current itemModel. Listeners are attached once
 * in executeBindings on the full-rebind bit 0x4, and since they read itemModel at press time,
 * replacing the model needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.CallActionHandler;
import callback.ClickHandler;
import callback.LongClickListener;
import dialer.DialpadListener;

public class DialpadBinding extends IconGridBinding implements ClickHandler.ClickCallback, LongClickListener.LongClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID = null;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener key5ClickListener;
  @Nullable
  private final android.view.View.OnLongClickListener key0LongClickListener;
  @Nullable
  private final android.view.View.OnClickListener key3ClickListener;
  @Nullable
  private final android.view.View.OnLongClickListener keyCommaLongClickListener;
  @Nullable
  private final android.view.View.OnLongClickListener key1LongClickListener;
  @Nullable
  private final android.view.View.OnClickListener keyStarClickListener;
  @Nullable
  private final android.view.View.OnClickListener key8ClickListener;
  @Nullable
  private final android.view.View.OnClickListener key6ClickListener;
  @Nullable
  private final android.view.View.OnClickListener key4ClickListener;
  @Nullable
  private final android.view.View.OnClickListener key2ClickListener;
  @Nullable
  private final android.view.View.OnClickListener keyHashClickListener;
  @Nullable
  private final android.view.View.OnClickListener key1ClickListener;
  @Nullable
  private final android.view.View.OnClickListener key0ClickListener;
  @Nullable
  private final android.view.View.OnClickListener key9ClickListener;
  @Nullable
  private final android.view.View.OnClickListener key7ClickListener;

  // runtime
  private long mDirtyFlags = -1;

  public DialpadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_BY_ID));
  }
  private DialpadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 0 means no observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[0]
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
    // Each number here must match a case in onClick or onLongClick, because a number with no case
    // makes its key do nothing when pressed.
    key5ClickListener = new ClickHandler(this, 6);
    key0LongClickListener = new LongClickListener(this, 14);
    key3ClickListener = new ClickHandler(this, 4);
    keyCommaLongClickListener = new LongClickListener(this, 12);
    // Callback 2 goes on icon5 together with key1ClickListener, so the same view sends '1' on a
    // tap and on a hold.
    key1LongClickListener = new LongClickListener(this, 2);
    keyStarClickListener = new ClickHandler(this, 11);
    key8ClickListener = new ClickHandler(this, 9);
    key6ClickListener = new ClickHandler(this, 7);
    key4ClickListener = new ClickHandler(this, 5);
    key2ClickListener = new ClickHandler(this, 3);
    keyHashClickListener = new ClickHandler(this, 15);
    key1ClickListener = new ClickHandler(this, 1);
    key0ClickListener = new ClickHandler(this, 13);
    key9ClickListener = new ClickHandler(this, 10);
    key7ClickListener = new ClickHandler(this, 8);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. setItemModel sets 0x1, which executeBindings never tests,
        // because the listeners read the model when a key is pressed.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean returnVal = true;
      // Ids 82 and 40 are accepted. setItemModel also notifies and requests a rebind, while
      // setDialerCallback only stores the handler in viewModel.
      if (82 == variableId) {
        setItemModel((DialpadListener) variable);
      }
      else if (40 == variableId) {
        setDialerCallback((CallActionHandler) variable);
      }
      else {
        returnVal = false;
      }
    return returnVal;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public final boolean onLongClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DialpadListener itemModel = null;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;


        // For a handled long press this returns the listener's own result, which tells Android
        // whether the event was consumed. Unknown numbers and a null model fall through to false,
        // so the press is treated as not consumed.
        switch(_internalCallbackNum) {

            case 2: {
                // The field is copied to a local before the null check, so a concurrent
                // setItemModel cannot null it between the check and the call.
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    // For example, holding icon5 (callback 2) sends '1' to onDigitLongClick.
                    return itemModel.onDigitLongClick('1');
                }
                break;
            }
            case 12: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    return itemModel.onDigitLongClick(',');
                }
                break;
            }
            case 14: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    // Holding the 0 key sends '+' rather than '0'.
                    return itemModel.onDigitLongClick('+');
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DialpadListener itemModel = null;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;


        // For example, tapping icon2, which holds key5ClickListener with number 6, lands in case 6
        // and sends '5'. With no itemModel the tap is ignored.
        switch(_internalCallbackNum) {

            case 1: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('1');
                }
                break;
            }
            case 3: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('2');
                }
                break;
            }
            case 4: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('3');
                }
                break;
            }
            case 5: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('4');
                }
                break;
            }
            case 6: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('5');
                }
                break;
            }
            case 7: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('6');
                }
                break;
            }
            case 8: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('7');
                }
                break;
            }
            case 9: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('8');
                }
                break;
            }
            case 10: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('9');
                }
                break;
            }
            case 11: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    // Callback 11 belongs to the star key on icon9, whose long press sends ','
                    // through callback 12.
                    itemModel.onDigitClick('*');
                }
                break;
            }
            case 13: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onDigitClick('0');
                }
                break;
            }
            case 15: {
                itemModel = this.itemModel;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    // Callback 15 belongs to the hash key on icon7, which has no long-click
                    // listener.
                    itemModel.onDigitClick('#');
                }
                break;
            }
        }
    }
    @Override
    public void setItemModel(@Nullable DialpadListener ItemModel) {
        // The new model takes effect for presses without a rebind, since onClick and onLongClick
        // read the field each time.
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 82 matches the id accepted in setVariable.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setDialerCallback(@Nullable CallActionHandler Callback) {
        // This sets no dirty bit and requests no rebind.
        this.viewModel = Callback;

    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only the full-rebind bit attaches listeners, and since they are final, attaching them once
    // after invalidateAll is enough. The pairing of key views to listeners below decides which
    // character each view sends.
    if ((dirtyFlags & 0x4L) != 0) {
        // The icon numbers follow view slots, not dial order: icon1 is the 8 key, icon2 the 5 key,
        // icon3 the 4 key, icon4 the 9 key, and so on down to icon12 as the 0 key.
        this.icon1.setOnClickListener(key8ClickListener);
        this.icon2.setOnClickListener(key5ClickListener);
        this.icon3.setOnClickListener(key4ClickListener);
        this.icon4.setOnClickListener(key9ClickListener);
        this.icon5.setOnClickListener(key1ClickListener);
        this.icon5.setOnLongClickListener(key1LongClickListener);
        this.icon6.setOnClickListener(key7ClickListener);
        this.icon7.setOnClickListener(keyHashClickListener);
        this.icon8.setOnClickListener(key6ClickListener);
        this.icon9.setOnClickListener(keyStarClickListener);
        this.icon9.setOnLongClickListener(keyCommaLongClickListener);
        this.icon10.setOnClickListener(key3ClickListener);
        this.icon11.setOnClickListener(key2ClickListener);
        this.icon12.setOnClickListener(key0ClickListener);
        this.icon12.setOnLongClickListener(key0LongClickListener);
    }
  }

}
