/*
 * Checks that CourseListViewModel.parseCourses, given an empty JSON array, publishes an empty list
 * rather than null through getCourseList.
 */
package app.course.viewmodel;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class CourseListViewModelTest {

    @Test
    public void parseCoursesOfEmptyArrayPublishesEmptyList() {
        CourseListViewModel model = new CourseListViewModel();
        model.getCourseList();
        model.parseCourses("[]");
        assertTrue(model.getCourseList().getValue().isEmpty());
    }
}
