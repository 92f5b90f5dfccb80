/*
 * A Kotlin no-argument function object. invoke reaches the fragment through the consumer that
 * holds it, starts CourseCommentActivity and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.work.onlineschool.views.course.CourseCommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the comment-writing screen for the fragment's course.
 */
public final class EnrollAction implements Function0<Unit> {
    public final EnrollCheckConsumer consumer;

    public EnrollAction(EnrollCheckConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public Unit invoke() {
        Context context = this.consumer.getFragment().getContext();
        // A fragment that is not attached has no context, and then nothing starts.
        if (context != null) {
            Intent intent = new Intent(context, CourseCommentActivity.class);
            // The course detail goes into the data extra for the comment screen to read.
            intent.putExtra("data", this.consumer.getFragment().getCourseDetail());
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
