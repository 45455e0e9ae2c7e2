/*
 * Holds one shared instance behind a private constructor, plus a static init call that sets a
 * private flag to true.
 */
package app.bootstrap;

public final class AppMenu {
    private static final String TAG = AppMenu.class.getCanonicalName();
    public static final AppMenu INSTANCE = new AppMenu();
    
    private static boolean initialized = false;
    
    private AppMenu() {}
    
    public static final void init() {
        initialized = true;
    }
}
