package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeChooseClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseCourseActivity.Companion companion = ChooseCourseActivity.Companion;
        Context context = this.fragment.getContext();
        // getContext() is null when the fragment is not attached. Intrinsics.throwNpe() is called in that case
        // before the context is used.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Name, id and code are read from the fragment at click time, not when the listener is
        // built.
        companion.startWithRecId(context, this.fragment.getFuncButtonName(), this.fragment.getFuncButtonId(), this.fragment.getFuncButtonCode());
    }

    public HomeChooseClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
