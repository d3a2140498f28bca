/*
 * Binds a MarqueeModel to a row that shows a scrolling title and a tinted image, and forwards taps
 * on the row to the model. setItem stores the model and sets bit 0x1, and invalidateAll sets bit
 * 0x2. On either bit, executeBindings reads the title, image resource and tint from the model; it
 * attaches the row's click handler only on the full-rebind bit. A tap goes from the ClickHandler
 * built in the constructor into onClick, which calls the model's own onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.device.BindingAdapters;
import app.marquee.MarqueeModel;
import cc.cans.canscloud.views.MarqueeTextView;

public class MarqueeItemBinding extends ImageBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout root;

  @NonNull
  private final MarqueeTextView titleView;

  @NonNull
  private final View.OnClickListener onClick;
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // With no id table, each of the three views is located through its binding tag.
    sViewsWithIds = null;
  }

  public MarqueeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MarqueeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = (MarqueeTextView) bindings[1];
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    // Built once and kept for the binding's lifetime. Source id 1 is handed back to onClick.
    onClick = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Variable id 44 is the only id accepted; any other id returns false.
    if (44 == variableId) {
      setItem((MarqueeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MarqueeModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When no item is bound, these defaults reach the views: a null title, image resource 0 and
    // tint 0.
    java.lang.String itemTitle = null;
    int itemImageRes = 0;
    int itemTint = 0;
    MarqueeModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.imageRes
            itemImageRes = item.getImageRes();
            // read item.tint
            itemTint = item.getTint();
        }
    }
    // Bit 0x2 only comes from invalidateAll, so the click handler is attached once per full
    // rebind. Replacing the item needs no new handler, because onClick reads mItem at tap time.
    if ((dirtyFlags & 0x2L) != 0) {

        this.root.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.setText(this.titleView, itemTitle);
        BindingAdapters.setIconColor(this.imageView, itemTint);
        BindingAdapters.setImageRes(this.imageView, itemImageRes);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    MarqueeModel item = mItem;

    // sourceId is ignored. A tap while no item is bound does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {

      item.onClick();
    }
  }
}
