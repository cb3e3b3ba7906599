/*
 * Turns a map of archive paths to file bytes into a book. container.xml gives the OPF path, and
 * every href is resolved from its own file's folder into a full archive path, so the resources map
 * is indexed by those paths. The manifest is read before the table of contents, and both come
 * before the chapters. Each spine entry becomes one chapter whose title is the first
 * table-of-contents entry pointing into that file.
 */
package app.reader2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An EPUB read into memory: the files of its archive, its manifest, its chapters in spine order
 * and its table of contents. The OPF is found through META-INF/container.xml; the table of
 * contents comes from the EPUB 3 navigation document, else from the NCX.
 */
public final class EpubBook {
    /**
     * The trimmed text of the first title element in the OPF, or "" when there is none.
     */
    public final String title;
    /**
     * Keyed by full archive path; every lookup uses keys built by resolve.
     */
    public final Map<String, ManifestResource> resources;
    public final List<ManifestItem> manifest;
    public final List<Chapter> chapters;
    /**
     * Links keep their fragment, e.g. "OEBPS/ch1.xhtml#s2"; chapter matching strips it.
     */
    public final List<ToCEntry> toc;

    /** Whether the book has a table of contents (a nav document or an NCX) to pick chapters from. */
    public boolean getHasNavigation() {
        return !toc.isEmpty();
    }

    public EpubBook(String title, Map<String, ManifestResource> resources, List<ManifestItem> manifest, List<Chapter> chapters, List<ToCEntry> toc) {
        this.title = title;
        this.resources = resources;
        this.manifest = manifest;
        this.chapters = chapters;
        this.toc = toc;
    }

    /** Reads the EPUB archive on the stream: its files through ZipArchiveLoader, then the book from them. */
    @SuppressWarnings("unchecked")
    public static EpubBook read(InputStream input) throws IOException {
        // The loader's result is cast to the path-to-resource map that the other read takes.
        return read((Map<String, ManifestResource>) new ZipArchiveLoader(input, null).invokeSuspend(kotlin.Unit.INSTANCE));
    }

    public static EpubBook read(Map<String, ManifestResource> resources) throws IOException {
        Element container = parse(resources, "META-INF/container.xml");
        // first and all match by local name in any namespace, so prefixed and plain tags both
        // count.
        Element rootFile = first(container, "rootfile");
        if (rootFile == null) {
            throw new IOException("no rootfile in META-INF/container.xml");
        }
        // A missing attribute gives "", which parse then reports as a missing file.
        String opfPath = rootFile.getAttribute("full-path");
        Element opf = parse(resources, opfPath);

        Element titleElement = first(opf, "title");
        String title = titleElement == null ? "" : titleElement.getTextContent().trim();

        List<ManifestItem> manifest = new ArrayList<>();
        Map<String, ManifestItem> byId = new LinkedHashMap<>();
        for (Element item : all(opf, "item")) {
            // Example: OPF "OEBPS/content.opf" with href "Text/c1.xhtml" gives
            // "OEBPS/Text/c1.xhtml". An absent properties attribute reads as "", so the contains
            // check below cannot meet null.
            ManifestItem manifestItem = new ManifestItem(item.getAttribute("id"), resolve(opfPath, item.getAttribute("href")), item.getAttribute("media-type"), item.getAttribute("properties"));
            manifest.add(manifestItem);
            // With duplicate ids the later item wins here, while manifest keeps both.
            byId.put(manifestItem.id, manifestItem);
        }

        List<ToCEntry> toc = new ArrayList<>();
        ManifestItem nav = null;
        // Any properties value containing "nav" matches, and the last such item is kept.
        for (ManifestItem item : manifest) {
            if (item.properties.contains("nav")) {
                nav = item;
            }
        }
        // The NCX is read only when there is no nav item or its file is not in the archive.
        if (nav != null && resources.containsKey(nav.absPath)) {
            for (Element navElement : all(parse(resources, nav.absPath), "nav")) {
                if (navElement.getAttribute("epub:type").contains("toc") || navElement.getAttributeNS("http://www.idpf.org/2007/ops", "type").contains("toc")) {
                    // Every link inside the toc nav is taken in document order, nested ones
                    // included, so the hierarchy becomes one flat list.
                    for (Element link : all(navElement, "a")) {
                        toc.add(new ToCEntry(link.getTextContent().trim(), resolve(nav.absPath, link.getAttribute("href"))));
                    }
                }
            }
        } else {
            Element spine = first(opf, "spine");
            // The spine's toc attribute holds the manifest id of the NCX.
            ManifestItem ncx = spine == null ? null : byId.get(spine.getAttribute("toc"));
            if (ncx != null && resources.containsKey(ncx.absPath)) {
                // Nested navPoints come after their parent; first finds the parent's own label and
                // content because these precede its children.
                for (Element navPoint : all(parse(resources, ncx.absPath), "navPoint")) {
                    Element label = first(navPoint, "text");
                    Element content = first(navPoint, "content");
                    if (label != null && content != null) {
                        toc.add(new ToCEntry(label.getTextContent().trim(), resolve(ncx.absPath, content.getAttribute("src"))));
                    }
                }
            }
        }

        List<Chapter> chapters = new ArrayList<>();
        // Spine entries with an unknown idref or a missing file are skipped, so a chapter index
        // can be lower than its spine position.
        for (Element itemRef : all(opf, "itemref")) {
            ManifestItem item = byId.get(itemRef.getAttribute("idref"));
            if (item == null || !resources.containsKey(item.absPath)) {
                continue;
            }
            // Always decoded as UTF-8, whatever encoding the file declares.
            String html = new String(resources.get(item.absPath).data, StandardCharsets.UTF_8);
            String chapterTitle = null;
            // Once a title is found the null check keeps it, so the earliest matching entry wins
            // even though the loop goes on.
            for (ToCEntry entry : toc) {
                if (chapterTitle == null && stripFragment(entry.chapterLink).equals(item.absPath)) {
                    chapterTitle = entry.chapterTitle;
                }
            }
            if (chapterTitle == null) {
                chapterTitle = "";
            }
            // The whole body becomes the chapter's single part.
            chapters.add(new Chapter(item.absPath, chapterTitle, Collections.singletonList(new ChapterPart(item.absPath, body(html)))));
        }
        return new EpubBook(title, resources, manifest, chapters, toc);
    }

