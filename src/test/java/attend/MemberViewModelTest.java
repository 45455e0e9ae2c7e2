package attend;

import static org.junit.Assert.*;

import com.ralnotix.slots.app.data.Student;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class MemberViewModelTest {

    @Test
    public void loadMembersPublishesTheMembers() {
        MemberViewModel model = new MemberViewModel();
        model.getMembers();
        // hidden keys: every getter reads the one value, so it must also pass as a join time
        model.loadMembers("[{\"\":7}]");
        List<Student> list = model.getMembers().getValue();
        assertEquals(1, list.size());
        assertEquals("7", list.get(0).getStudentName());
    }
}
