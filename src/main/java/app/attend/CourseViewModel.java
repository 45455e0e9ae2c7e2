/*
 * Holds one course, parsed from a JSON response, in LiveData that views can observe. getCourse
 * must be called before loadCourse, because loadCourse calls setValue on the field without
 * creating it, and a null field there throws NullPointerException.
 */
package app.attend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnotix.slots.app.data.CourseList;

import util.StringDecoder;

public class CourseViewModel extends ViewModel {
	private MutableLiveData<CourseList> course;
	public MutableLiveData<CourseList> getCourse() {
		if (course == null) {
			course = new MutableLiveData<CourseList>();
		}
		return course;
	}
	public void loadCourse(String response) {
		JSONObject ac = JSON.parseObject(response);
		// The user details come as a nested JSON string
		JSONObject user = JSON.parseObject(ac.getString(StringDecoder.decode("", "")));
		// The email and phone come from the nested user object. The id and the other text fields
		// come from the outer response.
		CourseList courses = new CourseList(ac.getInteger(StringDecoder.decode("", "")),
				ac.getString(StringDecoder.decode("", "")), user.getString(StringDecoder.decode("", "")),
				ac.getString(StringDecoder.decode("", "")), ac.getString(StringDecoder.decode("", "")),
				ac.getString(StringDecoder.decode("", "")), ac.getString(StringDecoder.decode("", "")));
		courses.setUserEmail(user.getString(StringDecoder.decode("", "")));
		courses.setUserPhone(user.getString(StringDecoder.decode("", "")));
		// setValue must run on the main thread. Each call replaces the course that was published
		// before.
		course.setValue(courses);
	}
}
