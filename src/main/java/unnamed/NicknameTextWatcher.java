/*
 * Watches the nickname field on the personal detail screen. Each text change goes to
 * SearchTextHelper.handleTextChange with its start and inserted count, the activity's
 * mNicknameEdit and the activity itself. The before and after hooks have empty bodies.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public class NicknameTextWatcher implements TextWatcher {

    public final NewPersonalDetailActivity activity;

    public NicknameTextWatcher(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SearchTextHelper.handleTextChange(s,start,count,activity.mNicknameEdit,activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
