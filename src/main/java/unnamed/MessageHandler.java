/*
 * Consumes only messages whose what is 1, casting obj to ResourceCleaner.Entry and passing it to
 * the owner's cleanup. Any other message returns false, so the Handler processes it normally.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class MessageHandler implements Handler.Callback {
    public final ResourceCleaner owner;

    public MessageHandler(ResourceCleaner owner2) {
        this.owner = owner2;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        this.owner.cleanup((ResourceCleaner.Entry) message.obj);
        return true;
    }
}
