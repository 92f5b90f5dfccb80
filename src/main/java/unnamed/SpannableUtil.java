/*
 * Builds styled text by appending a coloured, clickable run followed by plain text.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.work.onlineschool.base.BaseApplication;

public final class SpannableUtil {

   /**
    * Appends text in the given colour, clickable through listener, then suffix as plain text.
    */
   public static void createCharStyle(SpannableStringBuilder builder, String text, String suffix,
         final int colorRes, final View.OnClickListener listener) {
      // The start is recorded before the append, so the span covers exactly the appended text.
      int start = builder.length();
      builder.append(text);
      builder.setSpan(new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            listener.onClick(widget);
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            // The colour is resolved from the application context on every redraw, not once when
            // the span is made.
            ds.setColor(ContextCompat.getColor(BaseApplication.getInstance(), colorRes));
         }
      }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Appended after the span is set, and the span is EXCLUSIVE_EXCLUSIVE, so the suffix is
      // neither coloured nor clickable.
      builder.append(suffix);
   }
}
