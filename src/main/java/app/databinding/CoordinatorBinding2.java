/*
 * Abstract data-binding base for a CoordinatorLayout that hosts two fragment containers; it
 * declares no variables or setters and only keeps the three views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CoordinatorBinding2
  extends ViewDataBinding
{
  public final CoordinatorLayout coordinator;
  public final FragmentContainerView firstFragment;
  public final FragmentContainerView secondFragment;

  /**
   * The two FragmentContainerViews are assigned in argument order, first then second, so a
   * subclass must pass them in that sequence.
   */
  protected CoordinatorBinding2(Object paramObject, View paramView, int paramInt, CoordinatorLayout paramCoordinatorLayout, FragmentContainerView paramFragmentContainerView1, FragmentContainerView paramFragmentContainerView2)
  {
    super(paramObject, paramView, paramInt);
    this.coordinator = paramCoordinatorLayout;
    this.firstFragment = paramFragmentContainerView1;
    this.secondFragment = paramFragmentContainerView2;
  }
}
