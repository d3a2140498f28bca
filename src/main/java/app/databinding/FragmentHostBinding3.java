package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import assistant.ItemCallback;

/**
 * Abstract binding around one FragmentContainerView. The fragment variable is set through
 * setFragment and is null until then.
 */
public abstract class FragmentHostBinding3 extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected ItemCallback fragment;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final FragmentContainerView container;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   */
  protected FragmentHostBinding3(Object root, View view, int one,
      FragmentContainerView two) {
    // container is final, so the fragment host view cannot be replaced after construction.
    super(root, view, one);

    this.container = two;
  }

  /**
   * Set the value of the base field fragment.
   * @param item A reference to a Java object.
   */
  public abstract void setFragment(ItemCallback item);
}
