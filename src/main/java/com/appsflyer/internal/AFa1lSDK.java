/*
 * Converts between plain Java values and org.json types, picks one of three AFd1iSDK constants for
 * a Context, and stores AFa1fSDK entries as one text file each in a folder under the getFilesDir
 * directory of valueOf.values. The static JSON helpers call each other recursively: maps and
 * collections become JSONObject and JSONArray, and the reverse path turns JSONObject into Map and
 * JSONArray into List. The file methods need an instance built with an AFb1dSDK. The write method
 * returns a file name, the list method reads every file back, and the delete method takes that
 * same name.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.appsflyer.AFLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AFa1lSDK {
    /**
     * Supplies the files directory for every file method; it stays null when the no-argument
     * constructor is used, so only the static helpers work on such an instance.
     */
    AFb1dSDK valueOf;

    /**
     * Turns any value into something JSONObject or JSONArray accepts, recursing through nesting;
     * for example new int[]{1, 2} becomes the JSONArray [1,2], and a Map becomes a JSONObject
     * through AFInAppEventType.
     */
    private static Object AFInAppEventParameterName(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof JSONArray || value instanceof JSONObject) {
            return value;
        } else if (value.equals(JSONObject.NULL)) {
            return value;
        } else {
            try {
                if (value instanceof Collection) {
                    JSONArray result = new JSONArray();
                    Iterator i = ((Collection)value).iterator();

                    while(i.hasNext()) {
                        Object o = i.next();
                        result.put(AFInAppEventParameterName(o));
                    }

                    return result;
                } else if (value.getClass().isArray()) {
                    int i = Array.getLength(value);
                    JSONArray result = new JSONArray();

                    for(int k = 0; k < i; ++k) {
                        Object o = Array.get(value, k);
                        result.put(AFInAppEventParameterName(o));
                    }

                    return result;
                } else if (value instanceof Map) {
                    Map<String, Object> map = (Map)value;
                    return AFInAppEventType(map);
                } else if (!(value instanceof Boolean) && !(value instanceof Byte) && !(value instanceof Character) && !(value instanceof Double) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Short) && !(value instanceof String)) {
                    return value.toString();
                } else {
                    return value;
                }
            } catch (Exception e) {
                return JSONObject.NULL;
            }
        }
    }
    public AFa1lSDK(final AFb1dSDK mAppContext) {
        this.valueOf = mAppContext;
    }
    public AFa1lSDK() {}

    /**
     * Reverse of AFInAppEventType: nested arrays become List through AFKeystoreWrapper and nested
     * objects become Map, while JSONObject.NULL values are kept as that marker rather than Java
     * null.
     */
    public static Map<String, Object> AFInAppEventParameterName(JSONObject object) {
        try {
            Map<String, Object> map = new HashMap();
            Iterator keysItr = object.keys();

            while(keysItr.hasNext()) {
                String key = (String)keysItr.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    value = AFKeystoreWrapper((JSONArray)value);
                } else if (value instanceof JSONObject) {
                    value = AFInAppEventParameterName((JSONObject)value);
                }

                map.put(key, value);
            }

            return map;
        } catch (JSONException e) {
            // sneakyThrow itself throws the JSONException unchecked; the throw keyword only tells
            // the compiler this branch never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a JSONObject from a map, converting each value first.
     */
    public static JSONObject AFInAppEventType(Map<String, ?> map) {
        JSONObject result = new JSONObject();

        for (Map.Entry<String,?> entry : map.entrySet()) {
            Object value = AFInAppEventParameterName(entry.getValue());

            try {
                result.put(entry.getKey(), value);
            } catch (JSONException e) {
            }
        }

        return result;
    }

    /**
     * Activity and Application each get their own constant, and every other Context kind shares
     * the third.
     */
    static AFd1iSDK AFKeystoreWrapper(Context context) {
        if (context instanceof Activity) {
            return AFd1iSDK.AFKeystoreWrapper;
        } else {
            return context instanceof Application ? AFd1iSDK.AFInAppEventParameterName : AFd1iSDK.valueOf;
        }
    }
    private static List<Object> AFKeystoreWrapper(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList();

        for(int i = 0; i < array.length(); ++i) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = AFKeystoreWrapper((JSONArray)value);
            } else if (value instanceof JSONObject) {
                value = AFInAppEventParameterName((JSONObject)value);
            }

            list.add(value);
        }

        return list;
    }

    /**
     * Reads a whole cache file into a char buffer sized by the file length and builds an entry
     * from it, storing the file name so the entry can later be passed to the delete method; any
     * error gives null.
     */
    private static AFa1fSDK values(File cacheEntry) {

        FileReader fr =null;

        try {
             fr = new FileReader(cacheEntry);
            char[] data = new char[(int) cacheEntry.length()];
            fr.read(data);

            AFa1fSDK entry = new AFa1fSDK(data);
            entry.valueOf = cacheEntry.getName();
            return entry;
        } catch (final Exception e){
            return null;
        }  finally {
            try {
                if(fr!=null) {
                    fr.close();
                }
            } catch (IOException ioException) {
                AFLogger.afErrorLog(ioException);
            }
        }
    }

    public final String AFInAppEventParameterName(AFa1fSDK entry) {
        Writer out = null;

        try {
            File folder = new File(this.valueOf.values.getFilesDir(), StringDecoder.key("",""));
            if (!folder.exists()) {
                folder.mkdir();
                return null;
            } else {
                File[] files = folder.listFiles();
                // More than 40 files blocks the write: with 40 files present the 41st is still
                // written, and with 41 the call returns null.
                if (null != files && files.length > 40) {
                    AFLogger.afInfoLog(StringDecoder.key("",""));
                    return null;
                } else {
                    AFLogger.afInfoLog(new StringBuilder().append(StringDecoder.key("","")).append(entry.AFKeystoreWrapper).toString());
                    // The current time in milliseconds becomes both the file name and the value
                    // returned to the caller.
                    String id = Long.toString(System.currentTimeMillis());
                    File file = new File(new File(this.valueOf.values.getFilesDir(), StringDecoder.key("","")), id);
                    file.createNewFile();
                    out = new OutputStreamWriter(new FileOutputStream(file.getPath(), true));
                    out.write(StringDecoder.key("",""));
                    out.write(entry.AFInAppEventParameterName);
                    // Each field is written as a prefix string, the value and a newline (char 10),
                    // so the file is line-based.
                    out.write(10);
                    out.write(StringDecoder.key("",""));
                    out.write(entry.AFKeystoreWrapper);
                    out.write(10);
                    out.write(StringDecoder.key("",""));
                    // The byte payload is Base64 encoded with NO_WRAP so it stays on a single
                    // line.
                    out.write(Base64.encodeToString(entry.AFInAppEventParameterName(), Base64.NO_WRAP));
                    out.write(10);
                    AFc1lSDK entryStatus = entry.values;
                    // The status line is written only when the entry has a status, so files may
                    // have three or four lines.
                    if (null != entryStatus) {
                        out.write(StringDecoder.key("",""));
                        out.write(entryStatus.name());
                        out.write(10);
                    }

                    out.flush();
                    AFLogger.afInfoLog(StringDecoder.key("","").concat(String.valueOf(id)));
                    return id;
                }
            }
        } catch (Exception e) {
            AFLogger.afErrorLog(StringDecoder.key("",""), e);
            return null;
        } finally {
            try {
                if(out!=null) {
                    out.close();
                }
            } catch (IOException closeException) {
                AFLogger.afErrorLog(closeException);
            }
        }
    }

    /**
     * Lists every file in the cache folder in listFiles order, creating the folder first if
     * absent; unreadable files add null elements, and an error part-way returns the entries
     * gathered so far.
     */
    public final List<AFa1fSDK> valueOf() {
        List<AFa1fSDK> entries = new ArrayList();

        try {
            File folder = new File(this.valueOf.values.getFilesDir(), StringDecoder.key("",""));
            if (!folder.exists()) {
                folder.mkdir();
            }

            File[] files = folder.listFiles();
            // listFiles gives null when the folder cannot be read, and that case yields an empty
            // list.
            if (files == null) {
                return entries;
            } else {
                for(File cacheEntry : files) {
                    AFLogger.afInfoLog(new StringBuilder().append(StringDecoder.key("","")).append(cacheEntry.getName()).toString());
                    entries.add(values(cacheEntry));
                }
                return entries;
            }
        } catch (Exception e) {
            AFLogger.afErrorLog(StringDecoder.key("",""), e);
            return entries;
        }
    }

    /**
     * Deletes the entry file with the given name; a missing file counts as already deleted and
     * returns true, while a failed delete returns false.
     */
    public final boolean valueOf(final String fileId) {
        File folder = new File(this.valueOf.values.getFilesDir(), StringDecoder.key("",""));
        File file = new File(folder, fileId);
        AFLogger.afInfoLog(new StringBuilder().append(StringDecoder.key("","")).append(fileId).append(StringDecoder.key("","")).toString());
        if (file.exists()) {
            try {
                return file.delete();
            } catch (Exception e) {
                AFLogger.afErrorLog(new StringBuilder().append(StringDecoder.key("","")).append(fileId).append(StringDecoder.key("","")).toString(), e);
                return false;
            }
        } else {
            return true;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
