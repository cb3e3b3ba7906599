// Stand-in for Compose's HoverInteraction.Enter under its R8 name: a pointer came over a component.
package A

open class h_2 : j_2
