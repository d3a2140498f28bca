/*
 * Binds a click listener, a title and a subtitle onto a row layout, where the subtitle also
 * decides whether the row is shown at all. Setters record a dirty bit and request a rebind.
 * executeBindings takes the bits under the lock and updates only the views whose masks match. An
 * empty subtitle hides the whole row, while a null one leaves it visible with null text. The image
 * view under R.id.backward is found by id and receives no binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

import adapters.TextBindingAdapter;

public class BackwardBinding extends ActionRowBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 click listener, 2 title, 4 subtitle, 8 full refresh.
    */
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Index 4 is filled by looking up this id instead of a binding tag, so that ImageView
      // reaches the superclass without having its tag cleared.
      sViewsWithIds.put(R.id.backward, 4);
   }

   public BackwardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots are filled: indexes 0 to 3 come from binding tags and index 4 from the id
      // table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private BackwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[4], (LinearLayout)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.row.setTag((Object)null);
      this.container.setTag((Object)null);
      this.labelView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.setRootTag(root);
      // Sets the full-refresh bit 8, so the first pass covers the listener, title and subtitle
      // masks.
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
         this.mDirtyFlags = 8L;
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
      String title = this.title;
      String subtitle = this.subtitle;
      // Mask 12 means subtitle bit 4 or full refresh 8; rowVisibility stays 0 (VISIBLE) unless
      // this block finds an empty subtitle.
      long subtitleDirty = dirtyFlags & 12L;
      int rowVisibility = 0;
      if (subtitleDirty != 0L) {
         boolean subtitleEmpty;
         // Null counts as not empty, so setSubtitle(null) keeps the row visible; only "" yields
         // visibility 8, which is View.GONE.
         if (subtitle != null) {
            subtitleEmpty = subtitle.isEmpty();
         } else {
            subtitleEmpty = false;
         }

         if (subtitleDirty != 0L) {
            dirtyFlags |= subtitleEmpty ? 32L : 16L;
         }

         // The row is hidden when the subtitle is an empty string
         if (subtitleEmpty) {
            rowVisibility = 8;
         }
      }

      // Mask 9 means listener bit 1 or full refresh 8.
      if ((9L & dirtyFlags) != 0L) {
         this.row.setOnClickListener(clickListener);
      }

      // Visibility and subtitle text are applied together: setSubtitle("") leaves flags at 4,
      // which hides the row with GONE and writes the empty text in the same pass.
      if ((12L & dirtyFlags) != 0L) {
         this.row.setVisibility(rowVisibility);
         TextBindingAdapter.setText(this.valueView, subtitle);
      }

      // Mask 10 means title bit 2 or full refresh 8; the title goes to labelView while the
      // subtitle goes to valueView.
      if ((dirtyFlags & 10L) != 0L) {
         TextBindingAdapter.setText(this.labelView, title);
      }

   }

   @Override
   public void setClickListener(@Nullable View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(145);
      super.requestRebind();
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(144);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Ids 13, 144 and 145 match the ids each setter passes to notifyPropertyChanged; any other
      // id returns false without changing state.
      if (13 == variableId) {
         this.setClickListener((View.OnClickListener)variable);
      } else if (144 == variableId) {
         this.setTitle((String)variable);
      } else {
         if (145 != variableId) {
            return false;
         }

         this.setSubtitle((String)variable);
      }

      return true;
   }
}
