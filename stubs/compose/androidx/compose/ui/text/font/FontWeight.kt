// Stand-in for Compose's FontWeight under its real name: the same class as T0.m.
package androidx.compose.ui.text.font

typealias FontWeight = T0.m
