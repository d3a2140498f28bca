/*
 * Binds an account profile view to an AccountItem view model. The model's isDefault LiveData sets
 * whether the image is shown, its displayName LiveData sets the subtitle text, and a click on the
 * content layout passes the user name to the account actions. setViewModel, and LiveData changes
 * routed through onFieldChange, set bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, then re-reads only the values whose bits are set. The constructor creates
 * profileClickListener before invalidateAll, and the full-rebind pass attaches it to
 * contentLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import account.AccountActions;
import adapters.TextBindingAdapter;
import app.viewmodel.AccountItem;
import callback.ClickHandler;
import cc.cans.canscloud.R;
import cc.cans.canscloud.contact.BigContactAvatarView;

public class ContactProfileBinding extends BigAvatarBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    // Slots 4 to 8 are found by id. Slots 0–3 are tagged views. The constructor casts all nine by
    // number, so these values must match those casts.
    VIEWS_BY_ID.put(R.id.profile, 4);
    VIEWS_BY_ID.put(R.id.description, 5);
    VIEWS_BY_ID.put(R.id.empty_layout, 6);
    VIEWS_BY_ID.put(R.id.title_view, 7);
    VIEWS_BY_ID.put(R.id.description_view, 8);
  }

  // views
  @NonNull
  private final LinearLayout contentLayout;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener profileClickListener;

  // runtime
  private long mDirtyFlags = -1;

  public ContactProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 sizes the array for the slots 0 to 8 that the static block describes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_BY_ID));
  }
  private ContactProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 2 is the number of LiveData fields this binding can observe, matching local field ids 0 and
    // 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (BigContactAvatarView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (View) bindings[7]
        , (View) bindings[8]
        );
    this.image.setTag(null);
    this.container.setTag(null);
    // bindings[1] is also passed to the superclass above, and this field keeps it as the
    // LinearLayout that receives the profile click listener.
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.subtitle.setTag(null);

    setRootTag(root);
    // Callback number 1 is handed back to onClick, and since there is only one listener, onClick
    // does not switch on it.
    profileClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dirty bits are 0x1 for the isDefault value, 0x2 for the displayName value, 0x10 for the
        // view model and 0x20 for a full rebind. 0x20 alone reaches every branch of
        // executeBindings.
        mDirtyFlags = 0x20L;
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
      // Only ids 88, 96 and 44 are accepted, and any other id returns false so the caller knows it
      // was not handled. Only the view model sets a dirty bit and requests a rebind; the two
      // listeners are just stored.
      if (88 == variableId) {
        setBackClickListener((android.view.View.OnClickListener) variable);
      }
      else if (96 == variableId) {
        setMenuClickListener((android.view.View.OnClickListener) variable);
      }
      else if (44 == variableId) {
        setViewModel((AccountItem) variable);
      }
      else {
        returnVal = false;
      }
    return returnVal;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...), which is
    // viewModel.isDefault(). Field 1 is getDisplayName().
    switch (localFieldId) {
      case 0 /* loading */ : {
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      }
      case 1 /* title */ : {
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingItem, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets the isDefault bit 0x1. Any other field id
      // returns false, so no rebind follows.
      case cc.cans.canscloud.BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleItem, int fieldId) {
    switch (fieldId) {
      // The same rule applies to displayName, which sets 0x2.
      case cc.cans.canscloud.BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

    @Override
    public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountItem viewModel = accountItem;
        // viewModel.getAccountActions()
        AccountActions viewModelActions = null;
        // Each step is null-checked, so a click before setViewModel, or with no actions or no user
        // name LiveData, does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModelActions = viewModel.getAccountActions();

            // viewModel.getAccountActions() != null
            boolean viewModelActionsJavaLangObjectNull = false;

            viewModelActionsJavaLangObjectNull = (viewModelActions) != (null);
            if (viewModelActionsJavaLangObjectNull) {

                // viewModel.getUserName()
                LiveData<java.lang.String> viewModelProfileValue = null;
                // viewModel.getUserName() != null
                boolean viewModelProfileValueJavaLangObjectNull = false;

                viewModelProfileValue = viewModel.getUserName();

                viewModelProfileValueJavaLangObjectNull = (viewModelProfileValue) != (null);
                if (viewModelProfileValueJavaLangObjectNull) {

                    // The user name passed is the LiveData's current value, which may itself be
                    // null.
                    viewModelActions.onProfileClicked(((java.lang.String) viewModelProfileValue.getValue()));
                }
            }
        }
    }
    public void setViewModel(@Nullable AccountItem ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.accountItem = ViewModel;
        synchronized(this) {
            // 0x10 lies in both the 0x31 and 0x32 masks, so a new model re-reads isDefault and
            // displayName together.
            mDirtyFlags |= 0x10L;
        }
        // 44 matches the id checked in setVariable.
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    public void setBackClickListener(@Nullable android.view.View.OnClickListener onAvatarClick) {
        this.onAvatarClick = onAvatarClick;

    }


    public void setMenuClickListener(@Nullable android.view.View.OnClickListener onNameClick) {
        this.onNameClick = onNameClick;

    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets a bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        AccountItem viewModel = accountItem;
        LiveData<java.lang.Boolean> viewModelShowTitle = null;
        int titleViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleValue = null;
        java.lang.Boolean title = null;
        boolean titleIsDirty = false;

    // 0x33 is the union of the isDefault group (0x1|0x10|0x20) and the displayName group
    // (0x2|0x10|0x20). When neither group is dirty, no LiveData is read.
    if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefault
                        viewModelShowTitle = viewModel.isDefault();
                    }
                    // Registering slot 0 on each pass replaces any LiveData observed before, so a
                    // new view model stops the old one from triggering rebinds; passing null drops
                    // the registration.
                    updateLiveDataRegistration(0, viewModelShowTitle);


                    if (viewModelShowTitle != null) {
                        // read viewModel.isDefault.value
                        title = viewModelShowTitle.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides the image.
                    titleIsDirty = androidx.databinding.ViewDataBinding.safeUnbox(title);
                if((dirtyFlags & 0x31L) != 0) {
                    if(titleIsDirty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read title.booleanValue()?View.VISIBLE:View.GONE
                    titleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(title) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelSubtitle = viewModel.getDisplayName();
                    }
                    // Slot 1 pairs with onTitleChanged, which sets 0x2 when displayName changes.
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.displayName.value
                        viewModelSubtitleValue = viewModelSubtitle.getValue();
                    }
            }
    }
    // This uses the same mask as the read above, so the image is only touched when its value was
    // recomputed; otherwise the local's default 0, which is View.VISIBLE, would be applied.
    if ((dirtyFlags & 0x31L) != 0) {
        this.image.setVisibility(titleViewVISIBLEViewGONE);
    }
    // The listener is attached only on a full rebind, since it is final and never changes after
    // construction.
    if ((dirtyFlags & 0x20L) != 0) {
        this.contentLayout.setOnClickListener(profileClickListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // A null value here, from a missing model or an unset LiveData, is passed to
        // TextBindingAdapter as it is.
        TextBindingAdapter.setText(this.subtitle, viewModelSubtitleValue);
    }
  }

}
