/*
 * Calls a function object with the given arguments: Kotlin Function0 to Function4 directly when
 * the argument count fits, anything else through the first abstract method with that many
 * parameters on an interface of its class or superclasses; invokeComposable passes (composer,
 * changed) only when two arguments fit.
 */
package U;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Part of the Compose stand-in: calls a function object that the files hand to Compose (a Kotlin
 * function, the app's own function interfaces, or a function interface under an R8 name) with the
 * given arguments, through the one abstract method of the interface it implements.
 */
public final class Lambdas {
    private Lambdas() {
    }

    public static Object invoke(Object function, Object... args) {
        if (function instanceof kotlin.jvm.functions.Function0 && args.length == 0)
            return ((kotlin.jvm.functions.Function0<?>) function).invoke();
        if (function instanceof kotlin.jvm.functions.Function1 && args.length == 1)
            return ((kotlin.jvm.functions.Function1<Object, ?>) function).invoke(args[0]);
        if (function instanceof kotlin.jvm.functions.Function2 && args.length == 2)
            return ((kotlin.jvm.functions.Function2<Object, Object, ?>) function).invoke(args[0], args[1]);
        if (function instanceof kotlin.jvm.functions.Function3 && args.length == 3)
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) function).invoke(args[0], args[1], args[2]);
        if (function instanceof kotlin.jvm.functions.Function4 && args.length == 4)
            return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) function).invoke(args[0], args[1], args[2], args[3]);
        Method method = find(function.getClass(), args.length);
        if (method == null) {
            throw new IllegalArgumentException(function.getClass().getName() + " takes no " + args.length + " arguments");
        }
        try {
            method.setAccessible(true);
            return method.invoke(function, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Rethrows the function's own unchecked exception or error unwrapped; a checked one is
            // wrapped in RuntimeException.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** True when function can be called with count arguments. */
    public static boolean takes(Object function, int count) {
        if (count == 0 && function instanceof kotlin.jvm.functions.Function0) return true;
        if (count == 1 && function instanceof kotlin.jvm.functions.Function1) return true;
        if (count == 2 && function instanceof kotlin.jvm.functions.Function2) return true;
        if (count == 3 && function instanceof kotlin.jvm.functions.Function3) return true;
        if (count == 4 && function instanceof kotlin.jvm.functions.Function4) return true;
        if (function instanceof kotlin.jvm.functions.Function0 || function instanceof kotlin.jvm.functions.Function1
                || function instanceof kotlin.jvm.functions.Function2 || function instanceof kotlin.jvm.functions.Function3
                || function instanceof kotlin.jvm.functions.Function4) {
            return false;
        }
        return find(function.getClass(), count) != null;
    }

    /** Runs a composable function: (composer, changed) under the files' own calling form, or a plain Kotlin lambda. */
    public static Object invokeComposable(Object function, Object composer, int changed) {
        if (takes(function, 2)) return invoke(function, composer, changed);
        return invoke(function);
    }

    private static Method find(Class<?> type, int count) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                Method m = abstractMethod(i, count);
                if (m != null) return m;
            }
        }
        return null;
    }

    private static Method abstractMethod(Class<?> type, int count) {
        for (Method m : type.getMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == count) return m;
        }
        for (Class<?> parent : type.getInterfaces()) {
            Method m = abstractMethod(parent, count);
            if (m != null) return m;
        }
        return null;
    }
}
