/*
 * Binds a phone-number entry screen to its view model in both directions. The constructor maps
 * eleven views, attaches the included wait layout and creates three inverse listeners. These
 * listeners copy the edited country prefix and phone number, plus the phone field's error message,
 * back into the view model's MutableLiveData. Setters and LiveData changes only OR bits into
 * dirtyFlags and request a rebind. executeBindings then clears those bits, re-reads only the
 * flagged LiveData and updates the views, while click ids 1 and 2 route through onClick to the
 * view model's next and cancel actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import assistant.AccountViewModel;
import assistant.PhoneInputViewModel;
import callback.ClickHandler;
import cc.cans.canscloud.R;
import app.device.BindingAdapters;

public class PhoneInputBinding extends ContainerTextBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts ENTRY_INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Writes the country input's text into the view model's prefix LiveData; it is attached once,
     * in the 0x800 pass of executeBindings.
     */
    private InverseBindingListener countryCodeWatcher;
    private long dirtyFlags;
    /**
     * Copies the phone input's error message, read through BindingAdapters.getErrorMessage, into
     * the view model's getPhoneNumberError() LiveData.
     */
    private InverseBindingListener displayNameWatcher;
    private final RelativeLayout rootLayout;
    /**
     * Included wait_layout binding in slot 8. Its loading state follows waitVisible, and its own
     * bindings run at the end of each executeBindings.
     */
    private final ProgressBinding waitLayout;
    private final TextView titleLabel;
    private final ImageView logoImage;
    private final TextInputEditText countryInput;
    private final TextInputEditText phoneInput;
    private final TextView nextButton;
    private final TextView cancelButton;
    /**
     * Click listeners for cancel (id 2) and next (id 1); both end up in onClick below.
     */
    private final View.OnClickListener mcallback10;
    private final View.OnClickListener mcallback9;
    private InverseBindingListener phoneNumberWatcher;
    static {
        // There are eleven slots: 0 is the root, 1 to 7 are tagged views, 8 is the wait_layout
        // include inside the root, and 9 and 10 are the top bar container and phone-number label,
        // located only by id.
        ENTRY_INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        ENTRY_INCLUDES.setIncludes(0, new String[] { "wait_layout" }, new int[] { 8 }, new int[] { R.layout.wait_layout });
        VIEW_IDS = new SparseIntArray();
        PhoneInputBinding.VIEW_IDS.put(R.id.top_bar_fragment, 9);
        PhoneInputBinding.VIEW_IDS.put(R.id.phone_number_label, 10);
    }

    public PhoneInputBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, PhoneInputBinding.ENTRY_INCLUDES, PhoneInputBinding.VIEW_IDS));
    }
    
    private PhoneInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 8 is the number of observed local fields, one per LiveData id 0 to 7 in
        // onFieldChange; slots 10, 3 and 9 go to the parent's view fields.
        super(bindingComponent, root, 8, (TextView)array[10], (TextView)array[3], (FragmentContainerView)array[9]);
        this.countryCodeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String countryCode = TextBindingAdapter.getTextString(getCountryInput(PhoneInputBinding.this));
                final AccountViewModel viewModel = PhoneInputBinding.this.viewModel;
                // With no view model, or no prefix LiveData, the edited text is dropped rather
                // than stored.
                if (viewModel != null) {
                    final MutableLiveData<String> countryCodeData = viewModel.getPrefix();
                    if (countryCodeData != null) {
                        countryCodeData.setValue(countryCode);
                    }
                }
            }
        };
        this.displayNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String displayName = BindingAdapters.getErrorMessage(getPhoneInput(PhoneInputBinding.this));
                final AccountViewModel viewModel = PhoneInputBinding.this.viewModel;
                // The same null checks apply here: without a view model or its error LiveData, the
                // message is not written back.
                if (viewModel != null) {
                    final MutableLiveData<String> displayNameData = viewModel.getPhoneNumberError();
                    if (displayNameData != null) {
                        displayNameData.setValue(displayName);
                    }
                }
            }
        };
        this.phoneNumberWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String phoneNumberText = TextBindingAdapter.getTextString(getPhoneInput(PhoneInputBinding.this));
                final AccountViewModel viewModel = PhoneInputBinding.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> phoneNumber = viewModel.getPhoneNumber();
                    if (phoneNumber != null) {
                        phoneNumber.setValue(phoneNumberText);
                    }
                }
            }
        };
        // The -1 sets every bit, but invalidateAll at the end of the constructor replaces it with
        // 0x800.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (ProgressBinding)array[8];
        // Making the include a contained binding routes its rebind requests through this binding.
        this.setContainedBinding(this.waitLayout);
        this.titleLabel = (TextView)array[1];
        this.titleLabel.setTag(null);
        (this.logoImage = (ImageView)array[2]).setTag(null);
        (this.countryInput = (TextInputEditText)array[4]).setTag(null);
        (this.phoneInput = (TextInputEditText)array[5]).setTag(null);
        (this.nextButton = (TextView)array[6]).setTag(null);
        (this.cancelButton = (TextView)array[7]).setTag(null);
        this.countrySelector.setTag(null);
        setRootTag(root);
        // The ids given to ClickHandler are the values onClick switches on: 1 for next and 2 for
        // cancel.
        this.mcallback10 = new ClickHandler(this, 2);
        this.mcallback9 = new ClickHandler(this, 1);
        invalidateAll();
    }
    
    /**
     * These static accessors let the anonymous listeners above reach the private input fields.
     */
    static TextInputEditText getCountryInput(final PhoneInputBinding phoneInputBinding) {
        return phoneInputBinding.countryInput;
    }
    
    static TextInputEditText getPhoneInput(final PhoneInputBinding phoneInputBinding) {
        return phoneInputBinding.phoneInput;
    }
    
    /**
     * Each onChangeObservable method sets one bit when field id 0 reports a value change, and
     * ignores other ids. The bits are 0x1 wait, 0x2 phone number, 0x4 title, 0x8 phone error, 0x10
     * prefix, 0x20 country, 0x40 next enabled and 0x80 cancel.
     */
    private boolean onChangeObservableCancelVisible(final MutableLiveData<Boolean> cancelVisible, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservableCountryName(final LiveData<String> countryName, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservableNextEnabled(final MediatorLiveData<Boolean> nextEnabled, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservablePhoneNumber(final MutableLiveData<String> phoneNumber, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservableDisplayName(final MutableLiveData<String> displayName, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservableCountryCode(final MutableLiveData<String> countryCode, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservableTitle(final MutableLiveData<String> title, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeObservableWaitVisible(final MutableLiveData<Boolean> waitVisible, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the wait layout also counts as pending here.
        if (this.waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-invalidation bit. Every mask tested in executeBindings includes
            // it, so all views are rewritten and the one-time listener block runs.
            this.dirtyFlags = 2048L;
        }
        this.waitLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The case number is the local field id passed to updateLiveDataRegistration in
        // executeBindings, so each id must stay paired with the same method and dirty bit.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeObservableCancelVisible((MutableLiveData<Boolean>)o, n2);
            }
            case 6: {
                return this.onChangeObservableNextEnabled((MediatorLiveData<Boolean>)o, n2);
            }
            case 5: {
                return this.onChangeObservableCountryName((LiveData<String>)o, n2);
            }
            case 4: {
                return this.onChangeObservableCountryCode((MutableLiveData<String>)o, n2);
            }
            case 3: {
                return this.onChangeObservableDisplayName((MutableLiveData<String>)o, n2);
            }
            case 2: {
                return this.onChangeObservableTitle((MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeObservablePhoneNumber((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onChangeObservableWaitVisible((MutableLiveData<Boolean>)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.waitLayout.setLifecycleOwner(owner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // 123, 77 and 155 are the variable ids for the next listener, the back listener and the
        // view model; unknown ids return false so the caller knows the variable was not taken.
        if (123 == n) {
            this.setOnNextClickListener((View.OnClickListener)o);
        }
        else if (77 == n) {
            this.setOnBackClickListener((View.OnClickListener)o);
        }
        else {
            if (155 != n) {
                return false;
            }
            this.setViewModel((PhoneInputViewModel)o);
        }
        return true;
    }
    
    @Override
    public void setOnBackClickListener(final View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        synchronized (this) {
            // 0x200 only reaches the 0xA00 mask, so a new back listener rewires the logo image
            // click without re-reading any LiveData.
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }
    
    @Override
    public void setOnNextClickListener(final View.OnClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
        synchronized (this) {
            // 0x100 only reaches the 0x900 mask, which sets the country selector's click listener.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        PhoneInputViewModel viewModel;
        // n is the id given to ClickHandler in the constructor; any other id, or a null view
        // model, does nothing.
        if (n != 1) {
            if (n == 2) {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancel();
                }
            }
        }
        else {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onNext();
            }
        }
    }
    
    @Override
    public void setViewModel(final PhoneInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every mask built as 0xC00 plus one field bit. A new view model therefore
            // re-reads and re-registers all eight LiveData but skips the 0x800-only listener
            // setup.
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them under the lock means a change that arrives while
            // views are being set adds fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener onNextClickListener = this.onNextClickListener;
        final View.OnClickListener onBackClickListener = this.onBackClickListener;
        final PhoneInputViewModel viewModel = this.viewModel;
        Boolean waitVisible;
        String phoneNumber;
        String displayName;
        String countryCode;
        String countryName;
        int cancelVisibility;
        boolean nextEnabled;
        String title;
        boolean hasCountryName;
        // 0xCFF covers the eight LiveData bits plus the view model and invalidation bits. Changes
        // that only touch listeners skip the whole block and leave every value at its default.
        if ((0xCFFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xC01L) != 0x0L) {
                LiveData<Boolean> waitVisibleData;
                if (viewModel != null) {
                    waitVisibleData = viewModel.getWaitVisible();
                }
                else {
                    waitVisibleData = null;
                }
                // Registering id 0 moves the observer to the current wait LiveData, or clears it
                // when the view model is null; the same pattern repeats for ids 1 to 7.
                this.updateLiveDataRegistration(0, waitVisibleData);
                if (waitVisibleData != null) {
                    waitVisible = waitVisibleData.getValue();
                }
                else {
                    waitVisible = null;
                }
            }
            else {
                waitVisible = null;
            }
            if ((dirtyFlags & 0xC02L) != 0x0L) {
                LiveData<String> phoneNumberData;
                if (viewModel != null) {
                    phoneNumberData = viewModel.getPhoneNumber();
                }
                else {
                    phoneNumberData = null;
                }
                this.updateLiveDataRegistration(1, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumber = phoneNumberData.getValue();
                }
                else {
                    phoneNumber = null;
                }
            }
            else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0xC04L) != 0x0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                }
                else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0xC08L) != 0x0L) {
                LiveData<String> displayNameData;
                if (viewModel != null) {
                    displayNameData = viewModel.getPhoneNumberError();
                }
                else {
                    displayNameData = null;
                }
                this.updateLiveDataRegistration(3, displayNameData);
                if (displayNameData != null) {
                    displayName = displayNameData.getValue();
                }
                else {
                    displayName = null;
                }
            }
            else {
                displayName = null;
            }
            if ((dirtyFlags & 0xC10L) != 0x0L) {
                LiveData<String> countryCodeData;
                if (viewModel != null) {
                    countryCodeData = viewModel.getPrefix();
                }
                else {
                    countryCodeData = null;
                }
                this.updateLiveDataRegistration(4, countryCodeData);
                if (countryCodeData != null) {
                    countryCode = countryCodeData.getValue();
                }
                else {
                    countryCode = null;
                }
            }
            else {
                countryCode = null;
            }
            final long countryNameFlags = dirtyFlags & 0xC20L;
            if (countryNameFlags != 0x0L) {
                LiveData<String> countryNameData;
                if (viewModel != null) {
                    countryNameData = viewModel.getSelectedCountry();
                }
                else {
                    countryNameData = null;
                }
                this.updateLiveDataRegistration(5, countryNameData);
                if (countryNameData != null) {
                    countryName = countryNameData.getValue();
                }
                else {
                    countryName = null;
                }
                // A null or empty name gives false. Example: the value "" has length 0, so
                // hasCountryName is false and the prompt is substituted below.
                hasCountryName = (countryName != null ? countryName.length() : 0) > 0;
                if (countryNameFlags != 0x0L) {
                    dirtyFlags |= hasCountryName ? 8192L : 4096L;
                }
            }
            else {
                countryName = null;
                hasCountryName = false;
            }
            if ((dirtyFlags & 0xC40L) != 0x0L) {
                LiveData<Boolean> nextEnabledData;
                if (viewModel != null) {
                    nextEnabledData = viewModel.getNextEnabled();
                }
                else {
                    nextEnabledData = null;
                }
                this.updateLiveDataRegistration(6, nextEnabledData);
                // safeUnbox turns a null Boolean into false, so the next button stays disabled
                // until the view model supplies true.
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledData != null ? nextEnabledData.getValue() : null);
            }
            else {
                nextEnabled = false;
            }
            final long cancelFlags = dirtyFlags & 0xC80L;
            if (cancelFlags != 0x0L) {
                LiveData<Boolean> cancelVisibleData;
                if (viewModel != null) {
                    cancelVisibleData = viewModel.getCancelVisible();
                }
                else {
                    cancelVisibleData = null;
                }
                this.updateLiveDataRegistration(7, cancelVisibleData);
                final boolean cancelVisible = ViewDataBinding.safeUnbox(cancelVisibleData != null ? cancelVisibleData.getValue() : null);
                if (cancelFlags != 0x0L) {
                    dirtyFlags |= cancelVisible ? 32768L : 16384L;
                }
                // true shows the cancel button; false hides it with GONE, so it also takes no
                // space in the layout.
                cancelVisibility = cancelVisible ? View.VISIBLE : View.GONE;
            }
            else {
                cancelVisibility = 0;
            }
        }
        else {
            title = null;
            nextEnabled = false;
            cancelVisibility = 0;
            waitVisible = null;
            countryName = null;
            hasCountryName = false;
            displayName = null;
            phoneNumber = null;
            countryCode = null;
        }
        // This recomputes the same mask as inside the block. When the mask is clear, countryName
        // is nulled and the selector's text is left untouched at the end.
        final long countryNameFlags = dirtyFlags & 0xC20L;
        if (countryNameFlags != 0x0L) {
            // Without a country name, show the "select your country" prompt
            if (!hasCountryName) {
                countryName = this.countrySelector.getResources().getString(R.string.select_your_country);
            }
        }
        else {
            countryName = null;
        }
        if ((dirtyFlags & 0xC01L) != 0x0L) {
            // waitVisible stays boxed and is null when there is no view model or the LiveData
            // holds no value.
            this.waitLayout.setLoading(waitVisible);
        }
        if ((dirtyFlags & 0xC04L) != 0x0L) {
            TextBindingAdapter.setText(this.titleLabel, title);
        }
        // 0xA00: the logo image's click follows the back listener, on full invalidation or after
        // setOnBackClickListener.
        if ((dirtyFlags & 0xA00L) != 0x0L) {
            this.logoImage.setOnClickListener(onBackClickListener);
        }
        // Bit 0x800 is only set by invalidateAll(): one-time listener setup
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // setViewModel does not set 0x800, so these watchers stay attached across view model
            // changes; they read whichever viewModel the binding holds at the moment they fire.
            BindingAdapters.setPrefixValidation(this.countryInput, true);
            TextBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryCodeWatcher);
            BindingAdapters.setPhoneNumberValidation(this.phoneInput, true);
            BindingAdapters.setErrorMessageListener(this.phoneInput, this.displayNameWatcher);
            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneNumberWatcher);
            this.nextButton.setOnClickListener(this.mcallback9);
            this.cancelButton.setOnClickListener(this.mcallback10);
        }
        if ((dirtyFlags & 0xC10L) != 0x0L) {
            // Pushing the prefix here and then editing fires countryCodeWatcher, which writes into
            // the same LiveData; while that LiveData is observed, this marks bit 0x10 again.
            TextBindingAdapter.setText(this.countryInput, countryCode);
        }
        if ((dirtyFlags & 0xC08L) != 0x0L) {
            // The phone field's error comes from getPhoneNumberError(), the same LiveData that
            // displayNameWatcher writes to.
            BindingAdapters.setErrorMessage(this.phoneInput, displayName);
        }
        if ((dirtyFlags & 0xC02L) != 0x0L) {
            TextBindingAdapter.setText(this.phoneInput, phoneNumber);
        }
        if ((dirtyFlags & 0xC40L) != 0x0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0xC80L) != 0x0L) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0x0L) {
            // 0x900: the country selector's click follows onNextClickListener, on full
            // invalidation or after setOnNextClickListener.
            this.countrySelector.setOnClickListener(onNextClickListener);
        }
        if (countryNameFlags != 0x0L) {
            TextBindingAdapter.setText(this.countrySelector, countryName);
        }
        // Runs any pending bindings of the wait layout after its loading state was set above.
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
