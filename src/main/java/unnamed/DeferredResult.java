/*
 * Subclass of djb.d whose d method yields null when the held oib's p check is true, and otherwise
 * cjb.i().
 */
package unnamed;

public final class DeferredResult extends djb.d {
    public final djb this$0;
    public final oib this$1;

    public DeferredResult(djb outer, djb node, oib condition) {
        super(node);
        this.this$0 = outer;
        this.this$1 = condition;
    }

    @Override
    public Object d() {
        return this.this$1.p() ? null : cjb.i();
    }
}
