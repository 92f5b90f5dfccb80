/*
 * Adapts Android's AlertDialog.Builder to the DialogBuilder interface. Each setter forwards to the
 * single builder made in the constructor. Every getter except getContext throws, since the
 * platform builder cannot be read back. Kotlin callbacks are wrapped into platform listener types,
 * and the which index is dropped for buttons but kept for item lists. Call the setters first, then
 * build or show.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Anko's AlertBuilder over android.app.AlertDialog.Builder. Its properties have no getters.
 */
public final class AndroidAlertBuilder implements DialogBuilder<AlertDialog> {
    private final Context context;
    /**
     * All values set through this class live only in this builder, which is why the getters have
     * nothing to return.
     */
    private final AlertDialog.Builder builder;

    public AndroidAlertBuilder(@NotNull Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    /**
     * Shared by every getter except getContext, so the properties can be written but not read.
     */
    private static UnsupportedOperationException noGetter() {
        return new UnsupportedOperationException("Property does not have a getter");
    }

    /**
     * Turns a one-argument Kotlin callback into a platform click listener and drops which. The
     * same wrapper serves the positive, negative and neutral buttons, and the platform dismisses
     * the dialog after any of them.
     */
    private static DialogInterface.OnClickListener click(final Function1<? super DialogInterface, Unit> onClicked) {
        return (dialog, which) -> onClicked.invoke(dialog);
    }

    @NotNull @Override public Context getContext() { return context; }
    @Override public int getTitleRes() { throw noGetter(); }
    @Override public void setTitle(int titleRes) { builder.setTitle(titleRes); }
    @NotNull @Override public CharSequence getTitle() { throw noGetter(); }
    @Override public void setTitle(@NotNull CharSequence title) { builder.setTitle(title); }
    @Override public int getMessageRes() { throw noGetter(); }
    @Override public void setMessage(int messageRes) { builder.setMessage(messageRes); }
    @NotNull @Override public CharSequence getMessage() { throw noGetter(); }
    @Override public void setMessage(@NotNull CharSequence message) { builder.setMessage(message); }
    @NotNull @Override public View getView() { throw noGetter(); }
    @Override public void setView(@NotNull View view) { builder.setView(view); }
    @NotNull @Override public View getCustomView() { throw noGetter(); }
    /**
     * Both setView and setCustomView end in the builder's setView, so whichever is called last
     * sets the dialog's content.
     */
    @Override public void setCustomView(@NotNull View customView) { builder.setView(customView); }
    @Override public int getIconRes() { throw noGetter(); }
    @Override public void setIcon(int iconRes) { builder.setIcon(iconRes); }
    @NotNull @Override public Drawable getIcon() { throw noGetter(); }
    @Override public void setIcon(@NotNull Drawable icon) { builder.setIcon(icon); }
    @Override public boolean isCancelable() { throw noGetter(); }
    @Override public void setCancelable(boolean cancelable) { builder.setCancelable(cancelable); }

    @Override
    public void setPositiveButton(int textRes, @NotNull Function1<? super DialogInterface, Unit> onClicked) {
        builder.setPositiveButton(textRes, click(onClicked));
    }

    @Override
    public void setPositiveButton(@NotNull String text, @NotNull Function1<? super DialogInterface, Unit> onClicked) {
        builder.setPositiveButton(text, click(onClicked));
    }

    @Override
    public void setNegativeButton(int textRes, @NotNull Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNegativeButton(textRes, click(onClicked));
    }

    @Override
    public void setNegativeButton(@NotNull String text, @NotNull Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNegativeButton(text, click(onClicked));
    }

    @Override
    public void setNeutralButton(int textRes, @NotNull Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNeutralButton(textRes, click(onClicked));
    }

    @Override
    public void setNeutralButton(@NotNull String text, @NotNull Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNeutralButton(text, click(onClicked));
    }

    @Override
    public void onCancelled(@NotNull Function1<? super DialogInterface, Unit> handler) {
        builder.setOnCancelListener(handler::invoke);
    }

    @Override
    public void onKeyPressed(@NotNull Function3<? super DialogInterface, ? super Integer, ? super KeyEvent, Boolean> handler) {
        // The handler's Boolean becomes the key listener's result: true consumes the key, and
        // false lets the dialog act on it, for example cancelling on back.
        builder.setOnKeyListener(handler::invoke);
    }

    @Override
    public void items(@NotNull List<? extends CharSequence> items, @NotNull Function2<? super DialogInterface, ? super Integer, Unit> onItemSelected) {
        builder.setItems(items.toArray(new CharSequence[0]), onItemSelected::invoke);
    }

    @Override
    public <T> void items(@NotNull final List<? extends T> items, @NotNull final Function3<? super DialogInterface, ? super T, ? super Integer, Unit> onItemSelected) {
        // Labels come from String.valueOf of each item. For example, items [3, 7] show as "3" and
        // "7", and tapping the second calls onItemSelected(dialog, 7, 1).
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // The list is not copied; the tapped item is looked up in it through get(which) at tap
        // time.
        builder.setItems(labels, (dialog, which) -> onItemSelected.invoke(dialog, items.get(which), which));
    }

    @NotNull @Override public AlertDialog build() { return builder.create(); }
    /**
     * show creates the dialog and shows it in one step, so calling both build and show yields two
     * separate dialogs.
     */
    @NotNull @Override public AlertDialog show() { return builder.show(); }
}
