/*
 * Shows recordings in a RecyclerView. As a ViewProvider, it also supplies a date header for each
 * item that starts a new day. Each row binds its recording, the lifecycle owner and the shared
 * selection view model. One click target selects the row while selection mode is on, and the other
 * toggles play and pause.
 */
package app.recordings.list

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckSeekBinding
import app.databinding.TitleTextBinding
import app.device.CallLogFormatter
import app.device.ViewProvider
import app.recordings.model.Recording
import app.selection.SelectionAdapter
import x3.SelectionViewModel
import cc.cans.canscloud.R

class RecordingListAdapter(
    selectionVM: SelectionViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : SelectionAdapter<Recording, RecyclerView.ViewHolder>(selectionVM, RecordingDiffCallback()), ViewProvider {

  /**
   * This must be set through setVideoSurface before a video row is tapped to play, or reading it
   * throws.
   */
  private lateinit var videoSurface: TextureView

  fun setVideoSurface(textureView: TextureView) {
    videoSurface = textureView
  }

  override fun createView(context: Context, position: Int): View {
    val title = getItem(position).date.time.let { timestamp ->
      formatDateLabel(context, timestamp)
    }

    // The header is inflated without a parent and is not attached, so the caller decides where it
    // goes.
    val binding = DataBindingUtil.inflate<TitleTextBinding>(LayoutInflater.from(context), R.layout.generic_list_header, null, false).also {
      it.setTitle(title)
    }
    binding.executePendingBindings()
    return binding.root
  }

  // A header is shown for the first item of each day
  override fun supportsType(position: Int): Boolean {
    // Positions past the end get no header instead of reaching getItem.
    if (position >= itemCount) return false
    val date = getItem(position).date
    // Position 0 has no earlier item, so it always gets a header; items dated Mon, Mon, Tue give
    // headers at positions 0 and 2.
    val prevDate = if (position - 1 >= 0) getItem(position - 1).date else null
    return prevDate == null || !CallLogFormatter.isSameDay(date, prevDate)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as RecordingViewHolder).bind(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      RecordingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recording_list_cell, parent, false))

  private fun formatDateLabel(context: Context, timestamp: Long): String {
    return when {
      // Today is tested before yesterday, and anything older falls through to the full formatted
      // date.
      CallLogFormatter.isToday(timestamp, false) -> context.getString(R.string.today)
      CallLogFormatter.isYesterday(timestamp, false) -> context.getString(R.string.yesterday)
      else -> CallLogFormatter.format(timestamp, true, false, false, false)
    }
  }

  inner class RecordingViewHolder(private val binding: CheckSeekBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(recording: Recording) {
      binding.setListener(recording)
      binding.lifecycleOwner = viewLifecycleOwner
      binding.setLevel(adapterPosition)
      binding.setEntry(getSelectionVM())
      binding.setOnClickA { view -> handleSelectClick(this@RecordingListAdapter, this@RecordingViewHolder, view) }
      binding.setOnClickB { view -> handleRecordingClick(recording, this@RecordingListAdapter, view) }
      binding.executePendingBindings()
    }

    private fun handleSelectClick(adapter: RecordingListAdapter, holder: RecordingViewHolder, view: View) {
      // A null selectionMode counts as off, so taps outside selection mode do nothing.
      if (adapter.getSelectionVM().selectionMode.value == true) {
        // adapterPosition is read at click time, so the row selects its current slot even if it
        // moved after binding.
        adapter.getSelectionVM().selectPosition(this@RecordingViewHolder.adapterPosition)
      }
    }

    private fun handleRecordingClick(recording: Recording, adapter: RecordingListAdapter, view: View) {
      // A null isPlaying is treated as stopped, so the tap starts playback.
      when (recording.isPlaying.value) {
        true -> recording.pause()
        else -> {
          recording.play()
          if (recording.isVideo) {
            recording.setTextureView(adapter.videoSurface)
          }
        }
      }
    }
  }
}
