/*
 * Adds a suppressed throwable through reflection, so the call happens only where Throwable exposes
 * a public addSuppressed(Throwable). The method is looked up once, when SuppressMethodHolder is
 * first initialized, and suppress does nothing when that lookup found no method.
 */
package app.throwable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import na.b_2;
import na.c_2;

public class ThrowableSuppressor {

    public void suppress(Throwable cause, Throwable suppressedThrowable) throws IllegalAccessException, InvocationTargetException {
        Method suppressMethod = SuppressMethodHolder.addSuppressedMethod;
        if (suppressMethod != null) {
            // Errors raised by addSuppressed itself, such as passing the cause as its own
            // suppressed throwable or passing null, arrive wrapped in InvocationTargetException.
            suppressMethod.invoke(cause, suppressedThrowable);
        }
    }

    public c_2 createStrategy() {
        return new b_2();
    }

    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Method found = null;
            for (Method method : throwableMethods) {
                if (method.getName().equals("addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // Requires exactly one parameter of type Throwable, so any other overload with
                    // the same name is skipped.
                    if (parameterTypes.length == 1 && Throwable.class.equals(parameterTypes[0])) {
                        found = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;
            // getSuppressed is looked up as well, but the result is not kept
            for (Method method : throwableMethods) {
                if (method.getName().equals("getSuppressed")) {
                    break;
                }
            }
        }
    }
}
