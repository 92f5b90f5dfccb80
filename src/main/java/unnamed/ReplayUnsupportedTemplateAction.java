package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.work.onlineschool.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Template 22 without the document layout has no replay screen here: the viewer is told to watch
 * it on a computer.
 */
public final class ReplayUnsupportedTemplateAction extends Lambda implements Function1 {
    public final ReplayLoginListener host;

    public ReplayUnsupportedTemplateAction(ReplayLoginListener host) {
        super(1);
        this.host = host;
    }

    public final void runWithContext(@NotNull Context receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Toast.makeText(receiver, receiver.getString(R.string.show_toast_pc__tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object invoke(Object p1) {
        this.runWithContext((Context) p1);
        return Unit.INSTANCE;
    }
}
