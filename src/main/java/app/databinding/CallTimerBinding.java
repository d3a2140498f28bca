package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import call.ActiveCallViewModel;
import app.call.CallActionHandler;

/**
 * Abstract binding for the call timer layout. None of the four layout variables has a setter here,
 * so they stay null until a subclass assigns them.
 */
public abstract class CallTimerBinding extends ViewDataBinding {

  //----------------------------------------------------------------------------
  // BEGIN LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  protected CallActionHandler stateModel;

  protected ActiveCallViewModel timerModel;

  protected View.OnClickListener startListener;

  protected View.OnClickListener stopListener;

  //----------------------------------------------------------------------------
  // END LAYOUT VARIABLE FIELDS
  //----------------------------------------------------------------------------

  public final Chronometer timer;
  public final TextView label;
  public final LinearLayout actionRow;
  /**
   * statusBadge and headerBadge hold bindings rather than views, so their own variables and
   * rebinds go through those objects.
   */
  public final ToggleItemBinding statusBadge;
  public final LinearLayout buttonRow;
  public final LinearLayout secondaryRow;
  public final ImageView icon;
  public final NavigationBinding headerBadge;
  public final EditText input;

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
   */
  protected CallTimerBinding(Object root, View view, int one, Chronometer two, TextView three,
      LinearLayout four, ToggleItemBinding five, LinearLayout six, LinearLayout seven,
      ImageView eight, NavigationBinding nine, EditText ten) {
    // Arguments two to ten are stored in declaration order. The three LinearLayout rows share a
    // type, so swapping four, six or seven still compiles but puts the wrong row in a field.
    super(root, view, one);

    this.timer = two;
    this.label = three;
    this.actionRow = four;
    this.statusBadge = five;
    this.buttonRow = six;
    this.secondaryRow = seven;
    this.icon = eight;
    this.headerBadge = nine;
    this.input = ten;
  }
}
