/*
 * Retries tag and alias requests. A message with what 1 and a TagAliasRequest payload gets a new
 * sequence number, is stored under that number in the dispatcher's pending map, and is dispatched
 * again. Messages with any other what value are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TagAliasHandler extends Handler {
   public final PushResultDispatcher helper;

   public TagAliasHandler(PushResultDispatcher helper) {
      this.helper = helper;
   }

   // Message 1 carries a tag/alias request that is sent again after a delay.
   @Override
   public void handleMessage(Message message) {
      if (message.what == 1) {
         Object obj = message.obj;
         if (obj != null && obj instanceof PushResultDispatcher.TagAliasRequest) {
            JPushLogger.debug("JIGUANG-TagAliasHelper", "on delay time");
            // The shared static sequence is bumped first, so the retry is stored under a fresh key
            // in the pending map.
            ++PushResultDispatcher.sequence;
            PushResultDispatcher.TagAliasRequest request = (PushResultDispatcher.TagAliasRequest)message.obj;
            PushResultDispatcher.getPendingRequests(this.helper).put(PushResultDispatcher.sequence, request);
            if (PushResultDispatcher.getContext(this.helper) != null) {
               PushResultDispatcher dispatcher = this.helper;
               dispatcher.dispatchRequest(PushResultDispatcher.getContext(dispatcher), PushResultDispatcher.sequence, request);
            } else {
               // Without a context the request stays in the pending map but is not sent.
               JPushLogger.warning("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
            }

            return;
         }

         // Reached for a what-1 message whose payload is null or of another type.
         JPushLogger.error("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
      }

   }
}
