/*
 * Drives the input bar as a small state machine: idle, then recording (startVoiceRecording), then
 * stopped for playback (onRecordClick sets isPaused). From there the message is sent by
 * onSendClick or dropped by onCancelClick, and both end in closeVoicePanel. isSendEnabled is
 * recomputed from the text, the attachments, the voice flag and the enabled flag, and onSendClick
 * does nothing unless it is true. All state is set through LiveData values, so calls belong on the
 * main thread.
 */
package chat

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.attachment.Attachment

/**
 * The chat room screen's input state (chat_room_detail_fragment) and its voice-message panel
 * (chat_message_voice_recording): the text typed, the files attached, the message replied to,
 * and a voice message recorded, played back, cancelled or sent. The SIP stand-in has no chat, so
 * a message sent leaves the input empty and is kept in [sent].
 */
class ChatRoomViewModel : ViewModel() {
    val messageText = MutableLiveData("")
    val attachments = MutableLiveData(arrayListOf<Attachment>())

    /** The message the next one answers, while [isReplying]. */
    val replyMessage = MutableLiveData<ChatMessageModel?>()
    val isReplying = MutableLiveData(false)

    /** False while the room can't take messages (read-only or left). */
    val isEnabled = MutableLiveData(true)
    val isEphemeral = MutableLiveData(false)

    /** True while a voice message is under way: the voice panel takes the text field's place. */
    val isEditable = MutableLiveData(false)

    /** True while the microphone records the voice message. */
    val isRecording = MutableLiveData(false)
    val recording: MutableLiveData<Boolean> get() = isRecording

    /** The recorded voice message is played back (paused recording). */
    val isPaused = MutableLiveData(false)

    /** Text, attachments or a voice message to send. */
    val isSendEnabled = MediatorLiveData<Boolean>().apply {
        // The mediator's value stays null until it has an active observer, so onSendClick does
        // nothing while nothing observes isSendEnabled.
        val update = { value = canSend() }
        addSource(messageText) { update() }
        addSource(attachments) { update() }
        addSource(isEditable) { update() }
        addSource(isEnabled) { update() }
    }

    /** Enter sends: the keyboard's action is Send. */
    val imeOptions: Int = EditorInfo.IME_ACTION_SEND

    /** The voice message's length and position, in seconds; the player's loading position. */
    val maxProgress: Int = MAX_VOICE_SECONDS
    val voiceProgress = MutableLiveData(0)
    val loadingProgress = MutableLiveData(0)
    val statusText = MutableLiveData<String>()

    /** What was sent: texts, and a voice message as "voice:<seconds>". */
    val sent = arrayListOf<String>()

    /**
     * Example: text "  " with no attachments and no voice message gives false; any input also
     * gives false while isEnabled is false.
     */
    private fun canSend(): Boolean = isEnabled.value == true &&
        (!messageText.value.isNullOrBlank() || !attachments.value.isNullOrEmpty() || isEditable.value == true)

    /** The record key: starts a voice message, or ends the recording under way. */
    fun onRecord() {
        // When not recording, this starts over, so a stopped recording waiting to be sent is
        // replaced and its length reset to 0.
        if (isRecording.value == true) onRecordClick() else startVoiceRecording()
    }

    /** The keyboard's send action, as the send key. */
    fun onEditComplete() {
        onSendClick()
    }

    private fun startVoiceRecording() {
        if (isEnabled.value != true) return
        isEditable.value = true
        isPaused.value = false
        isRecording.value = true
        voiceProgress.value = 0
        statusText.value = formatSeconds(0)
    }

    /** The panel's record key: stops the recording, keeping it to play back or send. */
    fun onRecordClick() {
        if (isRecording.value == true) {
            isRecording.value = false
            // isEditable stays true, so the panel stays open and sending remains possible.
            isPaused.value = true
        } else if (isEditable.value != true) {
            startVoiceRecording()
        }
    }

    /** Plays the stopped recording from its start; the player's position is [loadingProgress]. */
    fun onPlayClick() {
        if (isPaused.value != true) return
        loadingProgress.value = 0
        statusText.value = formatSeconds(voiceProgress.value ?: 0)
    }

    /** Drops the voice message. */
    fun onCancelClick() {
        closeVoicePanel()
    }

    /** Sends the voice message while one is under way, else the text typed with the attachments. */
    fun onSendClick() {
        if (isSendEnabled.value != true) return
        if (isEditable.value == true) {
            // A 42-second message is kept as "voice:42"; the typed text and the attachments are
            // left as they were.
            sent.add("voice:" + (voiceProgress.value ?: 0))
            closeVoicePanel()
        } else {
            // Blank text is not kept, yet the attachments are cleared without being recorded in
            // sent.
            messageText.value?.takeIf { it.isNotBlank() }?.let { sent.add(it) }
            messageText.value = ""
            attachments.value = arrayListOf()
        }
        // Either branch ends the reply.
        replyMessage.value = null
        isReplying.value = false
    }

    private fun closeVoicePanel() {
        isRecording.value = false
        isPaused.value = false
        isEditable.value = false
        voiceProgress.value = 0
        loadingProgress.value = 0
        statusText.value = null
    }

    /**
     * 75 seconds gives "01:15".
     */
    private fun formatSeconds(seconds: Int) = String.format("%02d:%02d", seconds / 60, seconds % 60)

    companion object {
        // Also the bar's maximum, through maxProgress.
        const val MAX_VOICE_SECONDS = 600
    }
}
