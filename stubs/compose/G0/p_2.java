package G0;

/**
 * Stand-in for the Kotlin compiler's bound function references of no argument (FunctionReferenceImpl)
 * that R8 merged under the name G0.p_2, which the files build as new G0.p_2(arity, receiver, owner,
 * name, signature, flags, kind): invoking one calls the named method of the receiver with no
 * argument and gives its result.
 */
public final class p_2 implements p5.a_2, q5.g_2 {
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
        Class<?> type = owner;
        while (type != null) {
            try {
                java.lang.reflect.Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                Object result = method.invoke(receiver);
                return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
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
