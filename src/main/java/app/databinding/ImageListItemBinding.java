package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import chat.ChatMessageModel;

/**
 * Abstract binding for an image list row. Its view references are fixed at construction. position,
 * viewModel and clickListener have no setter declared here, so they stay null until a subclass
 * assigns them.
 */
public abstract class ImageListItemBinding extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected Integer position;

  protected ChatMessageModel viewModel;

  protected View.OnClickListener clickListener;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final ImageView image;
  public final LinearLayout container;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   * @param three A reference of a view object inside the XML layout.
   */
  protected ImageListItemBinding(Object root, View view, int one, ImageView two, LinearLayout three) {
    // Each view argument is kept as is in a final field, so it must be the matching view from the
    // layout.
    super(root, view, one);

    this.image = two;
    this.container = three;
  }
}
