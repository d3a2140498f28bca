package cc.cans.canscloud.activities.assistant.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.databinding.CountryPickerBinding
import assistant.AccountViewModel
import country.picker.CountryPickerAdapter

/**
 * The country list (the SIP SDK's dial plans), filtered by the search field; a pick sets the
 * form's prefix to the country's calling code and closes the picker, as does its close text.
 */
class CountryPickerFragment(private val viewModel: AccountViewModel?) : DialogFragment() {
    /** The framework's constructor, for a picker it rebuilds; onCreate closes that picker. */
    constructor() : this(null)

    private var binding: CountryPickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A picker the framework rebuilds (after a rotation or a restore) has lost its form, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CountryPickerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = CountryPickerAdapter()
        binding.countryList.adapter = adapter
        binding.countryList.setOnItemClickListener { _, _, position, _ ->
            viewModel?.onCountrySelected(adapter.getItem(position))
            dismiss()
        }
        binding.searchInput.doAfterTextChanged { adapter.filter.filter(it?.toString() ?: "") }
        binding.setClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
