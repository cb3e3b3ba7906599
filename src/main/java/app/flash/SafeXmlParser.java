/*
 * parseXmlSafely first skips leading whitespace, comments and processing instructions. It then
 * checks a DOCTYPE at that spot against the policy pattern and allow list and rejects any other
 * DOCTYPE or ENTITY text. Finally it parses with a DOM builder whose features, entity resolver and
 * error handler all refuse outside resources. Failures of the text checks surface as
 * IllegalArgumentException, and parser failures as SAXException or IOException.
 */
package app.flash;

import java.io.IOException;
import java.io.StringReader;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import collections.CollectionUtils;
import q5.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text.StringMatchUtilsKt;
import text.StringUtils;

// Parses XML with DTDs and external entities refused. A cross-domain-policy DOCTYPE pointing at a known
// policy DTD is the only declaration tolerated; it is replaced by a comment before parsing.
public abstract class SafeXmlParser {

    public static final Regex doctypeOrEntityPattern;
    public static final Regex policyDoctypePattern;
    public static final Set allowedPolicyDtds;

    /**
     * With acceptRootRelativePolicyDoctype set, the root-relative system id
     * /xml/dtds/cross-domain-policy.dtd is admitted in addition to the listed URLs.
     */
    public static Document parseXmlSafely(String raw, boolean acceptRootRelativePolicyDoctype)
            throws IOException, ParserConfigurationException, SAXException {
        int offset = 0;
        // Skip leading whitespace, comments and processing instructions.
        while (true) {
            // Example: for two spaces, then <!--x-->, then <?xml?>, then <root/>, offset passes
            // the spaces to 2, the comment to 10 and the instruction to 17, stopping on <root/>.
            if (offset < raw.length() && StringUtils.containsChar(" \t\r\n", raw.charAt(offset))) {
                offset++;
                continue;
            }
            if (StringMatchUtilsKt.startsWithAt(raw, offset, "<!--", false)) {
                offset += 4;
                offset = StringUtils.indexOf(raw, "-->", offset, false, 4);
                // An unterminated comment rejects the input instead of scanning on.
                if (offset < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                offset += 3;
                continue;
            }
            if (!StringMatchUtilsKt.startsWithAt(raw, offset, "<?", false)) {
                break;
            }
            offset += 2;
            offset = StringUtils.indexOf(raw, "?>", offset, false, 4);
            // An unterminated processing instruction rejects the input in the same way.
            if (offset < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            offset += 2;
        }

        // Matches only at offset, just after the prolog, so the policy DOCTYPE is only accepted in
        // that position.
        MatchResult match = policyDoctypePattern.matchAt(raw, offset);
        if (match != null) {
            // Group 2 is the system id between the quotes captured by group 1.
            String doctypeValue = match.getGroupValues().get(2);
            // A listed DTD URL passes outright; any other value passes only as the root-relative
            // path, and only when the flag allows it.
            if (!allowedPolicyDtds.contains(doctypeValue)) {
                if (!acceptRootRelativePolicyDoctype
                        || !Intrinsics.areEqual(
                                doctypeValue, "/xml/dtds/cross-domain-policy.dtd")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // The whole match, from first to last inclusive, is replaced by a comment, so neither
            // the check below nor the parser sees this DOCTYPE.
            IntRange r = match.getRange();
            Intrinsics.checkNotNullParameter("range", r);
            raw =
                    StringUtils.replaceRange(
                                    raw,
                                    r.getFirst(),
                                    r.getLast() + 1,
                                    "<!-- policy DTD omitted -->")
                            .toString();
        }

        // Finds any other DOCTYPE or ENTITY anywhere in the text, in any case, including ones
        // inside comments or CDATA.
        if (doctypeOrEntityPattern.containsMatchIn(raw)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        factory.setExpandEntityReferences(false);
        // Each setting has its own try, so a parser that lacks one feature still gets the rest;
        // failures are swallowed.
        try {
            factory.setXIncludeAware(false);
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
        try {
            factory.setFeature(
                    "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }

        DocumentBuilder builder = factory.newDocumentBuilder();
        // The resolver and handler work independently of the text checks: any external entity
        // lookup or any parser diagnostic, warnings included, aborts the parse.
        builder.setEntityResolver(new DenyExternalEntityResolver());
        builder.setErrorHandler(new ThrowingErrorHandler());
        Document document = builder.parse(new InputSource(new StringReader(raw)));
        Intrinsics.checkNotNullExpressionValue("parse(...)", document);
        return document;
    }

    static {
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        // Case-insensitive and tolerant of whitespace after <!.
        doctypeOrEntityPattern = new Regex("<!\\s*(DOCTYPE|ENTITY)", ignoreCase);
        // Case-sensitive, with only space, tab, CR or LF between tokens; the backreference
        // requires the closing quote to match the opening one.
        policyDoctypePattern =
                new Regex(
                        "<!DOCTYPE[ \\t\\r\\n]+cross-domain-policy[ \\t\\r\\n]+SYSTEM[ \\t\\r\\n]+([\"'])([^\"'<>]+)\\1[ \\t\\r\\n]*>");
        allowedPolicyDtds =
                CollectionUtils.setOf(
                        new String[] {
                            "http://www.adobe.com/xml/dtds/cross-domain-policy.dtd",
                            "https://www.adobe.com/xml/dtds/cross-domain-policy.dtd",
                            "http://www.macromedia.com/xml/dtds/cross-domain-policy.dtd",
                            "https://www.macromedia.com/xml/dtds/cross-domain-policy.dtd"
                        });
    }
}
