package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ConditionalTask extends djb.d {
    public final zab condition;
    public final djb block;

    public ConditionalTask(zab condition2, djb listNode, djb listNode2) {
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
