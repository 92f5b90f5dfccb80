/*
 * Three fixed playback rate multipliers, 0.5, 1.0 and 1.5, each read through getSpeed.
 */
package unnamed;

public enum PlaybackSpeed {
    

     LOW(0.5f),
     NORMAL(1.0f),
     HIGH(1.5f);

    public final float speed;

    PlaybackSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
