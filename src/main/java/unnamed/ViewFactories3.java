/*
 * Holds three shared Context-to-view factories, for a linear layout, an EditText and a
 * ProgressBar. The static block builds the single instance, and its constructor assigns the static
 * instance and all three factory fields. The getters return those static fields.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.ProgressBar;

import kotlin.PublishedApi;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

@PublishedApi
public final class ViewFactories3 {
    @NotNull
    public static Function1<Context, _LinearLayout> linearLayoutFactory = null;

    @NotNull
    public static Function1<Context, EditText> editTextFactory = null;

    @NotNull
    public static Function1<Context, ProgressBar> progressBarFactory = null;

    public ViewFactories3() {
        instance = this;
        linearLayoutFactory = LinearLayoutFactory.instance;
        editTextFactory = EditTextFactory.instance;
        progressBarFactory = ProgressBarFactory.instance;
    }

    @NotNull
    public final Function1<Context, EditText> getEditTextFactory() {
        return editTextFactory;
    }

    @NotNull
    public final Function1<Context, ProgressBar> getProgressBarFactory() {
        return progressBarFactory;
    }

    /**
     * Declared above the static block, so this null initializer runs first and the constructor's
     * assignment remains. Below the block it would overwrite instance with null.
     */
    public static ViewFactories3 instance = null;

    static  {
        // Static initializers run top to bottom, so this runs after every null initializer above
        // it.
        new ViewFactories3();
    }

    @NotNull
    public final Function1<Context, _LinearLayout> getLinearLayoutFactory() {
        return linearLayoutFactory;
    }
}
