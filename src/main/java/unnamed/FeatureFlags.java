/*
 * Global switch that stays false until some code assigns it; it is neither final nor volatile.
 */
package unnamed;

public final class FeatureFlags {
    public static boolean enabled = false;
}
