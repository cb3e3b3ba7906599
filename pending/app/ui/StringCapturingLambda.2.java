/*
 * Supplies predicate variants 1 to 7 of the string-capturing lambda, and each returns a Boolean.
 * Variants 1 to 4 test an AdBlockClient against the captured string, 5 tests a regex match, 6 a
 * text chapter candidate and 7 a DOM element. Any other variant throws IllegalStateException with
 * the variant in its message.
 */
package app.ui;

import app.reader2.TextChapterCandidate;
import app.controls2.ButtonProfile;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;

import io.github.edsuns.adblockclient.AdBlockClient;

import java.util.ArrayList;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The rest of StringCapturingLambda (see StringCapturingLambda.java in src/main/java, variants 0
 * and 8 to 10): variants 1 to 7. Not compiled.
 *
 * Each variant is a predicate or copy step built around the captured string. The argument's type
 * depends on the variant, and a mismatch fails the cast.
 */
public final class StringCapturingLambda implements app.emulator.callbacks.Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 1: {
                // Variants 1 to 4 take a U4.a_2 and cast it again to AdBlockClient, so the
                // argument must be an AdBlockClient. Variant 1 compares the client's field a with
                // the captured id through q5.Intrinsics.a.
                U4.a_2 client = (U4.a_2) obj;
                String id = this.value;
                q5.Intrinsics.f("$id", id);
                return Boolean.valueOf(q5.Intrinsics.a(((AdBlockClient) client).a, id));
            }
            case 2: {
                // Variants 2, 3 and 4 differ only in the client method that receives the captured
                // text: a, f and c in turn.
                U4.a_2 client = (U4.a_2) obj;
                String text = this.value;
                q5.Intrinsics.f("it", client);
                return Boolean.valueOf(((AdBlockClient) client).a(text));
            }
            case 3: {
                U4.a_2 client = (U4.a_2) obj;
                String text = this.value;
                q5.Intrinsics.f("it", client);
                return Boolean.valueOf(((AdBlockClient) client).f(text));
            }
            case 4: {
                U4.a_2 client = (U4.a_2) obj;
                String text = this.value;
                q5.Intrinsics.f("it", client);
                return Boolean.valueOf(((AdBlockClient) client).c(text));
            }
            case 5: {
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                String sentinel = this.value;
                q5.Intrinsics.f("$sentinel", sentinel);
                q5.Intrinsics.f("it", match);
                // String.equals compares the whole matched text with the sentinel, exactly and
                // with case. A match that only contains the sentinel yields false.
                return Boolean.valueOf(match.getValue().equals(sentinel));
            }
            case 6: {
                TextChapterCandidate textChapterCandidate = (TextChapterCandidate) obj;
                String baseSeriesKey = this.value;
                q5.Intrinsics.f("$baseSeriesKey", baseSeriesKey);
                q5.Intrinsics.f("it", textChapterCandidate);
                // Both conditions must hold. A candidate with the matching series key but a null
                // number yields false.
                return Boolean.valueOf(q5.Intrinsics.a(textChapterCandidate.seriesKey, baseSeriesKey) && textChapterCandidate.number != null);
            }
            case 7: {
                Element element = (Element) obj;
                String tag = this.value;
                q5.Intrinsics.f("$tag", tag);
                q5.Intrinsics.f("it", element);
                return Boolean.valueOf(q5.Intrinsics.a(element.getTagName(), tag));
            }
            default:
                throw new IllegalStateException("Unknown variant: " + this.variant);
        }
    }
}
