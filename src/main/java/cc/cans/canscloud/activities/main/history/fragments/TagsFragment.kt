/*
 * Lets the user pick tags for a call log entry taken from the fragment arguments, using a search
 * field with a popup list and a wrapping list of selected tags that can be removed. Setup seeds
 * the view model from the arguments, wires the click handlers and builds the selected-tag adapter.
 * It then asks the view model to load tags and builds the popup only when that load calls back.
 * LiveData observers push the view model's tag lists into both adapters. Apply saves through the
 * view model and then reports to the TagsListener, while dismiss reports to it straight away.
 */
package cc.cans.canscloud.activities.main.history.fragments

import app.ui.adapters.SelectedTagAdapter
import app.ui.adapters.TagFilterAdapter
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.GenericFragment
import cc.cans.canscloud.data.services.CallLogCdrService
import cc.cans.canscloud.models.TagList
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.SearchBinding
import app.contacts.TagsViewModel

class TagsFragment : GenericFragment<SearchBinding>() {
    private lateinit var viewModel: TagsViewModel
    private var tagsListSelectAdapter: TagFilterAdapter? = null
    private var tagsSelectRemoveAdapter: SelectedTagAdapter? = null
    private var listPopupWindow: ListPopupWindow? = null
    interface TagsListener {
        fun onDismiss()
        fun onConfirm()
    }
    /**
     * Stays null until setListener is called; until then the dismiss and apply clicks reach no
     * one.
     */
    private var listener: TagsListener? = null

    override fun getLayoutId(): Int = R.layout.history_tag_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[TagsViewModel::class.java]
        binding.viewModel = viewModel

        // Must run before setShowTagsAdapter, which builds its adapter on allTags after this
        // seeds it.
        setupCallLogDetails()
        setupClickListeners()
        setShowTagsAdapter()

        // The popup and its adapter exist only after this callback runs, so the observers below
        // act as no-ops on them until then.
        viewModel.loadTags(requireContext()) { setListTagsAdapter() }

        // Each change to the query reopens the popup and refilters, so typing always brings the
        // list back.
        viewModel.searchQuery.observe(viewLifecycleOwner) {
            listPopupWindow?.show()
            viewModel.filterTags()
        }

        viewModel.unfilteredTags.observe(viewLifecycleOwner) {
            tagsListSelectAdapter?.replaceTags(it)
        }

        viewModel.filteredTags.observe(viewLifecycleOwner) {
            tagsListSelectAdapter?.setFilteredTags(it)
        }

        viewModel.selectedTagsLive.observe(viewLifecycleOwner) {
            tagsSelectRemoveAdapter?.setTags(it)
        }

        // Gaining focus shows and refilters the popup, and losing focus hides it.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                listPopupWindow?.show()
                viewModel.filterTags()
            } else {
                listPopupWindow?.dismiss()
            }
        }
    }

    private fun setupClickListeners() {
        binding.setOnToggleClick {
            // Only ever opens the popup; pressing again while it is showing does nothing.
            listPopupWindow?.takeIf { !it.isShowing }?.show()
        }
        binding.setOnClearClick {
            viewModel.clearSelection()
        }
        binding.setOnDismissClick {
            listener?.onDismiss()
        }
        binding.setOnApplyClick {
            // The listener hears of the confirmation only after the view model calls back from the
            // save.
            viewModel.saveTags(requireContext()) {
                listener?.onConfirm()
            }
        }
    }

    private fun setListTagsAdapter() {
        // Counts the selectable tags already marked selected when the popup is built, for example
        // 3 of 10, and passes that count to the adapter as its offset.
        val offset = viewModel.selectableTags.count { it.isSelected }
        listPopupWindow = ListPopupWindow(
            requireContext(),
            null,
            0,
            R.style.ListTagsStyle
        )
        listPopupWindow?.anchorView = binding.searchInputLayout
        tagsListSelectAdapter = TagFilterAdapter(requireContext(), viewModel.selectableTags, offset) { toggledTag ->
            viewModel.toggleTag(toggledTag)
        }
        listPopupWindow?.setAdapter(tagsListSelectAdapter)
        // Get the device metrics
        val displayMetrics = requireActivity().windowManager.defaultDisplay
        val point = Point()
        displayMetrics.getSize(point)
        val width = point.x
        val height = point.y
        // The popup takes 80% of the display width and 30% of its height, so a 1080×2400 screen
        // gives 864×720.
        listPopupWindow?.width = (width * 0.8).toInt()
        listPopupWindow?.height = (height * 0.3).toInt()
    }

    private fun setShowTagsAdapter() {
        val showTags = viewModel.allTags
        tagsSelectRemoveAdapter = SelectedTagAdapter(showTags) { removedTag ->
            viewModel.selectableTags
                .filter { it.name == removedTag.name }
                .forEach { it.isSelected = false }
            viewModel.applySelection()
        }

        binding.resultList.apply {
            val layoutManager = FlexboxLayoutManager(context).apply {
                setFlexDirection(FlexDirection.ROW)
                setFlexWrap(FlexWrap.WRAP)
            }
            setLayoutManager(layoutManager)
            adapter = tagsSelectRemoveAdapter
        }
    }

    private fun setupCallLogDetails() {
        // The `as?` cast gives null when the key is missing or holds another type, and then
        // nothing is seeded.
        val callLogsDetail = arguments?.getSerializable("callLogsDetail") as? CallLogCdrService.CallLogsDetail
        callLogsDetail?.let {
            viewModel.callLogDetail = it
            it.tags.forEach { tag ->
                viewModel.selectedTags.add(TagList(tag, true))
                viewModel.allTags.add(TagList(tag, true))
            }
        }
        // Clearing the bundle after reading means a later read of these arguments finds no call
        // log detail.
        arguments?.clear()
    }

    fun setListener(listener: TagsListener) {
        this.listener = listener
    }
}
