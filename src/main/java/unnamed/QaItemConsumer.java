/*
 * RxJava consumer that, for each emitted item, runs a QaItemAction for one Q&A row through
 * Actions.runWithLogin. It uses the Context of the row's item view, and the emitted item itself is
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.views.qa.adapter.QaLeave2ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class QaItemConsumer implements Consumer<Object> {
    public final QaContentVo contentVo;
    public final QaLeave2ListAdapter.Holder holder;

    public QaItemConsumer(QaLeave2ListAdapter.Holder holder, QaContentVo qaContentVo) {
        this.holder = holder;
        this.contentVo = qaContentVo;
    }

    @Override
    public final void accept(Object obj) {
        Actions actions = Actions.INSTANCE;
        View view = this.holder.itemView;
        // These are Kotlin null checks. A holder without an item view, or a view without a
        // context, throws before anything runs.
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        actions.runWithLogin(context, new QaItemAction(this));
    }
}
