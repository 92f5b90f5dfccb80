package unnamed;

/**
 * A final ResponseChain subtype that declares no members of its own.
 */
public final class EmptyStub extends ResponseChain {
}
