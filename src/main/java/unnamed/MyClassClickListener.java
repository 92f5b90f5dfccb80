/*
 * Handles two kinds of click, chosen by which constructor was used. The fragment form opens My
 * Class if the user is logged in. The item form checks the bound class and either reports it as
 * unavailable or opens its homework screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.bean.course.MyClassBean;
import com.work.onlineschool.views.track.TrackFragment;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.views.track.myclass.MyClassActivity;
import com.work.onlineschool.views.track.myclass.MyClassListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyClassClickListener implements View.OnClickListener {
    /**
     * The holder is read at click time, so the click acts on whatever item it holds then, not on
     * the item present at binding.
     */
    public final Holders.ObjectHolder<MyClassBean> itemRef;
    public final MyClassListAdapter.MyClassHolder holder;
    /**
     * The track page's "my classes" shortcut, which opens My Class while logged in.
     */
    public final TrackFragment fragment;

    public MyClassClickListener(Holders.ObjectHolder<MyClassBean> itemRef, MyClassListAdapter.MyClassHolder myClassHolder) {
        this.itemRef = itemRef;
        this.holder = myClassHolder;
        // Each constructor leaves the other mode's fields null, and onClick relies on that to pick
        // the branch.
        this.fragment = null;
    }

    public MyClassClickListener(TrackFragment fragment) {
        this.itemRef = null;
        this.holder = null;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment != null) {
            // If the user is not logged in, the click does nothing.
            if (fragment.isLogin()) {
                fragment.startActivity(new Intent(fragment.getContext(), MyClassActivity.class));
            }
            return;
        }
        Integer pushFlag = this.itemRef.value.getPushFlag();
        // Only a push flag of exactly 0 blocks the click and shows the "course taken down" toast.
        // A null flag or any other value goes on to homework.
        if (pushFlag != null && pushFlag.intValue() == 0) {
            View view2 = this.holder.itemView;
            Intrinsics.checkNotNull(view2, "holder.itemView");
            Toast.makeText(view2.getContext(), "对不起，该课程已下架！", Toast.LENGTH_SHORT).show();
            return;
        }
        View view2 = this.holder.itemView;
        Intrinsics.checkNotNull(view2, "holder.itemView");
        Intent intent = new Intent(view2.getContext(), MyHomeWorkActivity.class);
        Integer classTypeId = this.itemRef.value.getClassTypeId();
        // A missing class type id is sent as 0, not left out, so the homework screen always
        // receives a classId extra.
        intent.putExtra("classId", classTypeId != null ? classTypeId.intValue() : 0);
        View view3 = this.holder.itemView;
        Intrinsics.checkNotNull(view3, "holder.itemView");
        view3.getContext().startActivity(intent);
    }
}
