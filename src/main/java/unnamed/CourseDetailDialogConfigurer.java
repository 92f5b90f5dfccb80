/*
 * A singleton Kotlin lambda that fills in a DialogBuilder for the course-detail dialog: it sets
 * the title and a positive button wired to DialogDismissCallback.INSTANCE.
 */
package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailDialogConfigurer extends Lambda implements Function1 {
    public static final CourseDetailDialogConfigurer INSTANCE = new CourseDetailDialogConfigurer();

    public final void configureDialog(@NotNull DialogBuilder<? extends DialogInterface> $receiver) {
        // Throws if the builder is null, as the Kotlin non-null receiver contract requires.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTitle("课程详情");
        $receiver.setPositiveButton(android.R.string.yes, DialogDismissCallback.INSTANCE);
    }

    @Override
    public Object invoke(Object receiver) {
        // This is the untyped Function1 entry point. It casts the argument to DialogBuilder, so
        // any other type fails with ClassCastException, and then returns Unit.
        this.configureDialog((DialogBuilder) receiver);
        return Unit.INSTANCE;
    }


    public CourseDetailDialogConfigurer() {
        super(1);
    }
}
