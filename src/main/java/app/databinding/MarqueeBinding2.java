package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cc.cans.canscloud.views.MarqueeTextView;
import app.viewmodel.ContactHeaderModel;

/**
 * Abstract binding for a single MarqueeTextView. The text variable holds a ContactHeaderModel
 * rather than a string, and has no setter here.
 */
public abstract class MarqueeBinding2 extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected ContactHeaderModel text;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final MarqueeTextView marquee;

  /**
   * Super constructor used to bind the object
   * to an XML view layout.
   * @param root The data binding component.
   * @param view The root view of the layout.
   * @param one The number of observed fields of this layout.
   * @param two A reference of a view object inside the XML layout.
   */
  protected MarqueeBinding2(Object root, View view, int one, MarqueeTextView two) {
    // marquee is final and always taken from argument two.
    super(root, view, one);

    this.marquee = two;
  }
}
