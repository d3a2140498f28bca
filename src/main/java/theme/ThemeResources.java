/*
 * Holds three fixed integer style identifiers as named constants.
 */
package theme;

public final class ThemeResources
{

  public static final int themeTitleStyle =
      0x7f1301f1;

  public static final int themeDialogStyle =
      0x7f1301fd;

  public static final int themeButtonStyle =
      0x7f1301fe;
}
