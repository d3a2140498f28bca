/*
 * Abstract binding for a screen with two texts above a fragment container view. It holds two click
 * listeners and a two-button view model in protected fields, and declares an abstract setter for
 * each so a subclass decides how they reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonFragmentBinding extends ViewDataBinding {
    public final android.widget.TextView mFirstText;
    public final android.widget.TextView mSecondText;
    public final androidx.fragment.app.FragmentContainerView mFragmentContainer;

    // variables
    protected android.view.View.OnClickListener mOnClickListener1;
    protected android.view.View.OnClickListener mOnClickListener2;
    protected assistant.TwoButtonViewModel mViewModel;

    protected TwoButtonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstText = firstText;
        this.mSecondText = secondText;
        this.mFragmentContainer = fragmentContainer;
    }
    /**
     * The parameter names match the numbered listener fields: setOnClickListener1 takes
     * OnClickListener1 and setOnClickListener2 takes OnClickListener2.
     */
    public abstract void setOnClickListener1(android.view.View.OnClickListener OnClickListener1);
    public abstract void setOnClickListener2(android.view.View.OnClickListener OnClickListener2);
    public abstract void setViewModel(assistant.TwoButtonViewModel ViewModel);

}
