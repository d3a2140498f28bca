package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a toggle row. checked is a boxed Boolean, so null is possible alongside
 * true and false.
 */
public abstract class ToggleItemBinding extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected Boolean checked;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final TextView label;
  public final RelativeLayout container;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   * @param three A reference of a view object inside the XML layout.
   */
  protected ToggleItemBinding(Object root, View view, int one, TextView two,
      RelativeLayout three) {
    // label and container are fixed here; only checked changes afterwards, through setChecked.
    super(root, view, one);

    this.label = two;
    this.container = three;
  }

  /**
   * Set the value of the base field checked.
   * @param item A reference to a Java object.
   */
  public abstract void setChecked(Boolean item);
}
