/*
 * Marker annotation kept in class files but not at run time; its empty Java target list forbids it
 * on every Java declaration, while Kotlin may place it on properties.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.OptionalExpectation;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.PROPERTY}
)
@OptionalExpectation
public @interface OptionalExpectationMarker {
}
