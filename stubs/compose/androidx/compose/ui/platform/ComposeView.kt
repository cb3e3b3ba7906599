// Stand-in for Compose's ComposeView under its real name: the same class as G0.q0_2.
package androidx.compose.ui.platform

typealias ComposeView = G0.q0_2
