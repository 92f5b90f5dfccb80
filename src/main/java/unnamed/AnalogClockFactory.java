/*
 * Provides one shared Kotlin function object that takes an Android Context and returns a new
 * AnalogClock built on it.
 */
package unnamed;

import android.content.Context;
import android.widget.AnalogClock;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalogClockFactory extends Lambda<AnalogClock> implements Function1<Context, AnalogClock> {
    /**
     * Built once in the static block, but each invoke call still creates a fresh AnalogClock.
     */
    public static final AnalogClockFactory INSTANCE;

    @Override
    @NotNull
  public final AnalogClock invoke(@NotNull Context ctx) {
     Intrinsics.checkParameterIsNotNull(ctx, "ctx");
     return new AnalogClock(ctx);
  }

  public AnalogClockFactory() {
     // The 1 passed to Lambda is the function's arity, matching its single Context parameter.
     super(1);
  }

  static {
     AnalogClockFactory factory = new AnalogClockFactory();
     INSTANCE = factory;
  }
}
