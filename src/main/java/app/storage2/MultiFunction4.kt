/*
 * Packs three unrelated four-argument callbacks into one class, chosen by kind, and each kind
 * casts target and its arguments to its own types. Kind 0 acts as a cursor factory that binds a
 * SupportQuery's arguments and builds an SQLiteCursor. Kind 1 renders a ComposableLambda for a
 * lazy list item unless the Composer may skip it. Any other kind resolves a font through the
 * TypefaceLoader's FontFetcher and returns a Typeface. Arguments of the wrong type for the kind
 * fail with a ClassCastException.
 */
package app.storage2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import composition.ComposableLambda
import font.FontFamily
import font.FontFetcher
import font.FontResult
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import kotlin.jvm.internal.Lambda
import lazylist.ItemScope
import paragraph.TypefaceLoader
import runtime.Composer
import sqlite.SupportQuery
import typeface.PointBuffer

class MultiFunction4(val target: Any, val kind: Int) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    @Override
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? =
        when (kind) {
            0 -> {
                val db = arg1 as SQLiteDatabase

                val driver = arg2 as SQLiteCursorDriver

                val editTable = arg3 as String?

                val query = arg4 as SQLiteQuery

                // The wrapper lets the SupportQuery bind into the same SQLiteQuery object that the
                // cursor below then runs.
                val qo = QueryWrapper(query)

                // Binds the query arguments before the cursor is created
                (target as SupportQuery).bindTo(qo)

                SQLiteCursor(driver, editTable, query)
            }
            1 -> {
                val p0 = arg1 as ItemScope

                (arg2 as Number).toInt()

                val p1 = arg3 as Composer

                var p2 = (arg4 as Number).toInt()

                // The change flags for p0 are filled in from the Composer only when the caller
                // left them unset.
                if ((p2 and 6) == 0) {
                    p2 = p2 or if (p1.changed(p0)) 4 else 2
                }

                if ((p2 and 131) == 130 && p1.isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    (target as ComposableLambda).render(p0, p1, p2 and 14)
                }

                Unit
            }
            else -> {
                val p0 = arg1 as FontFamily?

                val p1 = arg2 as FontWeight

                val p2 = (arg3 as FontStyle).value

                val p3 = (arg4 as FontSynthesis).value

                val loader = target as TypefaceLoader

                // A result that is not a FontResult is wrapped together with the previous
                // resolvedTypefaces. The wrapper is stored back as resolvedTypefaces before its
                // typeface is returned.
                val it =
                    (loader.fontResolver as FontFetcher).resolve(p0, p1, p2, p3)

                // Results that may still change are tracked so the text can be re-laid out
                if (it is FontResult) (it as FontResult).value as Typeface
                else
                    PointBuffer(
                            it,
                            loader.resolvedTypefaces
                        )
                        .also { loader.resolvedTypefaces = it }
                        .typeface as Typeface
            }
        }
}
