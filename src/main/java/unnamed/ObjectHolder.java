/*
 * Mutable box that holds a single object reference in a public field.
 */
package unnamed;

public class ObjectHolder {
	public Object value;
}
