/*
 * Gives each screen a data binding and back handling. onCreateView inflates getLayoutId into
 * binding, so subclasses may use binding only from then on. onViewCreated ties
 * onBackPressedCallback to the view's lifecycle, and onStart sets the slide transitions when the
 * flag allows. Back presses reach goBack while the callback is enabled. A subclass disables it to
 * let the activity handle back, or overrides goBack to change where back leads.
 */
package cc.cans.canscloud.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.transition.MaterialSharedAxis;

/**
 * Base of the app's screens: inflates the layout of getLayoutId through data binding into
 * binding, and sends back presses to goBack while onBackPressedCallback is enabled.
 */
public abstract class GenericFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;

    /** Read when the screen starts: true slides it in and out along the X axis. */
    protected boolean useMaterialSharedAxisXForwardAnimation = true;

    /**
     * Created enabled, so back is caught from the moment the callback is added.
     */
    protected final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            goBack();
        }
    };

    protected abstract int getLayoutId();

    public void setUseMaterialSharedAxisXForwardAnimation(boolean use) {
        useMaterialSharedAxisXForwardAnimation = use;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view lifecycle owner, so it leaves with the view and is added again
        // when a new view is made.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is read here, so setting it after the screen has started changes nothing until
        // the next start.
        if (useMaterialSharedAxisXForwardAnimation) {
            setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
            setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
        }
    }

    /** Hides the soft keyboard opened for one of this screen's fields. */
    protected void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireView throws once the view is gone, so this works only while the view exists.
        manager.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
    }

    /** Hides the soft keyboard of the view's window. */
    public void hideKeyboard(@NonNull Activity activity, @NonNull View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Leaves this screen: back in the navigation graph, or out of the activity at its start. */
    protected void goBack() {
        // Same rule as FragmentNavigator.navigateBack: pop the graph, or finish the activity when
        // nothing is left to pop.
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            requireActivity().finish();
        }
    }
}
