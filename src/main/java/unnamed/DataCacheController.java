package unnamed;

import com.work.onlineschool.bean.UserDetailBean;

/**
 * The app's cache of the signed-in user.
 */
public class DataCacheController {
    private static DataCacheController instance;

    private UserDetailBean userDetail;

    public static synchronized DataCacheController getInstance() {
        if (instance == null) {
            instance = new DataCacheController();
        }
        return instance;
    }

    public UserDetailBean getUserDetail() {
        return userDetail;
    }

    public UserDetailBean getUser() {
        return userDetail;
    }

    public UserDetailBean getUserBean() {
        return userDetail;
    }

    public void setUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
    }

    /**
     * The account of the cached user, the mobile number it logs in with; null without a user.
     */
    public String getAccount() {
        return userDetail == null ? null : userDetail.mobile;
    }

    public void clearUser() {
        userDetail = null;
    }

    public void clearAll() {
        clearUser();
    }
}
