package unnamed;

/**
 * A callback that ignores its arguments and calls Qh.c with the stored owner.
 */
public class OwnerCallback implements Vh.a {
    public final Qh owner;

    public OwnerCallback(Qh owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object... args) {
        Qh.c(this.owner);
    }
}
