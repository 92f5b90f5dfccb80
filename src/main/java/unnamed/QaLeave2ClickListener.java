/*
 * Click listener that finishes the held QaLeave2Activity whenever the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaLeave2Activity;

public final class QaLeave2ClickListener implements View.OnClickListener {
  public final QaLeave2Activity activity;

  public QaLeave2ClickListener(QaLeave2Activity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    this.activity.finish();
  }
}
