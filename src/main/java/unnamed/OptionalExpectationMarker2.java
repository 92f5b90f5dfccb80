/*
 * Type annotation kept in class files but not at run time, marked OptionalExpectation for Kotlin.
 * Its Kotlin retention is _Va.BINARY and its Kotlin targets are aWa.PROPERTY and aWa.CLASS.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.OptionalExpectation;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(_Va.BINARY)
@kotlin.annotation.Target(allowedTargets = {aWa.PROPERTY, aWa.CLASS})
@OptionalExpectation
public @interface OptionalExpectationMarker2 {
}
