/*
 * Describes a callable reflective member, exposing its parameter types, its return type and a call
 * taking the arguments as an array. ArgumentChecks lets implementations reject a wrong argument
 * count before calling.
 */
package app.annotation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

public interface Invocable<M extends Member> {
    M getMember();

    List<Type> getParameterTypes();

    Type getReturnType();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    final class ArgumentChecks {
        public static <M extends Member> void checkArgumentCount(Invocable<? extends M> invocable, Object[] args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // A mismatch such as arity 2 with 3 arguments throws before any call is made; a null
            // array fails the null check first.
            if (ViewUtils.getArity(invocable) != args.length) {
                throw new IllegalArgumentException("Callable expects " + ViewUtils.getArity(invocable) + " arguments, but " + args.length + " were provided.");
            }
        }
    }
}
