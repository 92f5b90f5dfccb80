/*
 * Abstract base for function objects that fixes their arity at construction and reports it through
 * getArity; toString renders the function through Reflection.renderLambdaToString and fails if
 * that returns null.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionBase<R> implements ArityFunction<R>, Serializable {
   public final int arity;

   public FunctionBase(int arity) {
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   @NotNull
   public String toString() {
      String rendered = Reflection.renderLambdaToString(this);
      Intrinsics.checkExpressionValueIsNotNull((Object)rendered, "Reflection.renderLambdaToString(this)");
      return rendered;
   }
}
