/*
 * Binds a phone input screen with a title, a country selector text and a FragmentContainerView. It
 * holds back and next click listeners and a PhoneInputViewModel, each filled only through its own
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import assistant.PhoneInputViewModel;

public abstract class ContainerTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView countrySelector;

    public final FragmentContainerView fragmentContainer;

    protected android.view.View.OnClickListener onBackClickListener;

    protected android.view.View.OnClickListener onNextClickListener;

    protected PhoneInputViewModel viewModel;

    protected ContainerTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView subtitleText,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // The constructor's subtitleText argument is the view kept as countrySelector, so callers
        // pass the views in the order titleText, subtitleText, fragmentContainer.
        this.countrySelector = subtitleText;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setOnBackClickListener(android.view.View.OnClickListener onBackClickListener);

    public abstract void setOnNextClickListener(android.view.View.OnClickListener onNextClickListener);

    public abstract void setViewModel(PhoneInputViewModel viewModel);
}
