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
public final class ConfigRecord {
    public String name;

    public String token;

    /**
     * Array of bytes representing the data portion of the config record.
     */
    private byte[] data;

    /**
     * Version of the config record.
     */
    String version;

    /**
     * The data type of the config record.
     */
    public RecordType type;

    ConfigRecord() {}

    public ConfigRecord(String token, byte[] data, String version, RecordType type) {
        this.token = token;
        this.data = data;
        this.version = version;
        this.type = type;
    }

    // Each line starts with a field prefix followed by its value.
    public ConfigRecord(char[] content) {
        Scanner s = new Scanner(new String(content));
        int major = 0, minor = 0;
        while (s.hasNextLine()) {
            String l = s.nextLine();
            if (l.startsWith(AppMenu.key("", ""))) {
                token = l.substring(4).trim();
            } else if (l.startsWith(AppMenu.key("", ""))) {
                version = l.substring(8).trim();
                Matcher m = Pattern.compile(AppMenu.key("", ""))
                        .matcher(version);
                if (m.matches()) {
                    major = Integer.parseInt(m.group(1));
                    minor = Integer.parseInt(m.group(2));
                }
            } else if (l.startsWith(AppMenu.key("", ""))) {
                String data = l.substring(5).trim();
                // Older versions carry the data as plain text, newer ones as Base64.
                this.data = (major <= 4 && minor < 11) ? data.getBytes() : Base64.decode(data, Base64.NO_WRAP);
            } else if (l.startsWith(AppMenu.key("", ""))) {
                String typeString = l.substring(5).trim();
                try {
                    type = RecordType.valueOf(typeString);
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
    static Map<String, String> deviceInfo(Context context) {
        Map<String, String> data = new HashMap<>();
        try {
            DisplayMetrics d = new DisplayMetrics();
            ((WindowManager) context.getSystemService(AppMenu.key("", "")))
                    .getDefaultDisplay().getMetrics(d);
            int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            data.put(AppMenu.key("", ""), String.valueOf(d.widthPixels));
            data.put(AppMenu.key("", ""), String.valueOf(d.heightPixels));
            data.put(AppMenu.key("", ""), String.valueOf(d.densityDpi));
            data.put(AppMenu.key("", ""), String.valueOf(screenSize));
            data.put(AppMenu.key("", ""), String.valueOf(d.xdpi));
            data.put(AppMenu.key("", ""), String.valueOf(d.ydpi));
        } catch (Throwable t) {
            AFLogger.afErrorLog(AppMenu.key("", ""), t);
        }
        return data;
    }

    public final byte[] getData() {
        return data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ConfigRecord that = (ConfigRecord) obj;

        if (version != null ? !version.equals(that.version) : that.version != null) return false;
        if (!Arrays.equals(data, that.data)) return false;
        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        int result = version != null ? version.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
