/*
 * Click handler for an AddGroupActivity: every click asks the shared Navigator to navigate from
 * that activity, passing a new AddGroupCallback built around this listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mycourse.AddGroupActivity;

public final class AddGroupClickListener implements View.OnClickListener {
    public final AddGroupActivity activity;

    public AddGroupClickListener(AddGroupActivity addGroupActivity) {
        activity = addGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        Navigator.INSTANCE.navigate(activity, new AddGroupCallback(this));
    }
}
