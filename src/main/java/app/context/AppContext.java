package app.context;

import android.content.Context;

import app.util.App;

/**
 * Returns the application context held by App, for code that has no Context of its own.
 */
public class AppContext {

    public static Context getContext() {
        return App.getContext();
    }
}
