package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import x3.SharedMainViewModel;

/**
 * Abstract binding for a settings row. clickListener and title have abstract setters. viewModel
 * has none here, so it stays null until a subclass assigns it.
 */
public abstract class SettingsRowBinding2 extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected View.OnClickListener clickListener;

  protected SharedMainViewModel viewModel;

  protected String title;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   * @param three A reference of a view object inside the XML layout.
   */
  protected SettingsRowBinding2(Object root, View view, int one, LinearLayout two,
      LinearLayout three) {
    // leftContainer and rightContainer are both LinearLayouts, so two and three must be passed in
    // that order.
    super(root, view, one);

    this.leftContainer = two;
    this.rightContainer = three;
  }

  /**
   * Set the value of the base field clickListener.
   * @param item A reference to a Java object.
   */
  public abstract void setClickListener(View.OnClickListener item);

  /**
   * Set the value of the base field title.
   * @param item A reference to a Java object.
   */
  public abstract void setTitle(String item);
}
