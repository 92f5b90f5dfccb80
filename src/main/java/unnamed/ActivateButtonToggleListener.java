/*
 * Enables or disables the activate-confirm button of an ActivateCardDialog whenever a compound
 * button is checked or unchecked, switching both its clickability and its background color.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.studycard.ActivateCardDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateButtonToggleListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Checked makes the button clickable and gives it the first color; unchecked makes it
      // unclickable with the second color, so the color follows whether taps reach it.
      if (isChecked) {
         Button button = (Button)this.$receiver.findCachedView(R.id.btnActivateOk);
         Intrinsics.checkExpressionValueIsNotNull(button, "btnActivateOk");
         button.setClickable(true);
         ((Button)this.$receiver.findCachedView(R.id.btnActivateOk)).setBackgroundColor(Color.parseColor("#00b9ed"));
      } else {
         Button button = (Button)this.$receiver.findCachedView(R.id.btnActivateOk);
         Intrinsics.checkExpressionValueIsNotNull(button, "btnActivateOk");
         button.setClickable(false);
         // The button is looked up again through the dialog's view cache by the same id instead of
         // reusing the local variable.
         button = (Button)this.$receiver.findCachedView(R.id.btnActivateOk);
         Intrinsics.checkExpressionValueIsNotNull(button, "btnActivateOk");
         button.setBackgroundColor(Color.parseColor("#b9e4f0"));
      }

   }

   public ActivateButtonToggleListener(ActivateCardDialog receiver) {
      this.$receiver = receiver;
   }

   public final ActivateCardDialog $receiver;
}
