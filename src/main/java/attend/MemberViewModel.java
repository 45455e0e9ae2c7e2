/*
 * Holds the course member list as LiveData and fills it by parsing a JSON array reply into Student
 * objects.
 */
package attend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnotix.slots.app.data.Student;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public class MemberViewModel extends ViewModel {
	private MutableLiveData<List<Student>> members;
	public MutableLiveData<List<Student>> getMembers() {
		// Created on first request, so loadMembers needs getMembers to have run before it.
		if (members == null) {
			members = new MutableLiveData<List<Student>>();
		}
		return members;
	}
	// Loads the members of the course from the reply's content
	public void loadMembers(String response) {
		List<Student> students = new ArrayList<>();
		JSONArray array = JSON.parseArray(response);
		// Each element must be a JSON object, or the cast throws; its fields feed the Student
		// constructor and setters.
		for (int i = 0; i < array.size(); i++) {
			JSONObject ac = (JSONObject) array.get(i);
			Student student = new Student(ac.getString(StringDecoder.decode("", "")),
					ac.getString(StringDecoder.decode("", "")));
			student.setStudentClass(ac.getString(StringDecoder.decode("", "")));
			student.setStudentSex(ac.getString(StringDecoder.decode("", "")));
			student.setStudentPhone(ac.getString(StringDecoder.decode("", "")));
			student.setStudentEmail(ac.getString(StringDecoder.decode("", "")));
			student.setJoinTime(ac.getTimestamp(StringDecoder.decode("", "")));
			student.setStudentFace(ac.getString(StringDecoder.decode("", "")));
			students.add(student);
		}
		// LiveData.setValue must run on the main thread, so loadMembers has to be called there.
		members.setValue(students);
	}
}
