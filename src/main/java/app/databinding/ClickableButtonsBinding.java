/*
 * Abstract binding base that declares protected slots for seven click listeners and five nullable
 * Boolean flags for a subclass to fill and read. It keeps no view references and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableButtonsBinding extends ViewDataBinding  {

    protected View.OnClickListener mOnClickOne;
    protected View.OnClickListener mOnClickTwo;
    protected View.OnClickListener mOnClickThree;
    protected View.OnClickListener mOnClickFour;
    protected View.OnClickListener mOnClickFive;
    protected View.OnClickListener mOnClickSix;
    protected View.OnClickListener mOnClickSeven;
    protected Boolean mFlagOne;
    protected Boolean mFlagTwo;
    protected Boolean mFlagThree;
    protected Boolean mFlagFour;
    protected Boolean mFlagFive;

    protected ClickableButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
