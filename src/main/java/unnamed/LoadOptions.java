/*
 * Typed front end over RequestOptions for building image load settings. Static factories each
 * build a fresh LoadOptions and apply one setting. Six preset accessors build a shared instance on
 * first call, pass it through autoClone(), and return that same object on later calls. Each
 * override calls the same superclass method. Apart from lock(), which returns this, each casts the
 * superclass result back to LoadOptions, so a chain such as new
 * LoadOptions().centerCrop().placeholder(id) keeps the subclass type without casts at the call
 * site.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class LoadOptions extends RequestOptions implements Cloneable {
    /**
     * Backing fields for the six preset accessors below, each null until its accessor first runs;
     * after that the accessor returns whatever the field holds. The fields are public and
     * non-final, so an outside assignment changes what later callers receive.
     */
    public static LoadOptions noAnimationOptions;
    public static LoadOptions centerInsideOptions;
    public static LoadOptions centerCropOptions;
    public static LoadOptions fitCenterOptions;
    public static LoadOptions noTransformOptions;
    public static LoadOptions circleCropOptions;

    @NonNull
    @CheckResult
    public static LoadOptions noAnimationOptions() {
        // Built only on the first request; every later call gets this same stored object rather
        // than a new one, so callers share it.
        if (noAnimationOptions == null) {
            // autoClone() comes last in the chain, so the preset has already been through it
            // before it is stored or returned to anyone.
            noAnimationOptions = new LoadOptions()
                    .dontAnimate()
                    .autoClone();
        }

        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions noTransformOptions() {
        if (noTransformOptions == null) {
            noTransformOptions = new LoadOptions()
                    .dontTransform()
                    .autoClone();
        }

        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions withTransformation(@NonNull ResourceTransformation<Bitmap> transformation) {
        // Unlike the cached presets, this factory and the ones like it build a new object on every
        // call, so the result is never handed to another caller.
        return new LoadOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withTimeout(@IntRange(from = 0L) int timeout) {
        // The @IntRange bounds here and on the other methods are lint checks only; nothing in this
        // class enforces them at run time, so out-of-range values reach the superclass as given.
        return new LoadOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withCrossFade(boolean color) {
        return new LoadOptions().crossFade(color);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withErrorPlaceholder(@DrawableRes int errorPlaceholder) {
        return new LoadOptions().error(errorPlaceholder);
    }


    @CheckResult
    @NonNull
    public static LoadOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new LoadOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions centerCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new LoadOptions()
                    .centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new LoadOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static LoadOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new LoadOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }


    @CheckResult
    @NonNull
    public static <T> LoadOptions withOption(@NonNull Option<T> option, @NonNull T t) {
        // T ties the value to the Option's type parameter, so a value of the wrong type fails to
        // compile instead of failing later.
        return new LoadOptions().set(option, t);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withFrameTime(@IntRange(from = 0L) long frameTime) {
        // Takes a long, unlike the int-based size and timeout factories, and passes it straight to
        // frameTime().
        return new LoadOptions().frameTime(frameTime);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withErrorDrawable(@Nullable Drawable errorDrawable) {
        return new LoadOptions().error(errorDrawable);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withPlaceholder(@DrawableRes int placeholder) {
        return new LoadOptions().placeholder(placeholder);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withPlaceholderDrawable(@Nullable Drawable placeholder) {
        return new LoadOptions().placeholder(placeholder);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withSignature(@NonNull RequestSignature signature) {
        return new LoadOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withThumbnail(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 range is a lint hint only; a value such as 1.5 compiles and is forwarded
        // unchanged.
        return new LoadOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withOverrideSize(@IntRange(from = 0L) int overrideSize) {
        // One-argument form; withOverrideDimensions below passes width and height separately to
        // the two-argument override.
        return new LoadOptions().override(overrideSize);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withOverrideDimensions(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return new LoadOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withPriority(@NonNull LoadPriority priority) {
        return new LoadOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withDownsample(@NonNull BaseDelegate delegate) {
        return new LoadOptions().downsample(delegate);
    }


    @CheckResult
    @NonNull
    public static LoadOptions withOption(@NonNull DigestUpdatable options) {
        // The single-argument withOption overloads differ only in parameter type (DigestUpdatable,
        // PreferredConfig, Class, CompressFormat). Java picks one by the argument's compile-time
        // type, so a bare null literal is ambiguous and will not compile without a cast.
        return new LoadOptions().cacheKey(options);
    }


    @CheckResult
    @NonNull
    public static LoadOptions withOption(@NonNull PreferredConfig diskStrategy) {
        return new LoadOptions().preferredConfig(diskStrategy);
    }


    @CheckResult
    @NonNull
    public static LoadOptions withOption(@NonNull Class<?> resourceClass) {
        return new LoadOptions().decodeClass(resourceClass);
    }

    @CheckResult
    @NonNull
    public static LoadOptions withQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality is annotated 0 to 100, again checked by lint only.
        return new LoadOptions().quality(quality);
    }


    @CheckResult
    @NonNull
    public static LoadOptions withOption(@NonNull Bitmap.CompressFormat resourceClass) {
        return new LoadOptions().compressFormat(resourceClass);
    }


    @NonNull
    @Override
    public final LoadOptions lock() {
        // The superclass result is ignored; returning this keeps the static type LoadOptions so
        // lock() can end a chain without a cast.
        super.lock();
        return this;
    }


    @CheckResult
    @Override
    public final LoadOptions clone() {
        // The cast relies on super.clone() producing an object of this runtime class, as
        // Object.clone does; the copy is a separate object from the one clone() was called on.
        return (LoadOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The cast succeeds only while the superclass returns this object or another LoadOptions;
        // a different RequestOptions subtype would throw ClassCastException here and in every
        // override below.
        return (LoadOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions optionalTransform(@NonNull ResourceTransformation<Bitmap> requestOption) {
        return (LoadOptions) super.optionalTransform(requestOption);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions frameTime(@IntRange(from = 0L) long requestOption) {
        return (LoadOptions) super.frameTime(requestOption);
    }


    @CheckResult
    @NonNull
    @Override
    public final LoadOptions transform(@NonNull ResourceTransformation<Bitmap> transformation) {
        // Bitmap-only variant; the generic overload below pairs a Class with a transformation of
        // the same T.
        return (LoadOptions) super.transform(transformation);
    }
    @CheckResult
    @NonNull
    @Override
    public final <T> LoadOptions transform(@NonNull Class<T> loadStrategy, @NonNull ResourceTransformation<T> options) {
        // Because T is shared, the Class and the transformation must agree on resource type at
        // compile time.
        return (LoadOptions) super.transform(loadStrategy,options);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LoadOptions set(@NonNull Option<T> options, @NonNull T value) {
        return (LoadOptions) super.set(options, value);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions override(int width, int height) {
        return (LoadOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions override(@IntRange(from = 0L) int size) {
        return (LoadOptions) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions centerCrop() {
        // centerCropOptions() builds its shared preset through this override.
        return (LoadOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions centerInside() {
        return (LoadOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions crossFade(boolean isCache) {
        return (LoadOptions) super.crossFade(isCache);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions circleCrop() {
        return (LoadOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions timeout(int quality) {
        return (LoadOptions) super.timeout(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions useAnimationPool(boolean isCache) {
        return (LoadOptions) super.useAnimationPool(isCache);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions onlyRetrieveFromCache(boolean loadAfter) {
        return (LoadOptions) super.onlyRetrieveFromCache(loadAfter);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions useUnlimitedSourcePool(boolean loadAfter) {
        return (LoadOptions) super.useUnlimitedSourcePool(loadAfter);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LoadOptions optionalTransform(@NonNull Class<T> loadClass, @NonNull ResourceTransformation<T> transformation) {
        // Same shared-T rule as the generic transform overload, applied to the optional form.
        return (LoadOptions) super.optionalTransform(loadClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions dontTransform() {
        return (LoadOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions fitCenter() {
        return (LoadOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions dontAnimate() {
        // noAnimationOptions() relies on this override, so its preset is typed as LoadOptions
        // before autoClone() runs.
        return (LoadOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions disallowHardwareConfig() {
        return (LoadOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions optionalCenterCrop() {
        return (LoadOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions optionalCenterInside() {
        return (LoadOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions optionalFitCenter() {
        return (LoadOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions optionalCircleCrop() {
        return (LoadOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions fallback(@Nullable Drawable errorPlaceholder) {
        // A null literal picks this Drawable overload, because the int overload below cannot
        // accept null.
        return (LoadOptions) super.fallback(errorPlaceholder);
    }


    @CheckResult
    @NonNull
    @Override
    public final LoadOptions fallback(@DrawableRes int errorId) {
        // Resource-id form; an int argument always resolves here rather than to the Drawable
        // version.
        return (LoadOptions) super.fallback(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions placeholder(@DrawableRes int placeholderId) {
        return (LoadOptions) super.placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions error(@DrawableRes int errorId) {
        // As with fallback, an int selects this resource-id form and a Drawable or null selects
        // the one below.
        return (LoadOptions) super.error(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions error(@Nullable Drawable errorDrawable) {
        return (LoadOptions) super.error(errorDrawable);
    }


    @CheckResult
    @NonNull
    @Override
    public final LoadOptions priority(@NonNull LoadPriority transitionFactory) {
        return (LoadOptions) super.priority(transitionFactory);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions signature(@NonNull RequestSignature signature) {
        return (LoadOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions placeholder(@Nullable Drawable placeholderDrawable) {
        // Nullable, matching the static withPlaceholderDrawable factory, which forwards its
        // argument here unchanged.
        return (LoadOptions) super.placeholder(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions theme(@Nullable Resources.Theme theme) {
        // Accepts null, so a caller can pass a theme that may be absent.
        return (LoadOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions downsample(@NonNull BaseDelegate delegateStrategy) {
        return (LoadOptions) super.downsample(delegateStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions cacheKey(@NonNull DigestUpdatable encodeFormat) {
        return (LoadOptions) super.cacheKey(encodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions decodeClass(@NonNull Class<?> preferredConfig) {
        // Takes any Class, so there is no compile-time tie to a particular resource type, unlike
        // the generic transform overloads.
        return (LoadOptions) super.decodeClass(preferredConfig);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions compressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (LoadOptions) super.compressFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions quality(@IntRange(from = 0L, to = 100L) int quality) {
        return (LoadOptions) super.quality(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions preferredConfig(@NonNull PreferredConfig diskCacheStrategy) {
        return (LoadOptions) super.preferredConfig(diskCacheStrategy);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final LoadOptions transforms(@NonNull ResourceTransformation<Bitmap>... transformations) {
        // @SafeVarargs is allowed on this instance method only because it is final; removing final
        // would stop it compiling.
        return (LoadOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public final LoadOptions apply(@NonNull RequestOptions requestOptions) {
        // The argument may be any RequestOptions, not only a LoadOptions; only the returned object
        // is cast.
        return (LoadOptions) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public final LoadOptions autoClone() {
        // Unlike the other overrides it has no @CheckResult, so lint does not flag a call whose
        // result is ignored. Each preset chain ends with this call.
        return (LoadOptions) super.autoClone();
    }

}
