package photoviewer

import androidx.lifecycle.ViewModel

/**
 * The image file viewer's model (its binding also calls it `PhotoDetailsViewModel`, and its base
 * `fragment.FragmentModel`): the image shown, by its path or URL.
 */
class FragmentModel(val imageUrl: String?) : ViewModel()
