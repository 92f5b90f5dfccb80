/*
 * Holds one resolution result: the queried host, its resolved IP strings and extra key-value data.
 * The getters return the stored references, and toString renders all three.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public class DnsResult {

    public String host; // 原始域名

    public String[] ips; // ips结果

    public Map<String, String> extras; // 结果的其余信息

    public DnsResult(String host, String[] ips, Map<String, String> extras) {
        this.host = host;
        this.ips = ips;
        this.extras = extras;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getHost() {
        return host;
    }

    public String[] getIps() {
        return ips;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the ips as [a, b], or prints null when the array is null.
        return "host:" + host + ", ips:" + Arrays.toString(ips) + ", extras:" + extras;
    }
}
