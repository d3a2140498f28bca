/*
 * Binds seven text buttons in one layout: a click listener for each of them and a visibility flag
 * for five. Each setter stores its value, sets one bit in dirtyFlags, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits, works out GONE or VISIBLE for each
 * changed flag, then applies listeners and visibilities only where the matching bit or the
 * full-rebind bit 0x1000 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MultiButtonBinding extends ClickableButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView fifthButton;

  @NonNull
  private final TextView fourthButton;

  @NonNull
  private final TextView primaryButton;

  @NonNull
  private final TextView secondaryButton;

  @NonNull
  private final TextView seventhButton;

  @NonNull
  private final TextView sixthButton;

  @NonNull
  private final TextView thirdButton;

  // One bit per variable, 0x1000 for a full rebind
  private long dirtyFlags = -1;

  public MultiButtonBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Eight slots: the root layout at index 0 and the buttons at 1 to 7, in the order the
    // constructor reads them; no view has an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MultiButtonBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // No local fields: no LiveData is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.fifthButton = (TextView) bindings[5];
    this.fifthButton.setTag(null);
    this.fourthButton = (TextView) bindings[4];
    this.fourthButton.setTag(null);
    this.primaryButton = (TextView) bindings[1];
    this.primaryButton.setTag(null);
    this.secondaryButton = (TextView) bindings[2];
    this.secondaryButton.setTag(null);
    this.seventhButton = (TextView) bindings[7];
    this.seventhButton.setTag(null);
    this.sixthButton = (TextView) bindings[6];
    this.sixthButton.setTag(null);
    this.thirdButton = (TextView) bindings[3];
    this.thirdButton.setTag(null);
    this.setRootTag(root);
    // Leaves only bit 0x1000 set, which every mask in executeBindings includes, so the first pass
    // applies every listener and visibility.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1000L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int i2) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Each id maps to exactly one setter and an unknown id returns false; a visibility id given a
    // value that is not a Boolean fails at the cast.
    boolean variableSet = true;
    if (111 == variableId) {
      this.setFourthClickListener((View.OnClickListener) variable);
    } else if (6 == variableId) {
      this.setSixthClickListener((View.OnClickListener) variable);
    } else if (7 == variableId) {
      this.setSixthVisibility((Boolean) variable);
    } else if (59 == variableId) {
      this.setThirdClickListener((View.OnClickListener) variable);
    } else if (112 == variableId) {
      this.setFourthVisibility((Boolean) variable);
    } else if (42 == variableId) {
      this.setSecondaryVisibility((Boolean) variable);
    } else if (46 == variableId) {
      this.setSeventhClickListener((View.OnClickListener) variable);
    } else if (114 == variableId) {
      this.setPrimaryVisibility((Boolean) variable);
    } else if (74 == variableId) {
      this.setFifthClickListener((View.OnClickListener) variable);
    } else if (113 == variableId) {
      this.setPrimaryClickListener((View.OnClickListener) variable);
    } else if (41 == variableId) {
      this.setSecondaryClickListener((View.OnClickListener) variable);
    } else if (75 == variableId) {
      this.setFifthVisibility((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 drives only sixthButton's click listener.
   */
  public void setSixthClickListener(@Nullable final View.OnClickListener onClickSix) {
    this.mOnClickSix = onClickSix;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Bit 0x4 drives sixthButton's visibility; a null flag unboxes to false and leaves the button
   * visible.
   */
  public void setSixthVisibility(@Nullable final Boolean flagFour) {
    this.mFlagFour = flagFour;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Bit 0x400 drives secondaryButton's click listener.
   */
  public void setSecondaryClickListener(@Nullable final View.OnClickListener onClickTwo) {
    this.mOnClickTwo = onClickTwo;
    synchronized (this) {
      this.dirtyFlags |= 0x400L;
    }
    this.notifyPropertyChanged(41);
    super.requestRebind();
  }

  /**
   * Bit 0x20 drives secondaryButton's visibility.
   */
  public void setSecondaryVisibility(@Nullable final Boolean flagThree) {
    this.mFlagThree = flagThree;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    }
    this.notifyPropertyChanged(42);
    super.requestRebind();
  }

  /**
   * Bit 0x40 drives seventhButton's click listener; seventhButton has no visibility setter.
   */
  public void setSeventhClickListener(@Nullable final View.OnClickListener onClickSeven) {
    this.mOnClickSeven = onClickSeven;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    }
    this.notifyPropertyChanged(46);
    super.requestRebind();
  }

  /**
   * Bit 0x8 drives thirdButton's click listener; thirdButton has no visibility setter either.
   */
  public void setThirdClickListener(@Nullable final View.OnClickListener onClickThree) {
    this.mOnClickThree = onClickThree;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(59);
    super.requestRebind();
  }

  /**
   * Bit 0x100 drives fifthButton's click listener.
   */
  public void setFifthClickListener(@Nullable final View.OnClickListener onClickFive) {
    this.mOnClickFive = onClickFive;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    }
    this.notifyPropertyChanged(74);
    super.requestRebind();
  }

  /**
   * Bit 0x800 drives fifthButton's visibility.
   */
  public void setFifthVisibility(@Nullable final Boolean flagTwo) {
    this.mFlagTwo = flagTwo;
    synchronized (this) {
      this.dirtyFlags |= 0x800L;
    }
    this.notifyPropertyChanged(75);
    super.requestRebind();
  }

  /**
   * Bit 0x1 drives fourthButton's click listener.
   */
  public void setFourthClickListener(@Nullable final View.OnClickListener onClickFour) {
    this.mOnClickFour = onClickFour;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(111);
    super.requestRebind();
  }

  /**
   * Bit 0x10 drives fourthButton's visibility.
   */
  public void setFourthVisibility(@Nullable final Boolean flagFive) {
    this.mFlagFive = flagFive;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    this.notifyPropertyChanged(112);
    super.requestRebind();
  }

  /**
   * Bit 0x200 drives primaryButton's click listener.
   */
  public void setPrimaryClickListener(@Nullable final View.OnClickListener onClickOne) {
    this.mOnClickOne = onClickOne;
    synchronized (this) {
      this.dirtyFlags |= 0x200L;
    }
    this.notifyPropertyChanged(113);
    super.requestRebind();
  }

  /**
   * Bit 0x80 drives primaryButton's visibility.
   */
  public void setPrimaryVisibility(@Nullable final Boolean flagOne) {
    this.mFlagOne = flagOne;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    }
    this.notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags under the lock; a setter called while binding runs sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final View.OnClickListener onClickFour = this.mOnClickFour;
    final View.OnClickListener onClickSix = this.mOnClickSix;
    // Each visibility local starts at 0, which equals View.VISIBLE, and is written to its view
    // only under the same mask that computes it.
    int sixthButtonAndroidVisibility = 0;
    final Boolean flagFour = this.mFlagFour;
    final View.OnClickListener onClickThree = this.mOnClickThree;
    final Boolean flagFive = this.mFlagFive;
    final Boolean flagThree = this.mFlagThree;
    final View.OnClickListener onClickSeven = this.mOnClickSeven;
    final Boolean flagOne = this.mFlagOne;
    final View.OnClickListener onClickFive = this.mOnClickFive;
    final View.OnClickListener onClickOne = this.mOnClickOne;
    final View.OnClickListener onClickTwo = this.mOnClickTwo;
    int fifthButtonAndroidVisibility = 0;
    final Boolean flagTwo = this.mFlagTwo;
    int fourthButtonAndroidVisibilityFlagFiveJavaLangObjectNullBoolean_falseViewGONEVi = 0;
    int secondaryButtonAndroidVisibilityFlagThreeJavaLangObjectNullBooleanFalseViewGO = 0;
    int primaryButtonAndroidVisibilityFlagOneJavaLangObjectNullBooleanFalseViewGONEVi = 0;

    // A true flag hides its button
    if ((dirtyFlags & 0x1004L) != 0) {
      if ((dirtyFlags & 0x1004L) != 0) {
        if (ViewDataBinding.safeUnbox(flagFour)) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }

      // Example: setSixthVisibility(true) sets 0x4, this mask matches and sixthButton becomes
      // GONE; false or null gives VISIBLE.
      sixthButtonAndroidVisibility = ViewDataBinding.safeUnbox(flagFour) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x1010L) != 0) {
      if ((dirtyFlags & 0x1010L) != 0) {
        if (ViewDataBinding.safeUnbox(flagFive)) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }

      // Mask 0x1010: a change to this flag or a full rebind recomputes fourthButton's visibility.
      fourthButtonAndroidVisibilityFlagFiveJavaLangObjectNullBoolean_falseViewGONEVi =
          ViewDataBinding.safeUnbox(flagFive) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x1020L) != 0) {
      if ((dirtyFlags & 0x1020L) != 0) {
        if (ViewDataBinding.safeUnbox(flagThree)) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        }
      }

      // Mask 0x1020 does the same for secondaryButton with the flag stored by
      // setSecondaryVisibility.
      secondaryButtonAndroidVisibilityFlagThreeJavaLangObjectNullBooleanFalseViewGO =
          ViewDataBinding.safeUnbox(flagThree) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x1080L) != 0) {
      if ((dirtyFlags & 0x1080L) != 0) {
        if (ViewDataBinding.safeUnbox(flagOne)) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }

      // Mask 0x1080 covers primaryButton; for example setPrimaryVisibility(false) leaves it
      // VISIBLE.
      primaryButtonAndroidVisibilityFlagOneJavaLangObjectNullBooleanFalseViewGONEVi =
          ViewDataBinding.safeUnbox(flagOne) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x1800L) != 0) {
      if ((dirtyFlags & 0x1800L) != 0) {
        if (ViewDataBinding.safeUnbox(flagTwo)) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }

      // Mask 0x1800 covers fifthButton with the flag stored by setFifthVisibility.
      fifthButtonAndroidVisibility = ViewDataBinding.safeUnbox(flagTwo) ? View.GONE : View.VISIBLE;
    }
    // Each listener is set when its own bit or 0x1000 is present; passing null clears that
    // button's click handler.
    if ((dirtyFlags & 0x1200L) != 0) {
      this.primaryButton.setOnClickListener(onClickOne);
    }
    if ((dirtyFlags & 0x1001L) != 0) {
      this.fourthButton.setOnClickListener(onClickFour);
    }
    if ((dirtyFlags & 0x1002L) != 0) {
      this.sixthButton.setOnClickListener(onClickSix);
    }
    if ((dirtyFlags & 0x1100L) != 0) {
      this.fifthButton.setOnClickListener(onClickFive);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
      this.secondaryButton.setOnClickListener(onClickTwo);
    }
    if ((dirtyFlags & 0x1040L) != 0) {
      this.seventhButton.setOnClickListener(onClickSeven);
    }
    if ((dirtyFlags & 0x1008L) != 0) {
      this.thirdButton.setOnClickListener(onClickThree);
    }
    // Visibility is written only for the five buttons that have flags; thirdButton and
    // seventhButton keep whatever visibility they already have.
    if ((dirtyFlags & 0x1800L) != 0) {
      this.fifthButton.setVisibility(fifthButtonAndroidVisibility);
    }
    if ((dirtyFlags & 0x1010L) != 0) {
      this.fourthButton.setVisibility(fourthButtonAndroidVisibilityFlagFiveJavaLangObjectNullBoolean_falseViewGONEVi);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
      this.primaryButton.setVisibility(primaryButtonAndroidVisibilityFlagOneJavaLangObjectNullBooleanFalseViewGONEVi);
    }
    if ((dirtyFlags & 0x1020L) != 0) {
      this.secondaryButton.setVisibility(secondaryButtonAndroidVisibilityFlagThreeJavaLangObjectNullBooleanFalseViewGO);
    }
    if ((dirtyFlags & 0x1004L) != 0) {
      this.sixthButton.setVisibility(sixthButtonAndroidVisibility);
    }
  }
}
