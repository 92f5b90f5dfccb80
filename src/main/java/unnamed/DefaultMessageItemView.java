/*
 * Chat item view for messages without a dedicated layout. b() inflates polyv_chat_default_message
 * into this view and keeps its tip TextView. a() ignores the data and position it is given.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyv.commonui.R;
import com.easefun.polyv.commonui.adapter.itemview.IPolyvCustomMessageBaseItemView;

public class DefaultMessageItemView extends IPolyvCustomMessageBaseItemView {
    /**
     * Stays null until b() has run.
     */
    public TextView tipView = null;
    public final Context context;

    /**
     * The first Context goes to the superclass; the second is stored and is the one used for
     * inflation.
     */
    public DefaultMessageItemView(Context context, Context ctx) {
        super(context);
        this.context = ctx;
    }

    @Override
    public void a(Object data, int position) {
    }

    @Override
    public void b() {
        View.inflate(context, R.layout.polyv_chat_default_message, this);
        tipView = (TextView) findViewById(R.id.chat_message_default_tip);
    }
}
