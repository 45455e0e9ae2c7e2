/*
 * Closes a resource after some work has run. With no earlier failure, a close error propagates;
 * otherwise it is attached to the main exception as suppressed.
 */
package app.io;

import app.result.Exceptions;
import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
	
	public static final void closeAndSuppress(Closeable resource, Throwable mainException) throws IOException {
		if (resource == null) return;
		if (mainException == null) {
			resource.close();
			return;
		}
		try {
			resource.close();
		} catch (Throwable suppressedException) {
			Exceptions.addSuppressed(mainException, suppressedException);
		}
	}
	
}
