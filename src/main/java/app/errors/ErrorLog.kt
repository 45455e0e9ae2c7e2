package app.errors

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object ErrorLog {
    @JvmStatic
    fun isDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun isBlocked(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun isObjectDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun logError(e: Throwable, o: Any) = CrashShieldHandler.handleThrowable(e, o)

    @JvmStatic
    fun handleThrowable(e: Throwable, o: Any) = CrashShieldHandler.handleThrowable(e, o)
}
