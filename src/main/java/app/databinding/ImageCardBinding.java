package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with view references only. It declares no layout variables, so it has no data
 * to rebind from.
 */
public abstract class ImageCardBinding extends ViewDataBinding {

  public final ImageView image;
  public final LinearLayout topRow;
  public final LinearLayout bottomRow;
  public final TextView heading;
  public final TextView caption;
  public final View separator;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   * @param three A reference of a view object inside the XML layout.
   * @param four A reference of a view object inside the XML layout.
   * @param five A reference of a view object inside the XML layout.
   * @param six A reference of a view object inside the XML layout.
   * @param seven A reference of a view object inside the XML layout.
   */
  protected ImageCardBinding(Object root, View view, int one, ImageView two, LinearLayout three,
      LinearLayout four, TextView five, TextView six, View seven) {
    // topRow and bottomRow, and heading and caption, share types, so argument order alone keeps
    // each pair apart.
    super(root, view, one);

    this.image = two;
    this.topRow = three;
    this.bottomRow = four;
    this.heading = five;
    this.caption = six;
    this.separator = seven;
  }
}
