// Stand-ins for Compose's font resolving under the descriptive names app/font's ResourceDispatcher
// (a paragraph's typeface lambda) uses: FontFamily and FontWeight are T0.e_2 and T0.m; FontStyle and
// FontSynthesis carry their int values; FontResolver (FontFamily.Resolver) resolves a family, weight
// and style to the platform's Typeface at once, a TypefaceResult (TypefaceResult.Immutable).
package app.fonts

import android.graphics.Typeface

typealias FontFamily = T0.e_2
typealias FontWeight = T0.m

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

class TypefaceResult(private val typeface: Any) : U.Q0_2<Any> {
    override fun getValue(): Any = typeface
}

class FontResolver {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): style 1 is italic; the stand-in synthesizes nothing. */
    fun resolve(family: FontFamily?, weight: FontWeight?, style: Int, synthesis: Int): U.Q0_2<Any> {
        val base = if (family == null || family === T0.e_2.b) Typeface.DEFAULT else Typeface.create(family.name.lowercase(), Typeface.NORMAL)
        return TypefaceResult(Typeface.create(base, weight?.weight ?: 400, style == 1))
    }
}
