/*
 * Subclass of ufb that declares no members of its own, so it inherits all of its behaviour from
 * ufb.
 */
package unnamed;

public final class EmptyExtension extends ufb {
}
