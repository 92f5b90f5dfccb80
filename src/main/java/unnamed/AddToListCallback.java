/*
 * Appends the stored item to the collection that Qh.d returns for listHolder each time the
 * callback fires; the call arguments are ignored.
 */
package unnamed;

public class AddToListCallback implements Vh.a {
    public final Qh owner;
    public final Qh listHolder;
    public final rh item;

    public AddToListCallback(Qh owner, Qh listHolder, rh item) {
        this.owner = owner;
        this.listHolder = listHolder;
        this.item = item;
    }

    @Override
    public void call(Object... args) {
        Qh.d(this.listHolder).add(this.item);
    }
}
