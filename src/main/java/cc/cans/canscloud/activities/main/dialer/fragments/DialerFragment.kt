package cc.cans.canscloud.activities.main.dialer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialerKeypadBinding
import call.ActiveCallViewModel
import cc.cans.canscloud.R

/**
 * The dialer tab: the number typed on the numpad, and the numpad's call key, which calls it. The
 * layout's own binding is not in the tree, so it is inflated plainly and only its numpad is bound.
 */
class DialerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[ActiveCallViewModel::class.java]
        val numpad = DataBindingUtil.bind<DialerKeypadBinding>(view.findViewById(R.id.numpad))!!
        numpad.lifecycleOwner = viewLifecycleOwner
        numpad.setHeaderModel(viewModel)
        numpad.setSettingsModel(viewModel)
        val number = view.findViewById<TextView>(R.id.digits)
        viewModel.enteredNumber.observe(viewLifecycleOwner) { number.text = it }
    }
}
