/*
 * RxJava consumer that flips the wrapped compound button's checked state once for every value it
 * receives, whatever that value is.
 */
package unnamed;

import android.widget.CompoundButton;
import io.reactivex.functions.Consumer;

public final class CompoundButtonToggler implements Consumer<Object> {
  public final CompoundButton button;

  public CompoundButtonToggler(final CompoundButton button) {
    this.button = button;
  }

  @Override public void accept(final Object o) {
    button.toggle();
  }
}
