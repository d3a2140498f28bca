/*
 * Receives pasted or dropped content: items that carry a URI go one by one to onUri, and the rest
 * is returned to the platform.
 */
package callbacks

import android.net.Uri
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener

/**
 * Hands each content URI pasted or dropped into a view to onUri; other content goes on to the
 * view's own handling.
 */
class UriCallback(private val onUri: (Uri) -> Unit) : OnReceiveContentListener {
    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        val split = payload.partition { it.uri != null }
        split.first?.clip?.let { clip ->
            for (i in 0 until clip.itemCount) onUri(clip.getItemAt(i).uri)
        }
        // Null when every item had a URI, which tells the view there is nothing left to insert.
        return split.second
    }

    companion object {
        fun getMimeTypes() = arrayOf("image/*", "video/*", "audio/*")
    }
}
