/*
 * An empty final class with no fields, methods or constructors.
 */
package androidx.appcompat.widget;

public final class WidgetTag {
}
