/*
 * Holds a fixed integer view id as a constant.
 */
package ids;

public final class IdResources
{

  public static final int viewIdPrimary =
      0x7f0a045b;
}
