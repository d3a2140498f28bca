/*
 * Binds a search toolbar layout to a PageModel: a search field, a search button, a cancel button,
 * an included progress layout and a fragment container. setPageModel and setClickListener store
 * values and set dirty bits. Changes in four LiveData values held by the model set further bits
 * through onFieldChange. executeBindings then reads only what the set bits require and writes it
 * into the views. Text typed into the field flows back into the model's LiveData through two
 * inverse listeners, and the included progress binding is invalidated, queried, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.device.BindingAdapters;
import assistant.PageModel;
import cc.cans.canscloud.BR;
import cc.cans.canscloud.R;

import com.google.android.material.textfield.TextInputEditText;

public class ToolbarFragmentBinding extends FragmentHostBinding2 implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout root;

  /**
   * Included wait_layout binding. Invalidation, pending checks, the lifecycle owner and execution
   * are all forwarded to it from this binding.
   */
  @NonNull
  private final ProgressBinding waitLayout;

  @NonNull
  private final TextInputEditText searchEdit;

  @NonNull
  private final TextView searchButton;

  @NonNull
  private final TextView cancelButton;

  /**
   * Built once in the constructor with source id 1. Each click on the view it is attached to ends
   * in onClick at the bottom of the class.
   */
  @NonNull
  private final View.OnClickListener onCancelClick;

  // Writes the edited text back into pageModel.getSearchText()
  private InverseBindingListener searchTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the text with the same adapter that writes it in executeBindings. If the model or
      // its search LiveData is null, the edit is dropped; nothing is stored until setPageModel
      // supplies a model whose getSearchText() is non-null.
      String callbackArg_0 = BindingAdapters.getTextValue(searchEdit);
      // pageModel != null
      boolean pageModelJavaLangObjectNull = false;
      // pageModel
      PageModel pageModel = mPageModel;
      // pageModel.getSearchText() != null
      boolean pageModelSearchTextJavaLangObjectNull = false;
      // pageModel.getSearchText()
      MutableLiveData<String> pageModelSearchText = null;

      pageModelJavaLangObjectNull = (pageModel) != (null);
      if (pageModelJavaLangObjectNull) {


        pageModelSearchText = pageModel.getSearchText();

        pageModelSearchTextJavaLangObjectNull = (pageModelSearchText) != (null);
        if (pageModelSearchTextJavaLangObjectNull) {




          // LiveData.setValue requires the main thread. Because this binding observes that
          // LiveData in slot 0, the write sets bit 0x1, and the next pass hands the value back to
          // BindingAdapters.setTextValue.
          pageModelSearchText.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  // Writes the edited text back into pageModel.getPasswordText()
  private InverseBindingListener passwordTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads searchEdit through TextBindingAdapter.getTextString and stores the result in the
      // password LiveData, under the same two null checks as the listener above.
      String callbackArg_0 = TextBindingAdapter.getTextString(searchEdit);
      // pageModel != null
      boolean pageModelJavaLangObjectNull = false;
      // pageModel
      PageModel pageModel = mPageModel;
      // pageModel.getPasswordText() != null
      boolean pageModelPasswordTextJavaLangObjectNull = false;
      // pageModel.getPasswordText()
      MutableLiveData<String> pageModelPasswordText = null;

      pageModelJavaLangObjectNull = (pageModel) != (null);
      if (pageModelJavaLangObjectNull) {


        pageModelPasswordText = pageModel.getPasswordText();

        pageModelPasswordTextJavaLangObjectNull = (pageModelPasswordText) != (null);
        if (pageModelPasswordTextJavaLangObjectNull) {




          pageModelPasswordText.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * The all-ones start value is replaced by invalidateAll in the constructor. Bits 0x1, 0x2, 0x4
   * and 0x8 mark the search-text, loading, button-enabled and password-text LiveData (observer
   * slots 0 to 3). 0x10 marks the click listener, 0x20 the page model and 0x40 a full rebind.
   */
  private long mDirtyFlags = -1L;
  static {
    // Six binding slots. Slot 4 is the included wait_layout inside the root at index 0, and slot 5
    // is the fragment container, found by id rather than by tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"wait_layout"},
      new int[] {4},
      new int[] {R.layout.wait_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_fragment, 5);
  }

  public ToolbarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData observer slots, matching the four cases handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (FragmentContainerView) bindings[5]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.waitLayout = (ProgressBinding) bindings[4];
    // Links the included binding to this one, so its rebind requests are routed through the host.
    setContainedBinding(this.waitLayout);
    this.searchEdit = (TextInputEditText) bindings[1];
    this.searchEdit.setTag(null);
    this.searchButton = (TextView) bindings[2];
    this.searchButton.setTag(null);
    this.cancelButton = (TextView) bindings[3];
    this.cancelButton.setTag(null);
    setRootTag(root);
    onCancelClick = new ClickHandler(this, 1);
    // Sets bit 0x40, so the first executeBindings installs every listener and reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any earlier bits instead of ORing them in. 0x40 is part of
        // every mask in executeBindings, so each branch still runs.
        mDirtyFlags = 0x40L;
    }
    waitLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The host reports pending work whenever the included layout has some, since executeBindings
    // also runs the included binding.
    if (waitLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 103 takes a click listener and 155 takes a PageModel. Any other id returns false
    // and sets nothing.
    if (103 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (155 == variableId) {
      setPageModel((PageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Bit 0x10 only reaches the cancel-button branch (mask 0x50), so the model's LiveData are not
    // read again.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setPageModel(@Nullable PageModel PageModel) {
    // Bit 0x20 is in all four LiveData masks, so a new model gets each LiveData read and
    // registered again. For example, dirty 0x20 gives 0x20 & 0x61 != 0 for the search text, but
    // 0x20 & 0x50 == 0, so the cancel listener is left as it is.
    this.mPageModel = PageModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    waitLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of updateLiveDataRegistration: 0 search text, 1
    // loading, 2 button enabled, 3 password text. Returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveStringA((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeLiveBoolB((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeLiveBool((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeLiveStringB((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveStringA(MutableLiveData<String> LiveStringA, int fieldId) {
    // Only the one field id tested here counts as a change. Each of the four handlers follows this
    // pattern with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveBoolB(MutableLiveData<Boolean> LiveBoolB, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveBool(androidx.lifecycle.MediatorLiveData<Boolean> LiveBool, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveStringB(MutableLiveData<String> LiveStringB, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    PageModel pageModel = mPageModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> pageModelSearchText = null;
    java.lang.String pageModelSearchTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> pageModelLoading = null;
    java.lang.Boolean pageModelLoadingGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> pageModelButtonEnabled = null;
    boolean pageModelButtonEnabledGetValueBooleanUnbox = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> pageModelPasswordText = null;
    java.lang.String pageModelPasswordTextGetValue = null;

    // 0x6f is the union of the four LiveData masks, so model reads are skipped when only the click
    // listener (0x10) changed.
    if ((dirtyFlags & 0x6fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (pageModel != null) {
                    // read pageModel.getSearchText()
                    pageModelSearchText = pageModel.getSearchText();
                }
            // Registration runs even when the LiveData is null. In that case it drops the observer
            // left on a previous model's LiveData.
            updateLiveDataRegistration(0, pageModelSearchText);

                if (pageModelSearchText != null) {
                    // read pageModel.getSearchText().getValue()
                    pageModelSearchTextGetValue = pageModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (pageModel != null) {
                    // read pageModel.getLoading()
                    pageModelLoading = pageModel.getLoading();
                }
            updateLiveDataRegistration(1, pageModelLoading);

                if (pageModelLoading != null) {
                    // read pageModel.getLoading().getValue()
                    pageModelLoadingGetValue = pageModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (pageModel != null) {
                    // read pageModel.getButtonEnabled()
                    pageModelButtonEnabled = pageModel.getButtonEnabled();
                }
            // The safeUnbox that follows this registration turns a missing model, a missing
            // LiveData or a null value into false, which disables the search button in each of
            // those cases.
            updateLiveDataRegistration(2, pageModelButtonEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.getButtonEnabled().getValue())
                pageModelButtonEnabledGetValueBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pageModelButtonEnabled != null ? pageModelButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (pageModel != null) {
                    // read pageModel.getPasswordText()
                    pageModelPasswordText = pageModel.getPasswordText();
                }
            updateLiveDataRegistration(3, pageModelPasswordText);

                if (pageModelPasswordText != null) {
                    // read pageModel.getPasswordText().getValue()
                    pageModelPasswordTextGetValue = pageModelPasswordText.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Passes the boxed value, which stays null when the model or its loading LiveData is
        // missing.
        this.waitLayout.setLoading(pageModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        BindingAdapters.setTextValue(this.searchEdit, pageModelSearchTextGetValue);
    }
    // Bit 0x40 is set only by invalidateAll. The text listener, the focusable flag, the text
    // watcher and the search button's click handler are therefore installed once per full rebind,
    // not on each value change.
    if ((dirtyFlags & 0x40L) != 0) {

        BindingAdapters.setTextValueListener(this.searchEdit, searchTextListener);
        BindingAdapters.setFocusable(this.searchEdit, true);
        TextBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, passwordTextListener);
        this.searchButton.setOnClickListener(onCancelClick);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // This branch and the search-text branch both write into searchEdit. When both bits are
        // set, the password text is written second.
        TextBindingAdapter.setText(this.searchEdit, pageModelPasswordTextGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.searchButton.setEnabled(pageModelButtonEnabledGetValueBooleanUnbox);
    }
    // Runs on a new click listener or a full rebind. A null listener clears the cancel button's
    // handler.
    if ((dirtyFlags & 0x50L) != 0) {

        this.cancelButton.setOnClickListener(clickListener);
    }
    // Runs the included binding's pending work within this pass, after its loading value was set
    // above.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.waitLayout);
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // pageModel != null
    boolean pageModelJavaLangObjectNull = false;
    // pageModel
    PageModel pageModel = mPageModel;

    // sourceId is not checked, and only one ClickHandler (id 1) is created. The model is read at
    // click time, so the current model gets onCancel, and a click with no model does nothing.
    pageModelJavaLangObjectNull = (pageModel) != (null);
    if (pageModelJavaLangObjectNull) {

      pageModel.onCancel();
    }
  }
}
