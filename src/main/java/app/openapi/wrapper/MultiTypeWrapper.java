/*
 * Reads a socket policy file from a stream into the ByteArrayOutputStream held in target and
 * parses it into a CrossDomainPolicy2 made of a meta-policy mode and a list of allow rules.
 * readPolicy collects bytes until a zero byte or the end of the stream under a 32768-byte limit,
 * then calls resultCallback, which decodes strict UTF-8, parses the XML and checks every node,
 * attribute and value against fixed lists. A broken rule during parsing surfaces as
 * PolicyException "policy_invalid", an oversize stream as "policy_size". The buffer is never
 * cleared, so reusing an instance appends new bytes to the old ones.
 */
package app.openapi.wrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.embed.AppUtils;
import app.flash.CrossDomainPolicy2;
import app.flash.PolicyAllowRule;
import app.flash.PolicyException;
import app.flash.PolicyMode;
import app.flash.PolicyReader;
import app.flash.SafeXmlParser;
import b5.K_2;
import kotlin.text.Charsets;
import q5.Intrinsics;

/**
 * One wrapper for many roles; kind records which target the constructor stored. Built here: kind 29,
 * the Flash socket host's policy file read into a ByteArrayOutputStream and parsed. The other kinds
 * wait in pending/ as MultiTypeWrapper.2.java.
 */
public class MultiTypeWrapper {
    /**
     * readPolicy and resultCallback need a target that is a ByteArrayOutputStream, as the
     * one-argument constructor makes.
     */
    public final int kind;
    public final Object target;

    public MultiTypeWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 29 gathers a policy file's bytes in its own buffer. */
    public MultiTypeWrapper(int kind) {
        this(kind, new ByteArrayOutputStream());
    }

