/*
 * Receives the point-reward result for the host request. On success, it passes the integer to
 * a(...) on the object that PolyvChatGroupFragment.j returns for the host's fragment. On failure,
 * it shows the throwable's message in a short toast.
 */
package unnamed;

import com.easefun.polyv.cloudclass.feature.point_reward.IPolyvPointRewardDataSource;
import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.ToastUtils;

public class PointRewardCallback implements
        IPolyvPointRewardDataSource.IPointRewardListener<Integer>{

    public final PointRewardRequest host;

    public PointRewardCallback(PointRewardRequest host) {
        super();
        this.host = host;
    }


    @Override
    public void onSuccess(Integer integer) {
        // intValue() unboxes the result, so a null result throws here.
        PolyvChatGroupFragment.j(host.fragment)
                .a(integer.intValue());
    }

    @Override
    public void onFailed(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

}
