/*
 * Parses a JSON array of courses into CourseList objects and publishes them through LiveData. Each
 * element holds a nested JSON string for the owning user, which supplies one constructor argument
 * plus the email and phone. getCourseList must be called before parseCourses, because parseCourses
 * writes to the field without creating it.
 */
package app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.ralnotix.slots.app.data.CourseList;

import java.util.ArrayList;
import java.util.List;

import strings.StringCipher;

public class CourseListViewModel extends ViewModel {

    public MutableLiveData<List<CourseList>> getCourseList(){
        if(courseList==null){
            courseList = new MutableLiveData<>();
        }
        return courseList;
    }

    private MutableLiveData<List<CourseList>> courseList;

    public void parseCourses(String response){
        List<CourseList> courses = new ArrayList<>();

        JSONArray array = JSON.parseArray(response);
        for(int i=0;i<array.size();i++){
            JSONObject course = (JSONObject) array.get(i);
            JSONObject user = JSON.parseObject(course.getString(StringCipher.decode("", "")));
            // Inside the loop this local variable hides the field of the same name. After the
            // loop, the name refers to the field again, and that is where the list is published.
            CourseList courseList = new CourseList(
                    course.getInteger(StringCipher.decode("", "")),
                    course.getString(StringCipher.decode("", "")),
                    user.getString(StringCipher.decode("", "")),
                    course.getString(StringCipher.decode("", "")),
                    course.getString(StringCipher.decode("", "")),
                    course.getString(StringCipher.decode("", "")),
                    course.getString(StringCipher.decode("", ""))
            );
            courseList.setUserEmail(user.getString(StringCipher.decode("", "")));
            courseList.setUserPhone(user.getString(StringCipher.decode("", "")));
            // Only this path sets the join time. CourseViewModel builds the same kind of object
            // without one.
            courseList.setJoinTime(course.getTimestamp(StringCipher.decode("", "")));
            courses.add(courseList);
        }

        // publish the parsed courses to observers
        courseList.setValue(courses);
    }
}
