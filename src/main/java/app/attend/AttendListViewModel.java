/*
 * Parses a JSON array response into AttendList entries, tags each with a state chosen by comparing
 * the current time with its start and end timestamps, and publishes the list through a lazily
 * created LiveData.
 */
package app.attend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnotix.slots.app.data.AttendList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public class AttendListViewModel extends ViewModel {
	private MutableLiveData<List<AttendList>> attendList;
	public MutableLiveData<List<AttendList>> getAttendList() {
		if (attendList == null) {
			attendList = new MutableLiveData<List<AttendList>>();
		}
		return attendList;
	}
	/**
	 * Call getAttendList first, since attendList is only created there and is set at the end of
	 * this method.
	 */
	public void loadAttendList(String response) {
		List<AttendList> attends = new ArrayList<>();
		JSONArray array = JSON.parseArray(response);
		for (int i = 0; i < array.size(); i++) {
			JSONObject ac = (JSONObject) array.get(i);
			Timestamp startTime = ac.getTimestamp(StringDecoder.decode("", ""));
			Timestamp endTime = ac.getTimestamp(StringDecoder.decode("", ""));
			// The current time is read anew for each entry, so entries are compared against
			// slightly different instants.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// Status text depends on whether now is before, within or after the time span
			String state = StringDecoder.decode("", "");
			if (now.before(startTime)) {
				state = StringDecoder.decode("", "");
			} else if (now.after(endTime)) {
				state = StringDecoder.decode("", "");
			}
			Integer status = ac.getInteger(StringDecoder.decode("", ""));
			AttendList attend = new AttendList(ac.getInteger(StringDecoder.decode("", "")),
					ac.getString(StringDecoder.decode("", "")), startTime, endTime,
					ac.getDouble(StringDecoder.decode("", "")),
					ac.getDouble(StringDecoder.decode("", "")),
					ac.getString(StringDecoder.decode("", "")), state, status);
			// A gesture is read only when status equals 2; other statuses leave it null.
			attend.setGesture(status == 2 ? ac.getString(StringDecoder.decode("", "")) : null);
			attends.add(attend);
		}
		// LiveData.setValue must run on the main thread.
		attendList.setValue(attends);
	}
}
