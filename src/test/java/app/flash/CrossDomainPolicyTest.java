/*
 * Checks SafeXmlParser.parseXmlSafely against one policy template whose DOCTYPE system id changes
 * per case. An absolute DTD URL parses, and the root and allow-access-from domain can be read from
 * the DOM. A root-relative id throws IllegalArgumentException when the flag is false but parses
 * when it is true. An unlisted DTD host, and an internal subset declaring a file entity, throw
 * even with the flag true.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.w3c.dom.Document;

public class CrossDomainPolicyTest {
    /**
     * A comment sits before the DOCTYPE in the prolog, and %s takes the system id.
     */
    private static final String POLICY = "<?xml version=\"1.0\"?>\n<!-- site policy -->\n"
            + "<!DOCTYPE cross-domain-policy SYSTEM \"%s\">\n"
            + "<cross-domain-policy><allow-access-from domain=\"*.example.org\"/></cross-domain-policy>";

    @Test
    public void parsesAPolicyWithAKnownDtdAndReadsItsRules() throws Exception {
        Document document = SafeXmlParser.parseXmlSafely(
                String.format(POLICY, "http://www.adobe.com/xml/dtds/cross-domain-policy.dtd"), false);
        assertEquals("cross-domain-policy", document.getDocumentElement().getTagName());
        assertEquals("*.example.org", document.getElementsByTagName("allow-access-from").item(0)
                .getAttributes().getNamedItem("domain").getNodeValue());
    }

    @Test
    public void refusesUnknownDtdsAndEntities() throws Exception {
        String rootRelative = String.format(POLICY, "/xml/dtds/cross-domain-policy.dtd");
        assertThrows(IllegalArgumentException.class, () -> SafeXmlParser.parseXmlSafely(rootRelative, false));
        SafeXmlParser.parseXmlSafely(rootRelative, true);

        assertThrows(IllegalArgumentException.class, () -> SafeXmlParser.parseXmlSafely(
                String.format(POLICY, "http://evil.example/x.dtd"), true));
        assertThrows(IllegalArgumentException.class, () -> SafeXmlParser.parseXmlSafely(
                "<?xml version=\"1.0\"?><!doctype x [<!entity e SYSTEM \"file:///etc/passwd\">]><x>&e;</x>", true));
    }
}
