/*
 * Node subclass whose d() returns null when the source's o() result matches the expected object,
 * and otherwise returns cjb.i().
 */
package unnamed;

public final class ConditionalValue extends djb.d {
    public final djb owner;
    public final Ihb source;
    public final Object expected;

    @Override
    public Object d() {
        // The match uses reference identity (==), not equals, so an equal but distinct object
        // falls through to cjb.i().
        return (source.o() == expected) ? null : cjb.i();
    }

    public ConditionalValue(djb owner, djb node, Ihb source, Object expected) {
        super(node);
        this.owner = owner;
        this.source = source;
        this.expected = expected;
    }
}
