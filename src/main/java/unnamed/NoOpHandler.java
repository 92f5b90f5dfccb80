/*
 * Implements every method as a no-op: a() always yields null, and both other methods ignore their
 * argument.
 */
package unnamed;

public class NoOpHandler implements Vkb<Mkb> {
    public NoOpHandler() {
    }

    @Override
    public Mkb a() {
        return null;
    }

    @Override
    public void b(Mkb item) {
    }

    @Override
    public void a(Mkb item) {
    }
}
