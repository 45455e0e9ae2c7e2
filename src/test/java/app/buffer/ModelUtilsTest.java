/*
 * Exercises the weights loader and the value buffer. weights(cut) writes a file made of a 4-byte
 * little-endian header length, a JSON header giving each entry's shape, and then the float data.
 * parseModelWeights is expected to map each name to a ValueBuffer. Further tests cover reshape, a
 * null result from vectorize, and the location of the ML directory.
 */
package app.buffer;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class ModelUtilsTest {

    /**
     * The header is 19 bytes, so the full file is 4 + 19 + 16 = 39 bytes. cut trims that many
     * bytes off the end, so a cut of 4 drops the last float.
     */
    private static File weights(int cut) throws Exception {
        byte[] header = "{\"b\":[1,2],\"a\":[2]}".getBytes(StandardCharsets.UTF_8);
        ByteBuffer buf = ByteBuffer.allocate(4 + header.length + 16).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(header.length).put(header).putFloat(1).putFloat(2).putFloat(3).putFloat(4);
        File file = File.createTempFile("weights", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buf.array(), 0, buf.capacity() - cut);
        }
        return file;
    }

    @Test
    public void readsEntriesInSortedNameOrder() throws Exception {
        // Entry "a" with shape [2] gets the first two floats and "b" with shape [1,2] the next
        // two, even though "b" comes first in the header: data is taken in sorted name order.
        Map<String, ValueBuffer> map = ModelUtils.parseModelWeights(weights(0));
        assertArrayEquals(new float[] {1, 2}, map.get("a").getData(), 0f);
        ValueBuffer b = map.get("b");
        assertArrayEquals(new float[] {3, 4}, b.getData(), 0f);
        // getLength is the rank of the shape and get(i) its i-th dimension, so shape [1,2] gives
        // 2, then 1 and 2.
        assertEquals(2, b.getLength());
        assertEquals(1, b.get(0));
        assertEquals(2, b.get(1));
        // With 4 bytes cut, the data is one float short of what the header's shapes need, and
        // parsing yields null instead of throwing.
        assertNull(ModelUtils.parseModelWeights(weights(4)));
    }

    @Test
    public void reshapeKeepsTheValuesThatFitAndEmptyShapeIsRejected() {
        ValueBuffer buffer = new ValueBuffer(new int[] {2});
        buffer.getData()[0] = 1;
        buffer.getData()[1] = 2;
        // Shrinking the shape from [2] to [1] keeps only the first value.
        buffer.reshape(new int[] {1});
        assertArrayEquals(new float[] {1}, buffer.getData(), 0f);
        assertThrows(UnsupportedOperationException.class, () -> new ValueBuffer(new int[0]));
    }

    @Test
    public void hiddenCharsetNameGivesNullBytes() {
        // vectorize returns null here rather than throwing.
        assertNull(ModelUtils.INSTANCE.vectorize("ab", 4));
    }

    @Test
    public void mlDirIsAnExistingFolderUnderFilesDir() {
        File dir = ModelUtils.getMlDir();
        assertTrue(dir.isDirectory());
        // The ML directory is the app's files directory itself, and the check above shows it
        // exists.
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath(), dir.getAbsolutePath());
    }
}
