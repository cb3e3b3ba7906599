package G0;

/**
 * Stand-in for the Kotlin compiler's bound function references of no argument or one
 * (FunctionReferenceImpl) that R8 merged under the name G0.p_2, which the files build as new
 * G0.p_2(arity, receiver, owner, name, signature, flags, kind): invoking one (d() or k(arg))
 * calls the named method of the receiver with those arguments and gives its result.
 */
public final class p_2 implements p5.a_2, p5.c_2, q5.g_2 {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public p_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public int e() {
        return arity;
    }

    @Override
    public Object d() {
        return call();
    }

    /** invoke(arg), for a reference of one argument (arity 1) */
    @Override
    public Object k(Object arg) {
        return call(arg);
    }

    /** Calls the receiver's method of that name taking args.length parameters, looked up from owner up its superclasses. */
    private Object call(Object... args) {
        Class<?> type = owner;
        while (type != null) {
            java.lang.reflect.Method method = null;
            for (java.lang.reflect.Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(name) && candidate.getParameterCount() == args.length
                        && (method == null || signature.startsWith(name + descriptor(candidate)))) {
                    method = candidate;
                }
            }
            if (method == null) {
                type = type.getSuperclass();
                continue;
            }
            try {
                method.setAccessible(true);
                Object result = method.invoke(receiver, args);
                return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + signature + " in " + owner);
    }

    /** The parameter part of a method's JVM descriptor, "(Ljava/lang/String;I)" */
    private static String descriptor(java.lang.reflect.Method method) {
        StringBuilder out = new StringBuilder("(");
        for (Class<?> parameter : method.getParameterTypes()) {
            out.append(parameter.isArray() ? parameter.getName().replace('.', '/')
                    : parameter.isPrimitive() ? java.lang.reflect.Array.newInstance(parameter, 0).getClass().getName().substring(1)
                    : "L" + parameter.getName().replace('.', '/') + ";");
        }
        return out.append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).receiver == receiver && ((p_2) other).owner == owner
                && ((p_2) other).name.equals(name) && ((p_2) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
