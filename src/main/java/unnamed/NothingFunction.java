package unnamed;

import org.jetbrains.annotations.Nullable;

public final class NothingFunction extends LambdaBase implements Function1 {
    public static final NothingFunction INSTANCE = new NothingFunction();

    public NothingFunction() {
        super(1);
    }

    public final boolean invokeTyped(@Nullable Object value) {
        Intrinsics.reifiedOperationMarker(3, "R");
        throw null;
    }

    @Override
    public Object invoke(Object value) {
        return this.invokeTyped(value);
    }
}
