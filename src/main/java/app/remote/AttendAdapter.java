/*
 * Declares an interface with no members; DefaultStub implements it and DataFileReader holds one.
 */
package app.remote;

public interface AttendAdapter {

}
