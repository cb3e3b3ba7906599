package q5;

/** Stand-in for Kotlin's kotlin.jvm.internal.FunctionBase under R8's name: e() is getArity(). */
public interface g_2 {
    int e();
}
