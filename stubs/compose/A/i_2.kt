// Stand-in for Compose's HoverInteraction.Exit under its R8 name: the pointer left; a is its Enter.
package A

open class i_2(@JvmField val a: h_2) : j_2
