/*
 * Holds one serializable menu entry and gives it value equality, so two entries whose fields all
 * match are equal and hash alike.
 */
package app.model

import java.io.Serializable

/**
 * Only title is required; every other field defaults to null, so a caller sets just the fields
 * that entry uses.
 */
class MenuItem2(
    val title: String,
    val description: String? = null,
    val image: Int? = null,
    val sizeImage: ImageSize? = null,
    val typeView: SettingViewType? = null,
    val switchOn: Boolean? = null,
    private val callbackType: SettingKey? = null,
    val showNext: Int? = null
) : Serializable {
  /**
   * Compares every constructor field, including the private callbackType; a null field is equal
   * only to another null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MenuItem2) return false

    if (title != other.title) return false
    if (description != other.description) return false
    if (image != other.image) return false
    if (sizeImage != other.sizeImage) return false
    if (typeView != other.typeView) return false
    if (switchOn != other.switchOn) return false
    if (callbackType != other.callbackType) return false
    if (showNext != other.showNext) return false

    return true
  }

  /**
   * Folds the same fields that equals compares with the usual multiplier of 31, and a null field
   * adds 0, so equal entries always hash equally.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (sizeImage?.hashCode() ?: 0)
    result = 31 * result + (typeView?.hashCode() ?: 0)
    result = 31 * result + (switchOn?.hashCode() ?: 0)
    result = 31 * result + (callbackType?.hashCode() ?: 0)
    result = 31 * result + (showNext?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Menu(title=$title, descripsion=$description, image=$image, size_image=$sizeImage, type_view=$typeView, switch=$switchOn, callbackType=$callbackType, showNext=$showNext)"
  }
}
