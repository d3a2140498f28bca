package app.device

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Text and list helpers the screens share.
 */
class NameUtils {
    companion object {
        /** The first letters of the name's words, upper-cased, at most limit of them ("Ann Lee" gives "AL"). */
        fun getInitials(name: String?, limit: Int): String =
            name.orEmpty().split(" ").filter { it.isNotEmpty() }.take(limit)
                .joinToString("") { it.first().uppercase() }

        /** A line between the rows of a list laid out by this manager. */
        fun getItemDecoration(context: Context, layoutManager: LinearLayoutManager): RecyclerView.ItemDecoration =
            DividerItemDecoration(context, layoutManager.orientation)
    }
}
