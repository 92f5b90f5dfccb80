package unnamed;

public class OpenPacket {
    public String sessionId;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;

    public OpenPacket(String json) throws _wb {
        this(new cxb(json));
    }

    /**
     * Reads keys upgrades, sid, pingInterval and pingTimeout; upgrades are copied into a new array
     * of the same size.
     */
    public OpenPacket(cxb data) throws _wb {
        Zwb upgradesArray = data.e("upgrades");
        final int size = upgradesArray.b();
        final String[] upgradeStr = new String[size];
        for (int i = 0; i < size; i++) {
            upgradeStr[i] = upgradesArray.h(i);
        }
        sessionId = data.h("sid");
        upgrades = upgradeStr;
        pingInterval = data.g("pingInterval");
        pingTimeout = data.g("pingTimeout");
    }
}
