/*
 * Contract for a chained builder of dialogs of type D. Callers set a title, message, view, icon,
 * cancelability, buttons, cancel and key handlers or a list of items, then finish with build or
 * show. Each property is write-only, and text and icons can be given either as a resource id or as
 * a value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.KeyEvent;
import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressLint({"SupportAnnotationUsage"})
public interface DialogBuilder<D extends DialogInterface> {
   @NotNull
   Context getContext();

   // The ERROR-level deprecation turns any Kotlin read of this property into a compile error, so
   // the property can only be set.
   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   int getTitleRes();

   // The int overload takes a resource id and the CharSequence overload below takes the text
   // itself.
   void setTitle(int titleRes);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   @NotNull
   CharSequence getTitle();

   void setTitle(@NotNull CharSequence title);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   int getMessageRes();

   void setMessage(int messageRes);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   @NotNull
   CharSequence getMessage();

   void setMessage(@NotNull CharSequence message);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   @NotNull
   View getView();

   void setView(@NotNull View view);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   @NotNull
   View getCustomView();

   void setCustomView(@NotNull View customView);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   int getIconRes();

   void setIcon(@DrawableRes int iconRes);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   @NotNull
   Drawable getIcon();

   void setIcon(@NotNull Drawable icon);

   @kotlin.Deprecated(
           level = DeprecationLevel.ERROR,
           message = "Property does not have a getter"
   )
   boolean isCancelable();

   void setCancelable(boolean cancelable);

   // Each button setter pairs a label, given as a string resource id or a String, with a callback
   // that receives the DialogInterface.
   void setPositiveButton(@StringRes int textRes, @NotNull Function1<? super DialogInterface, Unit> onClicked);

   void setPositiveButton(@NotNull String text, @NotNull Function1<? super DialogInterface, Unit> onClicked);

   void setNegativeButton(@StringRes int textRes, @NotNull Function1<? super DialogInterface, Unit> onClicked);

   void setNegativeButton(@NotNull String text, @NotNull Function1<? super DialogInterface, Unit> onClicked);

   void setNeutralButton(@StringRes int textRes, @NotNull Function1<? super DialogInterface, Unit> onClicked);

   void setNeutralButton(@NotNull String text, @NotNull Function1<? super DialogInterface, Unit> onClicked);

   void onCancelled(@NotNull Function1<? super DialogInterface, Unit> handler);

   // The handler receives the dialog, an Integer key value and the KeyEvent, and returns a
   // Boolean.
   void onKeyPressed(@NotNull Function3<? super DialogInterface, ? super Integer, ? super KeyEvent, Boolean> handler);

   // The callback gets the dialog and the chosen index. The generic overload accepts items of any
   // type T, and its callback also receives the item itself.
   void items(@NotNull List<? extends CharSequence> items, @NotNull Function2<? super DialogInterface, ? super Integer, Unit> onItemSelected);

   <T> void items(@NotNull List<? extends T> items, @NotNull Function3<? super DialogInterface, ? super T, ? super Integer, Unit> onItemSelected);

   // build and show both end the chain and return a non-null dialog of type D.
   @NotNull
   D build();

   @NotNull
   D show();
}
