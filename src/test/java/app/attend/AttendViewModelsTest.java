/*
 * Covers two attendance view models. TotalViewModel turns a JSON array into member totals, and
 * RecordViewModel turns one into attendance records, with loadRecordsOfType also filtering by a
 * type number. Each test calls the LiveData getter before loading, then reads the published list
 * back through it.
 */
package app.attend;

import static org.junit.Assert.*;

import java.util.List;

import model.AttendRecord;
import model.MemberTotal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AttendViewModelsTest {

    @Test
    public void loadTotalsPublishesTotals() {
        TotalViewModel model = new TotalViewModel();
        model.getTotals();
        model.loadTotals("[{\"\":7}]");
        List<MemberTotal> list = model.getTotals().getValue();
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(7), list.get(0).getAbsent());
    }

    @Test
    public void loadRecordsPublishesRecordsAndLoadRecordsOfTypeOnlyMatchingType() {
        RecordViewModel model = new RecordViewModel();
        model.getRecords();
        // The record's single field is itself an object, and that inner field supplies the student
        // name "x".
        model.loadRecords("[{\"\":{\"\":\"x\"}}]");
        List<AttendRecord> list = model.getRecords().getValue();
        assertEquals(1, list.size());
        assertEquals("x", list.get(0).getStudentName());

        // The one entry has type 3 and the requested type is 2, so an empty list replaces the
        // earlier one-record list.
        model.loadRecordsOfType("[{\"\":3}]", 2);
        assertTrue(model.getRecords().getValue().isEmpty());
    }
}
