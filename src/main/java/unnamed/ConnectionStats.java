/*
 * Holds nine plain int counters and renders them as one space-separated line of label:value pairs.
 */
package unnamed;

public final class ConnectionStats {
    public int cicCount;
    public int crcCount;
    public int dobCount;
    public int mcdobCount;
    public int obcCount;
    public int renCount;
    public int sobCount;
    public int ibcCount;
    public int ofcCount;

    public synchronized void flush() {
    }

    /**
     * The output order is cic, crc, ibc, ofc, obc, ren, sob, dob, mcdob, which is not the order
     * the fields are declared in. For example: "cic:1 crc:0 ibc:2 ofc:0 ...", with a space before
     * each label after the first.
     */
    public String describe() {
        // flush runs before any counter is read.
        flush();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("cic:");
        stringBuilder.append(this.cicCount);
        stringBuilder.append(" crc:");
        stringBuilder.append(this.crcCount);
        stringBuilder.append(" ibc:");
        stringBuilder.append(this.ibcCount);
        stringBuilder.append(" ofc:");
        stringBuilder.append(this.ofcCount);
        stringBuilder.append(" obc:");
        stringBuilder.append(this.obcCount);
        stringBuilder.append(" ren:");
        stringBuilder.append(this.renCount);
        stringBuilder.append(" sob:");
        stringBuilder.append(this.sobCount);
        stringBuilder.append(" dob:");
        stringBuilder.append(this.dobCount);
        stringBuilder.append(" mcdob:");
        stringBuilder.append(this.mcdobCount);
        return stringBuilder.toString();
    }
}
