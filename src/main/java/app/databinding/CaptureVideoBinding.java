/*
 * Abstract data-binding base for a video layout with two texture surfaces: a capture view and a
 * plain TextureView preview. A touch listener, a MenuViewModel and an ActionListener live in
 * protected fields, each set through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.ActionListener;
import app.call.MenuViewModel;
import org.linphone.mediastream.video.capture.CaptureTextureView;

public abstract class CaptureVideoBinding
  extends ViewDataBinding
{

  public final CaptureTextureView captureView;

  public final TextureView previewView;
  protected View.OnTouchListener mTouch;
  protected MenuViewModel mPresenterE;
  protected ActionListener mPresenterD;

  protected CaptureVideoBinding(Object paramObject, View paramView, int paramInt, CaptureTextureView paramCaptureTextureView, TextureView paramTextureView)
  {
    // The capture view comes before the preview in the argument order.
    super(paramObject, paramView, paramInt);
    this.captureView = paramCaptureTextureView;
    this.previewView = paramTextureView;
  }

  public abstract void setPresenterD(ActionListener paramActionListener);

  public abstract void setPresenterE(MenuViewModel paramMenuViewModel);

  public abstract void setTouch(View.OnTouchListener paramOnTouchListener);
}
