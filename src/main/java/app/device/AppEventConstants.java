package app.device;

import app.resources.StringDecoder;

/**
 * Holds twenty-nine string keys built by StringDecoder.key, one shared instance and a fixed
 * session timeout. The class is final and its constructor is private, so no other code can create
 * an instance and INSTANCE is the only one.
 */
public final class AppEventConstants {
    
    /**
     * Each key is computed once during static initialization, in declaration order, before the
     * class is first used. Every later read returns the same String object.
     */
    public static final String KEY_1 = StringDecoder.key( "", "" );
    public static final String KEY_2 = StringDecoder.key( "", "" );
    public static final String KEY_3 = StringDecoder.key( "", "" );
    public static final String KEY_4 = StringDecoder.key( "", "" );
    public static final String KEY_5 = StringDecoder.key( "", "" );
    public static final String KEY_6 = StringDecoder.key( "", "" );
    public static final String KEY_7 = StringDecoder.key( "", "" );
    public static final String KEY_8 = StringDecoder.key( "", "" );
    public static final String KEY_9 = StringDecoder.key( "", "" );
    public static final String KEY_10 = StringDecoder.key( "", "" );
    public static final String KEY_11 = StringDecoder.key( "", "" );
    public static final String KEY_12 = StringDecoder.key( "", "" );
    public static final String KEY_13 = StringDecoder.key( "", "" );
    public static final String KEY_14 = StringDecoder.key( "", "" );
    public static final String KEY_15 = StringDecoder.key( "", "" );
    public static final String KEY_16 = StringDecoder.key( "", "" );
    public static final String KEY_17 = StringDecoder.key( "", "" );
    public static final String KEY_18 = StringDecoder.key( "", "" );
    public static final String KEY_19 = StringDecoder.key( "", "" );
    public static final String KEY_20 = StringDecoder.key( "", "" );
    public static final String KEY_21 = StringDecoder.key( "", "" );
    public static final String KEY_22 = StringDecoder.key( "", "" );
    public static final String KEY_23 = StringDecoder.key( "", "" );
    public static final String KEY_24 = StringDecoder.key( "", "" );
    public static final String KEY_25 = StringDecoder.key( "", "" );
    public static final String KEY_26 = StringDecoder.key( "", "" );
    public static final String KEY_27 = StringDecoder.key( "", "" );
    public static final String KEY_28 = StringDecoder.key( "", "" );
    public static final String KEY_29 = StringDecoder.key( "", "" );
    
    /**
     * INSTANCE is created after all the key fields, so the keys are already set when it exists.
     */
    public static final AppEventConstants INSTANCE = new AppEventConstants();
    
    private AppEventConstants() {
        
    }
    
    /**
     * Always returns 60 seconds. As a static method it reads no state and cannot be overridden.
     */
    public static final int getDefaultSessionTimeoutInSeconds() {
        return 60;
    }

}
