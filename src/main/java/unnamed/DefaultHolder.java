/*
 * Holds one shared instance in INSTANCE, created when the class initializes.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
