package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AppendStringFunction extends LambdaBase implements Function1 {
    public final ArrayList list;

    public AppendStringFunction(ArrayList list) {
        super(1);
        this.list = list;
    }

    public final void add(@NotNull String it) {
        Intrinsics.f(it, "it");
        list.add(it);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a String fails the cast with ClassCastException. The result is
        // always Unit.
        add((String) value);
        return Unit.a;
    }
}
