/*
 * Stateless Anko factory, shared through INSTANCE, that creates a new _TableRow for the given
 * Context on every invoke.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._TableRow;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TableRowFactory extends Lambda<_TableRow> implements Function1<Context, _TableRow> {
	public static final TableRowFactory INSTANCE = new TableRowFactory();

	@Override
	@NotNull
	public final _TableRow invoke(@NotNull Context ctx) {
		// A null ctx throws here, before the row is created.
		Intrinsics.checkParameterIsNotNull(ctx, "ctx");
		_TableRow view = new _TableRow(ctx);
		return view;
	}

	public TableRowFactory() {
		super(1);
	}
}
