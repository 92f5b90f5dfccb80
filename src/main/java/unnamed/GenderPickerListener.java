/*
 * Dialog click listener that writes the chosen sex into the activity's mSexTxt: index 0 sets 男 and
 * index 1 sets 女.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public class GenderPickerListener implements DialogInterface.OnClickListener {

    public final NewPersonalDetailActivity activity;

    public GenderPickerListener(NewPersonalDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other which, including negative button codes, leaves the text unchanged.
        if (which == 1) {
            activity.mSexTxt.setText("女");

        } else if (which == 0){
            activity.mSexTxt.setText("男");
        }
    }
}
