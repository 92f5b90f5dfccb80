/*
 * Checks the study-card number and activation code typed into an ActivateCardDialog and, when both
 * hold text, disables the confirm button and asks the dialog's StudyCardViewModel to bind the card
 * for the current user id. The card number is checked before the code, so a click shows at most
 * one toast and then stops.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.studycard.ActivateCardDialog;
import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import kotlin.text.StringsKt;

/**
 * Description:确认激活学习卡
 */
public final class ActivateCardClickListener implements View.OnClickListener {
    public final ActivateCardDialog dialog;

    public ActivateCardClickListener(ActivateCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        EditText edtCardNum = (EditText) this.dialog.findCachedView(R.id.edtCardNum);
        Editable text = edtCardNum.getText();
        Toast toast;
        // Trimming before the length check makes whitespace-only input count as empty, so "   "
        // trims to length 0 and shows the toast.
        if (StringsKt.trim(text).length() == 0) {
            toast = Toast.makeText(this.dialog.getActivity(), "学习卡编号不能为空！", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        EditText edtCardCode = (EditText) this.dialog.findCachedView(R.id.edtCardCode);
        text = edtCardCode.getText();
        boolean cardCodeEmpty = StringsKt.trim(text).length() == 0;
        if (cardCodeEmpty) {
            toast = Toast.makeText(this.dialog.getActivity(), "激活码不能为空！", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            Button btnActivateOk = (Button) this.dialog.findCachedView(R.id.btnActivateOk);
            // The button is disabled before the request is sent, so further taps cannot send the
            // same card again while this click is handled.
            btnActivateOk.setEnabled(false);
            StudyCardViewModel studyCardViewModel = ActivateCardDialog.getViewModel(this.dialog);
            if (studyCardViewModel != null) {
                String uid = ActivateCardDialog.getUserId(this.dialog);
                // A null user id ends the click with a NullPointerException, and the button is
                // already disabled by then.
                if (uid == null) {
                    throw new NullPointerException();
                }
                EditText edtCardNum2 = (EditText) this.dialog.findCachedView(R.id.edtCardNum);
                // The untrimmed field text is passed on, so any surrounding spaces reach
                // bindStudyCard.
                String cardNumber = edtCardNum2.getText().toString();
                EditText edtCardCode2 = (EditText) this.dialog.findCachedView(R.id.edtCardCode);
                studyCardViewModel.bindStudyCard(uid, cardNumber, edtCardCode2.getText().toString());
            }
        }
    }
}
