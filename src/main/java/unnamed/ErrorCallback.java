/*
 * Vh.a callback that casts the first argument, if any, to Exception and passes it, or null, to
 * ci.a together with the owner.
 */
package unnamed;

public class ErrorCallback implements Vh.a {
    @Override
    public void call(Object... args) {
        Exception error = args.length > 0 ? (Exception)args[0] : null;

        ci.a(owner, error);
    }

    public ErrorCallback(ci source, ci owner) {
        this.source = source;
        this.owner = owner;
    }
    public final ci source;
    public final ci owner;
}
