package q5;

/** Stand-in for Kotlin's kotlin.jvm.internal.Reflection.renderLambdaToString under R8's name. */
public final class w_2 {
    private w_2() {
    }

    /** renderLambdaToString(lambda) */
    public static String a(Object lambda) {
        if (lambda instanceof kotlin.jvm.internal.FunctionBase) {
            return kotlin.jvm.internal.Reflection.renderLambdaToString((kotlin.jvm.internal.FunctionBase) lambda);
        }
        // Unlike kotlin-stdlib, a value that is not a FunctionBase still gets a name: its first
        // interface, or else its class.
        String name = lambda.getClass().getGenericInterfaces().length > 0
                ? lambda.getClass().getGenericInterfaces()[0].toString() : lambda.getClass().getName();
        return name.startsWith("kotlin.jvm.functions.") ? name.substring("kotlin.jvm.functions.".length()) : name;
    }
}
