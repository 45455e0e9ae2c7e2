package app.attend;

import static org.junit.Assert.*;

import java.util.List;

import model.AppMenu;
import model.BinderStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AttendViewModelsTest {

    @Test
    public void setCourseListPublishesTotals() {
        ItemViewModel model = new ItemViewModel();
        model.getCourseList();
        model.setCourseList("[{\"\":7}]");
        List<BinderStub> list = model.getCourseList().getValue();
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(7), list.get(0).getAbsent());
    }

    @Test
    public void postResultPublishesRecordsAndSetFilterOnlyMatchingType() {
        PageViewModel model = new PageViewModel();
        model.getRecords();
        model.postResult("[{\"\":{\"\":\"x\"}}]");
        List<AppMenu> list = model.getRecords().getValue();
        assertEquals(1, list.size());
        assertEquals("x", list.get(0).getNote());

        model.setFilter("[{\"\":3}]", 2);
        assertTrue(model.getRecords().getValue().isEmpty());
    }
}
