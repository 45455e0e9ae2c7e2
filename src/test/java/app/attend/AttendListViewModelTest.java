/*
 * Feeds a one-element JSON array to AttendListViewModel.loadAttendList and checks the attendance
 * it publishes through getAttendList.
 */
package app.attend;

import static org.junit.Assert.*;

import com.ralnotix.slots.app.data.AttendList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AttendListViewModelTest {

    @Test
    public void loadAttendListPublishesAttendances() {
        AttendListViewModel model = new AttendListViewModel();
        model.getAttendList();
        // The input is one object with a single field whose value is 7. The assertions expect that
        // value to fill the id, the type and the start time, the last as 7 milliseconds since the
        // epoch.
        model.loadAttendList("[{\"\":7}]");
        List<AttendList> list = model.getAttendList().getValue();
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(7), list.get(0).getAttendId());
        assertEquals(Integer.valueOf(7), list.get(0).getType());
        assertEquals(7L, list.get(0).getStartTime().getTime());
    }
}
