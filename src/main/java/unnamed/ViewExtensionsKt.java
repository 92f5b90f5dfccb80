/*
 * Static helpers that expose View, TextView and ImageView settings as Kotlin-style properties.
 * Each setter writes one value through the platform setter and each readable getter returns the
 * platform value. Single-side padding setters read the current values of the other three sides and
 * pass them back to View.setPadding unchanged, so only the named side moves. Resource setters
 * resolve an id through the receiver's own Context before applying it. Getters deprecated at ERROR
 * level only back write-only properties and never return a value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Property-style helpers for View, TextView and ImageView. Every helper first passes its receiver
 * to Intrinsics.checkParameterIsNotNull.
 */
public final class ViewExtensionsKt {
   @Nullable
   public static final Drawable getBackground(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getBackground();
   }

   public static final void setBackground(@NotNull View $receiver, @Nullable Drawable value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Goes through View.setBackgroundDrawable, so a null value removes the background.
      $receiver.setBackgroundDrawable(value);
   }

   public static final void setBackgroundColorRes(@NotNull View $receiver, int colorRes) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // colorRes must be a colour resource id. It is resolved with Resources.getColor on the
      // view's Context, and an unknown id makes that call throw Resources.NotFoundException.
      $receiver.setBackgroundColor($receiver.getContext().getResources().getColor(colorRes));
   }

   /**
    * Empty marker method that only carries the deprecation pointing callers to horizontalPadding.
    * It does no null check and has no effect when called.
    */
   @kotlin.Deprecated(
      message = "Use horizontalPadding instead",
      replaceWith = @ReplaceWith(
         expression = "horizontalPadding",
         imports = {}
      )
   )
   public static void getHorizontalPadding$annotations(View view) {
   }

   public static final int getPaddingLeft(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getPaddingLeft();
   }

   public static final void setPaddingLeft(@NotNull View $receiver, int value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Example: padding (4, 8, 4, 8) after setPaddingLeft(16) becomes (16, 8, 4, 8).
      $receiver.setPadding(value, $receiver.getPaddingTop(), $receiver.getPaddingRight(), $receiver.getPaddingBottom());
   }

   /**
    * Empty marker that only carries the deprecation pointing callers to verticalPadding.
    */
   @kotlin.Deprecated(
      message = "Use verticalPadding instead",
      replaceWith = @ReplaceWith(
         expression = "verticalPadding",
         imports = {}
      )
   )
   public static void getVerticalPadding$annotations(View view) {
   }

   public static final int getPaddingTop(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getPaddingTop();
   }

   public static final void setPaddingTop(@NotNull View $receiver, int value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Only the top changes. Left, right and bottom are read and written back as they were, for
      // example (4, 8, 4, 8) with value 0 becomes (4, 0, 4, 8).
      $receiver.setPadding($receiver.getPaddingLeft(), value, $receiver.getPaddingRight(), $receiver.getPaddingBottom());
   }

   public static final int getPaddingRight(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getPaddingRight();
   }

   public static final void setPaddingRight(@NotNull View $receiver, int value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Only the right side changes. The other three sides are passed through from their current
      // getters.
      $receiver.setPadding($receiver.getPaddingLeft(), $receiver.getPaddingTop(), value, $receiver.getPaddingBottom());
   }

   public static final int getPaddingBottom(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getPaddingBottom();
   }

   public static final void setPaddingBottom(@NotNull View $receiver, int value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Only the bottom changes. The other three sides are passed through from their current
      // getters.
      $receiver.setPadding($receiver.getPaddingLeft(), $receiver.getPaddingTop(), $receiver.getPaddingRight(), value);
   }

   public static final void setPaddingHorizontal(@NotNull View $receiver, int padding) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Left and right both take padding while top and bottom are kept, for example 10 turns (0,
      // 5, 0, 5) into (10, 5, 10, 5).
      $receiver.setPadding(padding, $receiver.getPaddingTop(), padding, $receiver.getPaddingBottom());
   }

   public static final void setPaddingSides(@NotNull View $receiver, int padding) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Writes the same values as setPaddingHorizontal: left and right take padding, top and
      // bottom stay.
      $receiver.setPadding(padding, $receiver.getPaddingTop(), padding, $receiver.getPaddingBottom());
   }

   public static final void setPaddingTopBottom(@NotNull View $receiver, int padding) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Top and bottom both take padding while left and right are kept, for example 6 turns (3, 0,
      // 3, 0) into (3, 6, 3, 6).
      $receiver.setPadding($receiver.getPaddingLeft(), padding, $receiver.getPaddingRight(), padding);
   }

   public static final void setPaddingVertical(@NotNull View $receiver, int padding) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Writes the same values as setPaddingTopBottom.
      $receiver.setPadding($receiver.getPaddingLeft(), padding, $receiver.getPaddingRight(), padding);
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getPaddingAll(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // noGetter is called to report that this property has no getter. If it returns anyway, throw
      // null raises a NullPointerException, so no int is ever returned.
      Internals.INSTANCE.noGetter();
      throw null;
   }

   public static final void setPaddingAll(@NotNull View $receiver, int padding) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // One value goes to all four sides, for example 8 gives (8, 8, 8, 8).
      $receiver.setPadding(padding, padding, padding, padding);
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getHorizontalPadding(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Same write-only pattern as getPaddingAll: noGetter, then throw null, so no value is ever
      // returned.
      Internals.INSTANCE.noGetter();
      throw null;
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getVerticalPadding(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getPaddingStart(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // No paddingStart value is read here, and this method always ends in noGetter or throw null.
      Internals.INSTANCE.noGetter();
      throw null;
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getPaddingEnd(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getPaddingVertical(@NotNull View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   public static final boolean isTextSelectable(@NotNull TextView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.isTextSelectable();
   }

   public static final void setTextIsSelectable(@NotNull TextView $receiver, boolean selectable) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setTextIsSelectable(selectable);
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getTextSize(@NotNull TextView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   public static final void setTextSizeRes(@NotNull TextView $receiver, int dimen) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so the size is
      // applied as pixels and not scaled a second time.
      $receiver.setTextSize(0, $receiver.getContext().getResources().getDimension(dimen));
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getTextDimension(@NotNull TextView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getTextColor(@NotNull TextView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Write-only: text colour is set through setTextColorRes, and this getter ends in noGetter
      // or throw null.
      Internals.INSTANCE.noGetter();
      throw null;
   }

   public static final void setTextColorRes(@NotNull TextView $receiver, int colorRes) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Resolves colorRes through the view's Context as setBackgroundColorRes does. An unknown id
      // throws Resources.NotFoundException.
      $receiver.setTextColor($receiver.getContext().getResources().getColor(colorRes));
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final boolean getAllCaps(@NotNull TextView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   public static final void setAllCaps(@NotNull TextView $receiver, boolean value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setAllCaps(value);
   }

   @kotlin.Deprecated(
      message = "Property does not have a getter",
      level = DeprecationLevel.ERROR
   )
   public static final int getEms(@NotNull TextView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Internals.INSTANCE.noGetter();
      throw null;
   }

   public static final void setEms(@NotNull TextView $receiver, int value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setEms(value);
   }

   public static final void setTextAppearanceRes(@NotNull TextView $receiver, int style) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // The one-argument setTextAppearance exists from API 23. Older versions need the overload
      // that takes a Context.
      if (Build.VERSION.SDK_INT >= 23) {
         $receiver.setTextAppearance(style);
      } else {
         $receiver.setTextAppearance($receiver.getContext(), style);
      }

   }

   @Nullable
   public static final Drawable getImageDrawable(@NotNull ImageView $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // May return null when no drawable is set.
      return $receiver.getDrawable();
   }

   public static final void setImageDrawable(@NotNull ImageView $receiver, @Nullable Drawable value) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setImageDrawable(value);
   }
}
