/*
 * Holds a config record made of a location string, data bytes, a version and a type, built either
 * from values or by parsing text. The parsing constructor reads lines in order, and how the data
 * line is decoded depends on the version line read before it. values(Context) is a separate helper
 * that gathers display metrics into a string map. equals and hashCode cover all five fields, with
 * the data compared by content.
 */
package com.appsflyer.internal;

import strings.AppMenu;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.appsflyer.AFLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Config record, either built directly or parsed from a line-based text block.
 */
public final class AFa1fSDK {
    /**
     * Neither shown constructor sets it, but it still takes part in equals and hashCode.
     */
    public String valueOf;

    public String AFKeystoreWrapper;

    /**
     * Array of bytes representing the data portion of the config record.
     */
    private byte[] AFInAppEventType;

    /**
     * Version of the config record.
     */
    String AFInAppEventParameterName;

    /**
     * The data type of the config record.
     */
    public AFc1lSDK values;

    /**
     * Leaves every field null.
     */
    AFa1fSDK() {}

    public AFa1fSDK(String url, byte[] data, String version, AFc1lSDK type) {
        this.AFKeystoreWrapper = url;
        this.AFInAppEventType = data;
        this.AFInAppEventParameterName = version;
        this.values = type;
    }

    // Each line starts with a field prefix followed by its value.
    public AFa1fSDK(char[] content) {
        // Lines with an unknown prefix are skipped, and a repeated prefix overwrites the earlier
        // value.
        Scanner s = new Scanner(new String(content));
        int major = 0, minor = 0;
        while (s.hasNextLine()) {
            String l = s.nextLine();
            if (l.startsWith(AppMenu.key("", ""))) {
                // The fixed offsets 4, 8 and 5 assume each prefix is exactly that long.
                AFKeystoreWrapper = l.substring(4).trim();
            } else if (l.startsWith(AppMenu.key("", ""))) {
                AFInAppEventParameterName = l.substring(8).trim();
                Matcher m = Pattern.compile(AppMenu.key("", ""))
                        .matcher(AFInAppEventParameterName);
                // Groups 1 and 2 give the major and minor numbers; a version that doesn't match
                // leaves both as they were, which is 0 if no version came yet.
                if (m.matches()) {
                    major = Integer.parseInt(m.group(1));
                    minor = Integer.parseInt(m.group(2));
                }
            } else if (l.startsWith(AppMenu.key("", ""))) {
                String data = l.substring(5).trim();
                // Older versions carry the data as plain text, newer ones as Base64.
                this.AFInAppEventType = (major < 4 || (major == 4 && minor < 11)) ? data.getBytes() : Base64.decode(data, Base64.NO_WRAP);
            } else if (l.startsWith(AppMenu.key("", ""))) {
                String typeString = l.substring(5).trim();
                try {
                    // valueOf needs the exact enum constant name; an unknown name is logged and
                    // leaves values unchanged.
                    values = AFc1lSDK.valueOf(typeString);
                } catch (Exception e) {
                    AFLogger.afErrorLog(AppMenu.key("", "") + typeString, e);
                }
            }
        }
        s.close();
    }

    /**
     * Collects the display metrics of the device.
     *
     * @param context the context object
     * @return a map containing the display data elements
     */
    static Map<String, String> values(Context context) {
        Map<String, String> data = new HashMap<>();
        try {
            DisplayMetrics d = new DisplayMetrics();
            ((WindowManager) context.getSystemService(AppMenu.key("", "")))
                    .getDefaultDisplay().getMetrics(d);
            // Masking keeps only the screen size class, a number from 0 (undefined) to 4 (xlarge).
            int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            data.put(AppMenu.key("", ""), String.valueOf(d.widthPixels));
            data.put(AppMenu.key("", ""), String.valueOf(d.heightPixels));
            data.put(AppMenu.key("", ""), String.valueOf(d.densityDpi));
            data.put(AppMenu.key("", ""), String.valueOf(screenSize));
            data.put(AppMenu.key("", ""), String.valueOf(d.xdpi));
            data.put(AppMenu.key("", ""), String.valueOf(d.ydpi));
        } catch (Throwable t) {
            // If the service lookup or the metrics call throws, the map comes back empty instead
            // of failing the caller.
            AFLogger.afErrorLog(AppMenu.key("", ""), t);
        }
        return data;
    }

    /**
     * Returns the stored array itself, so writes through it change this record and its hashCode.
     */
    public final byte[] AFInAppEventParameterName() {
        return AFInAppEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        AFa1fSDK that = (AFa1fSDK) obj;

        if (AFInAppEventParameterName != null ? !AFInAppEventParameterName.equals(that.AFInAppEventParameterName) : that.AFInAppEventParameterName != null) return false;
        // Arrays are compared by content, matching Arrays.hashCode in hashCode.
        if (!Arrays.equals(AFInAppEventType, that.AFInAppEventType)) return false;
        if (AFKeystoreWrapper != null ? !AFKeystoreWrapper.equals(that.AFKeystoreWrapper) : that.AFKeystoreWrapper != null) return false;
        if (valueOf != null ? !valueOf.equals(that.valueOf) : that.valueOf != null) return false;
        // Enum constants compare by identity.
        return values == that.values;
    }

    @Override
    public final int hashCode() {
        int result = AFInAppEventParameterName != null ? AFInAppEventParameterName.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(AFInAppEventType);
        result = 31 * result + (AFKeystoreWrapper != null ? AFKeystoreWrapper.hashCode() : 0);
        result = 31 * result + (valueOf != null ? valueOf.hashCode() : 0);
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }
}
