package unnamed;

import android.content.Context;
import android.widget.AnalogClock;

import org.jetbrains.annotations.NotNull;

public final class AnalogClockFactory extends Fbb<AnalogClock> implements Kab<Context, AnalogClock> {
    /**
     * One shared instance, created in the static initializer; each invoke returns a new clock.
     */
    public static final AnalogClockFactory INSTANCE;

    @Override
    @NotNull
  public final AnalogClock invoke(@NotNull Context ctx) {
     Ebb.f(ctx, "ctx");
     return new AnalogClock(ctx);
  }

  public AnalogClockFactory() {
     super(1);
  }

  static {
     AnalogClockFactory factory = new AnalogClockFactory();
     INSTANCE = factory;
  }
}
