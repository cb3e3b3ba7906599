// Kotlin's function types under the descriptive names the reader's shake jobs import: a Setter is a
// Function1 (set(value) is invoke), an Action a Function0 (trigger() is invoke), R8's p5.c_2 and p5.a_2.
package app.state

typealias Setter = p5.c_2
typealias Action = p5.a_2