    /** The index of the chapter that a table-of-contents link points into, or -1. */
    public int chapterIndexOf(String link) {
        // The first chapter whose path equals the link without its fragment is returned.
        String path = stripFragment(link);
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).absPath.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: "<body class=\"x\"><p>a</p></body>" gives "<p>a</p>". If either tag is absent, the
     * whole text is returned; the search is case-sensitive.
     */
    private static String body(String html) {
        int open = html.indexOf("<body");
        int close = html.lastIndexOf("</body>");
        if (open < 0 || close < 0) {
            return html;
        }
        return html.substring(html.indexOf('>', open) + 1, close).trim();
    }

    static String stripFragment(String link) {
        int hash = link.indexOf('#');
        return hash < 0 ? link : link.substring(0, hash);
    }

    /** Resolves href against the folder of the file base, as a path inside the archive. */
    static String resolve(String base, String href) {
        // "+" is escaped first so the decoder keeps it as a plus instead of a space; "%20" becomes
        // a space.
        String decoded = URLDecoder.decode(href.replace("+", "%2B"), StandardCharsets.UTF_8);
        String fragment = "";
        int hash = decoded.indexOf('#');
        if (hash >= 0) {
            fragment = decoded.substring(hash);
            decoded = decoded.substring(0, hash);
        }
        Deque<String> parts = new ArrayDeque<>();
        int slash = base.lastIndexOf('/');
        // An href starting with "/" starts from the archive root; a base without a slash
        // contributes no folder.
        if (slash >= 0 && !decoded.startsWith("/")) {
            for (String part : base.substring(0, slash).split("/")) {
                parts.addLast(part);
            }
        }
        for (String part : decoded.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                // At the root pollLast finds nothing and returns null, so ".." never climbs above
                // the archive.
                parts.pollLast();
            } else {
                parts.addLast(part);
            }
        }
        // Example: base "OEBPS/Text/c1.xhtml" with href "../img/a%20b.png#x" gives "OEBPS/img/a
        // b.png#x".
        return String.join("/", parts) + fragment;
    }

    private static Element parse(Map<String, ManifestResource> resources, String path) throws IOException {
        ManifestResource resource = resources.get(path);
        if (resource == null) {
            throw new IOException("missing " + path);
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Needed for the "*" namespace lookups in all and for getAttributeNS.
            factory.setNamespaceAware(true);
            factory.setValidating(false);
            // No DTD or external entity is loaded, so parsing reads only the given bytes.
            factory.setExpandEntityReferences(false);
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(new ByteArrayInputStream(resource.data));
            return document.getDocumentElement();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot read " + path, e);
        }
    }

    private static List<Element> all(Element root, String localName) {
        NodeList nodes = root.getElementsByTagNameNS("*", localName);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                list.add((Element) node);
            }
        }
        return list;
    }

    private static Element first(Element root, String localName) {
        // The first match in document order, or null when there is none.
        List<Element> list = all(root, localName);
        return list.isEmpty() ? null : list.get(0);
    }
}
