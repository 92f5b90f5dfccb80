package unnamed;

import java.util.HashSet;

public final class SetContainsPredicate2 extends Fbb implements Kab {
    public final HashSet set;

    @Override
    public Object invoke(Object element) {
        return this.contains(element) ? Boolean.TRUE : Boolean.FALSE;
    }

    public final boolean contains(Object element) {
        HashSet target = this.set;
        return target.contains(element);
    }

    public SetContainsPredicate2(HashSet set) {
        super(1);
        this.set = set;
    }
}
