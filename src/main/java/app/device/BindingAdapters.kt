package app.device

import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TitleSubtitleBinding
import phonebook.ContactItem
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * View setters the app's bindings call with resource ids; 0 means no resource.
 */
object BindingAdapters {
    /** A tap on [view] works the child [childId] (the row's switch), so the whole row toggles it. */
    @JvmStatic
    fun linkChildView(view: View, childId: Int) {
        view.setOnClickListener { view.findViewById<View>(childId).performClick() }
    }

    /** Caps the view's width and height inside its ConstraintLayout at [size] pixels. */
    @JvmStatic
    fun setMaxSize(view: View, size: Float) {
        val params = view.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        params.matchConstraintMaxWidth = size.toInt()
        params.matchConstraintMaxHeight = size.toInt()
        view.layoutParams = params
    }

    /** Tells [listener] the progress the user moves the seek bar to. */
    @JvmStatic
    fun setOnProgressChange(view: SeekBar, listener: (Any) -> Unit) {
        view.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    @JvmStatic
    fun setImageRes(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    @JvmStatic
    fun setTextStyle(view: TextView, style: Int) {
        TextViewCompat.setTextAppearance(view, style)
    }

    @JvmStatic
    fun setDescriptionRes(view: View, res: Int) {
        view.contentDescription = if (res != 0) view.context.getString(res) else null
    }

    /** One row of the layout per item, bound to it; a null list leaves no rows. */
    @JvmStatic
    fun bindPhoneList(view: LinearLayout, items: List<ContactItem>?, layout: Int) {
        view.removeAllViews()
        items?.forEach { item ->
            val row = DataBindingUtil.inflate<TitleSubtitleBinding>(LayoutInflater.from(view.context), layout, view, true)
            row.setViewModel(item)
            row.executePendingBindings()
        }
    }

    /** A null uri clears the image. */
    @JvmStatic
    fun loadImageUri(view: ImageView, uri: Uri?) {
        view.setImageURI(uri)
    }

    @JvmStatic
    fun setIconResource(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    /** Tints the icon with the colour resource; 0 takes the tint away. */
    @JvmStatic
    fun setIconColor(view: ImageView, res: Int) {
        ImageViewCompat.setImageTintList(view, if (res != 0) ColorStateList.valueOf(ContextCompat.getColor(view.context, res)) else null)
    }

    /**
     * One row of the layout for each entry, its binding given the entry as its data (variable 44,
     * as the row bindings number it); the rows of a previous list are dropped.
     */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, entries: List<Any?>?, layoutId: Int) {
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        for (entry in entries.orEmpty()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, false)
            binding.setVariable(44, entry)
            binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
            viewGroup.addView(binding.root)
        }
    }

    /** An avatar of a contact who is not online is dimmed (contacts group: ContactItemBinding12). */
    @JvmStatic
    fun setAvailable(view: View, available: Boolean) {
        view.alpha = if (available) 1f else 0.5f
    }

    /** The picture at [path] (a file path or URI); null clears it (contacts group: ContactDetailBindingImpl). */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        loadImageUri(view, path?.let { Uri.parse(it) })
    }
}
