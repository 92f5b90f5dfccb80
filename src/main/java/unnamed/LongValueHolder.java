/*
 * Mutable box for one long, readable through the public field or getValue().
 */
package unnamed;

public class LongValueHolder {
	public long value = 0;	
	
	public LongValueHolder(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

}
