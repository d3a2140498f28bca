package cc.cans.canscloud.activities.main.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import cc.cans.canscloud.data.services.CallLogCdrService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The tag editor of one call as a sheet: it closes when the editor is dismissed or its tags are
 * applied, and then tells the listener.
 */
class TagsBottomSheetFragment(
    private val listener: ActionListener?,
    private val callLogsDetail: CallLogCdrService.CallLogsDetail?,
) : BottomSheetDialogFragment(), TagsFragment.TagsListener {
    /** The framework's constructor, for a sheet it rebuilds; onCreate closes that sheet. */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (after a rotation or a restore) has lost its caller's
        // values and listener, so it closes rather than show empty.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(requireContext()).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tags = TagsFragment()
        tags.arguments = Bundle().apply { putSerializable("callLogsDetail", callLogsDetail) }
        tags.setListener(this)
        childFragmentManager.beginTransaction().replace(view.id, tags).commitNow()
    }

    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onConfirm() {
        listener?.onAction()
        dismissAllowingStateLoss()
    }
}
