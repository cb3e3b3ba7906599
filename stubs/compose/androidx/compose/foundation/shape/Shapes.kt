// Stand-in for Compose's foundation shapes under their real names: the same classes as H.f_2's.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = H.e_2

val CircleShape: H.e_2 get() = H.f_2.a

fun RoundedCornerShape(size: Dp): H.e_2 = H.f_2.a(size.value)
