/*
 * Callback with one method, which is given the chosen option as an index.
 */
package cc.cans.canscloud.activities.settings.fragments

/**
 * Told the option chosen in a BottomSheetSettingsFragment when the sheet closes.
 */
interface TransportSelectionListener {
    fun onValueSelected(index: Int)
}
