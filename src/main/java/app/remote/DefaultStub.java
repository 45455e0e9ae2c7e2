/*
 * Package-private AttendAdapter with no state; DataFileReader uses one as its initial instance.
 */
package app.remote;

final class DefaultStub implements AttendAdapter {
    public DefaultStub() {
    }
}
