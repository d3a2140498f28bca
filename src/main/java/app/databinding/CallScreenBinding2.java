package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.call.ActionListener;
import app.call.CallActionHandler;
import app.call.CallListViewModel;

import cc.cans.canscloud.call_quality.BannerSatisfactionView;
import cc.cans.canscloud.views.MarqueeTextView;

/**
 * Holds every call-screen view as a final non-null field, so any layout inflated through this type
 * must contain all of them. contactView and keypadView are nested bindings for included layouts,
 * not views.
 */
public abstract class CallScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCallTimer;

  @NonNull
  public final Chronometer callChronometer;

  @NonNull
  public final LinearLayout layoutCallActions;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView muteIcon;

  /**
   * This is a nested binding, not a view; reach its inner views through its own fields.
   */
  @NonNull
  public final ActiveCallBaseBinding contactView;

  @NonNull
  public final LinearLayout layoutCallControls;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Guidelines only position other views and draw nothing, so keep them even though no code reads
   * them.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView holdIcon;

  @NonNull
  public final TextView holdText;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final BannerSatisfactionView satisfactionBanner;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final IconGridBinding keypadView;

  @NonNull
  public final LinearLayout layoutKeypad;

  @NonNull
  public final ImageView keypadIcon;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonEnd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FragmentContainerView fragmentTop;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  @NonNull
  public final RelativeLayout panelRelative;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final TextView panelText;

  /**
   * The listener and model fields are written by the abstract setters below and read by subclasses
   * when they rebind views.
   */
  protected android.view.View.OnClickListener onMuteClickListener;

  protected android.view.View.OnClickListener onSpeakerClickListener;

  protected android.view.View.OnClickListener onEndClickListener;

  protected android.view.View.OnClickListener onHoldClickListener;

  protected android.view.View.OnClickListener onTransferClickListener;

  protected ActionListener actionListener;

  protected CallActionHandler stateListener;

  protected CallListViewModel callListener;

  /**
   * Parameters are positional. Many share a type (ImageView, TextView, LinearLayout, ImageButton),
   * so swapping two still compiles and silently wires the wrong view to a field. Keep this order
   * in step with every caller.
   */
  protected CallScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCallTimer, Chronometer callChronometer,
      LinearLayout layoutCallActions, ImageView avatarImage, TextView nameText, TextView phoneText,
      ImageView muteIcon, ActiveCallBaseBinding contactView, LinearLayout layoutCallControls,
      ImageView speakerIcon, TextView timeText, MarqueeTextView marqueeText, ImageView endIcon,
      LinearLayout layoutBottom, Guideline guidelineStart, Guideline guidelineEnd,
      ImageView statusIcon, TextView statusText, ImageView holdIcon, TextView holdText,
      ImageView transferIcon, TextView transferText, BannerSatisfactionView satisfactionBanner,
      LinearLayout layoutBanner, ImageView bannerIcon, TextView bannerTitle,
      TextView bannerSubtitle, IconGridBinding keypadView, LinearLayout layoutKeypad,
      ImageView keypadIcon, ImageButton buttonBack, ImageButton buttonAdd, ImageButton buttonMore,
      ImageButton buttonEnd, DrawerLayout drawerLayout, RelativeLayout rootRelative,
      ImageView menuIcon, FragmentContainerView fragmentTop, FragmentContainerView fragmentBottom,
      RelativeLayout panelRelative, ImageView panelIcon, TextView panelText) {
    // The count tells the base class how many observable slots the subclass registers, so it must
    // match what the subclass actually uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCallTimer = layoutCallTimer;
    this.callChronometer = callChronometer;
    this.layoutCallActions = layoutCallActions;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.muteIcon = muteIcon;
    this.contactView = contactView;
    this.layoutCallControls = layoutCallControls;
    this.speakerIcon = speakerIcon;
    this.timeText = timeText;
    this.marqueeText = marqueeText;
    this.endIcon = endIcon;
    this.layoutBottom = layoutBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.holdIcon = holdIcon;
    this.holdText = holdText;
    this.transferIcon = transferIcon;
    this.transferText = transferText;
    this.satisfactionBanner = satisfactionBanner;
    this.layoutBanner = layoutBanner;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
    this.bannerSubtitle = bannerSubtitle;
    this.keypadView = keypadView;
    this.layoutKeypad = layoutKeypad;
    this.keypadIcon = keypadIcon;
    this.buttonBack = buttonBack;
    this.buttonAdd = buttonAdd;
    this.buttonMore = buttonMore;
    this.buttonEnd = buttonEnd;
    this.drawerLayout = drawerLayout;
    this.rootRelative = rootRelative;
    this.menuIcon = menuIcon;
    this.fragmentTop = fragmentTop;
    this.fragmentBottom = fragmentBottom;
    this.panelRelative = panelRelative;
    this.panelIcon = panelIcon;
    this.panelText = panelText;
  }

  /**
   * Every setter accepts null, so callers may clear a listener or model. What the view does then
   * depends on the implementing subclass.
   */
  public abstract void setOnMuteClickListener(@Nullable android.view.View.OnClickListener onMuteClickListener);

  public abstract void setOnSpeakerClickListener(@Nullable android.view.View.OnClickListener onSpeakerClickListener);

  public abstract void setActionListener(@Nullable ActionListener actionListener);

  public abstract void setStateListener(@Nullable CallActionHandler stateListener);

  public abstract void setOnHoldClickListener(@Nullable android.view.View.OnClickListener onHoldClickListener);

  public abstract void setOnTransferClickListener(@Nullable android.view.View.OnClickListener onTransferClickListener);

  public abstract void setOnEndClickListener(@Nullable android.view.View.OnClickListener onEndClickListener);

  public abstract void setCallListener(@Nullable CallListViewModel callListener);
}
