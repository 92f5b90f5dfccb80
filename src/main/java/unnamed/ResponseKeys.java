/*
 * Names the JSON keys for status code, message and data; successCode 100 is static and so shared
 * by all instances.
 */
package unnamed;

public class ResponseKeys {
    public static int successCode = 100;
    public String codeKey = "code";
    public String msgKey = "msg";
    public String dataKey = "data";
}
