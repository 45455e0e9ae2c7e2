/*
 * A final class whose body is empty, with no declared members.
 */
package androidx.appcompat.widget;

public final class WidgetStub {
}
