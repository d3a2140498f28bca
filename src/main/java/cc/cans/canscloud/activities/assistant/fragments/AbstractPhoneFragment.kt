/*
 * Base class for the assistant screens that take a phone number, over the subclass's layout and
 * AccountViewModel. The binding exists only between onCreateView and onDestroyView. A subclass
 * calls checkPermissions to prefill the number: with the permission already held it goes straight
 * to fillFromDevice, and otherwise the launcher's callback does so once the permission is granted.
 * showPhoneNumberInfoDialog opens the help text.
 */
package cc.cans.canscloud.activities.assistant.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import assistant.AccountViewModel
import cc.cans.canscloud.R
import dialog.DialogHelper
import org.linphone.core.tools.Log

/**
 * An assistant screen that asks for a phone number: it inflates its [layoutId] through data
 * binding, fills the number from the device's SIM once READ_PHONE_STATE is granted, and explains
 * what the number is for.
 */
abstract class AbstractPhoneFragment<T : ViewDataBinding> : Fragment() {
    private var _binding: T? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    protected val binding: T get() = _binding!!

    abstract val layoutId: Int

    abstract val viewModel: AccountViewModel

    /**
     * Registered as a field initializer because the activity result API must be registered before
     * the fragment is created; a refusal leaves the form untouched.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) fillFromDevice()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps a destroyed view from being held while the fragment itself
        // lives on, for example on the back stack.
        _binding = null
    }

    /** Asks for READ_PHONE_STATE (if it isn't granted) to read the SIM's number. */
    protected fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            fillFromDevice()
        } else {
            permissionRequest.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    protected fun showPhoneNumberInfoDialog() {
        DialogHelper.showDialog(requireContext(), getString(R.string.assistant_phone_number_info_title),
            getString(R.string.assistant_phone_number_info), null)
    }

    /**
     * Fills an empty number with the SIM's: its calling code (the longest a dial plan has) as the
     * prefix, the rest as the number.
     */
    private fun fillFromDevice() {
        // A number already in the form, typed or filled earlier, is never overwritten.
        if (!viewModel.phoneNumber.value.isNullOrEmpty()) return
        // A SecurityException from the telephony service is logged and treated like no number at
        // all.
        val number = try {
            (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
        } catch (e: SecurityException) {
            Log.w("[Assistant] Can't read the phone number: $e")
            null
        }
        if (number.isNullOrEmpty()) return
        if (number.startsWith("+")) {
            val digits = number.substring(1)
            // Tries the first 4, 3, 2, then 1 digits and keeps the first that dialPlanOf knows, so
            // the longest code wins. For +12025550123 it checks 1202, 120, 12 and 1; if only 1 is
            // known, the prefix becomes +1 and the number 2025550123.
            val code = (4 downTo 1).map { digits.take(it) }.firstOrNull { AccountViewModel.dialPlanOf(it) != null }
            if (code != null) {
                viewModel.prefix.value = "+$code"
                viewModel.phoneNumber.value = digits.substring(code.length)
                return
            }
        }
        // Without a leading + or a known code, the SIM's number goes in whole and the prefix is
        // left as it was.
        viewModel.phoneNumber.value = number
    }
}
