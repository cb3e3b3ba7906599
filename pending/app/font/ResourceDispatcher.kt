/*
 * Acts as a four-argument function whose behaviour is chosen by kind, with target cast to a
 * different type for each branch. Kind 0 renders a list item through ItemContent and skips the
 * work when change flags allow it. Kind 1 resolves a typeface through the ParagraphIntrinsics font
 * resolver and records unresolved results. Any other kind binds a query through BindableQuery and
 * builds an SQLiteCursor. A kind paired with the wrong target type fails at the cast.
 */
package app.font

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.content.ItemContent
import app.fonts.FontFamily
import app.fonts.FontResolver
import app.fonts.FontStyle
import app.fonts.FontSynthesis
import app.fonts.FontWeight
import app.fonts.TypefaceResult
import app.paragraph.ParagraphIntrinsics
import app.program.SqlProgram
import app.query.BindableQuery
import app.typefaces.TypefaceHolder
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ResourceDispatcher(
    private val kind: Int,
    private val target: Any?,
) : Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? =
        when (kind) {
            0 -> {
                val item = a as ActionItem?
                (b as Number).toInt()
                val composer = c as Composer
                val i = (d as Number).toInt()
                var changed: Int
                changed = i
                // When bits 1 and 2 of the incoming flags are both clear, the composer is asked
                // whether item changed: 0b100 marks it changed and 0b10 marks it unchanged.
                if (i and 0b110 == 0) {
                    changed = changed or if (composer.changed(item)) 0b100 else 0b10
                }
                // Skipping happens only when masking with 0x83 leaves exactly 0x82; for example,
                // flags 0x82 skip, while 0x84 (item changed) give 0x80 and re-render.
                if (changed and 0x83 == 0x82 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as ItemContent).invoke(item, composer, changed and 0xe)
                }
                Unit
            }

            1 -> with(target as ParagraphIntrinsics) {
                val resolved =
                    (fontResolver as FontResolver).resolve(
                        a as FontFamily?,
                        b as FontWeight?,
                        (c as FontStyle).value,
                        (d as FontSynthesis).value,
                    )

                // A TypefaceResult already holds the typeface. Any other result is wrapped in a
                // TypefaceHolder built with the current resolvedTypefaces, and the holder then
                // replaces that field.
                return@with if (resolved is TypefaceResult) {
                    resolved.value as Typeface
                } else {
                    val holder = TypefaceHolder(resolved, resolvedTypefaces)
                    resolvedTypefaces = holder
                    holder.typeface as Typeface
                }
            }

            else -> {
                // Binding through target happens before the cursor is built around the query; a
                // null query throws at query!!.
                a as SQLiteDatabase?
                val driver = b as SQLiteCursorDriver?
                val editTable = c as String?
                val query = d as SQLiteQuery?
                (target as BindableQuery).bindTo(SqlProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
        }
}
