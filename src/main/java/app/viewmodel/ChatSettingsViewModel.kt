/*
 * Keeps each chat setting as LiveData loaded once from the SIP core's configuration. It hands out
 * one AccountActions per row, and each one writes the new value to the config and then to the
 * LiveData. The flag and writes helpers pair a key with its LiveData, and a row only reads back
 * what it wrote when both get the same key. Auto download keeps one config entry as two values, a
 * selection index and a size, which storeMaxSize folds together whenever either of them changes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccountActions
import app.device.ConsumableEvent
import app.device.NameUtils
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R

/**
 * The chat settings page (settings_chat_fragment, ChatSettingsBinding): each row's value and the
 * listener that writes it. The values are kept in the SIP core's configuration (its "app" section
 * for the app's own, "misc" for the core's file sharing), so they last as the core's do.
 *
 * Auto download: Never (0), Always (1) or Under a size (2), which shows the maximum size row
 * (in bytes); the core's auto-download size is -1 for never, 0 for always, else that size.
 */
class ChatSettingsViewModel : BaseViewModel() {
    private fun config() = LinphoneApplication.coreContext.core.config

    /**
     * Reads the app section once, when the model is made; changes made to the config elsewhere
     * later are not picked up.
     */
    private fun flag(key: String, default: Boolean = false) = MutableLiveData(config().getBool("app", key, default))

