/*
 * Binds a country picker layout: a close button that empties the search input, and a text view
 * that forwards clicks to a listener the caller supplies. The close button's handler is created
 * once in the constructor and attached only on a full refresh. The caller's listener is reattached
 * whenever it changes. The setter sets dirty bits, and executeBindings consumes them under the
 * object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;

public class CountryListBinding extends CountryPickerBinding implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Built once from this binding with source id 1 and fixed for the life of the binding, which is
    * why only a full refresh needs to attach it.
    */
   private final View.OnClickListener mCallback;
   /**
    * Bits: 1 click listener, 2 full refresh.
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final TextView mboundView2;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The search field and the list are found by id at indexes 3 and 4. Indexes 0 to 2 are found
      // by binding tags, and only those views have their tags cleared.
      sViewsWithIds.put(R.id.search_country, 3);
      sViewsWithIds.put(R.id.countryList, 4);
   }

   public CountryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (ListView)bindings[4], (TextInputEditText)bindings[3]);
      this.mDirtyFlags = -1L;
      this.closeButton.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.setRootTag(root);
      // Created before invalidateAll, so the handler is already set when the first pass reads it.
      this.mCallback = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener clickListener = this.clickListener;
      // Mask 2 is the full-refresh bit alone, so setClickListener (bit 1) never reattaches the
      // close-button handler.
      if ((dirtyFlags & 2L) != 0L) {
         this.closeButton.setOnClickListener(this.mCallback);
      }

      // Mask 3 means listener bit 1 or full refresh 2; a null listener is passed to
      // setOnClickListener as is.
      if ((dirtyFlags & 3L) != 0L) {
         this.mboundView2.setOnClickListener(clickListener);
      }

   }

   // Clears the search input when the close button is clicked
   @Override
   public final void onClick(int sourceId, View view) {
      // sourceId and view are not read, so any click routed here empties the field. The field is
      // read from the superclass on each click, and a null field makes the click do nothing.
      TextView searchView = this.searchInput;
      if (searchView != null) {
         searchView.setText((CharSequence)"");
      }

   }

   @Override
   public void setClickListener(@Nullable View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only id 22 is accepted; every other id returns false.
      if (22 == variableId) {
         this.setClickListener((View.OnClickListener)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
