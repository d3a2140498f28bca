package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import x3.SharedMainViewModel;
import app.viewmodel.PageState;

/**
 * Abstract binding with a coordinator and a fragment container. presenter and viewModel have
 * abstract setters. clickListener has none here, so it stays null until a subclass assigns it.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected View.OnClickListener clickListener;

  protected PageState presenter;

  protected SharedMainViewModel viewModel;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final CoordinatorLayout coordinator;
  public final FragmentContainerView fragmentContainer;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   * @param three A reference of a view object inside the XML layout.
   */
  protected CoordinatorBinding(Object root, View view, int one, CoordinatorLayout two,
      FragmentContainerView three) {
    // Both views are final and assigned only after super, so they stay the same views for the life
    // of the binding.
    super(root, view, one);

    this.coordinator = two;
    this.fragmentContainer = three;
  }

  public PageState getPresenter() {
    return presenter;
  }

  public SharedMainViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Set the value of the base field presenter.
   * @param item A reference to a Java object.
   */
  public abstract void setPresenter(PageState item);

  /**
   * Set the value of the base field viewModel.
   * @param item A reference to a Java object.
   */
  public abstract void setViewModel(SharedMainViewModel item);
}
