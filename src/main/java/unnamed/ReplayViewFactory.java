/*
 * A Kotlin function reference to ReplayView's Context constructor, shared through one static
 * instance. invoke builds a new ReplayView on every call. getName, getOwner and getSignature
 * describe the target as the JVM constructor <init> of ReplayView.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class ReplayViewFactory extends FunctionReference implements Function1<Context, ReplayView> {
    public static final ReplayViewFactory instance = new ReplayViewFactory();

    @Override
    @NotNull
    public final ReplayView invoke(@NotNull Context p1) {
        // Throws straight away if p1 is null, as the non-null parameter requires.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new ReplayView(p1);
    }

    public ReplayViewFactory() {
        // Arity 1: the function takes one argument, the Context.
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    /**
     * Gives ReplayView as the owner; with getName and getSignature this identifies the constructor
     * that takes one Context.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.b(ReplayView.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Landroid/content/Context;)V";
    }
}
