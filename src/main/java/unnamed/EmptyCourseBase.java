/*
 * Subclass of CourseBaseBean that adds no members of its own.
 */
package unnamed;

public final class EmptyCourseBase extends CourseBaseBean {
}
