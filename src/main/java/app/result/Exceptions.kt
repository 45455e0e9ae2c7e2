package app.result

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Helpers for throwables: render a full stack trace as a string, and attach a suppressed
 * exception.
 */
object Exceptions {
    @JvmStatic
    fun stackTraceToString(ex: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        ex.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    @JvmStatic
    fun addSuppressed(thisObj: Throwable, exception: Throwable) {
        // Skips self-suppression, which Throwable.addSuppressed rejects with
        // IllegalArgumentException.
        if (thisObj !== exception) {
            @Suppress("ADDED_IN_API_LEVEL")
            thisObj.addSuppressed(exception)
        }
    }
}
