/*
 * Kinds of settings row view; SettingItem and MenuItem2 each store one as typeView.
 */
package app.model

enum class SettingViewType {
  Account,
  OtherSetting,
  OnOff,
  Image,
  EditText,
  Button,
  SubText,
  BottomSheet,
  OtherPage
}
