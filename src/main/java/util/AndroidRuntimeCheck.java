/*
 * Checks the java.runtime.name property for an Android Runtime prefix once per instance and caches
 * the answer; a missing property gives false.
 */
package util;

public class AndroidRuntimeCheck {

  private Boolean androidRuntime = null;

  public boolean isAndroidRuntime() {
    if (androidRuntime == null) {
      String name = System.getProperty("java.runtime.name");
      androidRuntime = name != null && name.startsWith("Android Runtime");
    }
    return androidRuntime;
  }

}
