/*
 * Stand-in for the marketing SDK's event types (the events after which its servers may show a
 * pop-up): only the event the app reports, the payment.
 */
package unnamed;

public enum HzSDKEventType {
    PAY("pay");

    public final String type;

    HzSDKEventType(String type) {
        this.type = type;
    }
}
