/*
 * Receives point-reward settings for PolyvChatGroupFragment and logs them as JSON. When both
 * donate flags are "Y", it enables rewards, keeps only enabled goods, renumbers them and hands the
 * settings to the fragment's reward view; otherwise it disables rewards. Failures are only logged.
 */
package unnamed;

import com.easefun.polyv.cloudclass.feature.point_reward.IPolyvPointRewardDataSource;
import com.easefun.polyv.cloudclass.model.point_reward.PolyvPointRewardSettingVO;
import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import com.easefun.polyv.foundationsdk.utils.PolyvGsonUtil;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PointRewardDataListener implements IPolyvPointRewardDataSource.IPointRewardListener<PolyvPointRewardSettingVO> {
    public final PolyvChatGroupFragment fragment;

    public PointRewardDataListener(PolyvChatGroupFragment polyvChatGroupFragment) {
        this.fragment = polyvChatGroupFragment;
    }

    @Override
    public void onSuccess(PolyvPointRewardSettingVO polyvPointRewardSettingVO) {
        LogUtils.d(PolyvGsonUtil.toJson(polyvPointRewardSettingVO));
        // getDonatePointEnabled and getChannelDonatePointEnabled must both equal "Y"; null or any
        // other value, such as "N", takes the disable path.
        if ("Y".equals(polyvPointRewardSettingVO.getDonatePointEnabled()) && "Y".equals(polyvPointRewardSettingVO.getChannelDonatePointEnabled())) {
            PolyvChatGroupFragment.setPointRewardEnabled(this.fragment, true);
            // Keep only enabled goods and number them from 1
            List<PolyvPointRewardSettingVO.GoodsBean> arrayList = new ArrayList<>(polyvPointRewardSettingVO.getGoods().size());
            for (PolyvPointRewardSettingVO.GoodsBean goodsBean : polyvPointRewardSettingVO.getGoods()) {
                if ("Y".equals(goodsBean.getGoodEnabled())) {
                    arrayList.add(goodsBean);
                }
            }
            // The filtered list replaces the goods on the same settings object, so the reward view
            // never receives goods whose enabled flag is not "Y".
            polyvPointRewardSettingVO.setGoods(arrayList);
            // Ids follow list order after filtering: if the first and third of three goods are
            // enabled, they become ids 1 and 2.
            for (int i = 0; i < polyvPointRewardSettingVO.getGoods().size(); i++) {
                ((PolyvPointRewardSettingVO.GoodsBean) polyvPointRewardSettingVO.getGoods().get(i)).setGoodId(i + 1);
            }
            PolyvChatGroupFragment.getPointRewardView(this.fragment).setRewardSettings(polyvPointRewardSettingVO);
            return;
        }
        PolyvChatGroupFragment.setPointRewardEnabled(this.fragment, false);
    }

    @Override
    public void onFailed(Throwable th) {
        PolyvCommonLog.exception(th);
    }
}
