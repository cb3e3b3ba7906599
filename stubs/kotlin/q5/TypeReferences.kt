package q5

import kotlin.jvm.internal.TypeReference

/**
 * Kotlin's TypeReference.asString(convertPrimitiveToWrapper), private to kotlin-stdlib, for the files
 * that call it on a type: hands on to the stdlib's own method.
 */
fun TypeReference.asString(convertPrimitiveToWrapper: Boolean): String {
    val method = TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
    method.isAccessible = true
    return method.invoke(this, convertPrimitiveToWrapper) as String
}
