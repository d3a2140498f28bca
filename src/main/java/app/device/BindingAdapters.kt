/*
 * Static setters that layout bindings call with view attributes, turning resource ids, sizes,
 * lists and listeners into changes on Android views. Several work as groups: setUnreadCount and
 * setMemberCount keep both counts in view tags so updateCountBadge can pick one; the setEntries
 * forms and bindPhoneList rebuild a container's rows from a list; setTextValue, setErrorMessage
 * and their getters and listeners form two-way bindings; setSecure and then setClearText decide an
 * avatar's mark in that order.
 */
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
import androidx.core.widget.doAfterTextChanged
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
        // The lookup runs at each tap, not when the listener is set, so a child added later is
        // still found.
        view.setOnClickListener { view.findViewById<View>(childId).performClick() }
    }

    /** Caps the view's width and height inside its ConstraintLayout at [size] pixels. */
    @JvmStatic
    fun setMaxSize(view: View, size: Float) {
        // Only a ConstraintLayout parent's params are accepted; size.toInt() drops the fraction,
        // so 47.9 pixels becomes a cap of 47.
        val params = view.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        params.matchConstraintMaxWidth = size.toInt()
        params.matchConstraintMaxHeight = size.toInt()
        // Assigning the params back makes the view lay itself out again with the new caps.
        view.layoutParams = params
    }

    /** Tells [listener] the progress the user moves the seek bar to. */
    @JvmStatic
    fun setOnProgressChange(view: SeekBar, listener: (Any) -> Unit) {
        view.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code, such as a binding setting the progress, are skipped, so
                // setting the value does not echo back to the listener.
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
        // Zero gives no description rather than a lookup of resource 0.
        view.contentDescription = if (res != 0) view.context.getString(res) else null
    }

    /** One row of the layout per item, bound to it; a null list leaves no rows. */
    @JvmStatic
    fun bindPhoneList(view: LinearLayout, items: List<ContactItem>?, layout: Int) {
        // Old rows go first, so binding a new list replaces rather than appends.
        view.removeAllViews()
        // Each item inflates a row with attachToParent true, so the row joins the layout during
        // inflation and no addView follows.
        items?.forEach { item ->
            val row = DataBindingUtil.inflate<TitleSubtitleBinding>(LayoutInflater.from(view.context), layout, view, true)
            row.setViewModel(item)
            // Bindings run at once so the row shows its item before the next frame.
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
        // The colour resource is read through the view's context and wrapped as a list with one
        // colour for every state.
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
        // A null list reads as empty, so it leaves the container cleared.
        for (entry in entries.orEmpty()) {
            // attachToParent is false so addView below places the root; the parent still supplies
            // the layout params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, false)
            binding.setVariable(44, entry)
            // The container's lifecycle owner lets the row's observable expressions follow the
            // screen's lifecycle.
            binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
            viewGroup.addView(binding.root)
        }
    }

    /** Sets the image's level: a level-list picture shows the one drawn for [level]. */
    @JvmStatic
    fun setStateImage(view: ImageView, level: Int) {
        // Level 2 on a level-list, for instance, picks the item whose level range holds 2.
        view.setImageLevel(level)
    }

    // The chat message cells' setters (bubble, reply bubble, content cells, attachments).

    /** Like [setEntries], each row also given [longClickListener] (variable 87, as the rows number it). */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, entries: List<Any?>?, layoutId: Int, longClickListener: View.OnLongClickListener?) {
        // The rows are built first, then each child's binding gets the listener; a child without a
        // binding is skipped.
        setEntries(viewGroup, entries, layoutId)
        for (i in 0 until viewGroup.childCount) {
            DataBindingUtil.getBinding<ViewDataBinding>(viewGroup.getChildAt(i))?.setVariable(87, longClickListener)
        }
    }

    /** Shows the picture at [path] (a file path or URI); none clears the view. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        if (path.isNullOrEmpty()) {
            // Clearing through Glide also cancels a load still running for this view, so a late
            // picture cannot land after the view was emptied.
            com.bumptech.glide.Glide.with(view).clear(view)
        } else {
            com.bumptech.glide.Glide.with(view).load(path).into(view)
        }
    }

    @JvmStatic
    fun setImageBitmap(view: ImageView, bitmap: android.graphics.Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /** A square of [size] pixels; 0 lets the view take its content's size. */
    @JvmStatic
    fun setImageSize(view: View, size: Float) {
        // A view not yet given layout params is left alone.
        val params = view.layoutParams ?: return
        // Negative sizes fall to WRAP_CONTENT too; 48.7 becomes 48 pixels both ways.
        val pixels = if (size > 0) size.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = pixels
        params.height = pixels
        view.layoutParams = params
    }

    @JvmStatic
    fun setScaleType(view: ImageView, scaleType: ImageView.ScaleType?) {
        // A null type keeps the current scale type.
        if (scaleType != null) view.scaleType = scaleType
    }

    /** A drawable resource as the background; 0 takes it away. */
    @JvmStatic
    fun setBackgroundResource(view: View, res: Int) {
        view.setBackgroundResource(res)
    }

    /** Gravity of the view inside its LinearLayout or FrameLayout parent. */
    @JvmStatic
    fun setLayoutGravity(view: View, gravity: Int) {
        when (val params = view.layoutParams) {
            is LinearLayout.LayoutParams -> params.gravity = gravity
            is android.widget.FrameLayout.LayoutParams -> params.gravity = gravity
            else -> return
        }
        // Gravity is written into the params in place, so a layout pass is requested by hand;
        // other parents' params return before it.
        view.requestLayout()
    }

    @JvmStatic
    fun setLeftMargin(view: View, margin: Float) {
        // Parents without margin params are skipped; the float is truncated, so 12.9 becomes 12.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = margin.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setRightMargin(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Same skip and truncation as setLeftMargin.
        params.rightMargin = margin.toInt()
        view.layoutParams = params
    }

    /** RelativeLayout's toLeftOf rule: [oldId] was the previous anchor, 0 for none. */
    @JvmStatic
    fun setLayoutToLeftOf(view: View, oldId: Int, newId: Int) {
        setRelativeRule(view, android.widget.RelativeLayout.LEFT_OF, newId)
    }

    @JvmStatic
    fun setLayoutAlignLeft(view: View, oldId: Int, newId: Int) {
        setRelativeRule(view, android.widget.RelativeLayout.ALIGN_LEFT, newId)
    }

    @JvmStatic
    fun setLayoutAlignRight(view: View, oldId: Int, newId: Int) {
        setRelativeRule(view, android.widget.RelativeLayout.ALIGN_RIGHT, newId)
    }

    private fun setRelativeRule(view: View, verb: Int, anchor: Int) {
        val params = view.layoutParams as? android.widget.RelativeLayout.LayoutParams ?: return
        // Anchor 0 removes the rule, so the view no longer takes its place from any sibling for
        // that verb.
        if (anchor != 0) params.addRule(verb, anchor) else params.removeRule(verb)
        // Assigning the params back requests the layout that the rule change needs.
        view.layoutParams = params
    }

    /**
     * The avatar's badge: the unread messages while there are any, else the group's member count,
     * else none. Both counts are kept on the view, as the binding sets them one after the other.
     */
    @JvmStatic
    fun setUnreadCount(view: ImageView, count: Int) {
        view.setTag(cc.cans.canscloud.R.id.chat_avatar_unread_count, count)
        updateCountBadge(view)
    }

    @JvmStatic
    fun setMemberCount(view: ImageView, count: Int) {
        view.setTag(cc.cans.canscloud.R.id.chat_avatar_member_count, count)
        updateCountBadge(view)
    }

    @com.google.android.material.badge.ExperimentalBadgeUtils
    private fun updateCountBadge(view: ImageView) {
        // A missing or non-Int tag counts as 0.
        val unread = view.getTag(cc.cans.canscloud.R.id.chat_avatar_unread_count) as? Int ?: 0
        val members = view.getTag(cc.cans.canscloud.R.id.chat_avatar_member_count) as? Int ?: 0
        // Example: unread 3 and members 5 show 3; unread 0 and members 5 show 5; both 0 hide the
        // badge.
        val count = if (unread > 0) unread else members
        var badge = view.getTag(cc.cans.canscloud.R.id.chat_avatar_badge) as? com.google.android.material.badge.BadgeDrawable
        if (badge == null) {
            // No badge is made just to hide it; one is created and attached on the first positive
            // count and kept in a tag for later calls.
            if (count <= 0) return
            badge = com.google.android.material.badge.BadgeDrawable.create(view.context)
            com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(badge, view)
            view.setTag(cc.cans.canscloud.R.id.chat_avatar_badge, badge)
        }
        badge.number = count
        // Zero keeps the badge attached but hidden, so a later count reuses it.
        badge.isVisible = count > 0
    }

    // The chat room bindings' setters.

    /** The avatar shows its initials ([show]) under the photo. */
    @JvmStatic
    fun setAvatarFlag(view: cc.cans.canscloud.contact.ContactAvatarView, show: Boolean) {
        view.binding.setEnabledState(show)
    }

    /** A group's avatar (one that counts its members) shows the group picture. */
    @JvmStatic
    fun setShowCount(view: cc.cans.canscloud.contact.ContactAvatarView, group: Boolean) {
        view.binding.setVisibleState(group)
    }

    /** The view's share of its LinearLayout's width. */
    @JvmStatic
    fun setLayoutWeight(view: View, weight: Float) {
        // Only a LinearLayout parent's params are accepted here.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        view.layoutParams = params
    }

    @JvmStatic
    fun setProgressColor(view: cc.cans.canscloud.views.VoiceRecordProgressBar, color: Int) {
        view.setColor(color)
    }

    @JvmStatic
    fun setProgressValue(view: cc.cans.canscloud.views.VoiceRecordProgressBar, value: Int) {
        view.setValue(value)
    }

    @JvmStatic
    fun setProgressLevel(view: cc.cans.canscloud.views.VoiceRecordProgressBar, length: Int) {
        view.setLength(length)
    }

    @JvmStatic
    fun setLoadingValue(view: cc.cans.canscloud.views.VoiceRecordProgressBar, position: Int) {
        view.setPlayed(position)
    }

    /**
     * One row of the layout (a text view) per duration: its name, selected when it is the one
     * chosen; the rows of a previous list are dropped.
     */
    @JvmStatic
    fun bindDurations(viewGroup: ViewGroup, durations: List<chat.EphemeralDuration>?, layoutId: Int) {
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        for (duration in durations.orEmpty()) {
            // Each row's root must be a TextView; attachToParent is false, so addView places it.
            val row = inflater.inflate(layoutId, viewGroup, false) as TextView
            row.setText(duration.labelRes)
            // isSelected marks the chosen duration, so selected-state drawables and colours of the
            // row apply.
            row.isSelected = duration.selected
            viewGroup.addView(row)
        }
    }

    // The call bindings' avatar marks.

    /** A secure party's avatar carries the security_ok mark; otherwise the mark goes. */
    @JvmStatic
    fun setSecure(view: cc.cans.canscloud.contact.ContactAvatarView, secure: Boolean) {
        view.binding.setActiveState(secure)
        // Only a secure party sets an icon; false leaves whatever icon was set and only turns the
        // active state off.
        if (secure) view.binding.setIconRes(cc.cans.canscloud.R.drawable.security_ok)
        // Bindings run at once so the mark shows without waiting for the next frame.
        view.binding.executePendingBindings()
    }

    /**
     * A clear-text party's avatar carries the security_ko mark. False leaves the mark as
     * [setSecure] (set before it) left it.
     */
    @JvmStatic
    fun setClearText(view: cc.cans.canscloud.contact.ContactAvatarView, clearText: Boolean) {
        if (!clearText) return
        // Marks the avatar active even when setSecure turned it off, then swaps the icon for
        // security_ko.
        view.binding.setActiveState(true)
        view.binding.setIconRes(cc.cans.canscloud.R.drawable.security_ko)
        view.binding.executePendingBindings()
    }

    // The assistant's forms (sign-in, phone number and search toolbar bindings).

    /** The text of [view]'s "text value" (two-way, with [setTextValueListener]). */
    @JvmStatic
    fun getTextValue(view: TextView): String = view.text.toString()

    /** Leaves the view alone when it already shows [value], so the cursor isn't reset. */
    @JvmStatic
    fun setTextValue(view: TextView, value: String?) {
        // Null counts as empty, so null on an empty view changes nothing; writing the same text
        // would move the cursor and fire the watchers again, looping a two-way binding.
        if (view.text.toString() != (value ?: "")) view.text = value
    }

    /** [listener] hears every change of [view]'s text. */
    @JvmStatic
    fun setTextValueListener(view: TextView, listener: androidx.databinding.InverseBindingListener?) {
        // A null listener adds nothing; the watcher runs after every edit, typed or set in code.
        if (listener != null) view.doAfterTextChanged { listener.onChange() }
    }

    @JvmStatic
    fun setFocusable(view: View, focusable: Boolean) {
        view.isFocusable = focusable
        // Both flags go together, so a view can't be focusable by touch while not focusable by
        // keys, or the reverse.
        view.isFocusableInTouchMode = focusable
    }

    /** The error [view] shows, null for none. */
    @JvmStatic
    fun getErrorMessage(view: TextView): String? = view.error?.toString()

    /** Shows [message] as [view]'s error; null or empty takes it away. */
    @JvmStatic
    fun setErrorMessage(view: TextView, message: String?) {
        // An empty message counts as none, and an unchanged error is not set again, which keeps it
        // from being shown anew.
        val shown = message?.takeIf { it.isNotEmpty() }
        if (view.error?.toString() != shown) view.error = shown
    }

    /** [listener] hears each change of the error that the field's validation sets. */
    @JvmStatic
    fun setErrorMessageListener(view: TextView, listener: androidx.databinding.InverseBindingListener?) {
        // The listener is only stored in a tag; validate reads it back and calls it when it
        // changes the error.
        view.setTag(cc.cans.canscloud.R.id.error_message_listener, listener)
    }

    /** While [enabled], a calling code ("+66", the "+" optional) is asked of [view]. */
    @JvmStatic
    fun setPrefixValidation(view: TextView, enabled: Boolean) {
        // False adds nothing, and a watcher once added stays on the view.
        if (enabled) validate(view, cc.cans.canscloud.R.string.assistant_error_invalid_prefix) { assistant.AccountViewModel.isPrefixValid(it) }
    }

    /** While [enabled], a phone number (digits, spaces and dashes) is asked of [view]. */
    @JvmStatic
    fun setPhoneNumberValidation(view: TextView, enabled: Boolean) {
        if (enabled) validate(view, cc.cans.canscloud.R.string.assistant_error_invalid_phone_number) { assistant.AccountViewModel.isPhoneNumberValid(it) }
    }

    /** After each change a non-empty text that fails [valid] gets the error [errorId]. */
    private fun validate(view: TextView, errorId: Int, valid: (String) -> Boolean) {
        view.doAfterTextChanged { editable ->
            val text = editable?.toString() ?: ""
            // Empty text is never an error, so clearing the field drops the message.
            val error = if (text.isEmpty() || valid(text)) null else view.context.getString(errorId)
            // The listener from setErrorMessageListener hears only real changes, so the bound
            // error value is not pushed back on every keystroke.
            if (view.error?.toString() != error) {
                view.error = error
                (view.getTag(cc.cans.canscloud.R.id.error_message_listener) as androidx.databinding.InverseBindingListener?)?.onChange()
            }
        }
    }

    // The settings rows (settings_widget_text, _switch_and_text, _list) and the dialog.

    /** The text row's action icon (it clears the text) shows while the text is not empty. */
    @JvmStatic
    fun bindActionIcon(editText: android.widget.EditText, icon: View) {
        // Set once at bind time from the current text, then kept in step by the watcher.
        icon.visibility = if (editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        editText.doAfterTextChanged { text ->
            icon.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Calls [listener] after each change of the text (the row then reads the text). */
    @JvmStatic
    fun setOnValueChanged(editText: android.widget.EditText, listener: () -> Unit) {
        editText.doAfterTextChanged { listener() }
    }

    @JvmStatic
    fun setViewId(view: View, id: Int) {
        view.id = id
    }

    /**
     * Selects [index] in the spinner, then tells [listener] of each option the user picks
     * (onListValueChanged with its position).
     */
    @JvmStatic
    fun bindSpinner(spinner: android.widget.Spinner, index: Int, listener: app.account.AccountActions?) {
        // An index outside the adapter's range, including -1 or any index while there is no
        // adapter, leaves the selection as it is; false skips the animation.
        if (index in 0 until (spinner.adapter?.count ?: 0)) spinner.setSelection(index, false)
        // The spinner also reports the option it shows when laid out: only a change is told.
        var shown = index
        spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: bound at 2, the spinner's own report of 2 is ignored; a user pick of 4
                // is told and becomes the shown index, so a second report of 4 is not.
                if (position != shown) {
                    shown = position
                    listener?.onListValueChanged(position)
                }
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    /** An avatar of a contact who is not online is dimmed (ContactItemBinding12). */
    @JvmStatic
    fun setAvailable(view: View, available: Boolean) {
        view.alpha = if (available) 1f else 0.5f
    }

    /**
     * The rows [bindings] made elsewhere (the video page's codec switches), shown in [viewGroup] in
     * their order; a row still shown by an earlier page is taken from it first.
     */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, bindings: List<ViewDataBinding>?) {
        viewGroup.removeAllViews()
        // A view can have only one parent, so each root is detached from its old one before
        // addView, which would otherwise throw.
        for (binding in bindings.orEmpty()) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            // Each row takes this container's lifecycle owner, replacing the one from its earlier
            // place.
            binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
            viewGroup.addView(binding.root)
        }
    }
}
