/*
 * Two image sizes, big and small, each with a private string key.
 */
package app.model

enum class ImageSize(private val value: String) {
  BIG("big"),
  SMALL("SMALL")
}
