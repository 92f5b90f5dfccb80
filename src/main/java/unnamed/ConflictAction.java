/*
 * Lists five ways to resolve a conflict: rollback, abort, fail, ignore, replace.
 */
package unnamed;

public enum ConflictAction {
    ROLLBACK,
    ABORT,
    FAIL,
    IGNORE,
    REPLACE
}
