/*
 * An empty final class with no fields, methods or constructors declared.
 */
package androidx.appcompat.widget;

public final class WidgetHolder {
}
