/*
 * Groups three callback interfaces as nested types with no shared state. ScreenCallback is a
 * BaseView with callbacks for errors, phone codes, enabled and visible flags, counting start and
 * stop, and login success. StatusCallback reports cancel, success and failure outcomes.
 * ViewCallback carries message, notice, warning, title and key-value text updates.
 */
package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.UserBean;

public class CallbackHolder
{
	public interface ScreenCallback extends BaseView
	{
		void onError(String errorStr);

		void onPhoneCode(PhoneCodeBean bean);

		void onEnabled(boolean enabled);

		void onVisible(boolean visible);

		void onCountingStart();

		void onStateChanged(String state, boolean start);

		void onCountingStop();

		void onLoginSuccess(UserBean bean);
	}

	public interface StatusCallback
	{
		void onCancel(String result, String response);

		/**
		 * onSuccess is the only one that carries a urlPath besides result and response.
		 */
		void onSuccess(String result, String urlPath, String response);

		void onFailure(String result);
	}

	public interface ViewCallback
	{
		void onPhoneCode(PhoneCodeBean bean);

		void onDetails(String details, String notice, String action);

		void onMessage(String msg);

		void onKeyValue(CharSequence key, CharSequence value);

		void onReset();

		void onNotice(String details, String msg);

		void onTextPair(CharSequence key, CharSequence value);

		void onTitle(CharSequence title);

		void onWarning(String warning);
	}
}
