/*
 * Kotlin no-argument action for the My Course screen that opens a web page with the signed-in
 * user's code. invoke runs openPage, which reads the fragment's user detail. If the detail is
 * missing or its userCode is empty, it shows a short "please log in again" toast. Otherwise it
 * puts userCode into a params map and starts Show2bWebViewActivity with an empty string, 1 and
 * that map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.web.Show2bWebViewActivity;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebPageAction extends Lambda<Unit> implements Function0<Unit> {

	public final MyCourseFragment fragment;

	public final void openPage() {
		UserDetailBean detail = this.fragment.getUserDetail();
		if (TextUtils.isEmpty(detail != null ? detail.userCode : null)) {
			Toast toast = Toast.makeText(this.fragment.getActivity(), "请重新登录", Toast.LENGTH_SHORT);
			toast.show();
			Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText…         show()\n        }");
		} else {
			HashMap<String, String> params = new HashMap<>();
			// The user detail is read a second time here, so the null-to-empty fallback only
			// applies if the detail changed after the check above.
			UserDetailBean currentDetail = this.fragment.getUserDetail();
			String userCode = currentDetail != null ? currentDetail.userCode : null;
			if (userCode == null) {
				userCode = "";
			}
			params.put("userCode", userCode);
			Show2bWebViewActivity.Companion companion = Show2bWebViewActivity.Companion;
			Context context = this.fragment.getContext();
			// A fragment that is not attached has no context. In that case the Kotlin intrinsic
			// throws a NullPointerException and no page opens.
			if (context == null) {
				Intrinsics.throwNpe();
				throw null;
			} else {
				Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
				companion.start(context, "", 1, params);
			}
		}
	}

	@Override
	public Unit invoke() {
		openPage();
		return Unit.INSTANCE;
	}

	public OpenWebPageAction(MyCourseFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
