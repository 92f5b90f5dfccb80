/*
 * Holds a result code and message. code starts at -1 until it is set.
 */
package unnamed;

public class ResultHolder {
    public int code = -1;
    public String message;
}
