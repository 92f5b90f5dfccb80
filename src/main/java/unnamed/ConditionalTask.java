/*
 * Node whose d() evaluates the stored condition on each call, returning null when it yields true
 * and the result of cjb.i() otherwise.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

public final class ConditionalTask extends djb.d {
    public final Function0 condition;
    public final djb block;

    /**
     * The second node goes to the superclass and the first is kept in block.
     */
    public ConditionalTask(Function0 condition2, djb listNode, djb listNode2) {
        super(listNode2);
        this.condition = condition2;
        this.block = listNode;
    }

    @Override
    @Nullable
    public Object d() {
        if (((Boolean) this.condition.invoke()).booleanValue()) {
            return null;
        }
        return cjb.i();
    }
}
