package unnamed;

public final class CanonicalNameFunction extends Fbb<String> implements Kab<Class<?>, String> {
    public static final CanonicalNameFunction INSTANCE = new CanonicalNameFunction();

    @Override
    public final String invoke(Class<?> it) {
        // Anonymous and local classes have no canonical name, so getCanonicalName yields null for
        // them.
        String canonicalName = it.getCanonicalName();
        Ebb.a((Object) canonicalName, "it.canonicalName");
        return canonicalName;
    }

    public CanonicalNameFunction() {
        super(1);
    }
}
