/*
 * Immutable record of a method member: name, signature and owning ClassInfo are fixed at
 * construction, the access value goes to BaseMember, and the getters return the stored fields.
 */
package unnamed;

public class MethodDescriptor extends BaseMember {
    public final String name;
    public final String signature;
    public final ClassInfo owner;

    public MethodDescriptor(int access, ClassInfo owner, String name, String signature) {
        super(access);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ClassInfo getOwner() {
        return owner;
    }

    @Override
    public String getSignature() {
        return signature;
    }
}
