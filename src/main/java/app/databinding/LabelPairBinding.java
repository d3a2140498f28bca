/*
 * Fills two labels from a TextViewModel: the first from a string resource id held in its
 * ListCount, the second from its text LiveData. setViewModel marks bit 0x2, a change in the
 * observed text marks bit 0x1 and invalidateAll sets bit 0x4; executeBindings reads the model
 * again only for the parts those bits touch. The text LiveData is observed in local field slot 0,
 * so its updates come back through onFieldChange.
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.calls.ListCount;
import app.calls.TextViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelPairBinding extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView firstLabel;

  @NonNull
  private final TextView secondLabel;

  // 0x1: text changed, 0x2: view model, 0x4: full rebind
  private long dirtyFlags = -1;

  public LabelPairBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Three tagged views fill slots 0 to 2; no view has an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LabelPairBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One local field slot is kept for the text LiveData observed at index 0.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstLabel = (TextView) bindings[1];
    this.firstLabel.setTag(null);
    this.secondLabel = (TextView) bindings[2];
    this.secondLabel.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int i2) {
    switch (i) {
      case 0:
        // Slot 0 is the only observed field; other slots report no change.
        return onTextChanged((MutableLiveData<String>) o, i2);
    }
    return false;
  }

  private boolean onTextChanged(final MutableLiveData<String> fragmentTextChanged,
      final int fieldId) {
    switch (fieldId) {
      // Marks only the text dirty, so the next pass refreshes secondLabel and leaves firstLabel
      // alone.
      case 0: {
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // 44 is the only id handled; any other id returns false.
    if (44 == variableId) {
      this.setViewModel((TextViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final TextViewModel viewModel) {
    this.mFragment = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final TextViewModel viewModel = this.mFragment;
    String fragmentTextChangedFJava = null;
    int fragmentPairGetSecond = 0;
    ListCount fragmentPair = null;
    LiveData fragmentFragmentTextChanged = null;

    // Mask 0x7 covers text, view model and full rebind.
    if ((dirtyFlags & 0x7L) != 0) {
      // The resource id is read only when the model changed or on a full rebind; a text-only
      // change (0x1) skips this step.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          fragmentPair = viewModel.getListCount();
        }
        if (fragmentPair != null) {
          // Stays 0 when there is no view model or pair; 0 leaves firstLabel empty.
          fragmentPairGetSecond = fragmentPair.getTitleRes();
        }
      }
      if (viewModel != null) {
        fragmentFragmentTextChanged = viewModel.getText();
      }
      // Observes the current model's LiveData in place of the earlier one; a null model stops
      // observation.
      this.updateLiveDataRegistration(0, fragmentFragmentTextChanged);

      if (fragmentFragmentTextChanged != null) {
        // The raw LiveData value is cast to String; a null LiveData or a null value gives null
        // text.
        fragmentTextChangedFJava = (String) fragmentFragmentTextChanged.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A nonzero value is resolved as a string resource by setText(int).
      if (fragmentPairGetSecond != 0) {
        this.firstLabel.setText(fragmentPairGetSecond);
      } else {
        this.firstLabel.setText((CharSequence) null);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: a text change alone sets 0x1, passes this mask and updates secondLabel only.
      TextViewBindingAdapter.setText(this.secondLabel, fragmentTextChangedFJava);
    }
  }
}
