/*
 * Binds a top bar with a terms check box to a MenuViewModel and to several click listeners, on top
 * of the views handed to TopBarMenuBinding. The check box is two-way: its state is read from the
 * model's termsAccepted LiveData and written back through an InverseBindingListener when it
 * changes. Setters and the LiveData observer set bits in dirtyFlags. executeBindings then takes
 * and clears those bits under the lock and updates only the views each bit affects. Once terms are
 * accepted, the box is disabled and the three text views are enabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import assistant.MenuViewModel;
import cc.cans.canscloud.R;
import cc.cans.canscloud.activities.main.view.MenuTopBarView;

public class TopBarTermsBinding extends TopBarMenuBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These two views are found by resource id, in slots 6 and 7 of the mapped array, rather than
    // by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_fragment, 6);
    sViewsWithIds.put(R.id.terms_and_privacy, 7);
  }

  private final RelativeLayout root;
  private final CheckBox termsCheckBox;
  private final LinearLayout privacyContainer;
  private InverseBindingListener checkedCallback;
  /**
   * Bits: 0x1 termsAccepted LiveData, 0x4 help listener, 0x8 back listener, 0x20 view model, 0x40
   * menu listener, 0x80 full invalidation. Every read and write holds synchronized(this).
   */
  private long dirtyFlags = -1L;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param bindingComponent DataBinding component which handle all the binding operation.
   * @param view The root view of the layout.
   */
  public TopBarTermsBinding(DataBindingComponent bindingComponent, View view) {
    // There are eight binding slots, indices 0 to 7.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
        sIncludes, sViewsWithIds));
  }

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param bindingComponent DataBinding component which handle all the binding operation.
   * @param view The root view of the layout.
   * @param bindings The views found in the layout.
   */
  private TopBarTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One observed field, the termsAccepted LiveData under local id 0. The base class receives the
    // text views from slots 2, 3, 5 and 7 and the top bar view from slot 6.
    super(bindingComponent, view, 1
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TextView) bindings[5]
            ,(TextView) bindings[7]
            ,(MenuTopBarView) bindings[6]
        );
    // Writes the check box state back into the view model's termsAccepted.
    this.checkedCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean newValue = termsCheckBox.isChecked();
        MenuViewModel viewModel = TopBarTermsBinding.this.viewModel;
        boolean set = false;
        // Nothing is written when the view model or its termsAccepted LiveData is null; the new
        // state then lives only in the view until the next rebind overwrites it.
        if (viewModel != null) {
          set = true;
        }
        if (set) {
          MutableLiveData<Boolean> model = viewModel.getTermsAccepted();
          set = false;
          if (model != null) {
            set = true;
          }
          if (set) {
            // Setting the LiveData triggers onCheckedChanged and then a rebind.
            // CompoundButtonBindingAdapter.setChecked skips a state that has not changed, so the
            // round trip ends there.
            model.setValue(newValue);
          }
        }
      }
    };
    // These tags were only needed to locate the views in mapBindings, so they are cleared.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.termsCheckBox = (CheckBox) bindings[1];
    this.termsCheckBox.setTag(null);
    this.privacyContainer = (LinearLayout) bindings[4];
    this.privacyContainer.setTag(null);
    this.statusText.setTag(null);
    setRootTag(view);
    // Sets 0x80 so the first pass writes every view and installs the check box listener.
    invalidateAll();
  }

  //----------------------------------------------------------------------------------
  // SETTERS
  //----------------------------------------------------------------------------------


  /**
   * Set the value of the base field backListener.
   * @param item A reference to a Java object.
   */
  @Override
  public void setBackListener(View.OnClickListener item){
    this.backListener = item;
    synchronized (this){
        // 0x8 rebinds only the titleText click listener.
        dirtyFlags |= 0x8L;
    }
    // Each notifyPropertyChanged id matches the id that setVariable routes to the same setter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Set the value of the base field searchListener.
   * @param item A reference to a Java object.
   */
  @Override
  public void setSearchListener(View.OnClickListener item){
    this.searchListener = item;
  }

  /**
   * Set the value of the base field menuListener.
   * @param item A reference to a Java object.
   */
  @Override
  public void setMenuListener(View.OnClickListener item){
    this.menuListener = item;
    synchronized (this){
        // 0x40 rebinds only the subtitleText click listener.
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  /**
   * Set the value of the base field helpListener.
   * @param item A reference to a Java object.
   */
  @Override
  public void setHelpListener(View.OnClickListener item){
    this.helpListener = item;
    synchronized (this){
        // 0x4 rebinds only the privacyContainer click listener.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  /**
   * Set the value of the base field settingsListener.
   * @param item A reference to a Java object.
   */
  @Override
  public void setSettingsListener(View.OnClickListener item){
    this.settingsListener = item;
  }

  /**
   * Set the value of the base field viewModel.
   * @param item A reference to a Java object.
   */
  @Override
  public void setViewModel(MenuViewModel item){
    this.viewModel = item;
    synchronized (this){
        // 0x20 re-reads both visibilities and termsAccepted from the new model.
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  //----------------------------------------------------------------------------------
  // CONFIGURATION
  //----------------------------------------------------------------------------------

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onCheckedChanged((MutableLiveData<Boolean>)object, fieldId);
    }
    return false;
  }
  private boolean onCheckedChanged(MutableLiveData<Boolean> ViewModelTermsAccepted, int fieldId) {
    // fieldId 0 means the LiveData value changed; returning true asks for a rebind of the views
    // under bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the pending bits with 0x80, which every mask in executeBindings includes.
        dirtyFlags = 0x80L;
    }
    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Unknown ids fall through and return false.
      if (43 == variableId) {
        setSearchListener((View.OnClickListener) variable);
      }
      else if (95 == variableId) {
        setHelpListener((View.OnClickListener) variable);
      }
      else if (3 == variableId) {
        setBackListener((View.OnClickListener) variable);
      }
      else if (109 == variableId) {
        setSettingsListener((View.OnClickListener) variable);
      }
      else if (155 == variableId) {
        setViewModel((MenuViewModel) variable);
      }
      else if (62 == variableId) {
        setMenuListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  //----------------------------------------------------------------------------------
  // REBIND AND EXECUTE
  //----------------------------------------------------------------------------------

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock; bits set during the view updates stay for the next
        // pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    View.OnClickListener helpListener = this.helpListener;
    View.OnClickListener backListener = this.backListener;
    MenuViewModel viewModel = this.viewModel;
    View.OnClickListener menuListener = this.menuListener;
    boolean viewModelTermsAcceptedBooleanTrue = false;
    boolean viewModelTermsNotAccepted;
    int viewModelIsPrivacyVisibleViewVISIBLEViewGONE;
    int viewModelIsTermsVisibleViewVISIBLEViewGONE;

    // 0xa1 means the accepted flag changed, the model was replaced, or a full invalidation ran.
    if ((dirtyFlags & 0xa1L) != 0) {
        // Visibility comes from plain getters, not LiveData, so it is re-read only when the model
        // is replaced or on full invalidation (0xa0), and never on a termsAccepted change.
        long visibilityFlags = dirtyFlags & 0xa0L;
        if (visibilityFlags != 0) {
            boolean termsVisible;
            boolean privacyVisible;
            if (viewModel != null) {
                termsVisible = viewModel.isTermsVisible();
                privacyVisible = viewModel.isPrivacyVisible();
            } else {
                // With no model, both rows are hidden.
                termsVisible = false;
                privacyVisible = false;
            }
            if (visibilityFlags != 0) {
                if (termsVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (privacyVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            viewModelIsTermsVisibleViewVISIBLEViewGONE = termsVisible ? View.VISIBLE : View.GONE;
            viewModelIsPrivacyVisibleViewVISIBLEViewGONE = privacyVisible ? View.VISIBLE : View.GONE;
        } else {
            viewModelIsPrivacyVisibleViewVISIBLEViewGONE = 0;
            viewModelIsTermsVisibleViewVISIBLEViewGONE = 0;
        }

        LiveData<Boolean> viewModelTermsAccepted;
        if (viewModel != null) {
            viewModelTermsAccepted = viewModel.getTermsAccepted();
        } else {
            viewModelTermsAccepted = null;
        }
        // Observer id 0 moves to the current model's LiveData; null unregisters it.
        this.updateLiveDataRegistration(0, viewModelTermsAccepted);
        // A null model, LiveData or value all give false. Example: a null value gives accepted
        // false, so the box is unchecked and enabled and the three texts are disabled.
        viewModelTermsAcceptedBooleanTrue = ViewDataBinding.safeUnbox(
            viewModelTermsAccepted != null ? viewModelTermsAccepted.getValue() : null);
        // The box is enabled only while terms are not accepted, so once it is ticked it cannot be
        // unticked from the UI.
        viewModelTermsNotAccepted = ViewDataBinding.safeUnbox(!viewModelTermsAcceptedBooleanTrue);
    } else {
        viewModelTermsNotAccepted = false;
        viewModelIsTermsVisibleViewVISIBLEViewGONE = 0;
        viewModelIsPrivacyVisibleViewVISIBLEViewGONE = 0;
    }
    long menuListenerFlags = dirtyFlags & 0xc0L;
    if ((dirtyFlags & 0xa1L) != 0) {
        this.titleText.setEnabled(viewModelTermsAcceptedBooleanTrue);
        this.subtitleText.setEnabled(viewModelTermsAcceptedBooleanTrue);
        this.termsCheckBox.setEnabled(viewModelTermsNotAccepted);
        CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsAcceptedBooleanTrue);
        this.statusText.setEnabled(viewModelTermsAcceptedBooleanTrue);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // titleText follows terms visibility, while subtitleText and statusText both follow
        // privacy visibility.
        this.titleText.setVisibility(viewModelIsTermsVisibleViewVISIBLEViewGONE);
        this.subtitleText.setVisibility(viewModelIsPrivacyVisibleViewVISIBLEViewGONE);
        this.statusText.setVisibility(viewModelIsPrivacyVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.titleText.setOnClickListener(backListener);
    }
    // 0xc0 means the menu listener was set or a full invalidation ran.
    if (menuListenerFlags != 0) {
        this.subtitleText.setOnClickListener(menuListener);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Runs only on full invalidation. It installs the adapter's change listener, which calls
        // checkedCallback on each checked-state change, and passes no OnCheckedChangeListener of
        // its own.
        CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (CompoundButton.OnCheckedChangeListener)(null), checkedCallback);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // A click on privacyContainer runs the help listener.
        this.privacyContainer.setOnClickListener(helpListener);
    }
  }
}
