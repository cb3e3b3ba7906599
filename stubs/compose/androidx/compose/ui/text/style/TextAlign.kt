// Stand-in for Compose's TextAlign under its real name: the same class as Z0.i_2.
package androidx.compose.ui.text.style

typealias TextAlign = Z0.i_2
