/*
 * Holds one serializable settings row, including an AccountActions listener, and defines equality,
 * hashing and text over all of its fields so rows compare by content.
 */
package app.model

import app.account.AccountActions
import java.io.Serializable

/**
 * Only title is required; every other field defaults to null, so a row supplies just the fields it
 * sets.
 */
class SettingItem(
    val title: String,
    val subTitle: String? = null,
    val unit: String? = null,
    val switchOn: Boolean? = null,
    val value: String? = null,
    val enable: Boolean? = null,
    val typeView: SettingViewType? = null,
    val image: Int? = null,
    val callbackType: SettingKey? = null,
    val listener: AccountActions? = null,
    val inputType: Int? = null,
) : Serializable {
  /**
   * Checks all eleven fields in declaration order and returns false on the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingItem) return false

    if (title != other.title) return false
    if (subTitle != other.subTitle) return false
    if (unit != other.unit) return false
    if (switchOn != other.switchOn) return false
    if (value != other.value) return false
    if (enable != other.enable) return false
    if (typeView != other.typeView) return false
    if (image != other.image) return false
    if (callbackType != other.callbackType) return false
    // The listener counts toward equality, so rows with identical text but unequal listeners are
    // unequal.
    if (listener != other.listener) return false
    if (inputType != other.inputType) return false

    return true
  }

  /**
   * Folds the same eleven fields with multiplier 31, nulls counting as 0, so rows that are equal
   * by equals always get the same hash.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (subTitle?.hashCode() ?: 0)
    result = 31 * result + (unit?.hashCode() ?: 0)
    result = 31 * result + (switchOn?.hashCode() ?: 0)
    result = 31 * result + (value?.hashCode() ?: 0)
    result = 31 * result + (enable?.hashCode() ?: 0)
    result = 31 * result + (typeView?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (callbackType?.hashCode() ?: 0)
    result = 31 * result + (listener?.hashCode() ?: 0)
    result = 31 * result + (inputType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Setting(title=$title, subTitle=$subTitle, unit=$unit, switch=$switchOn, value=$value, enable=$enable, typeView=$typeView, image=$image, callbackType=$callbackType, listener=$listener, inputType=$inputType)"
  }
}
