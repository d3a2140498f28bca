/*
 * Fills a Spinner from a bound list of strings using the platform's stock spinner layouts.
 */
package app.binding

import android.R
import android.widget.ArrayAdapter
import android.widget.Spinner

/**
 * The spinner setter the list setting row calls.
 */
object SpinnerBindingAdapter {
    /** The spinner's options, one line of text each. */
    @JvmStatic
    fun setEntries(spinner: Spinner, items: List<String>?) {
        // A null list becomes empty, so the spinner is cleared rather than failing.
        val adapter = ArrayAdapter(spinner.context, R.layout.simple_spinner_item, items.orEmpty())
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
