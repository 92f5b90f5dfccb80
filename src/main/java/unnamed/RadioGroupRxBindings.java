package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.InitialValueObservable;

public final class RadioGroupRxBindings {

  /**
   * Always throws, so the class is used only through its static methods.
   */
  public RadioGroupRxBindings() {
    throw new AssertionError("No instances.");
  }

  /**
   * Create an observable of the checked id for the view.
   */
  @CheckResult @NonNull public static InitialValueObservable<Integer> checkedIds(@NonNull RadioGroup view) {
    // Fails fast on a null view before anything is built.
    Preconditions.checkNotNull(view, "view == null");
    return new RadioGroupCheckedChangesObservable(view);
  }

  /**
   * Return a {@link Consumer} which checks the radio buttons specified by the specified
   * resource identifier.
   */
  @CheckResult @NonNull public static Consumer<? super Integer> checkedChanges(
      @NonNull RadioGroup view) {

    Preconditions.checkNotNull(view, "view == null");
    return new RadioGroupCheckConsumer(view);
  }
}
