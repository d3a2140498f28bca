package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for a FragmentContainerView and a title TextView, with a click listener field for
 * subclasses.
 */
public abstract class FragmentHostBinding6
  extends ViewDataBinding
{

  public final FragmentContainerView fragmentContainer;

  public final TextView titleView;
  protected View.OnClickListener clickListener;

  protected FragmentHostBinding6(Object paramObject, View paramView, int paramInt, FragmentContainerView paramFragmentContainerView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.fragmentContainer = paramFragmentContainerView;
    this.titleView = paramTextView;
  }
}
