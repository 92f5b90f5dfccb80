/*
 * Dialog button listener that answers a pending WebView JavaScript dialog as cancelled through its
 * JsResult, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.easefun.polyv.commonui.widget.PolyvAnswerView;

public class JsCancelClickListener implements DialogInterface.OnClickListener {
      public final PolyvAnswerView.c answerView;
      public final JsResult result;
      public JsCancelClickListener(PolyvAnswerView.c answerView, JsResult result) {
         this.answerView = answerView;
         this.result = result;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
          // Resolving the JsResult is what unblocks the page's waiting dialog call.
          this.result.cancel();
          dialog.dismiss();
      }
   }
