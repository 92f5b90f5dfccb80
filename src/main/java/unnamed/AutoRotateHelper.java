/*
 * Tracks the device's physical orientation from the gravity sensor and lets a caller flip an
 * activity between portrait and landscape, with sensor readings keeping the stored state in step.
 * start() supplies the activity and registers OrientationListener. Each reading becomes an angle
 * in degrees, or -1 when the device lies flat, and is posted as message 888 to the handler while
 * autoRotate is set. toggleOrientation() requests the opposite orientation, pauses posting and
 * marks a rotation pending, which the listener settles once the device is turned. start() must run
 * before toggleOrientation(), because toggling reads the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public class AutoRotateHelper {
    public static final String TAG = "bba";
    public static AutoRotateHelper instance;
    public Activity activity;
    public boolean autoRotate = true;
    public boolean checkSystemSetting = false;
    public boolean followSensor = true;
    /**
     * Field initialisers run before either constructor body, so the handler already exists when
     * the context constructor passes it to the listener.
     */
    public Handler handler = new OrientationHandler(this, Looper.getMainLooper());
    public boolean landscape = false;
    public boolean listening = false;
    public OrientationListener listener;
    public boolean rotationPending;
    public Sensor sensor;
    public SensorManager sensorManager;

    public AutoRotateHelper() {
    }

    public class OrientationListener implements SensorEventListener {
        public static final int LANDSCAPE = 0;
        public static final int PORTRAIT = 1;
        public static final int REVERSE_PORTRAIT = 2;
        public static final int UNKNOWN = -1;
        public Handler handler;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            int orientation = UNKNOWN;
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            float g = x * x;
            // Only derive an angle when the device is not lying flat; convert to degrees in [0, 360).
            if (((y * y) + g) * 4.0f >= z * z) {
                // 57.29578 turns radians into degrees. Upright portrait reads gravity near (0,
                // 9.8, 0), so x = 0 and y = -9.8; atan2 gives 90 degrees and tilt is 0. On its
                // side at (9.8, 0, 0), atan2(0, -9.8) gives 180 degrees and tilt is -90, which the
                // loops below turn into 270.
                int tilt = 90 - Math.round((((float) Math.atan2((double) (-y), (double) x)) * 57.29578f) - 0.0f);
                while (tilt >= 360) {
                    tilt -= 360;
                }
                while (tilt < 0) {
                    tilt += 360;
                }
                orientation = tilt;
            }
            // With the check on and system auto-rotate off, the reading is dropped before any
            // pending update or message. A missing setting is only logged, and processing
            // continues.
            if (AutoRotateHelper.this.checkSystemSetting) {
                try {
                    if (Settings.System.getInt(AutoRotateHelper.this.activity.getContentResolver(), "accelerometer_rotation") == 0) {
                        return;
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (AutoRotateHelper.this.rotationPending) {
                if (AutoRotateHelper.this.landscape && AutoRotateHelper.this.isPortraitAngle(orientation)) {
                    // The device has turned to portrait while the flag says landscape, so portrait
                    // is adopted, the pending rotation is cleared, and posting and
                    // sensor-following resume.
                    AutoRotateHelper.this.applyFlags(false, false, true, true);
                } else if (!AutoRotateHelper.this.landscape && AutoRotateHelper.this.isLandscapeAngle(orientation)) {
                    AutoRotateHelper.this.applyFlags(true, false, true, true);
                } else if (AutoRotateHelper.this.landscape && AutoRotateHelper.this.isLandscapeAngle(orientation)) {
                    AutoRotateHelper.this.followSensor = false;
                } else if (!AutoRotateHelper.this.landscape && AutoRotateHelper.this.isPortraitAngle(orientation)) {
                    AutoRotateHelper.this.followSensor = false;
                }
            }
            if (AutoRotateHelper.this.autoRotate && this.handler != null) {
                this.handler.obtainMessage(888, orientation, 0).sendToTarget();
            }
        }

        public OrientationListener(Handler handler) {
            this.handler = handler;
        }
    }

    /**
     * The first caller's context builds the instance under a class lock; later calls return it and
     * ignore their context.
     */
    public static AutoRotateHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AutoRotateHelper.class) {
                if (instance == null) {
                    instance = new AutoRotateHelper(context);
                }
            }
        }
        return instance;
    }

    public void setSystemRotationCheck(boolean bln) {
        this.checkSystemSetting = bln;
    }

    public void setListening(boolean v) {
        this.listening = v;
    }

    public boolean isLandscapeMode() {
        return this.landscape;
    }

    /**
     * Portrait spans [0, 45], (135, 225] and (315, 360], and landscape spans (45, 135] and (225,
     * 315], so -1 fits neither.
     */
    private boolean isPortraitAngle(int orientation) {
        return (orientation > 315 && orientation <= 360) || ((orientation >= 0 && orientation <= 45) || (orientation > 135 && orientation <= 225));
    }

    private boolean isLandscapeAngle(int orientation) {
        return (orientation > 45 && orientation <= 135) || (orientation > 225 && orientation <= 315);
    }

    public AutoRotateHelper(Context context) {
        // Type 9 is Sensor.TYPE_GRAVITY, and rate 2 in start() is SENSOR_DELAY_UI.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensor = this.sensorManager.getDefaultSensor(9);
        this.listener = new OrientationListener(this.handler);
    }

    public void toggleOrientation() {
        // With system auto-rotate off the listener drops every reading, so setOrientation flips
        // the flag at once and nothing is marked pending.
        if (this.checkSystemSetting) {
            try {
                if (Settings.System.getInt(this.activity.getContentResolver(), "accelerometer_rotation") == 0) {
                    setOrientation(this.landscape, true);
                    return;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        this.autoRotate = false;
        this.rotationPending = true;
        // With landscape false and the sensor followed, this requests landscape but leaves the
        // flag false. Once the device is turned sideways, the listener sets the flag true and
        // clears pending.
        if (this.followSensor) {
            setOrientation(this.landscape, false);
        } else {
            this.landscape = !this.landscape;
            setOrientation(this.landscape, false);
        }
    }

    private void applyFlags(boolean landscape, boolean rotationPending, boolean autoRotate, boolean followSensor) {
        this.landscape = landscape;
        this.rotationPending = rotationPending;
        this.autoRotate = autoRotate;
        this.followSensor = followSensor;
    }

    public void start(Activity activity) {
        this.activity = activity;
        this.sensorManager.registerListener(this.listener, this.sensor, 2);
    }

    public void stop() {
        this.sensorManager.unregisterListener(this.listener);
        this.activity = null;
    }

    /**
     * Requests the orientation opposite to isLandscape; ActivityInfo uses 1 for portrait and 0 for
     * landscape. Only a manual request updates the landscape flag here.
     */
    private void setOrientation(boolean isLandscape, boolean isManually) {
        if (isLandscape) {
            this.activity.setRequestedOrientation(1);
            if (isManually) {
                this.landscape = false;
                return;
            }
            return;
        }
        this.activity.setRequestedOrientation(0);
        if (isManually) {
            this.landscape = true;
        }
    }
}
