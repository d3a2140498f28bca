package app.recordings.list

import androidx.recyclerview.widget.h_2
import app.recordings.model.Recording

class RecordingDiffCallback : h_2.f_2<Recording>() {
  override fun a(oldItem: Recording, newItem: Recording): Boolean = false

  /**
   * a is false for every pair; b counts recordings as equal only when compareTo returns 0.
   */
  override fun b(oldItem: Recording, newItem: Recording): Boolean = oldItem.compareTo(newItem) == 0
}
