/*
 * Binds the phone account creation screen to a TwoButtonViewModel and writes the user's edits back
 * into it. The setters store the model or a listener and mark a dirty bit. executeBindings then
 * takes and clears the bits in one locked step and refreshes only what they cover. The model's six
 * LiveData are observed through value(), so a change in any of them marks the model bit again. The
 * included wait layout is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import app.databinding.ProgressBinding;
import app.databinding.TwoButtonFragmentBinding;
import app.device.BindingAdapters;
import assistant.TwoButtonViewModel;
import callback.ClickHandler;
import cc.cans.canscloud.R;

/**
 * The phone account creation screen (assistant_phone_account_creation_fragment), which the mapper
 * names: an info icon (first listener), the country (mFirstText: the prefix's country, or the
 * prompt; second listener), the calling code and number fields (two-way, validated), Create
 * (mSecondText: enabled while the number is ready, runs onNext), the wait layout and the top bar
 * container. Any change of the model's values rebinds them all (the setters skip equal values).
 */
public class PhoneAccountCreationBinding extends TwoButtonFragmentBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 info icon, 2 country, 3 prefix, 4 number, 5 Create, 6 wait layout,
        // 7 top bar container.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The wait layout is included under the root (index 0) and lands in bindings slot 6; the
        // top bar container has only an id, so it is found by that id and put in slot 7.
        sIncludes.setIncludes(0, new String[] {"wait_layout"}, new int[] {6}, new int[] {R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fragment, 7);
    }

    /**
     * One bit per cause of rebind, tested with masks in executeBindings, so a setter refreshes
     * only its own views while DIRTY_ALL reaches every block.
     */
    private static final long DIRTY_MODEL = 0x1L;
    private static final long DIRTY_LISTENER1 = 0x2L;
    private static final long DIRTY_LISTENER2 = 0x4L;
    private static final long DIRTY_ALL = 0x8L;

    private final ImageView infoIcon;
    private final TextInputEditText prefixInput;
    private final TextInputEditText numberInput;
    private final ProgressBinding waitLayout;
    private final View.OnClickListener createClick;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to DIRTY_ALL.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each inverse listener fires on a user edit and writes the view's current text or error into
     * the matching MutableLiveData of whatever model is set at that moment; with no model the edit
     * is dropped.
     */
    private final InverseBindingListener prefixChanged = () -> write(mViewModel != null ? mViewModel.getPrefix() : null,
        TextBindingAdapter.getTextString(PhoneAccountCreationBinding.this.prefixInput));
    private final InverseBindingListener numberChanged = () -> write(mViewModel != null ? mViewModel.getPhoneNumber() : null,
        TextBindingAdapter.getTextString(PhoneAccountCreationBinding.this.numberInput));
    private final InverseBindingListener numberErrorChanged = () -> write(mViewModel != null ? mViewModel.getPhoneNumberError() : null,
        BindingAdapters.getErrorMessage(PhoneAccountCreationBinding.this.numberInput));

    public PhoneAccountCreationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PhoneAccountCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six LiveData: 0 prefix, 1 number, 2 number's error, 3 country, 4 Create enabled, 5 wait.
        super(bindingComponent, root, 6, (TextView) bindings[2], (TextView) bindings[5], (FragmentContainerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.infoIcon = (ImageView) bindings[1];
        this.infoIcon.setTag(null);
        this.mFirstText.setTag(null);
        this.prefixInput = (TextInputEditText) bindings[3];
        this.prefixInput.setTag(null);
        this.numberInput = (TextInputEditText) bindings[4];
        this.numberInput.setTag(null);
        this.mSecondText.setTag(null);
        this.waitLayout = (ProgressBinding) bindings[6];
        // Makes the wait layout a child binding, so it takes part in this binding's rebinds.
        setContainedBinding(this.waitLayout);
        setRootTag(root);
        // Create's clicks reach onClick with source id 1; the handler is made once here and
        // installed by the full rebind.
        this.createClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    private static void write(@Nullable MutableLiveData<String> data, String value) {
        if (data != null) data.setValue(value);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = DIRTY_ALL;
        }
        // The included layout keeps its own dirty state, so a full rebind has to reset it too.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return waitLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable goes through the generic path; callers must use the typed setters.
        return false;
    }

    @Override
    public void setOnClickListener1(@Nullable View.OnClickListener listener) {
        this.mOnClickListener1 = listener;
        markDirty(DIRTY_LISTENER1);
    }

    @Override
    public void setOnClickListener2(@Nullable View.OnClickListener listener) {
        this.mOnClickListener2 = listener;
        markDirty(DIRTY_LISTENER2);
    }

    @Override
    public void setViewModel(@Nullable TwoButtonViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty(DIRTY_MODEL);
    }

    /**
     * Sets the bit under the lock and asks for a rebind outside it; several setter calls before
     * the next pass merge into one.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0, which LiveData observers report) count, and every
        // slot marks the same bit: if only the number changes, flags become 0x1 and the next pass
        // rebinds all six values.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= DIRTY_MODEL;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TwoButtonViewModel model = mViewModel;
        // Reading through value() also re-registers slots 0 to 5, so after setViewModel the old
        // model's LiveData stop being observed, and a null model drops every registration.
        if ((dirtyFlags & (DIRTY_MODEL | DIRTY_ALL)) != 0) {
            String prefix = value(0, model != null ? model.getPrefix() : null);
            String number = value(1, model != null ? model.getPhoneNumber() : null);
            String numberError = value(2, model != null ? model.getPhoneNumberError() : null);
            String country = value(3, model != null ? model.getSelectedCountry() : null);
            // safeUnbox turns null into false, so Create stays disabled without a model or value.
            boolean createEnabled = ViewDataBinding.safeUnbox(value(4, model != null ? model.getNextEnabled() : null));
            Boolean waiting = value(5, model != null ? model.getWaitVisible() : null);
            // A null or empty country shows the prompt string instead, as before the user picks
            // one.
            if (country == null || country.isEmpty()) {
                country = mFirstText.getResources().getString(R.string.select_your_country);
            }
            TextBindingAdapter.setText(mFirstText, country);
            TextBindingAdapter.setText(prefixInput, prefix);
            BindingAdapters.setErrorMessage(numberInput, numberError);
            TextBindingAdapter.setText(numberInput, number);
            mSecondText.setEnabled(createEnabled);
            waitLayout.setLoading(waiting);
        }
        // Only on a full rebind: validation, watchers and Create's click are installed once, and a
        // model change needs none of them again because the listeners read mViewModel each time
        // they fire.
        if ((dirtyFlags & DIRTY_ALL) != 0) {
            BindingAdapters.setPrefixValidation(prefixInput, true);
            TextBindingAdapter.setTextWatcher(prefixInput, null, null, null, prefixChanged);
            BindingAdapters.setPhoneNumberValidation(numberInput, true);
            BindingAdapters.setErrorMessageListener(numberInput, numberErrorChanged);
            TextBindingAdapter.setTextWatcher(numberInput, null, null, null, numberChanged);
            mSecondText.setOnClickListener(createClick);
        }
        if ((dirtyFlags & (DIRTY_LISTENER1 | DIRTY_ALL)) != 0) {
            infoIcon.setOnClickListener(mOnClickListener1);
        }
        if ((dirtyFlags & (DIRTY_LISTENER2 | DIRTY_ALL)) != 0) {
            mFirstText.setOnClickListener(mOnClickListener2);
        }
        // Runs the wait layout's pending bindings now, after setLoading gave it its new state.
        ViewDataBinding.executeBindingsOn(waitLayout);
    }

    /** Observes [data] in slot [slot] (null: none) and gives its value. */
    private <T> T value(int slot, @Nullable LiveData<T> data) {
        updateLiveDataRegistration(slot, data);
        return data != null ? data.getValue() : null;
    }

    /** Create. */
    @Override
    public final void onClick(int sourceId, View view) {
        TwoButtonViewModel model = mViewModel;
        // The source id goes unchecked because Create is this handler's only view; with no model
        // the click does nothing.
        if (model != null) model.onNext();
    }
}
