/*
 * Single shared function object that makes a new EditText for any given Context.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextFactory extends Lambda<EditText> implements Function1<Context, EditText> {
	public static final EditTextFactory INSTANCE;

	@Override
	@NotNull
	public final EditText invoke(@NotNull Context ctx) {
		Intrinsics.checkParameterIsNotNull(ctx, "ctx");
		return new EditText(ctx);
	}

	static {
		// INSTANCE is built once when the class initializes, so callers reuse it, while each
		// invoke still returns a fresh EditText.
		EditTextFactory editTextFactory = new EditTextFactory();
		INSTANCE = editTextFactory;
	}

	public EditTextFactory() {
		// The 1 is the function's arity: one Context argument.
		super(1);
	}
}
