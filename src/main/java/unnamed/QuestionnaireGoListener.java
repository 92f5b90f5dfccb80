/*
 * Click handler holding the dialog and the address to open.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the external questionnaire's address in the browser and closes the dialog.
 */
public final class QuestionnaireGoListener implements View.OnClickListener {
    public final QuestionnaireDialog dialog;
    public final String url;

    public QuestionnaireGoListener(QuestionnaireDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // ACTION_VIEW with the parsed address lets the system pick the app that opens it; the
        // dialog's context starts it, and the dialog is dismissed only afterwards.
        QuestionnaireDialog.contextOf(this.dialog).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        this.dialog.dismiss();
    }
}
