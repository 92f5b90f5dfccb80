/*
 * Runnable that holds two Du values; run wraps this task in a new Au and passes it to Ru.b.
 */
package unnamed;

public class DoubleRunTask implements Runnable{
	public final Du first;
	public final Du second;
	
	
	public DoubleRunTask(Du first, Du second) {
		super();
		this.first = first;
		this.second = second;
	}


	@Override
	public void run() {
		Ru.b(new Au(this));
	}
	
}
