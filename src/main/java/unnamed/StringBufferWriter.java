/*
 * gxb over a new StringWriter; toString returns f's text only while c equals 'd', and null
 * otherwise.
 */
package unnamed;

import java.io.StringWriter;

public class StringBufferWriter extends gxb {
    public StringBufferWriter() {
        super(new StringWriter());
    }

    @Override
    public String toString() {
        return this.c == 'd' ? this.f.toString() : null;
    }
}
