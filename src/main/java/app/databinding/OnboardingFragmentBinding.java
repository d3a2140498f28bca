/*
 * Abstract binding for an onboarding screen with a view pager, a dots indicator, two guidelines, a
 * title text and a finish button inside a constraint layout root. It holds an onboarding view
 * model that a subclass sets through setViewModel. The static inflate methods create the view tree
 * from the onboarding_fragment layout and return the matching binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator mDotsIndicator;
    public final androidx.constraintlayout.widget.Guideline mGuidelineStart;
    public final androidx.constraintlayout.widget.Guideline mGuidelineEnd;
    public final androidx.appcompat.widget.AppCompatTextView mTitleText;
    public final androidx.appcompat.widget.AppCompatButton mFinishButton;
    public final androidx.viewpager2.widget.ViewPager2 mPager;

    // variables
    protected onboarding.OnBoardingViewModel mViewModel;

    protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatButton finishButton
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = root;
        this.mDotsIndicator = dotsIndicator;
        this.mGuidelineStart = guidelineStart;
        this.mGuidelineEnd = guidelineEnd;
        this.mTitleText = titleText;
        this.mFinishButton = finishButton;
        this.mPager = pager;
    }
    /**
     * Uses DataBindingUtil's default component, which stays null unless the application has set
     * one.
     */
    public static OnboardingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnboardingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding registered for onboarding_fragment is a subclass of this
        // type.
        return (OnboardingFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.cans.canscloud.R.layout.onboarding_fragment, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(onboarding.OnBoardingViewModel ViewModel);

}
