/*
 * Binds a contacts search header with two-way text: the search field shows the list model's
 * search-text LiveData and writes typed text back into it. executeBindings reads the model's
 * LiveData and registers it in observer slot 0, so its changes reach onFieldChange. It then
 * updates the clear button, field text, header visibility and query label according to the dirty
 * bits. The inverse listener is attached to the field on a full refresh, so typed text flows from
 * the field through the listener into the LiveData, then back through its observer and a rebind.
 * With no model, or a null LiveData, typed text is dropped and the field is given null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cc.cans.canscloud.R;

import contacts.ContactsViewModel;

import adapters.TextBindingAdapter;

public class SearchBinding3 extends SearchListBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 LiveData value changed, 2 query, 4 showEmpty, 8 list model, 16 full refresh.
    */
   private long mDirtyFlags;
   /**
    * Created in the constructor and passed to TextBindingAdapter.setTextWatcher for the search
    * field on a full-refresh pass.
    */
   private InverseBindingListener mboundView1androidTextAttrChanged;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final TextView mboundView1;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.layout, 5);
      sViewsWithIds.put(R.id.search_closed_view, 6);
      sViewsWithIds.put(R.id.search_open_view, 7);
      sViewsWithIds.put(R.id.close_search_button, 8);
      sViewsWithIds.put(R.id.contactsList, 9);
   }

   public SearchBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The third argument 1 reserves one observer slot, which holds the search-text LiveData.
      super(bindingComponent, root, 1, (RelativeLayout)bindings[8], (RecyclerView)bindings[9], (ImageView)bindings[4], (FrameLayout)bindings[5], (LinearLayout)bindings[2], (LinearLayout)bindings[6], (EditText)bindings[3], (RelativeLayout)bindings[7]);
      // Pushes text typed into the search field back into the view model
      this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextBindingAdapter.getTextString(SearchBinding3.this.searchField);
            ContactsViewModel listModel = SearchBinding3.this.listModel;
            // With no model or no LiveData, the typed text is dropped rather than stored; setValue
            // must run on the main thread, as MutableLiveData requires.
            if (listModel != null) {
               MutableLiveData<String> searchText = listModel.getSearchText();
               if (searchText != null) {
                  searchText.setValue(text);
               }
            }

         }
      };
      this.mDirtyFlags = -1L;
      this.clearButton.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.headerRow.setTag((Object)null);
      this.searchField.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeListModelSearchText(MutableLiveData<String> searchText, int fieldId) {
      // Only fieldId 0 counts as a change: it sets bit 1 and returns true, so the base class
      // schedules a rebind that rereads the LiveData value.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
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
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the only registered observer, so any other slot is ignored.
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeListModelSearchText((MutableLiveData)object, fieldId);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String query = this.query;
      Boolean showEmpty = this.showEmpty;
      ContactsViewModel listModel = this.listModel;
      long showEmptyDirty = dirtyFlags & 20L;
      int clearButtonVisibility = 0;
      int headerRowVisibility;
      // Mask 20 means showEmpty bit 4 or full refresh 16. safeUnbox turns null into false, so the
      // header row is INVISIBLE (4) for both false and null, and VISIBLE only for true.
      if (showEmptyDirty != 0L) {
         boolean showEmptyValue = ViewDataBinding.safeUnbox(showEmpty);
         if (showEmptyDirty != 0L) {
            dirtyFlags |= showEmptyValue ? 64L : 32L;
         }

         if (!showEmptyValue) {
            headerRowVisibility = 4;
         } else {
            headerRowVisibility = 0;
         }
      } else {
         headerRowVisibility = 0;
      }

      // Mask 25 means LiveData change 1, model change 8 or full refresh 16. The LiveData is
      // fetched again each time, so a new model's LiveData takes over slot 0, and a null one
      // clears it.
      long searchTextDirty = dirtyFlags & 25L;
      String searchTextValue;
      if (searchTextDirty != 0L) {
         LiveData searchText;
         if (listModel != null) {
            searchText = listModel.getSearchText();
         } else {
            searchText = null;
         }

         this.updateLiveDataRegistration(0, searchText);
         if (searchText != null) {
            searchTextValue = (String)searchText.getValue();
         } else {
            searchTextValue = null;
         }

         boolean searchTextEmpty;
         // Null text counts as not empty, so the clear button stays visible; only "" hides it with
         // GONE (8).
         if (searchTextValue != null) {
            searchTextEmpty = searchTextValue.isEmpty();
         } else {
            searchTextEmpty = false;
         }

         if (searchTextDirty != 0L) {
            dirtyFlags |= searchTextEmpty ? 256L : 128L;
         }

         // The clear button is hidden while the search text is empty
         if (searchTextEmpty) {
            clearButtonVisibility = 8;
         }
      } else {
         searchTextValue = null;
      }

      if ((25L & dirtyFlags) != 0L) {
         this.clearButton.setVisibility(clearButtonVisibility);
         // Writing the LiveData value back into the field closes the two-way loop: typed text
         // reaches the LiveData, its observer sets bit 1, and this line then runs with that same
         // text.
         TextBindingAdapter.setText(this.searchField, searchTextValue);
      }

      // Mask 18 means query bit 2 or full refresh 16; the query string goes to the TextView at
      // index 1, not to the search field.
      if ((18L & dirtyFlags) != 0L) {
         TextBindingAdapter.setText(this.mboundView1, query);
      }

      if ((dirtyFlags & 20L) != 0L) {
         this.headerRow.setVisibility(headerRowVisibility);
      }

      // The watcher is attached only when bit 16 is set, so it is installed once per invalidateAll
      // rather than on every change.
      if ((dirtyFlags & 16L) != 0L) {
         TextBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.mboundView1androidTextAttrChanged);
      }

   }

   /**
    * Stores the value in showEmpty under variable id 158.
    */
   public void setIsSearching(@Nullable Boolean isSearching) {
      this.showEmpty = isSearching;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(158);
      super.requestRebind();
   }

   @Override
   public void setListModel(@Nullable ContactsViewModel listModel) {
      this.listModel = listModel;
      synchronized (this) {
         // Bit 8 makes the next pass fetch the new model's search-text LiveData and register it in
         // slot 0.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(155);
      super.requestRebind();
   }

   /**
    * Stores the value in query under id 144. It does not touch the list model's LiveData.
    */
   public void setSearchText(@Nullable String searchText) {
      this.query = searchText;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(144);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Ids 144, 158 and 155 reach setSearchText, setIsSearching and setListModel; any other id
      // returns false.
      if (144 == variableId) {
         this.setSearchText((String)variable);
      } else if (158 == variableId) {
         this.setIsSearching((Boolean)variable);
      } else {
         if (155 != variableId) {
            return false;
         }

         this.setListModel((ContactsViewModel)variable);
      }

      return true;
   }
}
