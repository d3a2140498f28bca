/*
 * Abstract data-binding base for a call screen header that exposes thirty-two views: icons and
 * texts, a marquee display name, audio-route image buttons, a satisfaction banner, a drawer layout
 * and a fragment container. A concrete subclass passes every view through the single constructor.
 * It also implements the three abstract setters, which hold a CallItem, a CallActionHandler and a
 * click listener in protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.call.CallActionHandler;
import app.call.CallItem;
import cc.cans.canscloud.call_quality.BannerSatisfactionView;
import cc.cans.canscloud.views.MarqueeTextView;

public abstract class ChatHeaderBinding
  extends ViewDataBinding
{

  /**
   * First LinearLayout argument of the constructor, taken from paramLinearLayout1 before the other
   * four.
   */
  public final LinearLayout mboundView1;

  public final LinearLayout secondLayout;

  public final ImageView firstIcon;

  public final TextView firstText;

  public final TextView secondText;

  public final ImageView audioRouteButton;

  public final LinearLayout thirdLayout;

  public final MarqueeTextView displayNameView;

  public final TextView thirdText;

  public final ImageView thirdIcon;

  /**
   * Guideline views are invisible ConstraintLayout anchors that draw nothing; both are still kept
   * as fields.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView avatarParent;

  public final ImageView fifthIcon;

  public final TextView fourthText;

  public final TextView fifthText;

  public final BannerSatisfactionView satisfactionBanner;

  public final LinearLayout fourthLayout;

  public final ImageView muteButton;

  public final TextView sixthText;

  public final LinearLayout outgoingCalls;

  public final ImageView callDetailsButton;

  /**
   * The four route ImageButtons arrive as paramImageButton1 to paramImageButton4, in the order
   * bluetooth, earpiece, speaker route, routes menu.
   */
  public final ImageButton bluetoothButton;

  public final ImageButton earpieceButton;

  public final ImageButton speakerRouteButton;

  public final ImageButton routesMenuButton;

  /**
   * The DrawerLayout and FragmentContainerView sit among the ImageViews in the argument list,
   * between paramImageButton4 and paramImageView8.
   */
  public final DrawerLayout drawerLayout;

  public final ImageView speakerButton;

  public final FragmentContainerView fragmentContainer;

  public final RelativeLayout headerContainer;

  public final ImageView ninthIcon;

  public final TextView titleText;
  protected CallItem mPresenterA;
  protected CallActionHandler mPresenterB;
  protected View.OnClickListener mClickCall;

  /**
   * Each field is assigned from the parameter at the same position, so argument order is the only
   * link between a view in the layout and its field. Nine ImageViews, seven TextViews and five
   * LinearLayouts share types, so a swapped argument compiles and binds the wrong view.
   */
  protected ChatHeaderBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, ImageView paramImageView1, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView2, LinearLayout paramLinearLayout3, MarqueeTextView paramMarqueeTextView, TextView paramTextView3, ImageView paramImageView3, Guideline paramGuideline1, Guideline paramGuideline2, ImageView paramImageView4, ImageView paramImageView5, TextView paramTextView4, TextView paramTextView5, BannerSatisfactionView paramBannerSatisfactionView, LinearLayout paramLinearLayout4, ImageView paramImageView6, TextView paramTextView6, LinearLayout paramLinearLayout5, ImageView paramImageView7, ImageButton paramImageButton1, ImageButton paramImageButton2, ImageButton paramImageButton3, ImageButton paramImageButton4, DrawerLayout paramDrawerLayout, ImageView paramImageView8, FragmentContainerView paramFragmentContainerView, RelativeLayout paramRelativeLayout, ImageView paramImageView9, TextView paramTextView7)
  {
    super(paramObject, paramView, paramInt);
    this.mboundView1 = paramLinearLayout1;
    this.secondLayout = paramLinearLayout2;
    this.firstIcon = paramImageView1;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.audioRouteButton = paramImageView2;
    this.thirdLayout = paramLinearLayout3;
    this.displayNameView = paramMarqueeTextView;
    this.thirdText = paramTextView3;
    this.thirdIcon = paramImageView3;
    this.startGuideline = paramGuideline1;
    this.endGuideline = paramGuideline2;
    this.avatarParent = paramImageView4;
    this.fifthIcon = paramImageView5;
    this.fourthText = paramTextView4;
    this.fifthText = paramTextView5;
    this.satisfactionBanner = paramBannerSatisfactionView;
    this.fourthLayout = paramLinearLayout4;
    this.muteButton = paramImageView6;
    this.sixthText = paramTextView6;
    this.outgoingCalls = paramLinearLayout5;
    this.callDetailsButton = paramImageView7;
    this.bluetoothButton = paramImageButton1;
    this.earpieceButton = paramImageButton2;
    this.speakerRouteButton = paramImageButton3;
    this.routesMenuButton = paramImageButton4;
    this.drawerLayout = paramDrawerLayout;
    this.speakerButton = paramImageView8;
    this.fragmentContainer = paramFragmentContainerView;
    this.headerContainer = paramRelativeLayout;
    this.ninthIcon = paramImageView9;
    this.titleText = paramTextView7;
  }

  /**
   * The three setters are abstract, so mClickCall, mPresenterB and mPresenterA stay null unless a
   * subclass assigns them.
   */
  public abstract void setClickCall(View.OnClickListener paramOnClickListener);

  public abstract void setPresenterB(CallActionHandler paramCallActionHandler);

  public abstract void setPresenterA(CallItem paramCallItem);
}
