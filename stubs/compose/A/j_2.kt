// Stand-in for Compose's Interaction under its R8 name A.j_2: what a MutableInteractionSource (A.k_2)
// emits; the hover interactions A.h_2 and A.i_2 are of this type.
package A

interface j_2
