package attrs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public class AttrResolver {

    public static int findResourceId(Context context, int attr, String errorText) {
        return MaterialAttributes.resolveOrThrow(context, attr, errorText);
    }

    public static TypedValue code(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static int findViewTag(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }
}
