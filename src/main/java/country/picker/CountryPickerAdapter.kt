/*
 * Lists the dial plans from the Linphone Factory in a BaseAdapter and filters them by country name
 * or calling code. The constructor copies every dial plan into dialPlans. The filter always scans
 * the full Factory list rather than the current subset, so each new constraint starts from all
 * plans. publishResults swaps dialPlans for the result and notifies the view. getView fills a row
 * with the country and its code in brackets, and stores the DialPlan in the view's tag.
 */
package country.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.text.StringUtils
import cc.cans.canscloud.R
import org.linphone.core.DialPlan
import org.linphone.core.Factory
import java.util.ArrayList
import java.util.Locale

class CountryPickerAdapter : BaseAdapter(), Filterable {
    private var dialPlans = ArrayList<DialPlan>()

    init {
        dialPlans.addAll(Factory.instance().dialPlans)
    }

    override fun getCount(): Int {
        return dialPlans.size
    }

    /**
     * Item IDs are plain positions, so they change whenever filtering changes the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): DialPlan {
        return dialPlans[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = ArrayList<DialPlan>()
                for (dialPlan in Factory.instance().dialPlans) {
                    // A plan that matches by name is added right away. The code check runs only
                    // when the name fails, so no plan is added twice.
                    if (StringUtils.textMatches(dialPlan.country, constraint, true)) {
                        filterResults.add(dialPlan)
                    } else if (StringUtils.codeMatches(dialPlan.countryCallingCode, constraint)) {
                        filterResults.add(dialPlan)
                    }
                }
                val returnObj = FilterResults()
                returnObj.values = filterResults
                return returnObj
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Filter calls this on the UI thread, so dialPlans is replaced there before the
                // refresh.
                dialPlans = results.values as ArrayList<DialPlan>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A recycled convertView is refilled in place; otherwise a new cell is inflated. Both paths
     * set the same fields, so a calling code of "33" shows as "(33)" either way.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (convertView != null) {
            val countryName = convertView.findViewById<TextView>(R.id.country_name)
            val countryPrefix = convertView.findViewById<TextView>(R.id.country_prefix)
            val dialPlan = dialPlans[position]
            countryName.text = dialPlan.country
            countryPrefix.text = String.format(Locale.ENGLISH, "(%s)", dialPlan.countryCallingCode)
            convertView.tag = dialPlan
            return convertView
        }

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.assistant_country_picker_cell, parent, false)
        val countryName = view.findViewById<TextView>(R.id.country_name)
        val countryPrefix = view.findViewById<TextView>(R.id.country_prefix)
        val dialPlan = dialPlans[position]
        countryName.text = dialPlan.country
        countryPrefix.text = String.format(Locale.ENGLISH, "(%s)", dialPlan.countryCallingCode)
        view.tag = dialPlan
        return view
    }
}
