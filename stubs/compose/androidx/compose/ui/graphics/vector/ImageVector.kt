// Stand-in for Compose's ImageVector under its real name: the same class as t0.e_2.
package androidx.compose.ui.graphics.vector

typealias ImageVector = t0.e_2
