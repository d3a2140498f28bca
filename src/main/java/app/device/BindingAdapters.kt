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

    // The assistant's forms (sign-in, phone number and search toolbar bindings).

    /** The text of [view]'s "text value" (two-way, with [setTextValueListener]). */
    @JvmStatic
    fun getTextValue(view: TextView): String = view.text.toString()

    /** Leaves the view alone when it already shows [value], so the cursor isn't reset. */
    @JvmStatic
    fun setTextValue(view: TextView, value: String?) {
        if (view.text.toString() != (value ?: "")) view.text = value
    }

    /** [listener] hears every change of [view]'s text. */
    @JvmStatic
    fun setTextValueListener(view: TextView, listener: androidx.databinding.InverseBindingListener?) {
        if (listener != null) view.addTextChangedListener(afterTextChanged { listener.onChange() })
    }

    @JvmStatic
    fun setFocusable(view: View, focusable: Boolean) {
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
    }

    /** The error [view] shows, null for none. */
    @JvmStatic
    fun getErrorMessage(view: TextView): String? = view.error?.toString()

    /** Shows [message] as [view]'s error; null or empty takes it away. */
    @JvmStatic
    fun setErrorMessage(view: TextView, message: String?) {
        val shown = message?.takeIf { it.isNotEmpty() }
        if (view.error?.toString() != shown) view.error = shown
    }

    /** [listener] hears each change of the error that the field's validation sets. */
    @JvmStatic
    fun setErrorMessageListener(view: TextView, listener: androidx.databinding.InverseBindingListener?) {
        view.setTag(cc.cans.canscloud.R.id.error_message_listener, listener)
    }

    /** While [enabled], a calling code ("+66", the "+" optional) is asked of [view]. */
    @JvmStatic
    fun setPrefixValidation(view: TextView, enabled: Boolean) {
        if (enabled) validate(view, cc.cans.canscloud.R.string.assistant_error_invalid_prefix) { assistant.AccountViewModel.isPrefixValid(it) }
    }

    /** While [enabled], a phone number (digits, spaces and dashes) is asked of [view]. */
    @JvmStatic
    fun setPhoneNumberValidation(view: TextView, enabled: Boolean) {
        if (enabled) validate(view, cc.cans.canscloud.R.string.assistant_error_invalid_phone_number) { assistant.AccountViewModel.isPhoneNumberValid(it) }
    }

    /** After each change a non-empty text that fails [valid] gets the error [errorId]. */
    private fun validate(view: TextView, errorId: Int, valid: (String) -> Boolean) {
        view.addTextChangedListener(afterTextChanged { text ->
            val error = if (text.isEmpty() || valid(text)) null else view.context.getString(errorId)
            if (view.error?.toString() != error) {
                view.error = error
                (view.getTag(cc.cans.canscloud.R.id.error_message_listener) as androidx.databinding.InverseBindingListener?)?.onChange()
            }
        })
    }

    private fun afterTextChanged(action: (String) -> Unit) = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) = action(s?.toString() ?: "")
    }
}
