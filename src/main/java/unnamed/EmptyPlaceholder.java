/*
 * Class with no members: it holds no state and has no behavior.
 */
package unnamed;

public class EmptyPlaceholder {
}
