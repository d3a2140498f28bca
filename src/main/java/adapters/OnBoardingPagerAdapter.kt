/*
 * RecyclerView adapter that inflates one onboarding_page per item and fills its picture, title and
 * description from the item at that position.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.OnBoardingItem
import cc.cans.canscloud.R

/**
 * The onboarding pages of the pager: each item's picture, title and description.
 */
class OnBoardingPagerAdapter(
    private val activity: Activity,
    private val items: List<OnBoardingItem>
) : RecyclerView.Adapter<OnBoardingPagerAdapter.PageHolder>() {
    /**
     * Looks the three views up once per inflated page, so rebinding a recycled page skips
     * findViewById.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.intro_image)
        val title: TextView = view.findViewById(R.id.intro_title)
        val description: TextView = view.findViewById(R.id.intro_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // Passes the parent for layout params but attachToRoot false, because the RecyclerView
        // attaches the view itself.
        return PageHolder(LayoutInflater.from(activity).inflate(R.layout.onboarding_page, parent, false))
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.image)
        holder.title.text = item.title
        holder.description.text = item.description
    }

    /**
     * The page count is the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = items.size
}
