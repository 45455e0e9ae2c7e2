/*
 * Holds a screen's leave list as LiveData and fills it from a server reply. getLeaveList creates
 * the LiveData lazily, and setLeaveData parses a JSON array, builds one Leave per element with its
 * id, phone and reason added by setters, and publishes the new list. getLeaveList must be called
 * before setLeaveData, which uses the field directly.
 */
package leave;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnotix.slots.app.data.Leave;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public class LeaveViewModel extends ViewModel {
	private MutableLiveData<List<Leave>> leaveList;
	public MutableLiveData<List<Leave>> getLeaveList() {
		if (leaveList == null) {
			leaveList = new MutableLiveData<List<Leave>>();
		}
		return leaveList;
	}
	/**
	 * setValue is only allowed on the main thread, so this runs from the UI-thread reply callback;
	 * an empty array publishes an empty list.
	 */
	public void setLeaveData(String response) {
		List<Leave> leaves = new ArrayList<>();
		JSONArray array = JSON.parseArray(response);
		for (int i = 0; i < array.size(); i++) {
			// Each element is cast to JSONObject, so the array must hold objects.
			JSONObject ac = (JSONObject) array.get(i);
			Leave leave = new Leave(ac.getString(StringDecoder.decode("", "")),
					ac.getString(StringDecoder.decode("", "")),
					ac.getTimestamp(StringDecoder.decode("", "")),
					ac.getTimestamp(StringDecoder.decode("", "")),
					ac.getInteger(StringDecoder.decode("", "")));
			leave.setLeaveId(ac.getInteger(StringDecoder.decode("", "")));
			leave.setStudentPhone(ac.getString(StringDecoder.decode("", "")));
			leave.setReason(ac.getString(StringDecoder.decode("", "")));
			leaves.add(leave);
		}
		leaveList.setValue(leaves);
	}
}
