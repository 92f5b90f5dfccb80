/*
 * Handles the response to a like click on a question-answer item. When the response flag is 1, it
 * toggles the owner's like flag and moves the like count by one. In every case it then redraws the
 * img_add_like text view from the content's current count and flag. The owner supplies the content
 * and a holder whose value is the item view, which is looked up again for each change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.qa.QaContentVo;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LikeSuccessConsumer implements Consumer<SuccessBean> {

    /**
     * Gives access to content, which may be null, and viewRef, whose value must be a non-null
     * View.
     */
    public final QaLikeClickListener owner;

    @Override
    public final void accept(SuccessBean successBean) {

        Integer valueOf;
        // Any other flag leaves the data unchanged, but the view is still refreshed below.
        if (successBean.flag == 1) {
            Integer likeCount = null;
            QaContentVo qaContentVo = this.owner.content;
            if (qaContentVo != null) {
                likeCount = qaContentVo.getLikeCount();
            }
            // A null content or a null count throws NullPointerException here, before anything is
            // changed.
            if (likeCount == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int count = likeCount;
            Integer likeFlag = this.owner.content.getLikeFlag();
            // A null or non-1 flag means not yet liked: a count of 3 becomes 4 with flag 1;
            // otherwise a count of 4 becomes 3 with flag 0.
            if (likeFlag == null || likeFlag.intValue() != 1) {
                QaLikeClickListener listener = this.owner;
                // The clamp only matters on overflow: at Integer.MAX_VALUE the sum wraps negative
                // and 0 is stored.
                listener.content.setLikeCount(Integer.valueOf(count + 1 >= 0 ? count + 1 : 0));
                this.owner.content.setLikeFlag(1);
            } else {
                this.owner.content.setLikeFlag(0);
                QaLikeClickListener listener2 = this.owner;
                // Unliking from 0 stores 0, not -1.
                listener2.content.setLikeCount(Integer.valueOf(count - 1 >= 0 ? count - 1 : 0));
            }
        }
        // Each lookup throws at once if the holder's value is null.
        View view = (View) this.owner.viewRef.value;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        TextView textView = (TextView) view.findViewById(R.id.img_add_like);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.img_add_like");
        QaContentVo qaContentVo3 = this.owner.content;
        // With a null content or a null count, the label shows the text null.
        textView.setText(String.valueOf(qaContentVo3 != null ? qaContentVo3.getLikeCount() : null));
        QaContentVo qaContentVo4 = this.owner.content;
        if (qaContentVo4 != null) {
            valueOf = qaContentVo4.getLikeFlag();
        } else {
            valueOf = null;
        }
        // Not liked: the plain icon, 5 px drawable padding and the first text colour; the early
        // return keeps the liked styling below from running.
        if (valueOf == null || valueOf.intValue() != 1) {
            View view2 = (View) this.owner.viewRef.value;
            Intrinsics.checkExpressionValueIsNotNull(view2, "view");
            TextView textView2 = (TextView) view2.findViewById(R.id.img_add_like);
            View view3 = (View) this.owner.viewRef.value;
            Intrinsics.checkExpressionValueIsNotNull(view3, "view");
            Context context = view3.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            textView2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.jigou_zan_icon), null, null, null);
            View view4 = (View) this.owner.viewRef.value;
            Intrinsics.checkExpressionValueIsNotNull(view4, "view");
            TextView textView3 = (TextView) view4.findViewById(R.id.img_add_like);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "view.img_add_like");
            textView3.setCompoundDrawablePadding(5);
            View view5 = (View) this.owner.viewRef.value;
            Intrinsics.checkExpressionValueIsNotNull(view5, "view");
            ((TextView) view5.findViewById(R.id.img_add_like)).setTextColor(Color.parseColor("#999999"));
            return;
        }
        // Liked: the _pre icon with the same padding and the other colour.
        View view6 = (View) this.owner.viewRef.value;
        Intrinsics.checkExpressionValueIsNotNull(view6, "view");
        TextView textView5 = (TextView) view6.findViewById(R.id.img_add_like);
        View view7 = (View) this.owner.viewRef.value;
        Intrinsics.checkExpressionValueIsNotNull(view7, "view");
        Context context2 = view7.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "view.context");
        textView5.setCompoundDrawablesWithIntrinsicBounds(context2.getResources().getDrawable(R.drawable.jigou_zan_icon_pre), null, null, null);
        View view8 = (View) this.owner.viewRef.value;
        Intrinsics.checkExpressionValueIsNotNull(view8, "view");
        TextView textView6 = (TextView) view8.findViewById(R.id.img_add_like);
        Intrinsics.checkExpressionValueIsNotNull(textView6, "view.img_add_like");
        textView6.setCompoundDrawablePadding(5);
        View view9 = (View) this.owner.viewRef.value;
        Intrinsics.checkExpressionValueIsNotNull(view9, "view");
        ((TextView) view9.findViewById(R.id.img_add_like)).setTextColor(Color.parseColor("#F9503E"));
    }

    public LikeSuccessConsumer(QaLikeClickListener listener) {
        this.owner = listener;
    }
}
