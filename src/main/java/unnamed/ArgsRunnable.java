/*
 * Passes the first element of args to the target's receiver: a String goes to onText and a byte
 * array to onBinary. An empty array, or a first element of any other type, is ignored.
 */
package unnamed;

public class ArgsRunnable implements Runnable {
    public final Object[] args;
    public final MessageListener target;

    public ArgsRunnable(MessageListener listener, Object[] args) {
        this.target = listener;
        this.args = args;
    }

    @Override
    public void run() {
        Object arg;
        Object[] objArr = this.args;
        if (objArr.length > 0) {
            arg = objArr[0];
        } else {
            arg = null;
        }
        if (arg instanceof String) {
            this.target.receiver.onText((String) arg);
        } else if (arg instanceof byte[]) {
            this.target.receiver.onBinary((byte[]) arg);
        }
    }
}
