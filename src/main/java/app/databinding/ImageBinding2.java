package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import chat.EphemeralDuration;

/**
 * Abstract binding with one image view and an EphemeralDuration layout variable. No setter is
 * declared here, so viewModel stays null until a subclass sets it.
 */
public abstract class ImageBinding2 extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected EphemeralDuration viewModel;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final ImageView image;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   */
  protected ImageBinding2(Object root, View view, int one, ImageView two) {
    // image is final, so it stays the same view for the life of this binding.
    super(root, view, one);

    this.image = two;
  }
}
