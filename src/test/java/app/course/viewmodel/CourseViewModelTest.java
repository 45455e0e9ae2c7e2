package app.course.viewmodel;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class CourseViewModelTest {

    @Test
    public void parseCoursesOfEmptyArrayPublishesEmptyList() {
        CourseViewModel model = new CourseViewModel();
        model.getCourseList();
        model.parseCourses("[]");
        assertTrue(model.getCourseList().getValue().isEmpty());
    }
}
