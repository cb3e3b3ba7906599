/*
 * Predicate over two stored values. Kind 0 tests whether a file's lowercased name ends with either
 * value as a suffix. Any other kind tests whether an XML element's tag name equals either value
 * exactly.
 */
package app.download;

import text.StringUtils;

import java.io.File;
import java.util.Locale;

import org.w3c.dom.Element;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatchPredicate implements Function1 {
    public final String firstValue;
    public final int kind;
    public final String secondValue;

    public MatchPredicate(int i, String str, String str2) {
        this.kind = i;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                String firstSuffix = this.firstValue;
                String secondSuffix = this.secondValue;
                String name = file.getName();
                // Lowercasing with Locale.ROOT makes the result independent of the device locale,
                // e.g. BOOK.EPUB becomes book.epub before the suffix checks.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                return Boolean.valueOf(StringUtils.endsWith(lowerCase, firstSuffix, false) || StringUtils.endsWith(lowerCase, secondSuffix, false));
            default:
                Element element = (Element) obj;
                String firstTag = this.firstValue;
                String secondTag = this.secondValue;
                // The tag comparison is exact and case-sensitive, so an element named Item does
                // not match the value item.
                return Boolean.valueOf(Intrinsics.areEqual(element.getTagName(), firstTag) || Intrinsics.areEqual(element.getTagName(), secondTag));
        }
    }
}
