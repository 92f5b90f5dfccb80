/*
 * Rx consumer that logs every incoming socket message, null included, and hands only non-null ones
 * to the PPT view.
 */
package unnamed;

import com.easefun.polyv.cloudclass.model.PolyvSocketMessageVO;
import com.easefun.polyv.commonui.player.ppt.PolyvPPTView;
import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import io.reactivex.functions.Consumer;

/**
 * 转发给{@link PolyvPPTView#a(com.easefun.polyv.cloudclass.model.PolyvSocketMessageVO)}处理
 */
public class PptMessageConsumer implements Consumer<PolyvSocketMessageVO> {
    public final PolyvPPTView view;

    public PptMessageConsumer(PolyvPPTView view) {
        this.view = view;
    }

    @Override
    public void accept(PolyvSocketMessageVO socketMessageVO) throws Exception {
        PolyvCommonLog.d("PolyvPPTView", "accept ppt message " + socketMessageVO);

        // The log line runs first, so a null message is still logged before being dropped without
        // reaching the view.
        if (socketMessageVO == null) {
            return;
        }

        view.a(socketMessageVO);
    }
}
