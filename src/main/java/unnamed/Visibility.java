/*
 * Constants keep declaration order, so ordinals run from 0 for PUBLIC to 3 for PRIVATE.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
