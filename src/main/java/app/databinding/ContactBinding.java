package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a contact row, with click and long-click listeners as layout variables.
 * Neither listener has a setter declared here.
 */
public abstract class ContactBinding extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected View.OnClickListener clickListener;

  protected View.OnLongClickListener longClickListener;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final LinearLayout root;
  public final ImageView avatar;
  public final TextView title;
  public final TextView subtitle;
  public final ImageView badge;
  public final Guideline guidelineStart;
  public final Guideline guidelineEnd;
  public final Guideline guidelineTop;
  public final Guideline guidelineBottom;
  public final View divider;
  public final LinearLayout actionRow;
  public final TextView primaryText;
  public final TextView secondaryText;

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
   * @param eight A reference of a view object inside the XML layout.
   * @param nine A reference of a view object inside the XML layout.
   * @param ten A reference of a view object inside the XML layout.
   * @param eleven A reference of a view object inside the XML layout.
   * @param twelve A reference of a view object inside the XML layout.
   * @param thirteen A reference of a view object inside the XML layout.
   * @param fourteen A reference of a view object inside the XML layout.
   */
  protected ContactBinding(Object root, View view, int one, LinearLayout two, ImageView three,
      TextView four, TextView five, ImageView six, Guideline seven, Guideline eight, Guideline nine,
      Guideline ten, View eleven, LinearLayout twelve, TextView thirteen, TextView fourteen) {
    // The four guidelines share a type, as do the two ImageViews, the four TextViews and the two
    // LinearLayouts. Swapped arguments among them compile and only show at runtime.
    super(root, view, one);

    this.root = two;
    this.avatar = three;
    this.title = four;
    this.subtitle = five;
    this.badge = six;
    this.guidelineStart = seven;
    this.guidelineEnd = eight;
    this.guidelineTop = nine;
    this.guidelineBottom = ten;
    this.divider = eleven;
    this.actionRow = twelve;
    this.primaryText = thirteen;
    this.secondaryText = fourteen;
  }
}
