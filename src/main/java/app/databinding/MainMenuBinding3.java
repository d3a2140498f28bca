/*
 * Abstract binding for a main menu screen with five icons, a menu row, a top bar, a constraint
 * layout root, two relative layouts, a bottom row and a frame container for content. It holds four
 * click listeners and an unread count source view model in protected fields. A subclass implements
 * the keypad, history, contacts and menu listener setters and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainMenuBinding3 extends ViewDataBinding {
    public final android.widget.ImageView mIcon1;
    public final android.widget.ImageView mIcon2;
    public final android.widget.ImageView mIcon3;
    public final android.widget.ImageView mIcon4;
    public final android.widget.ImageView mIcon5;
    public final android.widget.LinearLayout mMenuRow;
    public final android.widget.RelativeLayout mTopBar;
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public final android.widget.RelativeLayout mRelativeLayout1;
    public final android.widget.RelativeLayout mRelativeLayout2;
    public final android.widget.LinearLayout mBottomRow;
    public final android.widget.FrameLayout mFrameContainer;

    // variables
    protected android.view.View.OnClickListener mOnClickListener1;
    protected android.view.View.OnClickListener mOnClickListener2;
    protected android.view.View.OnClickListener mOnClickListener3;
    protected android.view.View.OnClickListener mOnClickListener4;
    protected x3.UnreadCountSource mViewModel;

    /**
     * Receives twelve views and stores each in the final field of the same name, in declaration
     * order.
     */
    protected MainMenuBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon1
        , android.widget.ImageView icon2
        , android.widget.ImageView icon3
        , android.widget.ImageView icon4
        , android.widget.ImageView icon5
        , android.widget.LinearLayout menuRow
        , android.widget.RelativeLayout topBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.RelativeLayout relativeLayout1
        , android.widget.RelativeLayout relativeLayout2
        , android.widget.LinearLayout bottomRow
        , android.widget.FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon1 = icon1;
        this.mIcon2 = icon2;
        this.mIcon3 = icon3;
        this.mIcon4 = icon4;
        this.mIcon5 = icon5;
        this.mMenuRow = menuRow;
        this.mTopBar = topBar;
        this.mRootLayout = rootLayout;
        this.mRelativeLayout1 = relativeLayout1;
        this.mRelativeLayout2 = relativeLayout2;
        this.mBottomRow = bottomRow;
        this.mFrameContainer = frameContainer;
    }
    /**
     * Each setter's parameter is named after one numbered listener field: keypad takes
     * OnClickListener1, history 2, contacts 3 and menu 4.
     */
    public abstract void setKeypadClickListener(android.view.View.OnClickListener OnClickListener1);
    public abstract void setHistoryClickListener(android.view.View.OnClickListener OnClickListener2);
    public abstract void setContactsClickListener(android.view.View.OnClickListener OnClickListener3);
    public abstract void setMenuClickListener(android.view.View.OnClickListener OnClickListener4);
    public abstract void setViewModel(x3.UnreadCountSource ViewModel);

}