    /**
     * The returned listener saves to the config first, then updates the LiveData so the page shows
     * the stored value.
     */
    private fun writes(key: String, value: MutableLiveData<Boolean>) = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            config().setBool("app", key, enabled)
            value.value = enabled
        }
    }

    private val markAsRead = flag("mark_as_read_upon_chat_message_notification_dismissal")
    private val hideRoomsRemoved = flag("hide_chat_rooms_from_removed_proxies", true)
    private val voiceRecordings = flag("auto_download_incoming_voice_recordings", true)
    private val downloadedMedia = flag("make_downloaded_media_public", true)
    private val inAppViewer = flag("use_in_app_file_viewer_for_non_encrypted_files")
    private val hideNotifContent = flag("hide_chat_message_content_in_notification")
    private val launcherShortcuts = flag("chat_room_shortcuts", true)
    private val hideEmptyRooms = flag("hide_empty_chat_rooms", true)

    private val fileSharingUrl = MutableLiveData(config().getString("misc", "file_transfer_server_url", ""))
    /**
     * Read once; an absent entry gives -1, which selects Never.
     */
    private val maxSize = config().getInt("misc", "auto_download_incoming_files_max_size", -1)
    /**
     * For example, a stored 0 gives index 1 (Always), and 5000000 gives index 2.
     */
    private val autoDownloadIndex = MutableLiveData(if (maxSize < 0) 0 else if (maxSize == 0) 1 else 2)
    /**
     * When Never or Always is stored, the size row starts at the default instead of at -1 or 0.
     */
    private val autoDownloadSize = MutableLiveData(if (maxSize > 0) maxSize else DEFAULT_MAX_SIZE)
    /**
     * The order must match the indices 0, 1 and 2 that storeMaxSize and autoDownloadIndex use.
     */
    private val autoDownloadLabels = MutableLiveData(
        arrayListOf(
            NameUtils.getString(R.string.chat_settings_auto_download_never),
            NameUtils.getString(R.string.chat_settings_auto_download_always),
            NameUtils.getString(R.string.chat_settings_auto_download_under_size)
        )
    )

    /**
     * True while every file is kept private and opened in the app: the in-app viewer and
     * public media rows are then locked. Nothing in the app turns it on.
     */
    private val switchAll = MutableLiveData(false)

    /** Asks the page to open Android's notification settings of the app. */
    val notificationSettingsEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * The getters return the MutableLiveData itself, so the page can also set these values.
     */
    fun markAsReadEnabled() = markAsRead
    fun hideRoomsRemovedEnabled() = hideRoomsRemoved
    fun voiceRecordingsEnabled() = voiceRecordings
    fun downloadedMediaEnabled() = downloadedMedia
    fun inAppViewerEnabled() = inAppViewer
    fun hideNotifContentEnabled() = hideNotifContent
    fun launcherShortcutsEnabled() = launcherShortcuts
    fun hideEmptyRoomsEnabled() = hideEmptyRooms
    fun switchAllEnabled() = switchAll
    fun fileSharingUrlText() = fileSharingUrl
    fun autoDownloadSelection() = autoDownloadIndex
    fun autoDownloadItems() = autoDownloadLabels
    fun autoDownloadMaxSize() = autoDownloadSize

    private val markAsReadListener = writes("mark_as_read_upon_chat_message_notification_dismissal", markAsRead)
    private val hideRoomsRemovedListener = writes("hide_chat_rooms_from_removed_proxies", hideRoomsRemoved)
    private val voiceRecordingsListener = writes("auto_download_incoming_voice_recordings", voiceRecordings)
    private val downloadedMediaListener = writes("make_downloaded_media_public", downloadedMedia)
    private val inAppViewerListener = writes("use_in_app_file_viewer_for_non_encrypted_files", inAppViewer)
    private val hideNotifContentListener = writes("hide_chat_message_content_in_notification", hideNotifContent)
    private val launcherShortcutsListener = writes("chat_room_shortcuts", launcherShortcuts)
    private val hideEmptyRoomsListener = writes("hide_empty_chat_rooms", hideEmptyRooms)

    private val fileSharingUrlListener = object : AccountActions {
        override fun onTextValueChanged(newValue: String) {
            config().setString("misc", "file_transfer_server_url", newValue)
            fileSharingUrl.value = newValue
        }
    }

    private val autoDownloadListener = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            // The index is stored before storeMaxSize runs, because storeMaxSize reads it back.
            autoDownloadIndex.value = index
            storeMaxSize()
        }
    }

    private val autoDownloadMaxSizeListener = object : AccountActions {
        /** A text that is not a number leaves the size as it was. */
        override fun onTextValueChanged(newValue: String) {
            // For example, "5000000" gives 5 MB, while "12abc", an empty text and numbers beyond
            // Int range are ignored.
            val size = newValue.toIntOrNull() ?: return
            autoDownloadSize.value = size
            // The size only reaches the config through storeMaxSize, so while Never or Always is
            // chosen, a typed size is kept in memory and the stored value stays -1 or 0.
            storeMaxSize()
        }
    }

    private val notificationSettingsListener = object : AccountActions {
        override fun onClicked() {
            notificationSettingsEvent.value = ConsumableEvent(true)
        }
    }

    private fun storeMaxSize() {
        // Maps the picker back to the core's encoding: 0 gives -1 and 1 gives 0, while index 2 or
        // a null index gives the size, e.g. 2 with 5000000 stores 5000000.
        val size = when (autoDownloadIndex.value) {
            0 -> -1
            1 -> 0
            else -> autoDownloadSize.value ?: DEFAULT_MAX_SIZE
        }
        config().setInt("misc", "auto_download_incoming_files_max_size", size)
    }

    /**
     * Each getter returns the same listener object on every call.
     */
    fun markAsReadedSetting(): AccountActions = markAsReadListener
    fun hideRoomsRemovedSetting(): AccountActions = hideRoomsRemovedListener
    fun voiceRecordingsSetting(): AccountActions = voiceRecordingsListener
    fun downloadedMediaSetting(): AccountActions = downloadedMediaListener
    fun inAppViewerSetting(): AccountActions = inAppViewerListener
    fun hideNotifContentSetting(): AccountActions = hideNotifContentListener
    fun launcherShortcutsSetting(): AccountActions = launcherShortcutsListener
    fun hideEmptyRoomsSetting(): AccountActions = hideEmptyRoomsListener
    fun fileSharingUrlSetting(): AccountActions = fileSharingUrlListener
    fun autoDownloadPicker(): AccountActions = autoDownloadListener
    fun autoDownloadMaxSizeSetting(): AccountActions = autoDownloadMaxSizeListener
    fun notificationSettingsItem(): AccountActions = notificationSettingsListener

    companion object {
        /** The size offered when Under a size is first chosen: 10 MB. */
        const val DEFAULT_MAX_SIZE = 10_000_000
    }
}
