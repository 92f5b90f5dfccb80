/*
 * Persists small values for the analytics code in two ways. A process-wide singleton wraps a
 * private SharedPreferences file for long values. Static helpers store objects or lists with Java
 * serialization in files under the app's files directory. The file helpers all lock Storage.class,
 * so they run one at a time, and readList and readObject can call deleteFile while holding that
 * lock. Preference writes use the separate lock object instead.
 */
package cn.jiguang.analytics.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class Storage {

    /**
     * Guards singleton creation and putLong; it is a different monitor from the Storage.class one
     * the file helpers use.
     */
    public static final Object lock;

    public static final String prefsName;

    public SharedPreferences prefs = null;

    /**
     * volatile, so the double-checked getInstance hands other threads a fully constructed
     * instance.
     */
    public static volatile Storage instance;

    static {
        // Decodes the preferences file name
        char[] charArray = "".toCharArray();
        int length = charArray.length;
        int pos = 0;
        while (length > pos) {
            char c = charArray[pos];
            int key;
            switch (pos % 5) {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 78;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 92;
                    break;
            }
            charArray[pos] = (char) (c ^ key);
            pos++;
        }
        prefsName = new String(charArray).intern();
        lock = new Object();
    }

    public Storage(final Context context) {
        if (prefs == null)
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     */
    public static Storage getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new Storage(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null context is a no-op; a missing file is left alone, and the result of delete is not
     * checked.
     */
    public static synchronized void deleteFile(Context context, String fileName) {
        if (null == context) {
            return;
        }
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null for a null context and an empty list when the file is missing. A read that
     * fails, or a stored object that is not an ArrayList, deletes the file and also returns an
     * empty list. Element types are not checked by the cast.
     */
    public static <T> ArrayList<T> readList(Context context, String fileName) {
        synchronized (Storage.class) {
            if (null == context) {
                return null;
            }
            ArrayList<T> list = new ArrayList<T>();
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(context.openFileInput(fileName));
                list = (ArrayList<T>) ois.readObject();
            } catch (FileNotFoundException e) { } catch (Exception e) {
                deleteFile(context, fileName);
            } finally {
                if (null != ois) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return list;
        }
    }

    /**
     * Unlike readList, a missing file also lands in the catch, so deleteFile runs and null is
     * returned; null is also returned when the stored object itself is null.
     */
    public static Object readObject(Context context, String fileName) {
        synchronized (Storage.class) {
            if (null == context) {
                return null;
            }
            Object object = null;
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(context.openFileInput(fileName));
                object = ois.readObject();
            } catch (Exception e) {
                deleteFile(context, fileName);
            } finally {
                if (null != ois) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return object;
        }
    }

    /**
     * Private mode replaces any existing file of that name; a null context or list writes nothing,
     * and IO failures are dropped without notice.
     */
    public static synchronized <T> void writeList(Context context, String fileName, ArrayList<T> object) {
        if (null == context) {
            return;
        }
        if (null == object) {
            return;
        }

        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            oos.writeObject(object);
            oos.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
    }

    /**
     * The same write as writeList but with no null checks; IO failures only print a stack trace.
     */
    public static synchronized void writeObject(Context context, String fileName, Object object) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            oos.writeObject(object);
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The edit is made under lock and apply saves it in the background; nothing is stored when
     * prefs is null.
     */
    public final void putLong(String key, long value) {
        if (prefs != null) {
            synchronized (lock) {
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putLong(key, value);
                editor.apply();
            }
        }
    }

    /**
     * Reads without locking; returns defValue when the key is absent or prefs is null.
     */
    public final long getLong(String key, long defValue) {
        if (prefs != null) {
            return prefs.getLong(key, defValue);
        }
        return defValue;
    }

}
