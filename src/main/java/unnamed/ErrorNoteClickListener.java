package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.views.track.TrackFragment;
import com.work.onlineschool.views.web.Show2bWebViewActivity;

import java.util.HashMap;

/**
 * The track page's error notebook: the notebook page (type 1) for the user's code, as My Course
 * opens it; without the track's user code it asks the user to log in again.
 */
public final class ErrorNoteClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public ErrorNoteClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isLogin()) {
            return;
        }
        String userCode = TrackFragment.getUserCode(fragment);
        if (userCode.isEmpty()) {
            Toast.makeText(fragment.getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        Show2bWebViewActivity.Companion.start(fragment.getContext(), "", 1, params);
    }
}
