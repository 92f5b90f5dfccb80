/*
 * Builds dialogs for three receiver kinds: an iqb, whose a() result is passed on; a Fragment,
 * which passes getActivity(); and a Context, whose overloads do the work. Alert helpers create a
 * _pb builder, set title and message from text or resource IDs, run the optional init on it and
 * return it unshown. Progress helpers all end in the five-argument a, which creates, configures
 * and shows a ProgressDialog. The name picks the mode: a with Integer resource IDs and b with text
 * are indeterminate, while b with resource IDs and c with text are determinate. Six-argument
 * variants apply default masks, then call the full overload.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class eqb {
    /**
     * Default-argument bridge: bit 2 of i drops the title and bit 4 drops init; the message has no
     * default bit and obj is never read. Example: i = 6 turns any title and init into null, giving
     * a message-only alert.
     */
    @NotNull
    public static Bpb a(iqb receiver, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(charSequence, "message");
        return eqb.a(receiver.a(), charSequence, charSequence2, init);
    }

    /**
     * Bits 1, 2 and 4 null the message resource, title resource and init in that order; i = 7
     * gives a determinate progress dialog with neither text, shown at once.
     */
    @NotNull
    public static ProgressDialog b(iqb receiver, Integer num, Integer num2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.b(receiver.a(), num, num2, init);
    }

    /**
     * Same three mask bits for text message, title and init; c always leads to a determinate
     * dialog with the horizontal style.
     */
    @NotNull
    public static ProgressDialog c(iqb receiver, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.c(receiver.a(), charSequence, charSequence2, init);
    }

    /**
     * Overloads taking an iqb only check it and forward what receiver.a() returns, so all building
     * happens in the Context overloads.
     */
    @NotNull
    public static final Bpb<AlertDialog> a(@NotNull iqb<?> receiver, @NotNull CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(charSequence, "message");
        return eqb.a(receiver.a(), charSequence, charSequence2, init);
    }

    /**
     * Resource-ID b for an iqb; forwards to the determinate Context form.
     */
    @NotNull
    public static final ProgressDialog b(@NotNull iqb<?> receiver, @Nullable Integer num, @Nullable Integer num2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.b(receiver.a(), num, num2, init);
    }

    @NotNull
    public static final ProgressDialog c(@NotNull iqb<?> receiver, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.c(receiver.a(), charSequence, charSequence2, init);
    }

    /**
     * Fragment bridge with the same masks as its iqb twin; obj is ignored here too.
     */
    @NotNull
    public static Bpb a(Fragment fragment, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(charSequence, "message");
        return eqb.a(fragment.getActivity(), charSequence, charSequence2, init);
    }

    /**
     * Fragment bridge for b with resource IDs: bits 1, 2 and 4 null the message, title and init,
     * then getActivity() supplies the context.
     */
    @NotNull
    public static ProgressDialog b(Fragment fragment, Integer num, Integer num2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        return eqb.b(fragment.getActivity(), num, num2, init);
    }

    /**
     * Fragment bridge for c: same three bits, then the determinate text path.
     */
    @NotNull
    public static ProgressDialog c(Fragment fragment, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        return eqb.c(fragment.getActivity(), charSequence, charSequence2, init);
    }

    /**
     * If the fragment is detached and getActivity() returns null, the Context overload's receiver
     * check throws instead of building a dialog.
     */
    @NotNull
    public static final Bpb<AlertDialog> a(@NotNull Fragment receiver, @NotNull CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(charSequence, "message");
        return eqb.a(receiver.getActivity(), charSequence, charSequence2, init);
    }

    @NotNull
    public static final ProgressDialog b(@NotNull Fragment receiver, @Nullable Integer num, @Nullable Integer num2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.b(receiver.getActivity(), num, num2, init);
    }

    @NotNull
    public static final ProgressDialog c(@NotNull Fragment receiver, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.c(receiver.getActivity(), charSequence, charSequence2, init);
    }

    /**
     * Context bridges skip their own checks; the receiver and message are validated by the
     * overload they call.
     */
    @NotNull
    public static Bpb a(Context context, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        return eqb.a(context, charSequence, charSequence2, init);
    }

    /**
     * No receiver check here; b(Context, Integer, Integer, ...) below checks it.
     */
    @NotNull
    public static ProgressDialog b(Context context, Integer num, Integer num2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        return eqb.b(context, num, num2, init);
    }

    /**
     * Context bridge for c; a zero mask passes all arguments through unchanged.
     */
    @NotNull
    public static ProgressDialog c(Context context, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        return eqb.c(context, charSequence, charSequence2, init);
    }

    @NotNull
    public static final Bpb<AlertDialog> a(@NotNull Context receiver, @NotNull CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(charSequence, "message");
        _pb builder = new _pb(receiver);
        // A null title leaves the title unset rather than blank.
        if (charSequence2 != null) {
            builder.setTitle(charSequence2);
        }
        builder.a(charSequence);
        // init runs after title and message, so it sees them already applied and can change them
        // or add more.
        if (init != null) {
            init.invoke(builder);
        }
        // Nothing here shows the builder; the caller decides when it appears, unlike progress
        // dialogs, which are shown before return.
        return builder;
    }

    /**
     * Resource IDs become strings through getString, with the Integer unboxed; false marks the
     * dialog determinate, so it gets the horizontal style. Example: b(ctx, msgId, null, null)
     * shows a horizontal dialog with that message and no title.
     */
    @NotNull
    public static final ProgressDialog b(@NotNull Context receiver, @Nullable Integer num, @Nullable Integer num2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver, false, num != null ? receiver.getString(num) : null, num2 != null ? receiver.getString(num2) : null, init);
    }

    /**
     * Text form of the determinate path; no resource lookup happens.
     */
    @NotNull
    public static final ProgressDialog c(@NotNull Context receiver, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver, false, charSequence, charSequence2, init);
    }

    /**
     * Text b uses the same three mask bits, but it ends in an indeterminate dialog, the opposite
     * of b with resource IDs.
     */
    @NotNull
    public static ProgressDialog b(iqb receiver, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.b(receiver.a(), charSequence, charSequence2, init);
    }

    /**
     * Text b for an iqb; forwards to the indeterminate Context form.
     */
    @NotNull
    public static final ProgressDialog b(@NotNull iqb<?> receiver, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.b(receiver.a(), charSequence, charSequence2, init);
    }

    /**
     * Bridge for resource-ID alerts: bit 2 drops titleRes and bit 4 drops init; messageRes is a
     * primitive int and always required.
     */
    @NotNull
    public static Bpb a(iqb receiver, int messageRes, Integer titleRes, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            titleRes = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver.a(), messageRes, titleRes, init);
    }

    @NotNull
    public static ProgressDialog b(Fragment fragment, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        return eqb.b(fragment.getActivity(), charSequence, charSequence2, init);
    }

    /**
     * Resource-ID alert for an iqb; the title resource is optional, the message resource is not.
     */
    @NotNull
    public static final Bpb<DialogInterface> a(@NotNull iqb<?> receiver, int messageRes, @Nullable Integer titleRes, @Nullable Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver.a(), messageRes, titleRes, init);
    }

    @NotNull
    public static final ProgressDialog b(@NotNull Fragment receiver, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.b(receiver.getActivity(), charSequence, charSequence2, init);
    }

    @NotNull
    public static Bpb a(Fragment fragment, int messageRes, Integer titleRes, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            titleRes = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        return eqb.a(fragment.getActivity(), messageRes, titleRes, init);
    }

    /**
     * Context bridge for text b; i = 0 keeps all three arguments.
     */
    @NotNull
    public static ProgressDialog b(Context context, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            charSequence2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        return eqb.b(context, charSequence, charSequence2, init);
    }

    /**
     * Passes true, so text b never sets style 1; compare c, which passes false with the same
     * arguments.
     */
    @NotNull
    public static final ProgressDialog b(@NotNull Context receiver, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver, true, charSequence, charSequence2, init);
    }

    /**
     * Resource-ID alert via a fragment's activity; the same detached-fragment rule applies as for
     * the text alert.
     */
    @NotNull
    public static final Bpb<DialogInterface> a(@NotNull Fragment receiver, int messageRes, @Nullable Integer titleRes, @Nullable Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver.getActivity(), messageRes, titleRes, init);
    }

    /**
     * Context bridge for resource-ID alerts, with masks 2 and 4 as in the iqb form.
     */
    @NotNull
    public static Bpb a(Context context, int messageRes, Integer titleRes, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            titleRes = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        return eqb.a(context, messageRes, titleRes, init);
    }

    /**
     * titleRes is set through builder.b and messageRes through builder.a, title first; the
     * returned builder is recast to Bpb<DialogInterface> via the raw type, a cast Java does not
     * check at run time.
     */
    @NotNull
    public static final Bpb<DialogInterface> a(@NotNull Context receiver, int messageRes, @Nullable Integer titleRes, @Nullable Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        _pb builder = new _pb(receiver);
        // A null titleRes skips the title, leaving only the message.
        if (titleRes != null) {
            builder.b(titleRes);
        }
        builder.a(messageRes);
        if (init != null) {
            init.invoke(builder);
        }
        return (Bpb<DialogInterface>) (Bpb) builder;
    }

    /**
     * Init-only alerts require init, unlike the message forms, where it may be null.
     */
    @NotNull
    public static final Bpb<DialogInterface> a(@NotNull iqb<?> receiver, @NotNull Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        return eqb.a(receiver.a(), init);
    }

    @NotNull
    public static final Bpb<DialogInterface> a(@NotNull Fragment receiver, @NotNull Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        return eqb.a(receiver.getActivity(), init);
    }

    /**
     * The builder starts empty, and everything it shows comes from init, which runs once before
     * return.
     */
    @NotNull
    public static final Bpb<DialogInterface> a(@NotNull Context receiver, @NotNull Function1<? super Bpb<? extends DialogInterface>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        _pb builder = new _pb(receiver);
        init.invoke(builder);
        return (Bpb<DialogInterface>) (Bpb) builder;
    }

    /**
     * Default bridge for progress a: bits 1, 2 and 4 null the message resource, title resource and
     * init.
     */
    @NotNull
    public static ProgressDialog a(iqb receiver, Integer num, Integer num2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver.a(), num, num2, init);
    }

    /**
     * Progress a for an iqb: indeterminate, with the resource IDs resolved by the Context form.
     */
    @NotNull
    public static final ProgressDialog a(@NotNull iqb<?> receiver, @Nullable Integer num, @Nullable Integer num2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver.a(), num, num2, init);
    }

    @NotNull
    public static ProgressDialog a(Fragment fragment, Integer num, Integer num2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        return eqb.a(fragment.getActivity(), num, num2, init);
    }

    @NotNull
    public static final ProgressDialog a(@NotNull Fragment receiver, @Nullable Integer num, @Nullable Integer num2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver.getActivity(), num, num2, init);
    }

    /**
     * Context bridge for progress a; bits 1, 2 and 4 as elsewhere.
     */
    @NotNull
    public static ProgressDialog a(Context context, Integer num, Integer num2, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            init = null;
        }
        return eqb.a(context, num, num2, init);
    }

    /**
     * Passes true: the dialog is indeterminate, style 1 is skipped and the ProgressDialog default
     * style stays. Example: a(ctx, msgId, titleId, null) shows an indeterminate dialog with both
     * strings.
     */
    @NotNull
    public static final ProgressDialog a(@NotNull Context receiver, @Nullable Integer num, @Nullable Integer num2, @Nullable Function1<? super ProgressDialog, Unit> init) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return eqb.a(receiver, true, num != null ? receiver.getString(num) : null, num2 != null ? receiver.getString(num2) : null, init);
    }

    /**
     * Bridge for the core progress builder: bit 2 drops the message, bit 4 the title and bit 8
     * init; indeterminate has no default.
     */
    public static ProgressDialog a(Context context, boolean indeterminate, CharSequence charSequence, CharSequence charSequence2, Function1 init, int i, Object obj) {
        if ((i & 2) != 0) {
            charSequence = null;
        }
        if ((i & 4) != 0) {
            charSequence2 = null;
        }
        if ((i & 8) != 0) {
            init = null;
        }
        return eqb.a(context, indeterminate, charSequence, charSequence2, init);
    }

    /**
     * Every progress helper in this class ends here; a null message or title leaves that part
     * unset, and the context is not null-checked in this method.
     */
    public static final ProgressDialog a(@NotNull Context context, boolean indeterminate, CharSequence charSequence, CharSequence charSequence2, Function1<? super ProgressDialog, Unit> init) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(indeterminate);
        if (!indeterminate) {
            // 1 is the horizontal progress style
            progressDialog.setProgressStyle(1);
        }
        if (charSequence != null) {
            progressDialog.setMessage(charSequence);
        }
        if (charSequence2 != null) {
            progressDialog.setTitle(charSequence2);
        }
        // init runs before show(), so anything it changes takes effect before the dialog first
        // appears.
        if (init != null) {
            init.invoke(progressDialog);
        }
        // The dialog is already showing when it is returned.
        progressDialog.show();
        return progressDialog;
    }
}
