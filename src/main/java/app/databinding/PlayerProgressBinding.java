/*
 * Declares the views of a playback panel: elapsed, total and status text, a progress bar, a seek
 * bar, a cover image and two LinearLayouts. It also holds play and stop listeners and the
 * progress, playing-flag and CallModel variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.contacts.CallModel;

public abstract class PlayerProgressBinding extends ViewDataBinding {
    protected View.OnClickListener playClickListener;
    protected View.OnClickListener stopClickListener;
    /**
     * These are a boxed Integer and Boolean, so each can be null as well as holding a value.
     */
    protected Integer progressValue;
    protected Boolean playing;
    protected CallModel playerModel;
    public final TextView elapsedText;
    public final LinearLayout player;
    public final ImageView coverImage;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final SeekBar seekBar;
    public final TextView statusText;
    public final TextView totalText;

    /**
     * The three TextViews map to elapsed, total and status text in that order; the first
     * LinearLayout is player and the last rootLayout.
     */
    protected PlayerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView textView, TextView textView2, TextView textView3,
                                      LinearLayout linearLayout, ProgressBar progressBar,
                                      ImageView imageView, SeekBar seekBar2, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elapsedText = textView;
        this.totalText = textView2;
        this.statusText = textView3;
        this.player = linearLayout;
        this.progressBar = progressBar;
        this.coverImage = imageView;
        this.seekBar = seekBar2;
        this.rootLayout = linearLayout2;
    }

    /**
     * This setter is abstract, so the concrete binding decides how a new flag value is stored and
     * when the layout rebinds.
     */
    public abstract void setPlaying(Boolean playing);

  /**
   * Returns the boxed field directly. Unboxing the result, as in an if test, throws a
   * NullPointerException while the field is still null.
   */
  public Boolean isPlaying() {
    return playing;
  }
}
