/*
 * Click listener that opens MyExaminationActivity from the track fragment, passing the fragment's
 * user code as the mUserCode extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.views.track.TrackFragment;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;

public final class MyExaminationClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public MyExaminationClickListener(TrackFragment trackFragment) {
        super();
        this.fragment=trackFragment;
    }

    @Override
    public final void onClick(View v) {
        // Clicks while isLogin() is false are ignored; nothing is shown.
        if(this.fragment.isLogin()) {
            Intent intent = new Intent(this.fragment.getContext(), MyExaminationActivity.class);
            intent.putExtra("mUserCode", TrackFragment.getUserCode(fragment));
            this.fragment.startActivity(intent);
        }
    }
}
