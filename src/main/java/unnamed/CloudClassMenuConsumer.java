/*
 * Walks the channel menus in a live class's details and adds a fragment to the home activity for
 * each "chat" menu. The other recognised types (desc, quiz, text, iframe, tuwen) and any unknown
 * type are skipped. The chat list is then refreshed and listeners are set up.
 */
package unnamed;

import com.easefun.polyv.cloudclass.model.PolyvLiveClassDetailVO;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import io.reactivex.functions.Consumer;

public class CloudClassMenuConsumer implements Consumer<PolyvLiveClassDetailVO> {
    public final PolyvCloudClassHomeActivity activity;
    public CloudClassMenuConsumer(PolyvCloudClassHomeActivity activity) {
        this.activity = activity;

    }
    @Override
    public void accept(PolyvLiveClassDetailVO it) throws Exception {
        for (PolyvLiveClassDetailVO.DataBean.ChannelMenusBean menu : it.getData().getChannelMenus()) {
            // Types are matched by exact, case-sensitive string; only the "chat" branch has any
            // effect.
            if ("desc".equals(menu.getMenuType())) {
                //简介
            } else if ("chat".equals(menu.getMenuType())) {
                //聊天面
                PolyvCloudClassHomeActivity.addFragment(activity, menu);
            } else if ("quiz".equals(menu.getMenuType())) {
                //问答菜单
            } else if ("text".equals(menu.getMenuType())) {
                //文字菜单
            } else if("iframe".equals(menu.getMenuType())){
                //外链菜单
            } else if ("tuwen".equals(menu.getMenuType())) {
                //图文直播菜单
            }
        }

        // Runs once after the loop, even if no chat menu was found.
        PolyvCloudClassHomeActivity.refreshChatListView(activity);
        PolyvCloudClassHomeActivity.setupListener(activity);
    }
}
