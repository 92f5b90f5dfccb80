/*
 * Stand-in for the marketing SDK's AdConfig: what one show request carries.
 */
package unnamed;

import java.util.HashMap;

/**
 * Only keeps each value passed to its setters; it has no getters, so nothing here reads them back.
 */
public class AdConfig {
    private String defaultKey;
    private String event;
    private String userId;
    private String phone;
    private int primaryColor;
    private int textColor;
    private HashMap<String, String> extras;
    private CloseListener closeListener;

    public void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
