package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.bean.course.MyClassBean;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.views.track.myclass.MyClassListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyClassClickListener implements View.OnClickListener {
    public final BaseAdapter2.ItemHolder itemRef;
    public final MyClassListAdapter.MyClassHolder holder;

    public MyClassClickListener(BaseAdapter2.ItemHolder itemRef, MyClassListAdapter.MyClassHolder myClassHolder) {
        this.itemRef = itemRef;
        this.holder = myClassHolder;
    }

    @Override
    public final void onClick(View view) {
        Integer pushFlag = ((MyClassBean) this.itemRef.value).getPushFlag();
        // A pushFlag of 0 shows the "course removed" toast instead of opening homework. Null or
        // any other value proceeds. A duration of 0 is LENGTH_SHORT.
        if (pushFlag != null && pushFlag.intValue() == 0) {
            View view2 = this.holder.itemView;
            Intrinsics.checkNotNull((Object) view2, "holder.itemView");
            Toast.makeText(view2.getContext(), "对不起，该课程已下架！", 0).show();
            return;
        }
        View view2 = this.holder.itemView;
        Intrinsics.checkNotNull((Object) view2, "holder.itemView");
        Intent intent = new Intent(view2.getContext(), MyHomeWorkActivity.class);
        Integer classTypeId = ((MyClassBean) this.itemRef.value).getClassTypeId();
        // The class type id is sent as the "classId" extra. A null id sends 0.
        intent.putExtra("classId", classTypeId != null ? classTypeId.intValue() : 0);
        View view3 = this.holder.itemView;
        Intrinsics.checkNotNull((Object) view3, "holder.itemView");
        view3.getContext().startActivity(intent);
    }
}
