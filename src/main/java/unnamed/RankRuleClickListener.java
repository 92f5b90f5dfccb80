/*
 * On click, fetches an app URL through OnlineSchoolApi and opens it in HtmlActivity with a fixed
 * title. If the request fails, it shows a short toast instead.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.views.mine.module.StraightStudentActivity;
import com.work.onlineschool.views.web.HtmlActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RankRuleClickListener implements View.OnClickListener {
    public final StraightStudentActivity activity;

    public RankRuleClickListener(StraightStudentActivity straightStudentActivity) {
        this.activity = straightStudentActivity;
    }

    @Override
    public void onClick(View view) {
        // The request and its result run on the schedulers given here; errors show a short message.
        OnlineSchoolApi.getInstance().getAppUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            // Both callbacks return early while the activity is finishing, so a late result
            // neither starts a page nor shows a toast.
            if (this.activity.isFinishing()) {
                return;
            }
            // A null bean opens nothing and shows no message.
            if (bean != null) {
                HtmlActivity.start(this.activity, "\u699c\u5355\u8bf4\u660e", bean.url);
            }
        }, e -> {
            if (!this.activity.isFinishing()) {
                Toast.makeText(this.activity, "\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
