/*
 * Shows a list of settings rows in a RecyclerView, choosing one of seven row layouts for each item
 * from its typeView. getItemViewType turns that type into an enum ordinal, onCreateViewHolder
 * inflates the matching layout for that ordinal, and onBindViewHolder fills the matching holder
 * from the item at that position. User actions go out on two paths: listener methods on the item
 * itself, or the adapter-wide callback with a SettingKey and an optional position. Each holder
 * looks up its views once and is then reused for many positions, so binding resets state a
 * previous item may have left.
 */
package adapters

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.SettingItem
import app.model.SettingKey
import app.model.SettingViewType
import cc.cans.canscloud.R
import org.linphone.core.tools.Log

/**
 * The callback receives SettingKey.Payload with the row position from on/off rows,
 * SettingKey.Other with null after text is committed, and an item's own callbackType with null
 * from bottom-sheet rows. The adapter reads the items list directly, so changes to it show only
 * after RecyclerView is notified.
 */
class SettingsAdapter(
    private var context: Context,
    private var items: ArrayList<SettingItem>,
    private var callback: (SettingKey, Int?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The returned ordinal is the contract between all three overrides: onCreateViewHolder and
     * onBindViewHolder branch on the same ordinals, so a new SettingViewType needs a branch in
     * each. Any type not listed here falls back to the Image ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.typeView) {
            SettingViewType.OnOff -> SettingViewType.OnOff.ordinal
            SettingViewType.EditText -> SettingViewType.EditText.ordinal
            SettingViewType.SubText -> SettingViewType.SubText.ordinal
            SettingViewType.BottomSheet -> SettingViewType.BottomSheet.ordinal
            SettingViewType.Image -> SettingViewType.Image.ordinal
            SettingViewType.Button -> SettingViewType.Button.ordinal
            SettingViewType.OtherPage -> SettingViewType.OtherPage.ordinal
            else -> SettingViewType.Image.ordinal
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Branches on the holder's own view type rather than on the item's typeView, so each cast
        // below matches the holder class that onCreateViewHolder built for that ordinal.
        when (holder.itemViewType) {
            SettingViewType.OnOff.ordinal -> {
                (holder as OnOffViewHolder).apply {
                    title.text = item.title
                    if (!item.subTitle.isNullOrEmpty()) {
                        subtitle.visibility = View.VISIBLE
                        subtitle.text = item.subTitle
                    }
                    // Removes the previous binding's listener before setting isChecked; otherwise
                    // setting the state on a reused holder would fire the old item's listener with
                    // the new value.
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = item.switchOn == true
                    // The listener captures this bind's position, so a Payload row reports the
                    // index it had when it was last bound.
                    switch.setOnCheckedChangeListener { _, isChecked ->
                        if (item.callbackType == SettingKey.Payload) {
                            callback(SettingKey.Payload, position)
                        } else {
                            item.listener?.onBoolValueChanged(isChecked)
                        }
                    }
                    if (item.callbackType == SettingKey.EnableIce) {
                        switch.isEnabled = !item.value.isNullOrEmpty()
                    } else {
                        Log.e("[SettingsAdapter] No callback type")
                    }
                    // For MediaMandatory rows the switch and title are enabled only when enable is
                    // true. For every other key the rule is reversed: enable true disables them,
                    // while null or false leaves them enabled.
                    if (item.callbackType == SettingKey.MediaMandatory) {
                        switch.isEnabled = item.enable == true
                        title.isEnabled = item.enable == true
                    } else {
                        switch.isEnabled = item.enable != true
                        title.isEnabled = item.enable != true
                    }
                    // Both branches set visibility because holders are reused; the final row (for
                    // example index 4 of a 5-item list) hides its divider, and every other row
                    // shows it.
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            SettingViewType.EditText.ordinal -> {
                (holder as EditTextViewHolder).apply {
                    title.text = item.title
                    // A null value is shown as empty text instead of leaving the previous item's
                    // text in a reused field.
                    val editable: Editable = Editable.Factory.getInstance().newEditable(item.value ?: "")
                    value.text = editable
                    // With a null enable the enabled state is not touched, so the views keep
                    // whatever state they already have.
                    if (item.enable != null) {
                        title.isEnabled = item.enable == true
                        value.isEnabled = item.enable == true
                        subtitle.isEnabled = item.enable == true
                    }
                    // With no inputType on the item, plain text with sentence capitalisation is
                    // used.
                    value.inputType = item.inputType ?: (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    value.maxLines = 2
                    // Together with maxLines of 2, turning off horizontal scrolling lets long text
                    // wrap onto a second line rather than scroll sideways.
                    value.setHorizontallyScrolling(false)
                    // Only the Done action commits: the item's listener gets the current text,
                    // focus is cleared, and the adapter callback is told with SettingKey.Other.
                    // Returning true consumes the action; any other action returns false so the
                    // editor handles it normally.
                    value.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            item.listener?.onTextValueChanged(value.text.toString())
                            value.clearFocus()
                            callback(SettingKey.Other, null)
                            return@setOnEditorActionListener true
                        }
                        false
                    }
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            SettingViewType.SubText.ordinal -> {
                (holder as SubTextViewHolder).apply {
                    title.text = item.title
                    val editable: Editable = Editable.Factory.getInstance().newEditable(item.value ?: "")
                    value.text = editable
                    item.subTitle?.let {
                        subtitle.visibility = View.VISIBLE
                        subtitle.text = it
                    }
                    // Without an inputType on the item, the field keeps the input type it already
                    // has.
                    item.inputType?.let {
                        value.inputType = it
                    }
                    item.unit?.let {
                        unit.visibility = View.VISIBLE
                        unit.text = it
                    }
                    // For the AvpfInterval row, all four views are disabled only when switchOn is
                    // exactly false; a null switchOn is treated like true and leaves them enabled.
                    if (item.callbackType == SettingKey.AvpfInterval) {
                        if (item.switchOn == false) {
                            title.isEnabled = false
                            subtitle.isEnabled = false
                            value.isEnabled = false
                            unit.isEnabled = false
                        } else {
                            title.isEnabled = true
                            subtitle.isEnabled = true
                            value.isEnabled = true
                            unit.isEnabled = true
                        }
                    } else {
                        Log.e("[SettingsAdapter] No callback type")
                    }
                    // Commits text on Done in the same way as the EditText rows: item listener
                    // first, then focus cleared, then the adapter callback with SettingKey.Other.
                    value.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            item.listener?.onTextValueChanged(value.text.toString())
                            value.clearFocus()
                            callback(SettingKey.Other, null)
                            return@setOnEditorActionListener true
                        }
                        false
                    }
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            SettingViewType.BottomSheet.ordinal -> {
                (holder as BottomSheetViewHolder).apply {
                    title.text = item.title
                    // A null value gives the TextView no text.
                    value.text = item.value
                    button.setOnClickListener {
                        // The click passes the item's own callbackType to the adapter callback; an
                        // item with no callbackType does nothing on click.
                        item.callbackType?.let { it1 ->
                            callback(it1, null)
                        }
                    }
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            SettingViewType.Image.ordinal -> {
                (holder as ImageViewHolder).apply {
                    // The click listener is only attached when the item has an image
                    item.image?.let {
                        image.setImageResource(it)
                        button.setOnClickListener {
                            item.listener?.onClicked()
                        }
                    } ?: run {
                        // Clears the image and click listener so a reused holder shows neither the
                        // previous item's picture nor its click action.
                        image.setImageDrawable(null)
                        button.setOnClickListener(null)
                    }
                    title.text = item.title
                    if (!item.subTitle.isNullOrEmpty()) {
                        subtitle.visibility = View.VISIBLE
                        subtitle.text = item.subTitle
                    }
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            SettingViewType.Button.ordinal -> {
                (holder as ButtonViewHolder).apply {
                    title.text = item.title
                    // Only the title follows enable; the click listener below is attached whatever
                    // enable holds.
                    title.isEnabled = item.enable == true
                    layoutButton.setOnClickListener{
                        item.listener?.onClicked()
                    }
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            SettingViewType.OtherPage.ordinal -> {
                (holder as OtherPageViewHolder).apply {
                    title.text = item.title
                    customButton.setOnClickListener{
                        item.listener?.onClicked()
                    }
                    if (position == items.lastIndex) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the ordinal produced by getItemViewType. Each layout is inflated with
        // attachToRoot false because RecyclerView adds the view itself, and any unknown ordinal
        // gets an on/off row.
        return when (viewType) {
            SettingViewType.OnOff.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_on_off, parent, false)
                OnOffViewHolder(view)
            }
            SettingViewType.EditText.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_text, parent, false)
                EditTextViewHolder(view)
            }
            SettingViewType.SubText.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_text, parent, false)
                SubTextViewHolder(view)
            }
            SettingViewType.BottomSheet.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet, parent, false)
                BottomSheetViewHolder(view)
            }
            SettingViewType.Image.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
                ImageViewHolder(view)
            }
            SettingViewType.Button.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_button, parent, false)
                ButtonViewHolder(view)
            }
            SettingViewType.OtherPage.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_other_page, parent, false)
                OtherPageViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_on_off, parent, false)
                OnOffViewHolder(view)
            }
        }
    }

    /**
     * Each field is non-null, so a layout missing any of these ids fails when the holder is
     * created.
     */
    class OnOffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val switch: SwitchCompat = itemView.findViewById(R.id.customSwitch)
        val divider: View = itemView.findViewById(R.id.view)
    }

    /**
     * Looks up the title, subtitle, editable value and divider once, when the holder is created,
     * so binding only sets their contents.
     */
    class EditTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val value: EditText = itemView.findViewById(R.id.value)
        val divider: View = itemView.findViewById(R.id.view)
    }

    /**
     * Adds a unit label next to the editable value; onBindViewHolder shows it only when the item
     * has a unit.
     */
    class SubTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val value: EditText = itemView.findViewById(R.id.value)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val unit: TextView = itemView.findViewById(R.id.unit)
        val divider: View = itemView.findViewById(R.id.view)
    }

    /**
     * The whole row is the click target through button; value shows the item's current value as
     * read-only text.
     */
    class BottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.layout)
        val title: TextView = itemView.findViewById(R.id.title)
        val value: TextView = itemView.findViewById(R.id.value)
        val divider: View = itemView.findViewById(R.id.view)
        val button: LinearLayout = itemView.findViewById(R.id.button)
    }

    /**
     * button is the click area that onBindViewHolder connects only when the item has an image.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val image: ImageView = itemView.findViewById(R.id.image)
        val button: LinearLayout = itemView.findViewById(R.id.button)
        val divider: View = itemView.findViewById(R.id.view)
    }

    /**
     * The click is taken on layoutButton, a RelativeLayout, not on the title.
     */
    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val layoutButton: RelativeLayout = itemView.findViewById(R.id.layout_button)
        val divider: View = itemView.findViewById(R.id.view)
    }

    /**
     * customButton is the row's click target and forwards to the item's listener.
     */
    class OtherPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val customButton: LinearLayout = itemView.findViewById(R.id.customButton)
        val divider: View = itemView.findViewById(R.id.view)
    }
}
