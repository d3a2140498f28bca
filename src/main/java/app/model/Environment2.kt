/*
 * Four deployment environments keyed by a lowercase name, with a lookup from name back to
 * environment.
 */
package app.model

enum class Environment2(val value: String) {
  UAT("uat"),
  SIT("sit"),
  DEV("dev"),
  PROD("prod");

  companion object {
    /**
     * Matches exactly and case-sensitively, so "PROD" or an unknown name returns null.
     */
    fun fromValue(findValue: String): Environment2? {
      for (item in values()) {
        if (item.value == findValue) {
          return item
        }
      }
      return null
    }
  }
}
