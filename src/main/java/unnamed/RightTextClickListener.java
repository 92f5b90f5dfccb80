package unnamed;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mine.module.FeedBackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The feedback screen's submit (title bar right text): sends the content and contact of the
 * logged-in user; empty content is refused with a toast.
 */
public final class RightTextClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final FeedBackActivity activity;

    public RightTextClickListener(FeedBackActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        String content = ((EditText) activity.findViewById(R.id.edtContent)).getText().toString();
        String contact = ((EditText) activity.findViewById(R.id.edtContact)).getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        UserDetailBean user = DataCacheController.getInstance().getUserDetail();
        activity.getMViewModel().submitFeedback("" + user.id, content, contact);
        return Unit.INSTANCE;
    }
}
