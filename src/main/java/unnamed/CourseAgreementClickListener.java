/*
 * On click, opens an HtmlActivity with a fixed title string, using the dialog's host activity and
 * the URL returned by ActivateCardDialog.getUrl for this dialog.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.studycard.ActivateCardDialog;
import com.work.onlineschool.views.web.HtmlActivity;

public final class CourseAgreementClickListener implements View.OnClickListener {
	public final ActivateCardDialog dialog;

	public CourseAgreementClickListener(ActivateCardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View it) {
		HtmlActivity.start(dialog.getActivity(), "课程购买协议", ActivateCardDialog.getUrl(dialog));
	}
}
