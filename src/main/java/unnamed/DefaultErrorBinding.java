/*
 * Final subclass of lfb that adds no members and inherits all behaviour.
 */
package unnamed;

public final class DefaultErrorBinding extends lfb {
}
