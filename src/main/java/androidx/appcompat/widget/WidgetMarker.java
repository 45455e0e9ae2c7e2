/*
 * An empty final class that declares no fields, methods or constructors.
 */
package androidx.appcompat.widget;

public final class WidgetMarker {
}
