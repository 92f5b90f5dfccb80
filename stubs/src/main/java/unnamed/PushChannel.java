/*
 * Stand-in for the marketing SDK's push channels, by the code it sends with a push id.
 */
package unnamed;

public enum PushChannel {
    JPush(1);

    private final int code;

    PushChannel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
