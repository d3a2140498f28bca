package video

import androidx.lifecycle.ViewModel

/** The video file viewer's model; its binding reads nothing from it yet. */
class VideoModel : ViewModel()
