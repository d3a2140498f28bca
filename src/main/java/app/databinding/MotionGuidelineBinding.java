/*
 * Binds a MotionLayout screen with header and footer RelativeLayouts, three Guidelines, an icon, a
 * badge, a title, a caption and an overlay view. It keeps four directional click listeners and an
 * UnreadCountSource model in protected fields. No setters or getters are declared for them, so
 * only subclasses or other app.databinding code can assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import x3.UnreadCountSource;

public abstract class MotionGuidelineBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView title;

    public final RelativeLayout header;

    public final RelativeLayout footer;

    public final Guideline startGuide;

    public final Guideline centerGuide;

    public final Guideline endGuide;

    public final ImageView badge;

    public final TextView caption;

    public final MotionLayout motionLayout;

    public final View overlay;

    protected android.view.View.OnClickListener onTopClick;

    protected android.view.View.OnClickListener onBottomClick;

    protected android.view.View.OnClickListener onLeftClick;

    protected android.view.View.OnClickListener onRightClick;

    protected UnreadCountSource model;

    /**
     * Eleven views are taken by position. Icon and badge are both ImageViews, title and caption
     * both TextViews, header and footer both RelativeLayouts, and the three guides all Guidelines,
     * so a swapped argument would still type-check.
     */
    protected MotionGuidelineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView title,
        RelativeLayout header, RelativeLayout footer,
        Guideline startGuide, Guideline centerGuide, Guideline endGuide,
        ImageView badge, TextView caption, MotionLayout motionLayout,
        View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.header = header;
        this.footer = footer;
        this.startGuide = startGuide;
        this.centerGuide = centerGuide;
        this.endGuide = endGuide;
        this.badge = badge;
        this.caption = caption;
        this.motionLayout = motionLayout;
        this.overlay = overlay;
    }
}
