package unnamed;

import com.work.onlineschool.base.BaseApplication;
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

    /**
     * The session token that every request then carries.
     */
    public void saveToken(String token) {
        UserSession.INSTANCE.saveToken(BaseApplication.getInstance(), token);
    }

    public void saveUserDetail(UserDetailBean userDetail) {
        setUserDetail(userDetail);
    }

    public void clearCache() {
        clearAll();
    }

    /**
     * Drops the session token, so requests go out as a signed-out device's.
     */
    public void reset() {
        UserSession.INSTANCE.saveToken(BaseApplication.getInstance(), null);
    }

    public void clearUser() {
        userDetail = null;
    }

    public void clearAll() {
        clearUser();
    }
}
