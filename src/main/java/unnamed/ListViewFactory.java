/*
 * Singleton Kotlin function, reached through INSTANCE, that creates a new ListView for the given
 * Context on each call.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListViewFactory extends Lambda<ListView> implements Function1<Context, ListView> {
   public static final ListViewFactory INSTANCE;

   public ListViewFactory() {
      // The arity of 1 matches the single Context parameter of invoke.
      super(1);
   }

   @Override
   @NotNull
   public final ListView invoke(@NotNull Context ctx) {
      return new ListView(ctx);
   }

   static {
      ListViewFactory instance = new ListViewFactory();
      INSTANCE = instance;
   }
}
