/*
 * Lets an RxJava stream set an AutoCompleteTextView's threshold, the number of typed characters
 * needed before suggestions appear; each value takes effect at once.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import io.reactivex.functions.Consumer;

public final class AutoCompleteThresholdConsumer implements Consumer<Integer> {

    public final AutoCompleteTextView view;

    public AutoCompleteThresholdConsumer(AutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer threshold) {
        // A null Integer fails when it is unboxed for setThreshold.
        view.setThreshold(threshold);
    }

}
