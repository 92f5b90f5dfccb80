/*
 * Runnable that emits its stored arguments as a "message" event on a SocketMessageHandler when
 * run.
 */
package unnamed;

public class MessageTask implements Runnable {
	public final SocketMessageHandler target;
	public final Object[] args;
	public MessageTask(SocketMessageHandler target, Object[] args){
		this.target = target;
		this.args = args;
	}
	@Override
	public void run(){
		this.target.emit("message", this.args);
	}
}
