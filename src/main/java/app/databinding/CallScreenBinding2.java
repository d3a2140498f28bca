/*
 * Ties the in-call screen layout to the objects that drive it. The constructor receives the views
 * and stores each in a final field that callers use directly. Eight protected fields hold the five
 * click listeners and three handler or model objects a caller supplies. The caller sets them
 * through the abstract setters, which a subclass implements and which accept null. Nothing here
 * reads those fields, so which view gets which listener is decided entirely in the implementing
 * subclass.
 */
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
 * must contain all of them. conferenceBinding and numpadBinding are nested bindings for included
 * layouts, not views.
 */
public abstract class CallScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout callInfoLayout;

  /**
   * Only held here; this class neither sets the Chronometer's base time nor starts or stops it.
   */
  @NonNull
  public final Chronometer callTimer;

  @NonNull
  public final LinearLayout layoutCallActions;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView audioRoutesLabel;

  @NonNull
  public final ImageView micMuteButton;

  @NonNull
  public final ActiveCallBaseBinding conferenceBinding;

  @NonNull
  public final LinearLayout pausedCallsList;

  @NonNull
  public final ImageView speakerButton;

  @NonNull
  public final TextView micMuteLabel;

  @NonNull
  public final MarqueeTextView displayNameText;

  @NonNull
  public final ImageView primaryActionButton;

  /**
   * Declared as a LinearLayout rather than an ImageView like the other action controls, so code
   * reaching it through this field gets container methods only.
   */
  @NonNull
  public final LinearLayout holdButton;

  /**
   * Constraint guidelines; any change to their position goes through ConstraintLayout parameters,
   * not through this class.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView secondaryActionButton;

  @NonNull
  public final TextView secondaryActionLabel;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final TextView pauseLabel;

  @NonNull
  public final ImageView transferButton;

  @NonNull
  public final TextView primaryActionLabel;

  @NonNull
  public final BannerSatisfactionView satisfactionBanner;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final IconGridBinding numpadBinding;

  @NonNull
  public final LinearLayout numpadLayout;

  @NonNull
  public final ImageView numpadButton;

  /**
   * The audio-route controls are ImageButton, unlike the ImageView action buttons, and
   * audioRoutesCloseButton is grouped with the three route choices.
   */
  @NonNull
  public final ImageButton bluetoothRouteButton;

  @NonNull
  public final ImageButton audioRoutesCloseButton;

  @NonNull
  public final ImageButton earpieceRouteButton;

  @NonNull
  public final ImageButton speakerRouteButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final ImageView hideNumpadButton;

  /**
   * Both containers only host fragments added through a FragmentManager; this class holds the
   * containers and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView fragmentTop;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  @NonNull
  public final RelativeLayout panelRelative;

  @NonNull
  public final ImageView audioRoutesButton;

  @NonNull
  public final TextView speakerLabel;

  /**
   * The five OnClickListener fields are not set by the constructor, so they are null until their
   * setters run. Each is written through the matching abstract setter.
   */
  protected android.view.View.OnClickListener onMuteClickListener;

  protected android.view.View.OnClickListener onSpeakerClickListener;

  protected android.view.View.OnClickListener onEndClickListener;

  protected android.view.View.OnClickListener onHoldClickListener;

  protected android.view.View.OnClickListener onTransferClickListener;

  /**
   * The handler and model objects are also null after construction; the setters below are their
   * declared writers.
   */
  protected ActionListener actionListener;

  /**
   * Named stateListener but typed CallActionHandler; setStateListener is the setter declared for
   * it.
   */
  protected CallActionHandler stateListener;

  /**
   * Named callListener but typed CallListViewModel; setCallListener is the setter declared for it.
   */
  protected CallListViewModel callListener;

  /**
   * Every view is passed positionally, and many neighbours share a type (ImageView, TextView,
   * LinearLayout, ImageButton). A subclass must pass them in exactly this order, because swapping
   * two same-typed arguments compiles and silently binds the wrong view to a field.
   */
  protected CallScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callInfoLayout, Chronometer callTimer,
      LinearLayout layoutCallActions, ImageView optionsButton, TextView optionsLabel, TextView audioRoutesLabel,
      ImageView micMuteButton, ActiveCallBaseBinding conferenceBinding, LinearLayout pausedCallsList,
      ImageView speakerButton, TextView micMuteLabel, MarqueeTextView displayNameText, ImageView primaryActionButton,
      LinearLayout holdButton, Guideline guidelineStart, Guideline guidelineEnd,
      ImageView secondaryActionButton, TextView secondaryActionLabel, ImageView pauseButton, TextView pauseLabel,
      ImageView transferButton, TextView primaryActionLabel, BannerSatisfactionView satisfactionBanner,
      LinearLayout layoutBanner, ImageView soundButton, TextView bannerTitle,
      TextView bannerSubtitle, IconGridBinding numpadBinding, LinearLayout numpadLayout,
      ImageView numpadButton, ImageButton bluetoothRouteButton, ImageButton audioRoutesCloseButton, ImageButton earpieceRouteButton,
      ImageButton speakerRouteButton, DrawerLayout drawerLayout, RelativeLayout rootRelative,
      ImageView hideNumpadButton, FragmentContainerView fragmentTop, FragmentContainerView fragmentBottom,
      RelativeLayout panelRelative, ImageView audioRoutesButton, TextView speakerLabel) {
    // The base class receives the binding component, the root view and the number of observable
    // fields the subclass may register. This happens before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.callInfoLayout = callInfoLayout;
    this.callTimer = callTimer;
    this.layoutCallActions = layoutCallActions;
    this.optionsButton = optionsButton;
    this.optionsLabel = optionsLabel;
    this.audioRoutesLabel = audioRoutesLabel;
    this.micMuteButton = micMuteButton;
    this.conferenceBinding = conferenceBinding;
    this.pausedCallsList = pausedCallsList;
    this.speakerButton = speakerButton;
    this.micMuteLabel = micMuteLabel;
    this.displayNameText = displayNameText;
    this.primaryActionButton = primaryActionButton;
    this.holdButton = holdButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.secondaryActionButton = secondaryActionButton;
    this.secondaryActionLabel = secondaryActionLabel;
    this.pauseButton = pauseButton;
    this.pauseLabel = pauseLabel;
    this.transferButton = transferButton;
    this.primaryActionLabel = primaryActionLabel;
    this.satisfactionBanner = satisfactionBanner;
    this.layoutBanner = layoutBanner;
    this.soundButton = soundButton;
    this.bannerTitle = bannerTitle;
    this.bannerSubtitle = bannerSubtitle;
    this.numpadBinding = numpadBinding;
    this.numpadLayout = numpadLayout;
    this.numpadButton = numpadButton;
    this.bluetoothRouteButton = bluetoothRouteButton;
    this.audioRoutesCloseButton = audioRoutesCloseButton;
    this.earpieceRouteButton = earpieceRouteButton;
    this.speakerRouteButton = speakerRouteButton;
    this.drawerLayout = drawerLayout;
    this.rootRelative = rootRelative;
    this.hideNumpadButton = hideNumpadButton;
    this.fragmentTop = fragmentTop;
    this.fragmentBottom = fragmentBottom;
    this.panelRelative = panelRelative;
    this.audioRoutesButton = audioRoutesButton;
    this.speakerLabel = speakerLabel;
  }

  /**
   * Implemented by the subclass; null is accepted, so a caller can clear a listener as well as set
   * one.
   */
  public abstract void setOnMuteClickListener(@Nullable android.view.View.OnClickListener onMuteClickListener);

  public abstract void setOnSpeakerClickListener(@Nullable android.view.View.OnClickListener onSpeakerClickListener);

  /**
   * Receives an ActionListener; like the other setters, it may be given null.
   */
  public abstract void setActionListener(@Nullable ActionListener actionListener);

  public abstract void setStateListener(@Nullable CallActionHandler stateListener);

  public abstract void setOnHoldClickListener(@Nullable android.view.View.OnClickListener onHoldClickListener);

  public abstract void setOnTransferClickListener(@Nullable android.view.View.OnClickListener onTransferClickListener);

  public abstract void setOnEndClickListener(@Nullable android.view.View.OnClickListener onEndClickListener);

  /**
   * Takes a CallListViewModel despite the listener-style name, matching the callListener field.
   */
  public abstract void setCallListener(@Nullable CallListViewModel callListener);
}
