/*
 * Recordings screen on RecordingsViewModel. The adapter is built with the fragment's selection
 * model and given the video surface, then fed from the recordings LiveData. loadRecordings runs
 * last, after every observer is attached. Selection mode swaps the playback controls for the edit
 * container, and deletion maps the picked positions back to the adapter's recordings.
 */
package cc.cans.canscloud.activities.main.recordings.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CallVideoBinding
import app.recordings.RecordingsViewModel
import app.recordings.list.RecordingListAdapter
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.fragments.MasterFragment
import utils.ItemDividerDecoration

/**
 * The call recordings, newest first under a header for each day: a row's button plays or pauses
 * it; Edit shows the list's edit bar, where the rows picked are deleted.
 */
class RecordingsFragment : MasterFragment<CallVideoBinding, RecordingListAdapter>() {
    private lateinit var viewModel: RecordingsViewModel

    override fun getLayoutId(): Int = R.layout.recordings_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[RecordingsViewModel::class.java]
        binding.setCallModel(viewModel)

        // Built after super.onViewCreated has set listSelectionViewModel.
        _adapter = RecordingListAdapter(listSelectionViewModel, viewLifecycleOwner)
        adapter.setVideoSurface(binding.videoSurface)
        binding.participantList.layoutManager = LinearLayoutManager(requireContext())
        binding.participantList.addItemDecoration(ItemDividerDecoration(requireContext(), adapter))
        binding.participantList.adapter = adapter
        viewModel.recordings.observe(viewLifecycleOwner) { adapter.submitList(it) }

        // The controls and the edit container are never shown together: each is visible exactly
        // when the other is not.
        listSelectionViewModel.selectionMode.observe(viewLifecycleOwner) { editing ->
            binding.controlLayout.isVisible = !editing
            binding.fragmentContainer.isVisible = editing
        }
        binding.setOnClickListener { goBack() }
        // Only enters selection mode. Nothing in this fragment sets it back to false; the edit bar
        // does, through the same fragment-scoped model.
        binding.setOnSwitchClickListener { listSelectionViewModel.selectionMode.value = true }

        // Called after all observers are attached, so the loaded list reaches the adapter.
        viewModel.loadRecordings()
    }

    override fun deleteItems(indexesOfItemToDelete: ArrayList<Int>) {
        // Indexes are resolved against currentList at deletion time, so they must be positions in
        // the list the adapter shows. For example, [0, 2] passes the first and third recordings to
        // deleteRecordings.
        viewModel.deleteRecordings(indexesOfItemToDelete.mapTo(ArrayList()) { adapter.currentList[it] })
    }
}
