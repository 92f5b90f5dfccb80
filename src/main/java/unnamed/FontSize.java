/*
 * Font size levels, declared from SMALL to XLARGE.
 */
package unnamed;

public enum FontSize {
    SMALL,
    NORMAL,
    LARGE,
    XLARGE
}
