/*
 * Identifies individual settings; SettingItem and MenuItem2 each hold one as callbackType.
 */
package app.model

enum class SettingKey {
  CodecBitrate,
  Payload,
  Transports,
  EnableIce,
  AvpfInterval,
  DefaultAccount,
  MediaEncryption,
  MediaMandatory,
  AutoAnswerTime,
  AutoAnswerIncome,
  Debug,
  Other,
  JitterBuffer,
  NewContact,
  ExistingContact,
  AndroidNotification
}