    /**
     * Parses the buffered bytes into a policy, failing on an empty or oversize buffer, malformed
     * UTF-8, any ampersand, a wrong root, an unexpected root attribute, or any child node outside
     * the checks below. The policy is built only when every child passes, with mode ALL when no
     * site-control element appears.
     */
    public CrossDomainPolicy2 resultCallback() throws PolicyException {
        byte[] bArr = ((ByteArrayOutputStream) this.target).toByteArray();
        Object result;
        parsing: {
            try {
                // 1 to 32768 bytes, the same ceiling readPolicy enforces; a zero as the very first
                // byte of the stream leaves the buffer empty and so ends in policy_invalid.
                if (bArr.length == 0 || bArr.length > 32768) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                // REPORT makes the decoder throw on malformed or unmappable input instead of
                // substituting characters, so invalid UTF-8 fails the whole policy.
                CodingErrorAction action = CodingErrorAction.REPORT;
                String decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bArr))
                        .toString();
                // A leading byte order mark is dropped; entity references are refused
                String text = y5.k_2.F0(decoded, "\ufeff");
                if (y5.k_2.l0(text, '&')) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The root must be a cross-domain-policy element with no namespace; anything else
                // falls through to the failure at the end of the block.
                Element root = SafeXmlParser.parseXmlSafely(text, true).getDocumentElement();
                if (Intrinsics.areEqual(root.getTagName(), "cross-domain-policy")) {
                    String namespaceURI = root.getNamespaceURI();
                    if (namespaceURI == null || namespaceURI.length() == 0) {
                        v5.h_2 rootAttributes = new v5.h_2(0, root.getAttributes().getLength() - 1, 1);
                        if (!(rootAttributes instanceof Collection) || !((Collection) rootAttributes).isEmpty()) {
                            v5.i_2 iterator = rootAttributes.iterator();
                            while (iterator.j) {
                                int attributeIndex = iterator.a();
                                Node attribute = root.getAttributes().item(attributeIndex);
                                // A root attribute passes only if it is a namespace declaration,
                                // or an XMLSchema-instance attribute named
                                // noNamespaceSchemaLocation or schemaLocation; any other attribute
                                // fails.
                                if (!Intrinsics.areEqual(attribute.getNamespaceURI(), "http://www.w3.org/2000/xmlns/")
                                        && (!Intrinsics.areEqual(attribute.getNamespaceURI(), "http://www.w3.org/2001/XMLSchema-instance")
                                        || !K_2.c0(new String[]{"noNamespaceSchemaLocation", "schemaLocation"})
                                        .contains(attribute.getLocalName()))) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        PolicyMode mode = PolicyMode.ALL;
                        ArrayList rules = new ArrayList<>();
                        NodeList childNodes = root.getChildNodes();
                        // More than 1024 child nodes of any type fail before any node is examined.
                        if (childNodes.getLength() > 1024) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int length = childNodes.getLength();
                        boolean siteControlSeen = false;
                        for (int i = 0; i < length; i++) {
                            Node node = childNodes.item(i);
                            // Type 3 is a text node and must pass y5.k_2.x0; type 8 is a comment
                            // and is skipped; every other node must be an element without a
                            // namespace.
                            if (node.getNodeType() == 3) {
                                String textContent = node.getTextContent();
                                if (!y5.k_2.x0(textContent)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            } else if (node.getNodeType() != 8) {
                                if (node instanceof Element) {
                                    Element element = (Element) node;
                                    String elementNamespace = element.getNamespaceURI();
                                    if (elementNamespace == null || elementNamespace.length() == 0) {
                                        v5.h_2 children = new v5.h_2(0, element.getChildNodes().getLength() - 1, 1);
                                        if (!(children instanceof Collection) || !((Collection) children).isEmpty()) {
                                            v5.i_2 iterator = children.iterator();
                                            while (iterator.j) {
                                                int childIndex = iterator.a();
                                                Node child = element.getChildNodes().item(childIndex);
                                                // Inside an element only text nodes passing x0 are
                                                // allowed; a nested element or even a comment fails
                                                // the policy.
                                                if (child.getNodeType() == 3) {
                                                    String textContent = child.getTextContent();
                                                    if (y5.k_2.x0(textContent)) {
                                                        continue;
                                                    }
                                                }
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                        }
                                        String tagName = element.getTagName();
                                        if (Intrinsics.areEqual(tagName, "site-control")) {
                                            // site-control may appear once and must carry exactly
                                            // this one attribute; a second occurrence fails
                                            // because siteControlSeen is already true.
                                            if (siteControlSeen || element.getAttributes().getLength() != 1
                                                    || !element.hasAttribute("permitted-cross-domain-policies")) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            String policies = element.getAttribute("permitted-cross-domain-policies");
                                            if (policies != null) {
                                                // The value selects the mode from all, none or
                                                // master-only; any other value throws "Unsupported
                                                // socket meta-policy".
                                                switch (policies) {
                                                    case "all":
                                                        mode = PolicyMode.ALL;
                                                        siteControlSeen = true;
                                                        continue;
                                                    case "none":
                                                        mode = PolicyMode.NONE;
                                                        siteControlSeen = true;
                                                        continue;
                                                    case "master-only":
                                                        mode = PolicyMode.MASTER_ONLY;
                                                        siteControlSeen = true;
                                                        continue;
                                                    default:
                                                        break;
                                                }
                                            }
                                            throw new IllegalStateException("Unsupported socket meta-policy");
                                        }
                                        if (!Intrinsics.areEqual(tagName, "allow-access-from")) {
                                            throw new IllegalStateException("Unsupported policy element");
                                        }
                                        // The size check runs before adding, so the 257th
                                        // allow-access-from fails; domain and to-ports are both
                                        // required.
                                        if (rules.size() >= 256 || !element.hasAttribute("domain")
                                                || !element.hasAttribute("to-ports")) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        v5.h_2 ruleAttributes = new v5.h_2(0, element.getAttributes().getLength() - 1, 1);
                                        if (!(ruleAttributes instanceof Collection) || !((Collection) ruleAttributes).isEmpty()) {
                                            v5.i_2 iterator = ruleAttributes.iterator();
                                            while (iterator.j) {
                                                int attributeIndex = iterator.a();
                                                // Only domain, to-ports and secure may appear; any
                                                // other attribute name fails.
                                                if (!K_2.c0(new String[]{"domain", "to-ports", "secure"})
                                                        .contains(element.getAttributes().item(attributeIndex).getNodeName())) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                            }
                                        }
                                        String domain = element.getAttribute("domain");
                                        // "*" is kept as it is. For a value that y5.r_2.h0 matches
                                        // against "*.", the first two characters are cut off and
                                        // the rest normalized; the wildcard prefix is put back
                                        // only when the result is not an IP address and M0 with
                                        // '.' returns at least two entries, otherwise domain
                                        // becomes null. Any other value is replaced by
                                        // AppUtils.normalizeDomain's result.
                                        if (!domain.equals("*")) {
                                            if (y5.r_2.h0(false, domain, "*.")) {
                                                String baseDomain = domain.substring(2);
                                                String normalized = AppUtils.normalizeDomain(baseDomain);
                                                if (normalized == null) {
                                                    domain = null;
                                                } else if (AppUtils.parseIpAddress(normalized) == null
                                                        && y5.k_2.M0(normalized, new char[]{'.'}).size() >= 2) {
                                                    domain = "*.".concat(normalized);
                                                } else {
                                                    domain = null;
                                                }
                                            } else {
                                                domain = AppUtils.normalizeDomain(domain);
                                            }
                                        }
                                        if (domain == null) {
                                            throw new IllegalStateException("Invalid domain");
                                        }
                                        String toPorts = element.getAttribute("to-ports");
                                        // A null from AppUtils.parsePorts fails the rule with
                                        // "Invalid ports".
                                        List ports = AppUtils.parsePorts(toPorts);
                                        if (ports == null) {
                                            throw new IllegalStateException("Invalid ports");
                                        }
                                        boolean secure;
                                        // secure must be exactly "true" or "false" when present,
                                        // case included; when absent it is false.
                                        if (element.hasAttribute("secure")) {
                                            if (Intrinsics.areEqual(element.getAttribute("secure"), "true")) {
                                                secure = true;
                                            } else {
                                                if (!Intrinsics.areEqual(element.getAttribute("secure"), "false")) {
                                                    throw new IllegalStateException("Invalid secure attribute");
                                                }
                                                secure = false;
                                            }
                                        } else {
                                            secure = false;
                                        }
                                        rules.add(new PolicyAllowRule(domain, ports, secure));
                                        continue;
                                    }
                                }
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        // Reached only after every child passed; mode is still ALL when no
                        // site-control was seen.
                        result = new CrossDomainPolicy2(mode, rules);
                        break parsing;
                    }
                }
                // Reached when the root tag or the root namespace does not match.
                throw new IllegalArgumentException("Failed requirement.");
            } catch (Throwable e) {
                // Every error in the block, including the IllegalStateExceptions, lands here. A
                // result of type kotlin.Result.Failure maps to null below and is thrown as policy_invalid.
                result = kotlin.ResultKt.createFailure(e);
            }
        }
        CrossDomainPolicy2 policy = (CrossDomainPolicy2) (result instanceof kotlin.Result.Failure ? null : result);
        if (policy == null) {
            throw new PolicyException("policy_invalid");
        }
        return policy;
    }

    /**
     * Reads the stream in chunks of up to 1024 bytes and returns the parsed policy, or null when
     * the stream ends before any byte was buffered. policyReader.checkDeadline runs before every
     * read, once per chunk.
     */
    public CrossDomainPolicy2 readPolicy(InputStream inputStream, PolicyReader policyReader) throws IOException {
        byte[] bArr = new byte[1024];
        Integer terminatorIndex;
        do {
            policyReader.checkDeadline();
            int read = inputStream.read(bArr);
            ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.target;
            Object found = null;
            if (read < 0) {
                if (byteArrayOutputStream.size() > 0) {
                    // End of stream with data buffered parses what was read, even without a zero
                    // terminator.
                    return resultCallback();
                }
                return null;
            }
            // A zero byte ends the policy file
            v5.i_2 iterator = new v5.h_2(0, read - 1, 1).iterator();
            while (iterator.j) {
                Object next = iterator.next();
                if (bArr[((Number) next).intValue()] == 0) {
                    found = next;
                    break;
                }
            }
            terminatorIndex = (Integer) found;
            // Only the first zero in the chunk counts: read is cut to its index, so that byte and
            // everything after it in the chunk are dropped, and the loop stops after this write.
            if (terminatorIndex != null) {
                read = terminatorIndex;
            }
            // The limit counts bytes already buffered: with 32000 buffered, a 1000-byte chunk
            // makes 33000 and throws policy_size before anything is written, while a chunk of 768
            // bytes or fewer is accepted.
            if (byteArrayOutputStream.size() + read > 32768) {
                throw new PolicyException("policy_size");
            }
            byteArrayOutputStream.write(bArr, 0, read);
        } while (terminatorIndex == null);
        return resultCallback();
    }
}
