/*
 * Exposes the running Application as a static Context, assigned when onCreate runs.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import lombok.Getter;

public class App extends Application {

  @Getter private static Context context;

  @Override public void onCreate() {
    super.onCreate();
    context = this;
  }
}
