/*
 * Click listener that makes the given BoxingActivity act as if the back key were pressed.
 */
package unnamed;

import android.view.View;

import com.bilibili.boxing_impl.ui.BoxingActivity;

public class BoxingBackClickListener implements View.OnClickListener {
   public final BoxingActivity activity;

   public BoxingBackClickListener(BoxingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackPressed();
   }
}
