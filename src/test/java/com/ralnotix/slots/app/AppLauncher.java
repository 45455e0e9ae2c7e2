package com.ralnotix.slots.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a person would (README: `mvn -B -q -Pstart test`): the manifest's LAUNCHER activity
 * under the manifest's application, with the backend stand-in of stubs/ as its server, then prints
 * the views on screen and, in NATIVE graphics mode, writes a PNG.
 * Options: -Dlauncher.click=&lt;id name&gt;, -Dlauncher.drawer=&lt;id name of a DrawerLayout&gt;, -Dlauncher.png=&lt;file&gt;.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("slots.http.base", backend.baseUrl());
        System.out.println("Backend stand-in at " + backend.baseUrl());
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        String drawer = System.getProperty("launcher.drawer");
        if (drawer != null) {
            ((DrawerLayout) decor.findViewById(id(activity, drawer))).openDrawer(Gravity.START, false);
        }
        String click = System.getProperty("launcher.click");
        if (click != null) {
            decor.findViewById(id(activity, click)).performClick();
        }
        ShadowLooper.idleMainLooper();
        System.out.println("Screen of " + cls.getName() + ":");
        print(decor, "");
        if (GraphicsMode.Mode.NATIVE.name().equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("launcher.png", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png.getAbsolutePath());
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        String id = "";
        try {
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException notAResource) {
            // an id made in code has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + r.toShortString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
