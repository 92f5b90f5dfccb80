/*
 * Logging front end that filters each message by two thresholds held in LogEntity: one decides
 * Logcat output, the other what reaches a file through a shared LogFileWriter. init builds the
 * date format, writer and singleton once, then on every call resets the log path and both
 * thresholds. log needs init first because it uses dateFormat. Levels are small integers where
 * lower means more severe, matching the names list built in the static block.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.logging.LogEntity;
import com.bokecc.sdk.mobile.live.util.PermissionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Oo {

	public static Oo instance;
	public static LogFileWriter writer;
	public static SimpleDateFormat dateFormat;
	public static ArrayList<String> levelName = new ArrayList<String>();

	public static void init(Context context, String logPath) {
		if (Oo.instance == null) {
			Oo.dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
			LogEntity.a(context);
			ensureWriter();
			Oo.instance = new Oo();
		}
		LogEntity.f().a(logPath);
		// Resets the Logcat and file thresholds to what setLogLevel(5) and setFileLevel(4) would
		// set.
		LogEntity.f().a(5);
		LogEntity.f().b(4);
	}

	public static Oo getInstance() {
		return instance;
	}

	public void setLogLevel(int logLevel) {
		LogEntity.f().a(logLevel);
	}

	public void setFileLevel(int fileLevel) {
		LogEntity.f().b(fileLevel);
	}

	/**
	 * Drops the singleton and date format as well, so init must run again before log is used.
	 */
	public void release() {
		if (writer != null) {
			writer.close();
		}
		writer = null;
		dateFormat = null;
		instance = null;
	}

	/**
	 * Double-checked creation under the class lock: a writer is built only if the engine's context
	 * has the permissions, otherwise false is returned; an existing closed writer is reopened.
	 * Each fresh open starts the file with an SDK version line.
	 */
	public static boolean ensureWriter() {
		if (writer == null) {
			synchronized (Oo.class) {
				if (writer == null) {
					boolean permit = PermissionUtils.permitPermissions(DWLiveEngine.getInstance().getContext());
					if (!permit) {
						return false;
					}
					writer = LogFileWriter.create();
					writer.write("SDK version:" + LogEntity.f().e());
					return true;
				}
			}
		}
		if (!(writer.isOpen())) {
			writer.open();
			writer.write("SDK version:" + LogEntity.f().e());
		}
		return true;
	}

	public static void logToLogcat(int level, String tag, String message) {
		// Levels 1 and 2 both map to error; 0 and anything above 6 print nothing.
		switch (level) {
			case 6:
				Log.v("[" + tag + "]", message);
				break;
			case 5:
				Log.d("[" + tag + "]", message);
				break;
			case 4:
				Log.i("[" + tag + "]", message);
				break;
			case 3:
				Log.w("[" + tag + "]", message);
				break;
			case 2:
			case 1:
				Log.e("[" + tag + "]", message);
		}
	}

	public void log(long pid, long time, int level, String tag, String message) {
		// Logcat output needs the value from c() to be nonzero and the level to be within the
		// Logcat threshold.
		if ((LogEntity.f().c() != 0) && (level <= LogEntity.f().a())) {
			logToLogcat(level, tag, message);
		}
		// Messages above the file threshold, or with no usable writer, are not written to the
		// file.
		if ((level > LogEntity.f().d()) || (!(ensureWriter()))) {
			return;
		}
		Date date = new Date(time);
		// levelName is indexed by level, so level 4 prints as "I"; the level must lie in 0 to 6
		// here.
		String info = dateFormat.format(date) + " " + pid + " " + levelName.get(level) + " [" + tag + "] " + message;

		writer.write(info);
	}

	static {
		// Each index equals the numeric level, from 0 as "N" up to 6 as "V".
		Oo.levelName.add("N");
		Oo.levelName.add("F");
		Oo.levelName.add("E");
		Oo.levelName.add("W");
		Oo.levelName.add("I");
		Oo.levelName.add("D");
		Oo.levelName.add("V");
	}

}
