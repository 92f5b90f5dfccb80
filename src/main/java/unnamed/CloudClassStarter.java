/*
 * RxJava consumer that opens the cloud-class home screen with the stored channel, user and viewer
 * details each time it receives a value, and then reports success to the params' listener. The
 * received string itself is never read.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import io.reactivex.functions.Consumer;

public class CloudClassStarter implements Consumer<String> {
    public final boolean normalLive;
    public final CloudClassParams params;

    public CloudClassStarter(CloudClassParams cloudClassParams, boolean normalLive) {
        this.params = cloudClassParams;
        this.normalLive = normalLive;
    }

    @Override
    public void accept(String str) throws Exception {
        CloudClassParams cloudClassParams = this.params;
        PolyvCloudClassHomeActivity.a(cloudClassParams.activity, cloudClassParams.channelId, cloudClassParams.userId, this.normalLive, cloudClassParams.viewerId, cloudClassParams.viewerName, cloudClassParams.avatarUrl);
        // This runs only if the launch call above returns without throwing.
        this.params.listener.onSuccess();
    }
}
