/*
 * Stateless one-argument Kotlin function, shared through INSTANCE, that builds a new
 * ExpandableListView for the given Context on every call.
 */
package unnamed;

import android.content.Context;
import android.widget.ExpandableListView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//可扩展的列表视图
public final class ExpandableListViewFactory extends Lambda<ExpandableListView> implements Function1<Context, ExpandableListView> {
	public static final ExpandableListViewFactory INSTANCE = new ExpandableListViewFactory();

	@Override
	@NotNull
	public final ExpandableListView invoke(@NotNull Context ctx) {
		// A null ctx throws here, before any view is built.
		Intrinsics.checkParameterIsNotNull(ctx, "ctx");
		return new ExpandableListView(ctx);
	}

	public ExpandableListViewFactory() {
		// Arity 1 matches the single Context parameter of invoke.
		super(1);
	}
}
