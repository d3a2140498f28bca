/*
 * Holds references to a root ConstraintLayout, a button, two guidelines, a title, an image and a
 * subtitle, and offers static helpers that build the binding from the onboarding_finish_fragment
 * layout. Both helpers end in ViewDataBinding.inflateInternal, which inflates that layout and
 * returns the matching binding. The three-argument helper supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.R;

public abstract class OnboardingFinishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  protected OnboardingFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatButton button, Guideline topGuideline,
      Guideline bottomGuideline, AppCompatTextView title, AppCompatImageView image,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.button = button;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root. With
   * a null root there is nothing to attach it to.
   */
  @NonNull
  public static OnboardingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly and passes it, null or not, straight on to
   * inflateInternal together with the fixed layout resource.
   */
  @NonNull
  @Deprecated
  public static OnboardingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingFinishBinding>inflateInternal(inflater, R.layout.onboarding_finish_fragment, root, attachToRoot, component);
  }
}
