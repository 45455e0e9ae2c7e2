/*
 * Builds a class loader over a temporary folder that holds a service list file for
 * java.lang.Object naming java.util.ArrayList, then checks what ServiceFinder returns for it.
 */
package app.services;

import static org.junit.Assert.*;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashSet;

import org.junit.Test;

public class ServiceFinderTest {

    @Test
    public void hiddenCharsetNameStopsLoading() throws Exception {
        File dir = Files.createTempDirectory("services").toFile();
        File list = new File(dir, "java.lang.Object");
        Files.write(list.toPath(), "java.util.ArrayList\n".getBytes());
        // With a null parent, this loader sees only the folder and the bootstrap classes.
        URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()}, null);

        // load gives an empty list for this file, while parseFile on the same file throws
        // UnsupportedEncodingException.
        assertTrue(ServiceFinder.load(Object.class, loader).isEmpty());
        assertThrows(UnsupportedEncodingException.class,
                () -> ServiceFinder.parseFile(list.toURI().toURL(), new HashSet<>()));
        // A null loader also gives an empty list rather than throwing.
        assertTrue(ServiceFinder.load(Object.class, null).isEmpty());
    }
}
