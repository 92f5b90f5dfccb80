/*
 * Helpers for building styled text with SpannableStringBuilder. buildSpannable runs a block on a
 * fresh builder. Inside the block, the span factories create span objects, and appendSpan,
 * appendSpans or applySpan attach them to the text just added. Every span is attached with flag 17
 * and covers only the range appended for it.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 构建span的辅助方法
 */
public final class SpanBuilderKt {

    @NotNull
    public static final Spanned buildSpannable(@NotNull Function1<? super SpannableStringBuilder, Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The block runs synchronously, and the same builder, with everything it appended, is
        // returned as the Spanned.
        f.invoke(spannableBuilder);
        return spannableBuilder;
    }

    @NotNull
    public static final StyleSpan italic(@NotNull SpannableStringBuilder spannableStringBuilder) {
        // The receiver is only null-checked and not used; each call returns a new span object.
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        return new StyleSpan(Typeface.ITALIC);
    }

    @NotNull
    public static final StrikethroughSpan strikethrough(@NotNull SpannableStringBuilder spannableStringBuilder) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        return new StrikethroughSpan();
    }

    @NotNull
    public static final UnderlineSpan underline(@NotNull SpannableStringBuilder spannableStringBuilder) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        return new UnderlineSpan();
    }

    @NotNull
    public static final StyleSpan bold(@NotNull SpannableStringBuilder spannableStringBuilder) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        return new StyleSpan(Typeface.BOLD);
    }

    @NotNull
    public static final ForegroundColorSpan foregroundColor(@NotNull SpannableStringBuilder spannableStringBuilder, int color) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        // color is a packed ARGB int passed straight to the span.
        return new ForegroundColorSpan(color);
    }

    @NotNull
    public static final BackgroundColorSpan backgroundColor(@NotNull SpannableStringBuilder spannableStringBuilder, int color) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        return new BackgroundColorSpan(color);
    }

    public static final void appendSpans(@NotNull SpannableStringBuilder spannableStringBuilder, @NotNull CharSequence text, @NotNull Object... spans) throws IOException {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        // The spans array is copied before being passed on, so the helper works on its own array.
        appendSpansUnchecked(spannableStringBuilder, text, Arrays.copyOf(spans, spans.length));
        StringsKt.a(spannableStringBuilder);
    }

    @NotNull
    public static final ClickableSpan clickableSpan(@NotNull SpannableStringBuilder spannableStringBuilder, @NotNull Function1<? super View, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        // Wraps onClick in a CallbackClickableSpan created for each call.
        return new CallbackClickableSpan(onClick);
    }

    @NotNull
    public static final URLSpan urlSpan(@NotNull SpannableStringBuilder spannableStringBuilder, @NotNull String url) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return new URLSpan(url);
    }

    public static final void appendSpan(@NotNull SpannableStringBuilder spannableStringBuilder, @NotNull CharSequence text, @NotNull Object span) throws IOException {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(span, "span");
        appendSpanUnchecked(spannableStringBuilder, text, span);
        StringsKt.a(spannableStringBuilder);
    }

    public static final void appendSpansUnchecked(@NotNull SpannableStringBuilder spannableStringBuilder, @NotNull CharSequence text, @NotNull /* vararg */ Object... spans) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        // Length is taken before appending so that the span range can be measured back from the
        // builder's new end.
        int textLength = text.length();
        spannableStringBuilder.append(text);
        int i = 0;
        int last = spans.length - 1;
        if (last < 0) return;
        // Indices run from 0 to last in order, so spans are set in array order.
        do {
            int item = i;
            i++;
            // Each span covers exactly the appended text; e.g. appending "cde" to "ab" sets every
            // span on 2 to 5. An empty spans array appends the text with no span.
            spannableStringBuilder.setSpan(spans[item], spannableStringBuilder.length() - textLength, spannableStringBuilder.length(), 17);
            if (item == last) return;
        } while (true);
    }

    public static final void appendSpanUnchecked(@NotNull SpannableStringBuilder spannableStringBuilder, @NotNull CharSequence text, @NotNull Object span) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(span, "span");
        int textLength = text.length();
        spannableStringBuilder.append(text);
        // Same range rule as appendSpansUnchecked, for a single span; empty text gives a
        // zero-length span at the end.
        spannableStringBuilder.setSpan(span, spannableStringBuilder.length() - textLength, spannableStringBuilder.length(), 17);
    }

    @NotNull
    public static final SpannableStringBuilder applySpan(@NotNull SpannableStringBuilder receiver, @NotNull Object span, @NotNull Function1<? super SpannableStringBuilder, Unit> f) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(span, "span");
        Intrinsics.checkParameterIsNotNull(f, "f");
        // start marks the builder's end before f runs, so the span covers only what f appends;
        // e.g. length 4 plus "xyz" spans 4 to 7, and if f appends nothing the span is empty.
        int start = receiver.length();
        f.invoke(receiver);
        receiver.setSpan(span, start, receiver.length(), 17);
        // Returns the same receiver, so calls can be chained or nested.
        return receiver;
    }
}
