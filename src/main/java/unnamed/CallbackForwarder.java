/*
 * Wraps each callback's JSON in a CallbackMessage whose response id is the stored topic, and
 * queues that message on the owner's bridge.
 */
package unnamed;

public class CallbackForwarder implements CallbackListener {
    public final MessageSender owner;
    public final String topic;

    public CallbackForwarder(MessageSender messageSender, String s) {
        owner = messageSender;
        topic = s;
    }

    @Override
    public void onCallBack(String json) {
        CallbackMessage message = new CallbackMessage();
        message.setResponseId(topic);
        message.setResponseData(json);
        owner.bridge.queueMessage(message);
    }
}
