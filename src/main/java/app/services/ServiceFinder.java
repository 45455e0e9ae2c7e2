package app.services;

import app.strings.StringDecoder;

import com.alibaba.fastjson.util.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class ServiceFinder {

    /**
     * Decoded once when the class loads; load puts it in front of the service's binary class name
     * to build the resource path it looks up.
     */
    private static final String SERVICES_PREFIX = StringDecoder.decode("",
                                                                       "");

    /**
     * Adds one entry per non-blank line of the resource to names; because names is a set, a name
     * seen earlier, in this file or another, is not added twice.
     */
    public static void parseFile(URL url, Set<String> names) throws IOException {
        BufferedReader r = null;
        InputStream is = null;
        try {
            is = url.openStream();
            r = new BufferedReader(new InputStreamReader(is, StringDecoder.decode("",
                                                                                  "")));
            while (true) {
                final String line = r.readLine();
                if (line == null)
                    break;
                // Text from the first '#' onward is dropped, so "a.B # note" yields "a.B" and a
                // line starting with '#' is skipped.
                int comment = line.indexOf('#');
                String name = comment >= 0 ? line.substring(0, comment) : line;
                name = name.trim();
                if (name.length() == 0)
                    continue;
                names.add(name);
            }
        } finally {
            IOUtils.close(r);
            IOUtils.close(is);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Set<T> load(Class<T> service, ClassLoader loader) {
        // A null loader gives an empty set; there is no fallback to another loader.
        if (loader == null)
            return Collections.<T> emptySet();

        final Set<T> provides = new HashSet<T>();

        final String resourceName = SERVICES_PREFIX + service.getName();
        final Set<String> classNames = new HashSet<String>();
        // URLs already read in this call are skipped
        final Set<String> loadedUrls = new HashSet<String>();
        try {
            // A loader can return several URLs for one resource name, and the names from all of
            // them are merged.
            final Enumeration<URL> configs = loader.getResources(resourceName);
            while (configs.hasMoreElements()) {
                final URL url = configs.nextElement();
                if (loadedUrls.contains(url.toString()))
                    continue;
                parseFile(url, classNames);
                loadedUrls.add(url.toString());
            }
        } catch (Throwable e) {
        }

        for (String className : classNames) {
            try {
                // Each distinct name is instantiated once through its no-argument constructor, and
                // one that fails is left out.
                Object obj = loader.loadClass(className).newInstance();
                provides.add((T) obj);
            } catch (Exception e) {
            }
        }

        // The result is a HashSet, so its order is not defined.
        return provides;
    }

}
