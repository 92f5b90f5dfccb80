package unnamed;

/**
 * The user actions that marketing events are reported for.
 */
public enum ActionType {
    LOGIN("login"),
    PAY("pay");

    private final String type;

    ActionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return type;
    }
}
