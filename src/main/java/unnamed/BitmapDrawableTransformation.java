/*
 * Lets a Bitmap transformation run on BitmapDrawable resources. The constructor wraps the given
 * transformation in a DrawableWrapTransformation. transform reinterprets the handle as a Drawable
 * handle, delegates to that wrapper, and then checks that the result still holds a BitmapDrawable
 * before handing it back. Equality, hash code and the disk cache key all come from the wrapper, so
 * two instances built around equal wrappers compare equal and write the same cache key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

@Deprecated
public class BitmapDrawableTransformation implements ResourceTransformation<BitmapDrawable> {
   public final ResourceTransformation<Drawable> wrapped;

   public BitmapDrawableTransformation(ResourceTransformation<Bitmap> wrapped) {
       DrawableWrapTransformation drawableTransformation = new DrawableWrapTransformation(wrapped, false);
       Preconditions.checkNotNull(drawableTransformation);
       // The raw cast stores the wrapper as a Drawable transformation whatever type argument
       // DrawableWrapTransformation declares.
       this.wrapped = (ResourceTransformation) drawableTransformation;
   }

   @Override
   @NonNull
   public ResourceHandle<BitmapDrawable> transform(@NonNull Context context, @NonNull ResourceHandle<BitmapDrawable> resource, int outWidth, int outHeight) {
      toDrawableResource(resource);

       // The double cast through the raw type reinterprets the same handle object, so the wrapped
       // transformation receives the caller's handle itself.
       ResourceHandle<Drawable> result  = wrapped.transform(context, (ResourceHandle<Drawable>) (ResourceHandle) resource, outWidth, outHeight);
      // If the wrapped transformation produced anything other than a BitmapDrawable, this throws
      // IllegalArgumentException, so the unchecked cast on the return never passes on a mistyped
      // handle.
      verifyBitmapDrawable(result);
      return (ResourceHandle<BitmapDrawable>) (ResourceHandle) result;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof BitmapDrawableTransformation) {
         BitmapDrawableTransformation other = (BitmapDrawableTransformation)o;
         return wrapped.equals(other.wrapped);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return wrapped.hashCode();
   }

   public static ResourceHandle<Drawable> toDrawableResource(ResourceHandle<BitmapDrawable> bitmapDrawableResource) {
      return (ResourceHandle<Drawable>) (ResourceHandle) bitmapDrawableResource;
   }

   public static ResourceHandle<BitmapDrawable> verifyBitmapDrawable(ResourceHandle<Drawable> result) {
      if (result.get() instanceof BitmapDrawable) {
         return (ResourceHandle<BitmapDrawable>) (ResourceHandle) result;
      } else {
         throw new IllegalArgumentException("Wrapped transformation unexpectedly returned a non BitmapDrawable resource: " + result.get());
      }
   }

   /**
    * The key is delegated to the wrapper, so caching follows the wrapped transformation's
    * identity.
    */
   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      wrapped.updateDiskCacheKey(messageDigest);
   }
}
