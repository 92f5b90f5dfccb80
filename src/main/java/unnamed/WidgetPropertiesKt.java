/*
 * Write-only Kotlin extension properties for Android widgets, compiled as static get and set pairs
 * that take the widget as $receiver. Each setter checks that the receiver is not null and forwards
 * the value to the widget's own setter. Each getter is deprecated at ERROR level, so Kotlin code
 * cannot compile a read, and a call from Java never returns: it calls
 * PropertyInternals.Holder.noGetter() and then throws null, which raises NullPointerException if
 * noGetter returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CalendarView;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;

public final class WidgetPropertiesKt {
    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getBackgroundColor(@NotNull View $receiver) {
        // The receiver is checked first, so a null receiver fails here before noGetter runs.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        // throw null ends every path of a method that declares a return value; Java throws
        // NullPointerException for a null throw operand.
        throw null;
    }

    /**
     * value is an ARGB color int, not a resource id; 0xFFFF0000 gives opaque red.
     */
    public static final void setBackgroundColor(@NotNull View $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setBackgroundColor(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getBackgroundResource(@NotNull View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a drawable resource id, and 0 removes the background.
     */
    public static final void setBackgroundResource(@NotNull View $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setBackgroundResource(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getLines(@NotNull TextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * Sets an exact height in lines: 2 makes the view exactly two lines tall.
     */
    public static final void setLines(@NotNull TextView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setLines(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getLinkTextColor(@NotNull TextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a color int for link text.
     */
    public static final void setLinkTextColor(@NotNull TextView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setLinkTextColor(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final boolean isSingleLine(@NotNull TextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * false turns single-line mode off.
     */
    public static final void setSingleLine(@NotNull TextView $receiver, boolean single) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setSingleLine(single);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getTextColor(@NotNull TextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a color int; passing a color resource id would be read as a raw ARGB value.
     */
    public static final void setTextColor(@NotNull TextView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTextColor(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getTextResource(@NotNull TextView $receiver) {
        // This read side pairs with setText(TextView, int) below, whose int is a string resource
        // id.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    public static final void setText(@NotNull TextView $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // TextView.setText(int) resolves the string resource, and an unknown id throws
        // Resources.NotFoundException.
        $receiver.setText(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getHintTextColor(@NotNull TextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a color int for the hint text.
     */
    public static final void setHintTextColor(@NotNull TextView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setHintTextColor(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    @Nullable
    public static final Uri getImageURI(@NotNull ImageView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getImageResource(@NotNull ImageView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    @Nullable
    public static final Bitmap getImageBitmap(@NotNull ImageView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    public static final void setImageURI(@NotNull ImageView $receiver, @Nullable Uri value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A null Uri is passed on unchanged; only the receiver is checked.
        $receiver.setImageURI(value);
    }

    public static final void setImageResource(@NotNull ImageView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // value is a drawable resource id that ImageView.setImageResource loads.
        $receiver.setImageResource(value);
    }

    public static final void setImageBitmap(@NotNull ImageView $receiver, @Nullable Bitmap value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A null Bitmap is also forwarded as it is.
        $receiver.setImageBitmap(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getVerticalGravity(@NotNull LinearLayout $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * LinearLayout and RelativeLayout each declare their own gravity setters, with no shared
     * supertype method, so each layout gets its own overload of the same name.
     */
    public static final void setVerticalGravity(@NotNull LinearLayout $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVerticalGravity(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getHorizontalGravity(@NotNull LinearLayout $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a horizontal Gravity constant such as Gravity.CENTER_HORIZONTAL.
     */
    public static final void setHorizontalGravity(@NotNull LinearLayout $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setHorizontalGravity(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getVerticalGravity(@NotNull RelativeLayout $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * Kotlin picks this overload or the LinearLayout one by receiver type; Java picks by the
     * static type of the first argument.
     */
    public static final void setVerticalGravity(@NotNull RelativeLayout $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVerticalGravity(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getHorizontalGravity(@NotNull RelativeLayout $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * Forwards to RelativeLayout.setHorizontalGravity.
     */
    public static final void setHorizontalGravity(@NotNull RelativeLayout $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setHorizontalGravity(value);
    }

    /**
     * Typed int because the matching setter takes a string resource id, not text.
     */
    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getSubtitle(@NotNull Toolbar $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * Uses the framework android.widget.Toolbar, which exists from API level 21, and resource is a
     * string resource id.
     */
    public static final void setSubtitle(@NotNull Toolbar $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setSubtitle(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getTitle(@NotNull Toolbar $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resource is a string resource id for the title.
     */
    public static final void setTitle(@NotNull Toolbar $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTitle(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getNavigationContentDescription(@NotNull Toolbar $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resource is a string resource id that accessibility services read for the navigation button.
     */
    public static final void setNavigationContentDescription(@NotNull Toolbar $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setNavigationContentDescription(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getNavigationIcon(@NotNull Toolbar $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resource is a drawable resource id for the navigation button icon.
     */
    public static final void setNavigationIcon(@NotNull Toolbar $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setNavigationIcon(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getLogo(@NotNull Toolbar $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resource is a drawable resource id for the logo.
     */
    public static final void setLogo(@NotNull Toolbar $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setLogo(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getLogoDescription(@NotNull Toolbar $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resource is a string resource id describing the logo for accessibility.
     */
    public static final void setLogoDescription(@NotNull Toolbar $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setLogoDescription(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getSelector(@NotNull AbsListView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a drawable resource id for the list's selection highlight.
     */
    public static final void setSelector(@NotNull AbsListView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setSelector(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getButtonDrawable(@NotNull CompoundButton $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a drawable resource id for the button's check indicator, such as a checkbox square.
     */
    public static final void setButtonDrawable(@NotNull CompoundButton $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setButtonDrawable(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getHint(@NotNull TextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a string resource id for the hint, unlike the hint color setter, which takes a
     * color int.
     */
    public static final void setHint(@NotNull TextView $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setHint(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getLeftStripDrawable(@NotNull TabWidget $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * value is a drawable resource id for the strip left of the selected tab.
     */
    public static final void setLeftStripDrawable(@NotNull TabWidget $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setLeftStripDrawable(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getRightStripDrawable(@NotNull TabWidget $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * Works like the left strip setter, for the strip right of the selected tab.
     */
    public static final void setRightStripDrawable(@NotNull TabWidget $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setRightStripDrawable(value);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getCheckMarkDrawable(@NotNull CheckedTextView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resource is a drawable resource id for the check mark.
     */
    public static final void setCheckMarkDrawable(@NotNull CheckedTextView $receiver, int resource) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setCheckMarkDrawable(resource);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getSelectedDateVerticalBar(@NotNull CalendarView $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    /**
     * resourceId is a drawable resource id for the bar drawn beside the selected date.
     */
    public static final void setSelectedDateVerticalBar(@NotNull CalendarView $receiver, int resourceId) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setSelectedDateVerticalBar(resourceId);
    }

    @kotlin.Deprecated(
            message = "Property does not have a getter",
            level = DeprecationLevel.ERROR
    )
    public static final int getGravity(@NotNull Gallery $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        PropertyInternals.Holder.noGetter();
        throw null;
    }

    public static final void setGravity(@NotNull Gallery $receiver, int value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // value is a Gravity constant for the Gallery's items.
        $receiver.setGravity(value);
    }
}
