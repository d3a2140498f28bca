/*
 * Abstract binding for a layout with two rows, each pairing a value text with an icon, plus two
 * label texts. It keeps the eight views given to its constructor in public final fields and holds
 * two click listeners in protected fields, whose abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionListBinding2 extends ViewDataBinding {
    public final android.widget.TextView mLabel;
    public final android.widget.LinearLayout mRowA;
    public final android.widget.LinearLayout mRowB;
    public final android.widget.TextView mValueA;
    public final android.widget.ImageView mIconA;
    public final android.widget.TextView mValueB;
    public final android.widget.ImageView mIconB;
    public final android.widget.TextView mLabelB;

    // variables
    protected android.view.View.OnClickListener mOnClickListener1;
    protected android.view.View.OnClickListener mOnClickListener2;

    protected ActionListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        , android.widget.LinearLayout rowA
        , android.widget.LinearLayout rowB
        , android.widget.TextView valueA
        , android.widget.ImageView iconA
        , android.widget.TextView valueB
        , android.widget.ImageView iconB
        , android.widget.TextView labelB
    ) {
        // Java requires the super call first, so the binding component, root view and count of
        // observed fields reach the base class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mLabel = label;
        this.mRowA = rowA;
        this.mRowB = rowB;
        this.mValueA = valueA;
        this.mIconA = iconA;
        this.mValueB = valueB;
        this.mIconB = iconB;
        this.mLabelB = labelB;
    }
    public abstract void setOnClickListener1(android.view.View.OnClickListener OnClickListener1);
    public abstract void setOnClickListener2(android.view.View.OnClickListener OnClickListener2);

}
