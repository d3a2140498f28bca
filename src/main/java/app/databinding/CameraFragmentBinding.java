/*
 * Holds a TextureView and a FragmentContainerView from a camera layout, plus a CameraPresenter
 * that subclasses receive through the abstract setPresenter; in QrCaptureBinding that presenter
 * drives a capture button's visibility and its clicks.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import assistant.CameraPresenter;

public abstract class CameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextureView qrCodeCaptureTexture;

  @NonNull
  public final FragmentContainerView topBarFragment;

  protected CameraPresenter mPresenter;

  protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView qrCodeCaptureTexture, FragmentContainerView topBarFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeCaptureTexture = qrCodeCaptureTexture;
    this.topBarFragment = topBarFragment;
  }

  public abstract void setPresenter(@Nullable CameraPresenter presenter);
}
