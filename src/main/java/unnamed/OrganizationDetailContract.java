package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;

import java.util.ArrayList;

public class OrganizationDetailContract {

    /**
     * The institution page: the detail, a fresh "guess you like" set, a liked comment, a collect
     * toggle, or a failure message.
     */
    public interface View extends BaseView {

        void onDataLoaded(OrganizationDetailInfoBean.InstitutionDetailVo bean);

        void onDetailFailed(String message);

        void onGuessLikeLoaded(ArrayList<OrganizationDetailInfoBean.InstitutionCly> list);

        void onCommentLiked(String msg, ImageView zanIcon, TextView likeCount, android.view.View likeLayout);

        void onThumbed(ImageView thumb, android.view.View layout);

        void onCollectSuccess(String successMessage);

        void onCollectFailed(String message);

        void showError(Object o);

        void hideMapEntry();
    }
}
