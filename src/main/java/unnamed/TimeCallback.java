/*
 * Callback that passes its first argument, read as a Long, to Tt.a along with the owner; with no
 * arguments it passes 0.
 */
package unnamed;

public class TimeCallback implements mt.a {
    public final Tt owner;

    public TimeCallback(Tt owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object... args) {
        long time = 0;
        Tt target = this.owner;
        if (args.length > 0) {
            time = ((Long) args[0]).longValue();
        }
        Tt.a(target, time);
    }
}
