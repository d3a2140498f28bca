/*
 * Holds one onboarding page's image, title, optional description and button text, and compares
 * pages field by field with a matching hash.
 */
package app.model

import java.io.Serializable

class OnBoardingItem(
    val image: Int,
    val title: String,
    val description: String?,
    val buttonTitle: String
) : Serializable {
  /**
   * All four fields must match; a null description equals only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnBoardingItem) return false

    if (image != other.image) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (buttonTitle != other.buttonTitle) return false

    return true
  }

  /**
   * Starts from the image Int itself, then folds in each string with 31; a null description adds
   * 0.
   */
  override fun hashCode(): Int {
    var result = image
    result = 31 * result + title.hashCode()
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + buttonTitle.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnBoarding(img=$image, title=$title, descripsion=$description, titleButton=$buttonTitle)"
  }
}
