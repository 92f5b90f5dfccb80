/*
 * Runnable that forwards the app key, alias, tags, token and extra to setAliasAndTags on the push
 * service proxy, with null as the last argument. A RemoteException from that remote call goes to
 * PushServiceProxy.logRemoteError instead of being thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
   public final String appKey;
   public final String alias;
   public final String tags;
   public final String token;
   public final String extra;

   public RemoteCallTask(String appKey, String alias, String tags, String token, String extra) {
      this.appKey = appKey;
      this.alias = alias;
      this.tags = tags;
      this.token = token;
      this.extra = extra;
   }

   @Override
   public void run() {
      try {
         PushServiceProxy.service.setAliasAndTags(this.appKey, this.alias, this.tags, this.token, this.extra, null);
      } catch (RemoteException e) {
         PushServiceProxy.logRemoteError(e);
      }
   }
}
