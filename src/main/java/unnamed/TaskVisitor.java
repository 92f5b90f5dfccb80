/*
 * Visitor step for an rkb item that returns 0 after handling it, or 1 when the holder's checks say
 * to skip it.
 */
package unnamed;

public class TaskVisitor extends Akb.c<rkb> {
    public final Qjb.a.a_2 outerHolder;

    public TaskVisitor(Qjb.a.a_2 holder) {
        this.outerHolder = holder;
    }

    @Override
    public int a(rkb item) {
        // If either of the holder's a or b checks is true, the item is left untouched and 1 is
        // returned.
        if (!(Qjb.a.a_2.a(this.outerHolder) || Qjb.a.a_2.b(this.outerHolder))) {
            if (!item.l()) {
                Jkb context = outerHolder.this$1.this$0.a_4;
                // This call comes before the m() check, so it runs even for items that then return
                // early.
                context.z.a(item, 0, 0, null, true, context);
            }
            // When m() is true the two calls below are skipped, but the result is still 0.
            if (item.m()) {
                return 0;
            }
            if (!item.o()) {
                item.a(outerHolder.this$1.this$0.b_4, true);
            }
            if (!item.r()) {
                item.b(outerHolder.this$1.this$0.b_4, true);
            }
            return 0;
        }
        return 1;
    }
}
