package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes no view fields; callers reach it only through its layout
 * variables.
 */
public abstract class AvatarBinding extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected Boolean isSelected;

  protected Boolean isVisible;

  protected String name;

  /**
   * Only uri has an abstract setter in this class; isSelected, isVisible and name have none here.
   */
  protected Uri uri;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------


  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   */
  protected AvatarBinding(Object root, View view, int one) {
    super(root, view, one);

  }

  /**
   * Set the value of the base field uri.
   * @param item A reference to a Java object.
   */
  public abstract void setUri(Uri item);

  public Uri getUri() {
    return uri;
  }
}
