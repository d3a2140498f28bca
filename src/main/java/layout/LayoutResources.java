/*
 * Holds two fixed integer identifiers as named constants.
 */
package layout;

public final class LayoutResources
{

  public static final int layoutMain =
      0x7f0a024f;
  public static final int layoutDetail =
      0x7f0a0338;
}
