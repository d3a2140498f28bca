/*
 * Base binding for the video file viewer: the constructor keeps the top bar's fragment container
 * and the video view, and setVideoModel, left to a subclass, takes the model that the videoModel
 * field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import video.VideoModel;

/**
 * Base for the video file viewer: its top bar and its video view.
 */
public abstract class VideoBinding extends ViewDataBinding {
  public final FragmentContainerView topBarFragment;
  public final VideoView videoView;
  protected VideoModel videoModel;

  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView topBarFragment, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarFragment = topBarFragment;
    this.videoView = videoView;
  }

  public abstract void setVideoModel(VideoModel videoModel);
}
