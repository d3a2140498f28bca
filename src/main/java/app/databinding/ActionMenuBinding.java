/*
 * Binds three click listeners and a label string onto a menu layout of rows and a text view. A
 * long bitmask of dirty flags lets it redo only the view updates whose inputs changed. Each setter
 * stores its value, sets its bit under the object lock, announces its property id and requests a
 * rebind. executeBindings later takes and clears the bits in one locked step and applies only the
 * masked updates. setVariable routes numeric variable ids to those setters, and invalidateAll sets
 * the bit that every update mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import x3.SharedMainViewModel;

public class ActionMenuBinding extends LinkRowsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 2 first listener, 4 third listener, 8 label, 16 second listener, 32 full refresh; every
    * mask in executeBindings includes 32.
    */
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public ActionMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // With no id table and no includes, mapBindings finds all five views by their binding tags,
      // so bindings[0..4] line up with the casts in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ActionMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[4], (TextView)bindings[2], (LinearLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      // The tags were only needed so mapBindings could locate the views; the fourth row has its
      // tag cleared but no binding below ever writes to it.
      this.firstRow.setTag((Object)null);
      this.secondRow.setTag((Object)null);
      this.thirdRow.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.fourthRow.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll replaces the -1 start value with 32 and schedules the first executeBindings
      // pass.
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
         this.mDirtyFlags = 32L;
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
      // Copying and zeroing the flags inside one lock means a setter that runs during the view
      // updates sets its bit for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener firstClickListener = this.firstClickListener;
      View.OnClickListener thirdClickListener = this.thirdClickListener;
      String label = this.label;
      View.OnClickListener secondClickListener = this.secondClickListener;
      long firstDirty = dirtyFlags & 34L;
      long thirdDirty = dirtyFlags & 36L;
      long labelDirty = dirtyFlags & 40L;
      // The first row takes the listener stored by setSecondClickListener (bit 16), and the second
      // row takes the one from setFirstClickListener (bit 2). For example, setFirstClickListener
      // alone leaves flags at 2, so only the 34 mask fires and only secondRow is updated.
      if ((dirtyFlags & 48L) != 0L) {
         this.firstRow.setOnClickListener(secondClickListener);
      }

      if (firstDirty != 0L) {
         this.secondRow.setOnClickListener(firstClickListener);
      }

      if (thirdDirty != 0L) {
         this.thirdRow.setOnClickListener(thirdClickListener);
      }

      // Mask 40 means label bit 8 or full refresh 32; a null label is passed straight to
      // TextBindingAdapter.
      if (labelDirty != 0L) {
         TextBindingAdapter.setText(this.valueView, label);
      }

   }

   @Override
   public void setFirstClickListener(@Nullable View.OnClickListener clickListener) {
      this.firstClickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   /**
    * Only stores the model: no dirty bit, property notice or rebind follows, and executeBindings
    * never reads item.
    */
   @Override
   public void setItem(@Nullable SharedMainViewModel item) {
      this.item = item;
   }

   @Override
   public void setLabel(@Nullable String label) {
      this.label = label;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(144);
      super.requestRebind();
   }

   @Override
   public void setSecondClickListener(@Nullable View.OnClickListener clickListener) {
      this.secondClickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(91);
      super.requestRebind();
   }

   @Override
   public void setThirdClickListener(@Nullable View.OnClickListener clickListener) {
      this.thirdClickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(51);
      super.requestRebind();
   }

   /**
    * Returns true when the id belongs to one of the five setters and false otherwise, so the
    * caller learns the variable was not accepted. The cast throws ClassCastException if the value
    * has the wrong type.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      if (131 == variableId) {
         this.setItem((SharedMainViewModel)variable);
      } else if (13 == variableId) {
         this.setFirstClickListener((View.OnClickListener)variable);
      } else if (51 == variableId) {
         this.setThirdClickListener((View.OnClickListener)variable);
      } else if (144 == variableId) {
         this.setLabel((String)variable);
      } else {
         if (91 != variableId) {
            return false;
         }

         this.setSecondClickListener((View.OnClickListener)variable);
      }

      return true;
   }
}
