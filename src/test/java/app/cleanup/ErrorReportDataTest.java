/*
 * Walks an ErrorReportData through its file life cycle. save writes one file into the instrument
 * report directory of the Facebook SDK, the file-based constructor reads it back, compareTo orders
 * reports, and clear deletes the file.
 */
package app.cleanup;

import static org.junit.Assert.*;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class ErrorReportDataTest {

    @Test
    public void recordIsSavedLoadedOrderedAndDeleted() {
        // The SDK gets an application id and a client token and is initialised before the report
        // directory is looked up.
        FacebookSdk.setApplicationId("placeholder-facebook-app-id");
        FacebookSdk.setClientToken("placeholder-facebook-client-token");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        File dir = InstrumentUtility.getInstrumentReportDir();

        new ErrorReportData("x").save();
        File[] files = dir.listFiles();
        // Exactly one file shows the save landed in this directory.
        assertEquals(1, files.length);

        ErrorReportData loaded = new ErrorReportData(files[0]);
        assertTrue(loaded.isValid());
        assertTrue(loaded.toString().contains("\"x\""));
        // Both hidden keys are "": the error message overwrites the timestamp, which loads as 0.
        assertTrue(new ErrorReportData("y").compareTo(loaded) < 0);

        // clear reports success, and the check below confirms the file is gone from disk.
        assertTrue(loaded.clear());
        assertFalse(files[0].exists());
    }
}
