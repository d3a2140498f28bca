package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.sidemenu.SideMenuViewModel;

/**
 * Abstract binding for a menu row with five listener variables and a SideMenuViewModel. Each has
 * its own abstract setter, so a concrete subclass must implement all six.
 */
public abstract class MenuBinding2 extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected View.OnClickListener onBackClick;

  protected View.OnClickListener onEditClick;

  protected View.OnClickListener onDeleteClick;

  protected View.OnClickListener onCancelClick;

  protected View.OnClickListener onSaveClick;

  protected SideMenuViewModel menuState;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final ImageView icon;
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
  protected MenuBinding2(Object root, View view, int one, ImageView two, RelativeLayout three) {
    // icon and container are fixed at construction; only the six variables change afterwards.
    super(root, view, one);

    this.icon = two;
    this.container = three;
  }

  /**
   * Set the value of the base field onBackClick.
   * @param item A reference to a Java object.
   */
  public abstract void setOnBackClick(View.OnClickListener item);

  /**
   * Set the value of the base field onEditClick.
   * @param item A reference to a Java object.
   */
  public abstract void setOnEditClick(View.OnClickListener item);

  /**
   * Set the value of the base field onDeleteClick.
   * @param item A reference to a Java object.
   */
  public abstract void setOnDeleteClick(View.OnClickListener item);

  /**
   * Set the value of the base field onCancelClick.
   * @param item A reference to a Java object.
   */
  public abstract void setOnCancelClick(View.OnClickListener item);

  /**
   * Set the value of the base field onSaveClick.
   * @param item A reference to a Java object.
   */
  public abstract void setOnSaveClick(View.OnClickListener item);

  /**
   * Set the value of the base field menuState.
   * @param item A reference to a Java object.
   */
  public abstract void setMenuState(SideMenuViewModel item);
}
