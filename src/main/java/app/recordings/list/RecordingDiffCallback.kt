package app.recordings.list

import androidx.recyclerview.widget.DiffUtil
import app.recordings.model.Recording

class RecordingDiffCallback : DiffUtil.ItemCallback<Recording>() {
  override fun areItemsTheSame(oldItem: Recording, newItem: Recording): Boolean = false

  /**
   * areItemsTheSame is false for every pair; areContentsTheSame counts recordings as equal only
   * when compareTo returns 0.
   */
  override fun areContentsTheSame(oldItem: Recording, newItem: Recording): Boolean = oldItem.compareTo(newItem) == 0
}
