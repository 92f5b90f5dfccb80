/*
 * Socket listener that turns a JSON payload with an optional teachers array into a list of
 * TeacherInfo (id, name, role). It passes that list to the live listener.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import java.util.LinkedList;
import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherListCallback implements Emitter.Listener {
	public final DWLiveListener listener;

	@Override
	public void call(Object... args) {
		try {
			// A null first argument is reported as a null list, whereas a payload without teachers
			// yields an empty list.
			if (args[0] == null) {
				this.listener.onOnlineTeachers(null);
				return;
			}
			JSONArray jsonArray;
			TeacherInfo teacherInfo;
			JSONObject jsonObject = new JSONObject(args[0].toString());
			LinkedList linkedList = new LinkedList();
			if (jsonObject.has("teachers")) {
				jsonArray = jsonObject.getJSONArray("teachers");
				for (int i = 0; i < jsonArray.length(); i++) {
					teacherInfo = new TeacherInfo();
					JSONObject jsonObjectTeacher = jsonArray.getJSONObject(i);
					// id and name are required: a missing one throws, and the catch only logs, so
					// the listener is never called. role falls back to optString's empty string.
					teacherInfo.setId(jsonObjectTeacher.getString("id"));
					teacherInfo.setName(jsonObjectTeacher.getString("name"));
					teacherInfo.setRole(jsonObjectTeacher.optString("role"));
					linkedList.add(teacherInfo);
				}
			}
			this.listener.onOnlineTeachers(linkedList);
		} catch (Exception e) {
			Log.e("SocketRoomHandler", e.getMessage());
		}
	}

	public TeacherListCallback(SocketRoomHandler socketRoomHandler, DWLiveListener listener) {
		this.listener = listener;
	}
}
