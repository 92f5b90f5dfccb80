/*
 * Option builder for Drawable targets whose static factories each create a fresh instance and
 * apply one setting. Every path funnels into the inherited transition(): withSize and self wrap a
 * PA.a builder, transitionWith builds a PA from it with a(), and transform passes that PA on.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public final class DrawableRequestOptions extends TransitionBuilder<DrawableRequestOptions, Drawable> {
   @NonNull
   public static DrawableRequestOptions ofDefaults() {
      // ofDefaults runs self(), which applies a PA.a built with its no-argument constructor.
      return new DrawableRequestOptions().self();
   }

   @NonNull
   public static DrawableRequestOptions ofTransition(@NonNull ResourceSourceFactory<Drawable> transitionFactory) {
      return new DrawableRequestOptions().transition(transitionFactory);
   }

   @NonNull
   public static DrawableRequestOptions ofSize(int size) {
      return new DrawableRequestOptions().withSize(size);
   }

   @NonNull
   public static DrawableRequestOptions ofTransformation(@NonNull PA transformation) {
      return new DrawableRequestOptions().transform(transformation);
   }

   @NonNull
   public static DrawableRequestOptions ofTransformationBuilder(@NonNull PA.a transformationBuilder) {
      return new DrawableRequestOptions().transitionWith(transformationBuilder);
   }

   @NonNull
   public DrawableRequestOptions self() {
      return this.transitionWith(new PA.a());
   }

   @NonNull
   public DrawableRequestOptions transitionWith(@NonNull PA.a transitionBuilder) {
      return this.transform(transitionBuilder.a());
   }

   @NonNull
   public DrawableRequestOptions withSize(int size) {
      // Follows the same path as self(), but with a PA.a constructed from the given size.
      PA.a transitionBuilder = new PA.a(size);
      return this.transitionWith(transitionBuilder);
   }

   @NonNull
   public DrawableRequestOptions transform(@NonNull PA transformation) {
      return this.transition(transformation);
   }
}
