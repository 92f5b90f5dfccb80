/*
 * Response callback that finishes a login once the chat domain request answers. On success it
 * fills the global viewer name and id. It then configures the link-mic, live and VOD SDK clients
 * with appId and a secret read from one of two text fields. Whether h(activity) is selected
 * decides which field is read and which activity call follows. Errors and failures first run the
 * superclass handling, then pass the Throwable or the response message to the activity.
 */
package unnamed;

import android.os.Build;

import com.easefun.polyv.businesssdk.PolyvChatDomainManager;
import com.easefun.polyv.businesssdk.model.chat.PolyvChatDomain;
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvVClassGlobalConfig;
import com.easefun.polyv.cloudclassdemo.login.PolyvCloudClassLoginActivity;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.linkmic.PolyvLinkMicClient;

public class ChatLoginCallback extends PolyvrResponseCallback<PolyvChatDomain> {
    public final PolyvCloudClassLoginActivity activity;
    public final String userName, appId, appSecret;

    public ChatLoginCallback(final PolyvCloudClassLoginActivity activity, final String userName,
                             final String appId, final String appSecret) {
        this.activity = activity;
        this.userName = userName;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void onSuccess(final PolyvChatDomain polyvChatDomain) {
        // The name is a fixed prefix plus userName; the viewer id is a fixed prefix plus
        // Build.SERIAL.
        PolyvVClassGlobalConfig.username = "\u5b66\u54581233" + userName;
        PolyvVClassGlobalConfig.viewerId = "223" + Build.SERIAL;

        // Selected: the secret comes from the text of i(activity), appSecret goes only to
        // a(activity, userName, appSecret), and the chat domain is stored only in the other
        // branch.
        if (PolyvCloudClassLoginActivity.h(activity).isSelected()) {
            PolyvLinkMicClient.getInstance().setAppIdSecret(appId, PolyvCloudClassLoginActivity.i(activity).getText().toString());
            PolyvLiveSDKClient.getInstance().setAppIdSecret(appId, PolyvCloudClassLoginActivity.i(activity).getText().toString());
            PolyvVodSDKClient.getInstance().initConfig(appId, PolyvCloudClassLoginActivity.i(activity).getText().toString());
            PolyvCloudClassLoginActivity.a(activity, userName, appSecret);
        } else {
            // Unselected: the secret is read from the text of j(activity) instead, and all three
            // clients get that same value before the chat domain is stored.
            PolyvLinkMicClient.getInstance().setAppIdSecret(appId, PolyvCloudClassLoginActivity.j(activity).getText().toString());
            PolyvLiveSDKClient.getInstance().setAppIdSecret(appId, PolyvCloudClassLoginActivity.j(activity).getText().toString());
            PolyvVodSDKClient.getInstance().initConfig(appId, PolyvCloudClassLoginActivity.j(activity).getText().toString());
            PolyvCloudClassLoginActivity.a(activity, userName);
            PolyvChatDomainManager.getInstance().setChatDomain(polyvChatDomain);
        }
    }

    @Override
    public void onError(final Throwable e) {
        super.onError(e);
        activity.a(e);
    }

    @Override
    public void onFailure(final PolyvResponseBean<PolyvChatDomain> listPolyvResponseBean) {
        super.onFailure(listPolyvResponseBean);
        activity.D(listPolyvResponseBean.getMessage());
    }
}
