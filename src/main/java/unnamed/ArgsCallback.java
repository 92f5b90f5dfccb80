/*
 * Writes each encoded piece to a controller's socket, sending strings as text and byte arrays as
 * binary. It then clears that controller's sending flag and reports that the send is complete.
 */
package unnamed;

public class ArgsCallback implements PacketParser.Encoder.Callback {
    public final Controller source;
    public final Controller target;

    public ArgsCallback(Controller target, Controller source) {
        this.source = target;
        this.target = source;
    }

    @Override
    public void call(Object[] args) {
        // Elements go out in array order, and any element that is neither a String nor a byte[] is
        // skipped.
        for (Object obj : args) {
            if (obj instanceof String) {
                this.target.socket.sendText((String) obj);
            } else if (obj instanceof byte[]) {
                this.target.socket.sendBinary((byte[]) obj);
            }
        }
        // The flag is cleared only after every element has been written, and onSendComplete runs
        // after that.
        Controller.setSending(this.target, false);
        Controller.onSendComplete(this.target);
    }
}
