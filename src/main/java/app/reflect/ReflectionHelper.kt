/*
 * Lets callers probe for optional classes and methods at runtime by testing results for null. Each
 * function checks the crash-shield state first, then makes one reflective call, so a blocked
 * helper does no reflection at all.
 */
package app.reflect

import android.content.Context

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Reflection lookups that return null instead of throwing. Every call returns null
 * while [CrashShieldHandler] blocks this class, and unexpected failures are reported to it.
 */
object ReflectionHelper {
    @JvmStatic
    fun findClass(className: String): Class<*>? =
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) null
        else try {
            // Class.forName resolves through this helper's own class loader and initializes the
            // class, running its static initializers.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }

    @JvmStatic
    fun loadClassWithContext(context: Context, className: String): Class<*>? =
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) null
        else try {
            // Resolves through the context's loader and does not initialize the class, unlike
            // findClass.
            context.classLoader.loadClass(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }

    @JvmStatic
    fun findMethod(
        declaringClass: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>?,
    ): Method? =
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) null
        else try {
            // getMethod finds only public methods, including inherited ones.
            declaringClass.getMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }

    @JvmStatic
    fun findDeclaredMethod(
        declaringClass: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>?,
    ): Method? =
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) null
        else try {
            // getDeclaredMethod finds methods of any visibility, but only those declared on
            // declaringClass itself.
            declaringClass.getDeclaredMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }

    @JvmStatic
    fun invokeMethod(
        declaringClass: Class<*>,
        method: Method,
        thisObject: Any?,
        vararg args: Any?,
    ): Any? =
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) null
        else try {
            // A non-null receiver that is not a declaringClass instance throws ClassCastException,
            // which the Throwable branch reports. A null receiver is passed through, which suits
            // static methods.
            method.invoke(thisObject?.let { declaringClass.cast(it) }, *args)
        } catch (ignored: IllegalAccessException) {
            null
        } catch (ignored: InvocationTargetException) {
            // An exception thrown by the invoked method itself is dropped unreported, so callers
            // cannot tell it apart from a null return value.
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            null
        }

}
