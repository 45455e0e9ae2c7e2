/*
 * Feeds LeaveViewModel a one-element JSON array and checks that it publishes a list of one Leave.
 * The single value 7 is mapped both to the approval result and, as milliseconds, to the leave
 * time.
 */
package leave;

import static org.junit.Assert.*;

import com.ralnotix.slots.app.data.Leave;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class LeaveViewModelTest {

    @Test
    public void setLeaveDataPublishesLeaves() {
        LeaveViewModel model = new LeaveViewModel();
        model.getLeaveList();
        model.setLeaveData("[{\"\":7}]");
        List<Leave> list = model.getLeaveList().getValue();
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(7), list.get(0).getApprovalResult());
        assertEquals(7L, list.get(0).getLeaveTime().getTime());
    }
}
