package unnamed;

/**
 * Interface for matching a String.
 */
public interface StringPredicate {
	/**
	 * Does the string match the predicate match.
	 *
	 * @param content
	 *            the string to match
	 * @return value of the predicate
	 */
	boolean matches(String content);
}
