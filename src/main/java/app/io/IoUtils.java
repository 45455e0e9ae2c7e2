package app.io;

import app.result.BinderStub;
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
			BinderStub.addSuppressed(mainException, suppressedException);
		}
	}
	
}
