package app.reader2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.ReaderBookmarkInfo;
import aiprovider.serializers.ReaderPreferences;
import app.browser.callbacks.BrowserWebView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reader's page view: a web view that shows one page of an EPUB book at a time. The book's
 * chapters are laid out into pages of lines (NativeTextReaderLayout, ChapterPages of
 * NativeTextReaderPage) for the view's size and the reader style; a page turn, a chapter jump or a
 * search match shows another page. The reading position is kept per book in the app's
 * SharedPreferences, bookmarks in ReaderPreferences, and the page's text is given to the read-aloud player.
 */
public class EpubReaderController extends BrowserWebView {
    private static final String TAG = "EpubReaderController";
    private static final String PROGRESS_PREFS = "quaralio_reader_progress";

    public EpubBook book;
    public List<Chapter> epubChapters = Collections.emptyList();
    /** A text book's chapters: the spans of its text that its headings begin. */
    public ArrayList<TextReaderChapter> chapters = new ArrayList<>();
    public Uri currentUri;
    public String currentReaderTitle = "";
    public boolean isTextMode;
    public String loadedText = "";

    public int currentChapter;
    public int currentPage;
    public int lastNavIndex;
    public int transitionGeneration;
    public int queryGeneration;
    public String currentQuery;
    public String contentHtml = "";

    public String fontStyle = "";
    public String colorStyle = "";
    public String spacingStyle = "";
    public String contentStyle = "";
    public int fontScale = 100;
    public int lineHeightPercent = 160;
    public int letterSpacingTenths;
    public int pageMarginCss = 20;

    public boolean hasPendingLayout;
    public int layoutToken;

    public String epubSearchQuery = "";
    public int epubSearchSpineIndex = -1;
    public int epubSearchHitIndex = -1;
    public int epubSearchCountedSpineIndex = -1;
    public int epubSearchCountedHitCount = -1;
    /** Where in its chapter's text the match found last begins; -1 before one is found. */
    public int searchMatchOffset = -1;

    private final Map<Integer, ChapterPages> pageCache = new HashMap<>();
    /** Where the page layouts run: started on the main thread, cancelled with the view. */
    private final CoroutineScope layoutScope = CoroutineScopeKt.MainScope();
    /** The relayout after a resize while it runs; a page move meanwhile cancels it. */
    private Job relayoutJob;
    private final List<String> chapterTexts = new ArrayList<>();
    private final List<String> chapterTitles = new ArrayList<>();

    public EpubReaderController(Context context) {
        super(context);
    }

    // ---- opening a book ----

    /** Reads the EPUB at the URI and shows it at the position last kept for that URI. */
    public void openEpub(Uri uri, String title) {
        runStep((scope, continuation) -> loadDocument(uri, title, continuation));
    }

    /** Runs a suspending step to its end, the caller's thread waiting. */
    private static void runStep(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> step) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, step);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted while opening the book");
        }
    }

    /**
     * Opens an EPUB as a suspending step: the book is read on the IO threads (UriLoadLambda), then
     * shown at its kept position on the caller's thread. The frame is LoadContinuation: label the
     * step reached, controller, uri, text (the title) and startTime what the step keeps, input what
     * the read resumed with.
     */
    public final Object loadDocument(Uri uri, String title, Continuation continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, (ContinuationImpl) continuation);
        }
        Object read;
        switch (frame.label) {
            case 0:
                frame.controller = this;
                frame.uri = uri;
                frame.text = title;
                frame.startTime = SystemClock.uptimeMillis();
                frame.label = 1;
                read = BuildersKt.withContext(Dispatchers.getIO(), new UriLoadLambda(this, uri, null), frame);
                if (read == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return read;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.input);
                read = frame.input;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        EpubBook opened = (EpubBook) read;
        frame.controller.showBook(opened, frame.uri, frame.text);
        Log.d(TAG, "book opened in " + (SystemClock.uptimeMillis() - frame.startTime) + " ms");
        return opened;
    }

    /** Opens the EPUB at the URI under the title that the book itself gives. */
    public void startOpenEpub(Uri uri) {
        openEpub(uri, "");
    }

    private void showBook(EpubBook opened, Uri uri, String title) {
        book = opened;
        currentUri = uri;
        currentReaderTitle = title == null || title.isEmpty() ? opened.title : title;
        isTextMode = false;
        epubChapters = opened.chapters;
        chapters = new ArrayList<>();
        chapterTexts.clear();
        chapterTitles.clear();
        for (Chapter chapter : opened.chapters) {
            StringBuilder text = new StringBuilder();
            for (Object part : chapter.parts) {
                text.append(plainText(((ChapterPart) part).body));
            }
            chapterTexts.add(text.toString().trim());
            chapterTitles.add(chapter.title);
        }
        loadedText = String.join("\n", chapterTexts);
        restoreViewport(this, uri.toString());
    }

    /** Reads the text book at the URI and shows it, cut into chapters at its headings. */
    public void openTextBook(Uri uri, String title) {
        runStep((scope, continuation) -> loadTextReaderContent(this, uri, title, continuation));
    }

    /**
     * Opens a text book as a suspending step: its first MiB is read on the IO threads
     * (UriLoadContinuation), its first twenty chapters are found on the default threads
     * (TextSearchContinuation) and shown at the kept position on the caller's thread; then
     * LoadImageJob reads the rest, finds the other chapters and keeps the index for the text. The
     * result is the book as shown first. The frame is TurnContinuation: label the step reached,
     * reader, uri and source (the book as read, before its chapters) what the step keeps, result
     * what a step resumed with.
     */
    public static Object loadTextReaderContent(EpubReaderController controller, Uri uri, String title, Continuation continuation) {
        TurnContinuation frame;
        if (continuation instanceof TurnContinuation && (((TurnContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TurnContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TurnContinuation(controller, (ContinuationImpl) continuation);
        }
        Object step;
        switch (frame.label) {
            case 0:
                controller.currentReaderTitle = title;
                frame.reader = controller;
                frame.uri = uri;
                frame.label = 1;
                step = BuildersKt.withContext(Dispatchers.getIO(), new UriLoadContinuation(controller, uri, null), frame);
                if (step == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return step;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                step = frame.result;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return showTextReaderContent(frame, (List) frame.result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TextReadResult read = (TextReadResult) step;
        frame.reader.textSource = read;
        frame.source = frame.reader.buildResultState(frame.reader.currentReaderTitle, read.text, Collections.emptyList());
        frame.label = 2;
        step = BuildersKt.withContext(Dispatchers.getDefault(), new TextSearchContinuation(frame.reader, read, null), frame);
        if (step == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return step;
        }
        return showTextReaderContent(frame, (List) step);
    }

    private static PreparedTextReaderContent showTextReaderContent(TurnContinuation frame, List chapters) {
        EpubReaderController controller = frame.reader;
        PreparedTextReaderContent shown = controller.buildResultState(frame.source.title, frame.source.text, chapters);
        loadChapterContent(controller, frame.uri.toString(), shown.text, chapters);
        LoadImageJob index = new LoadImageJob(controller.textSource, controller, frame.uri, chapters, FIRST_CHAPTER_WINDOW, shown.title);
        BuildersKt.launch(controller.layoutScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> index.load(continuation));
        return shown;
    }

    // ---- a text book's chapter index ----

    /** How many chapters a text book shows first, before the rest of its index is found. */
    public static final int FIRST_CHAPTER_WINDOW = 20;
    private static final String CHAPTER_INDEX_PREFS = "quaralio_reader_chapter_index";

    /** The text book as read when it was opened (its first MiB); LoadImageJob goes on from it. */
    public TextReadResult textSource;

    /** The text of the book at the URI, whole. */
    public TextReadResult loadSource(Uri uri) {
        return loadUri(this, uri, null);
    }

    /** The key a text's chapter index is kept under: the book and the size of its text. */
    public String cacheKey(Uri uri, int fingerprint) {
        return uri + "#" + fingerprint;
    }

    /** The chapters of the text while at most limit are found (readTextWindow). */
    public List findItems(int limit, String text) {
        return readTextWindow(limit, text);
    }

    /** The next, larger number of chapters to look for. */
    public int nextLimit(int limit) {
        return limit > Integer.MAX_VALUE / 4 ? Integer.MAX_VALUE : limit * 4;
    }

    /** The book as it is shown: its title, text and chapters. */
    public PreparedTextReaderContent buildResultState(String title, String text, List chapters) {
        return new PreparedTextReaderContent(title, text, chapters, chapters);
    }

    /** Shows the book's text in its chapters, at the kept position, while the book at the URI is the one open. */
    public void applyResultState(Uri uri, PreparedTextReaderContent state) {
        if (uri.equals(currentUri)) {
            loadChapterContent(this, uri.toString(), state.text, state.chapters);
        }
    }

    /** The chapter index kept under the key, or null. */
    public TextChapterIndexCacheEntry loadCachedItems(String key) {
        String stored = getContext().getSharedPreferences(CHAPTER_INDEX_PREFS, Context.MODE_PRIVATE).getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject entry = new JSONObject(stored);
            org.json.JSONArray list = entry.getJSONArray("chapters");
            ArrayList<TextReaderChapter> chapters = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject chapter = list.getJSONObject(i);
                chapters.add(new TextReaderChapter(chapter.getInt("start"), chapter.getInt("end"), chapter.getString("title"), chapter.getString("anchor"), false));
            }
            return new TextChapterIndexCacheEntry(entry.getInt("limit"), chapters, entry.getBoolean("complete"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Keeps the chapters found under the key, with the limit they were found under and whether that is all (ChapterStoreContinuation). */
    public void saveCachedItems(String key, List found, boolean complete, int limit) {
        kotlin.jvm.internal.Ref.IntRef layout = new kotlin.jvm.internal.Ref.IntRef();
        layout.element = limit;
        new ChapterStoreContinuation(this, key, found, complete, layout, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Keeps the chapter index under the key in the SharedPreferences CHAPTER_INDEX_PREFS. */
    public void storeChapterIndex(String key, TextChapterIndexCacheEntry index) {
        try {
            org.json.JSONArray list = new org.json.JSONArray();
            for (Object item : index.getItems()) {
                TextReaderChapter chapter = (TextReaderChapter) item;
                list.put(new JSONObject().put("start", chapter.start).put("end", chapter.end).put("title", chapter.title).put("anchor", chapter.anchor));
            }
            JSONObject entry = new JSONObject().put("limit", index.getLimit()).put("complete", index.isComplete()).put("chapters", list);
            getContext().getSharedPreferences(CHAPTER_INDEX_PREFS, Context.MODE_PRIVATE).edit().putString(key, entry.toString()).apply();
        } catch (JSONException e) {
            Log.w(TAG, "chapter index not kept", e);
        }
    }

    /** Shows the text of the book at the URL, cut into the given chapters (found anew when null). */
    public static List loadChapterContent(EpubReaderController controller, String url, String text, List headings) {
        controller.book = null;
        controller.epubChapters = Collections.emptyList();
        controller.currentUri = Uri.parse(url);
        controller.isTextMode = true;
        controller.loadedText = text;
        controller.chapters = new ArrayList<>(headings == null ? loadTextContent(controller, text) : headings);
        controller.chapterTexts.clear();
        controller.chapterTitles.clear();
        for (TextReaderChapter chapter : controller.chapters) {
            controller.chapterTitles.add(chapter.title);
            controller.chapterTexts.add(text.substring(chapter.start, chapter.end).trim());
        }
        restoreViewport(controller, url);
        return controller.chapters;
    }

    /** A chapter heading line: "Chapter 3 …", "CHAPTER IV", "第十二章 …" and the like. */
    public static final java.util.regex.Pattern HEADING_REGEX = java.util.regex.Pattern.compile(
            "[\\s\u3000]*((?:chapter|part|book)\\s+[0-9ivxlcdm]+\\b.*|第[0-9零〇一二三四五六七八九十百千万两]+[章节回卷部集篇].*)[\\s\u3000]*",
            java.util.regex.Pattern.CASE_INSENSITIVE);

    /**
     * The chapters of a text: each heading line starts one, running to the next; text before the
     * first heading is a chapter of its own, and a text without headings is one chapter.
     */
    public static List<TextReaderChapter> loadTextContent(EpubReaderController controller, String text) {
        return readTextWindow(Integer.MAX_VALUE, text);
    }

    /** The blanks a heading's title is trimmed of: whitespace and the ideographic space. */
    public static final char[] CHAR_TABLE = {' ', '\t', '\n', '\r', '\u000b', '\f', '\u00a0', '\u3000'};

    private static String trimBlanks(String line) {
        int start = 0;
        int end = line.length();
        while (start < end && new String(CHAR_TABLE).indexOf(line.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && new String(CHAR_TABLE).indexOf(line.charAt(end - 1)) >= 0) {
            end--;
        }
        return line.substring(start, end);
    }

    /**
     * The chapters of a text as loadTextContent finds them, while at most limit are found: the
     * last then runs to the text's end, so fewer than limit means the text holds no more.
     */
    public static List<TextReaderChapter> readTextWindow(int limit, String text) {
        ArrayList<TextReaderChapter> found = new ArrayList<>();
        int lineStart = 0;
        String title = null;
        int start = 0;
        while (lineStart <= text.length()) {
            int lineEnd = text.indexOf('\n', lineStart);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            java.util.regex.Matcher heading = HEADING_REGEX.matcher(text.substring(lineStart, lineEnd));
            if (heading.matches() && heading.group(1).length() <= 80) {
                if (lineStart > start && (title != null || !text.substring(start, lineStart).trim().isEmpty())) {
                    if (found.size() + 1 >= limit) {
                        break;
                    }
                    found.add(new TextReaderChapter(start, lineStart, title == null ? "" : title, "quaralio-chapter-" + found.size(), false));
                }
                title = trimBlanks(heading.group(1));
                start = lineEnd + 1 > text.length() ? text.length() : lineEnd + 1;
            }
            lineStart = lineEnd + 1;
        }
        found.add(new TextReaderChapter(start, text.length(), title == null ? "" : title, "quaralio-chapter-" + found.size(), false));
        return found;
    }

    /**
     * Shows the position kept for the book under the key (its URI), or its start; a key that is
     * not the book's shown leaves the page.
     */
    public static void restoreViewport(EpubReaderController controller, String key) {
        if (controller.currentUri == null || !controller.currentUri.toString().equals(key)) {
            return;
        }
        controller.restorePosition();
    }

    /**
     * Marks the search's query again on the page shown, after the page was laid out anew while
     * the search was on; a query no longer searched for is left.
     */
    public static void restoreHighlight(EpubReaderController controller, String query) {
        if (!query.isEmpty() && query.equals(controller.epubSearchQuery)) {
            searchQuery(controller, query, 0, 0, ++controller.queryGeneration);
        }
    }

    private void restorePosition() {
        pageCache.clear();
        ReaderProgressState saved = loadReadingProgress();
        if (saved != null && saved.chapterNumber < chapterTexts.size()) {
            currentChapter = saved.chapterNumber;
            currentPage = pageForTextOffset(saved.textOffset);
        } else {
            currentChapter = 0;
            currentPage = 0;
        }
        showCurrentPage();
    }

    /** Reads at most maxBytes (or all) of the URI as UTF-8 text; complete when all was read. */
    public static TextReadResult loadUri(EpubReaderController controller, Uri uri, Integer maxBytes) {
        try (InputStream input = controller.getContext().getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("cannot open " + uri);
            }
            return readText(input, maxBytes);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Reads the EPUB at the URI. */
    public static EpubBook loadUriContent(EpubReaderController controller, Uri uri, Object unused) {
        try (InputStream input = controller.getContext().getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("cannot open " + uri);
            }
            return EpubBook.read(input);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Reads the EPUB file at the path. */
    public static EpubBook loadPath(EpubReaderController controller, String path) {
        try (InputStream input = new FileInputStream(path)) {
            return EpubBook.read(input);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static TextReadResult readText(InputStream input, Integer maxBytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int limit = maxBytes == null ? Integer.MAX_VALUE : maxBytes;
        int n;
        while (out.size() < limit && (n = input.read(buffer, 0, Math.min(buffer.length, limit - out.size()))) > 0) {
            out.write(buffer, 0, n);
        }
        boolean complete = input.read() < 0;
        return new TextReadResult(new String(out.toByteArray(), StandardCharsets.UTF_8), out.size(), complete);
    }

    /** The text of an XHTML body: tags dropped, block ends as line breaks, entities decoded. */
    static String plainText(String html) {
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)</(p|div|h[1-6]|li|tr|blockquote)>", "\n")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", "\u00a0").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        StringBuilder out = new StringBuilder();
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                out.append(trimmed).append('\n');
            }
        }
        return out.toString();
    }

    public static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    public String getCurrentReaderTitle() {
        return currentReaderTitle;
    }

    public int currentChapterIndex() {
        return currentChapter;
    }

    public boolean isPageNavigationEnabled() {
        return !chapterTexts.isEmpty();
    }

    // ---- layout ----

    /** The page layout for the view's size (a phone screen before the first layout) and style. */
    public NativeTextReaderLayout currentLayout() {
        float density = getResources().getDisplayMetrics().density;
        int widthPx = getWidth() > 0 ? getWidth() : Math.round(360 * density);
        int heightPx = getHeight() > 0 ? getHeight() : Math.round(640 * density);
        float fontSize = 18f * fontScale / 100f;
        float lineHeight = fontSize * lineHeightPercent / 100f;
        int widthCss = Math.round(widthPx / density);
        int textWidth = Math.max(1, widthCss - 2 * pageMarginCss);
        int lines = Math.max(1, (int) ((heightPx / density - 2 * pageMarginCss) / lineHeight));
        String key = widthPx + "x" + heightPx + ":" + fontScale + ":" + lineHeightPercent + ":" + letterSpacingTenths + ":" + pageMarginCss;
        return new NativeTextReaderLayout(key, widthPx, widthPx, 1, 0, lines, fontSize, lineHeight, pageMarginCss, textWidth, 0, pageMarginCss, pageMarginCss);
    }

    /** The pages of a chapter under the current layout, or null for no such chapter. */
    public ChapterPages chapterPagesAt(int index) {
        if (index < 0 || index >= chapterTexts.size()) {
            return null;
        }
        NativeTextReaderLayout layout = currentLayout();
        ChapterPages cached = pageCache.get(index);
        if (cached != null && cached.layoutKey.equals(layout.key)) {
            return cached;
        }
        ChapterPages pages = new ChapterPages(index, layout.key, layoutChapter(chapterTexts.get(index), chapterTitles.get(index), layout));
        pageCache.put(index, pages);
        return pages;
    }

    /** The pages of a chapter's text under its title for the layout; it reads no state of the view. */
    private ArrayList<NativeTextReaderPage> layoutChapter(String text, String title, NativeTextReaderLayout layout) {
        float charWidth = layout.fontSizeCssPx * 0.55f + letterSpacingTenths / 10f;
        int perLine = Math.max(1, (int) (layout.textLayoutWidthCssPx / charWidth));
        ReaderFunction render = new ReaderFunction(this, 0);
        ArrayList<NativeTextReaderPage> pages = new ArrayList<>();
        StringBuilder html = new StringBuilder();
        int lines = 0;
        int pageStart = 0;
        if (!title.isEmpty()) {
            html.append((String) render.k(new NativeTextReaderLine(title, true, -1, -1, -1, -1)));
            lines++;
        }
        int paragraphStart = 0;
        for (String paragraph : text.split("\n", -1)) {
            int paragraphEnd = paragraphStart + paragraph.length();
            int lineStart = paragraphStart;
            while (lineStart < paragraphEnd) {
                int lineEnd = Math.min(paragraphEnd, lineStart + perLine);
                if (lineEnd < paragraphEnd) {
                    int space = text.lastIndexOf(' ', lineEnd);
                    if (space > lineStart) {
                        lineEnd = space + 1;
                    }
                }
                if (lines == layout.lineCount) {
                    pages.add(new NativeTextReaderPage(html.toString(), pageStart, lineStart));
                    html.setLength(0);
                    lines = 0;
                    pageStart = lineStart;
                }
                html.append((String) render.k(new NativeTextReaderLine(text.substring(lineStart, lineEnd), false, paragraphStart, paragraphEnd, lineStart, lineEnd)));
                lines++;
                lineStart = lineEnd;
            }
            paragraphStart = paragraphEnd + 1;
        }
        if (lines > 0 || pages.isEmpty()) {
            pages.add(new NativeTextReaderPage(html.toString(), pageStart, text.length()));
        }
        return pages;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!chapterTexts.isEmpty() && (w != oldw || h != oldh)) {
            hasPendingLayout = true;
            int token = ++layoutToken;
            postDelayed(new DelayedTask(this, token, 0), 120L);
        }
    }

    /**
     * Lays the chapter shown out again for the new size (relayoutPages), keeping the first
     * character of the page shown under the layout it was shown in.
     */
    public void commitLayout() {
        hasPendingLayout = false;
        ChapterPages shown = pageCache.get(currentChapter);
        int offset = shown != null && currentPage < shown.pages.size() ? ((NativeTextReaderPage) shown.pages.get(currentPage)).start : pageStartOffset();
        String text = chapterTexts.get(currentChapter);
        String key = currentLayout().key;
        int chapter = currentChapter;
        relayoutJob = BuildersKt.launch(layoutScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> relayoutPages(text, key, chapter, offset, continuation));
    }

    /** Lays out a chapter ahead of time (layoutPages), so that turning to it is quick. */
    public void prefetchPage(int index) {
        if (index < 0 || index >= chapterTexts.size()) {
            return;
        }
        String key = currentLayout().key;
        ChapterPages cached = pageCache.get(index);
        if (cached == null || !cached.layoutKey.equals(key)) {
            String text = chapterTexts.get(index);
            BuildersKt.launch(layoutScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> layoutPages(text, key, index, layoutToken, continuation));
        }
    }

    /** Lays the chapter's text out for the view's layout on the default threads, then resumes the frame. */
    private Object layoutOffMainThread(String text, int chapter, Continuation frame) {
        String title = chapterTitles.get(chapter);
        NativeTextReaderLayout layout = currentLayout();
        return BuildersKt.withContext(Dispatchers.getDefault(), (scope, inner) -> layoutChapter(text, title, layout), frame);
    }

    /** Whether the chapter and layout a step began with are still the book's and the view's. */
    private boolean stillLaidOut(String text, String key, int chapter) {
        return chapter < chapterTexts.size() && chapterTexts.get(chapter) == text && currentLayout().key.equals(key);
    }

    /**
     * Lays out a chapter's pages on the default threads and keeps them for turning to it, unless
     * the book, the view's layout or its size (layoutToken) changed meanwhile. The frame is
     * PageLayoutContinuation: label the step reached, L$0/L$1 the chapter's text and the layout
     * key, I$0/I$1 the chapter and the size token, result the pages the step resumed with.
     */
    public final Object layoutPages(String text, String key, int chapter, int token, Continuation continuation) {
        PageLayoutContinuation frame;
        if (continuation instanceof PageLayoutContinuation && (((PageLayoutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PageLayoutContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PageLayoutContinuation(this, continuation);
        }
        Object pages;
        switch (frame.label) {
            case 0:
                if (!stillLaidOut(text, key, chapter)) {
                    return kotlin.Unit.INSTANCE;
                }
                frame.L$0 = text;
                frame.L$1 = key;
                frame.I$0 = chapter;
                frame.I$1 = token;
                frame.label = 1;
                pages = layoutOffMainThread(text, chapter, frame);
                if (pages == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return pages;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                pages = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (frame.I$1 == layoutToken && stillLaidOut(frame.L$0, frame.L$1, frame.I$0)) {
            pageCache.put(frame.I$0, new ChapterPages(frame.I$0, frame.L$1, (ArrayList) pages));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Lays the chapter shown out again on the default threads after a resize, then shows the page
     * that holds the character that began the page shown before; a page move (which cancels it),
     * another book or a newer size meanwhile leaves it to them. The frame is PageRelayoutContinuation: label the step
     * reached, L$0/L$1 the chapter's text and the layout key, I$0/I$1 the chapter and the kept
     * character, result the pages the step resumed with.
     */
    public final Object relayoutPages(String text, String key, int chapter, int offset, Continuation continuation) {
        PageRelayoutContinuation frame;
        if (continuation instanceof PageRelayoutContinuation && (((PageRelayoutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PageRelayoutContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PageRelayoutContinuation(this, continuation);
        }
        Object pages;
        switch (frame.label) {
            case 0:
                if (!stillLaidOut(text, key, chapter)) {
                    return kotlin.Unit.INSTANCE;
                }
                frame.L$0 = text;
                frame.L$1 = key;
                frame.I$0 = chapter;
                frame.I$1 = offset;
                frame.label = 1;
                pages = layoutOffMainThread(text, chapter, frame);
                if (pages == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return pages;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                pages = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (frame.I$0 == currentChapter && stillLaidOut(frame.L$0, frame.L$1, frame.I$0)) {
            pageCache.clear();
            pageCache.put(frame.I$0, new ChapterPages(frame.I$0, frame.L$1, (ArrayList) pages));
            currentPage = pageForTextOffset(frame.I$1);
            showCurrentPage();
            post(new DeferredCall(1, epubSearchQuery, this));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The page of the current chapter that holds the character at the offset. */
    public int pageForTextOffset(int offset) {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (pages == null) {
            return 0;
        }
        for (int i = 0; i < pages.pages.size(); i++) {
            if (offset < ((NativeTextReaderPage) pages.pages.get(i)).end) {
                return i;
            }
        }
        return pages.pages.size() - 1;
    }

    public int pageStartOffset() {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (pages == null || currentPage >= pages.pages.size()) {
            return 0;
        }
        return ((NativeTextReaderPage) pages.pages.get(currentPage)).start;
    }

    /**
     * The reader status's progress: the page shown within its chapter ("page/pages") and how far
     * through the book it is, in percent; null before a book is open.
     */
    public ReaderHudProgressInfo getProgressInfo() {
        if (chapterTexts.isEmpty()) {
            return null;
        }
        ChapterPages pages = chapterPagesAt(currentChapter);
        int count = pages == null ? 1 : Math.max(1, pages.pages.size());
        int page = Math.min(currentPage, count - 1);
        float percent = (currentChapter + (page + 1) / (float) count) * 100.0f / chapterTexts.size();
        return new ReaderHudProgressInfo((page + 1) + "/" + count, percent);
    }

    /** The page clamped into the chapter's pages; a negative page counts from the end. */
    public int resolvePage(int chapter, int page) {
        ChapterPages pages = chapterPagesAt(chapter);
        int count = pages == null ? 1 : pages.pages.size();
        if (page < 0) {
            return Math.max(0, count + page);
        }
        return Math.min(page, count - 1);
    }

    // ---- showing and turning pages ----

    /** Sets the page style: colours, font scale (percent), line height (percent), letter spacing, margin. */
    public void applyReaderStyle(String pageBackground, String textColor, int fontScale, String backgroundCss, int lineHeight, int letterSpacing, int pageMargin, boolean showToast) {
        int offset = pageStartOffset();
        this.fontScale = fontScale;
        this.lineHeightPercent = lineHeight;
        this.letterSpacingTenths = letterSpacing;
        this.pageMarginCss = pageMargin;
        colorStyle = "html,body{background:" + backgroundCss + ";background-color:" + pageBackground + ";color:" + textColor + ";}";
        fontStyle = "body{font-size:" + (18f * fontScale / 100f) + "px;}";
        spacingStyle = "body{line-height:" + (lineHeight / 100f) + ";letter-spacing:" + (letterSpacing / 10f) + "px;padding:" + pageMargin + "px;}";
        if (!chapterTexts.isEmpty()) {
            currentPage = pageForTextOffset(offset);
            showCurrentPage();
            post(new DeferredCall(1, epubSearchQuery, this));
        }
    }

    public void showCurrentPage() {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (pages == null) {
            return;
        }
        NativeTextReaderPage page = (NativeTextReaderPage) pages.pages.get(currentPage);
        contentStyle = colorStyle + fontStyle + spacingStyle;
        contentHtml = "<html><head><meta charset=\"utf-8\"><style>" + contentStyle + "</style></head><body><div id=\"quaralio_text_native_pager\">" + page.html + "</div></body></html>";
        loadDataWithBaseURL(null, contentHtml, "text/html", "utf-8", null);
        postVisualStateCallback(currentChapter, new VisualStateRedrawer(this));
        post(new DelayedTask(this, currentChapter, 1));
    }

    /** Shows a page of a chapter; animated, the move ends through a transition. */
    public void goToPage(int chapter, int page, boolean animate) {
        if (chapter < 0 || chapter >= chapterTexts.size()) {
            return;
        }
        if (relayoutJob != null) {
            relayoutJob.cancel(null);
            relayoutJob = null;
        }
        currentChapter = chapter;
        currentPage = resolvePage(chapter, page);
        showCurrentPage();
        int generation = ++transitionGeneration;
        if (animate) {
            postDelayed(new ReaderQueryTask(new kotlin.jvm.internal.Ref.BooleanRef(), generation, this, chapter, currentPage, "goToPage"), 300L);
        } else {
            finishTransition(generation, this, chapter, currentPage, "goToPage", false);
        }
    }

    public void navigateTo(int chapter, int page, boolean animate) {
        goToPage(chapter, page, animate);
    }

    /** Opens a chapter at its first page. */
    public void openChapter(int chapter, boolean animate) {
        goToPage(chapter, 0, animate);
    }

    /** Ends a page move: the page becomes the position kept for the book. */
    public static void finishTransition(int generation, EpubReaderController controller, int chapter, int page, String traceId, boolean masked) {
        if (generation != controller.transitionGeneration) {
            return;
        }
        controller.lastNavIndex = chapter;
        controller.saveReadingProgress();
    }

    /** Turns one page on or back, into the next or previous chapter at its ends; false at the book's ends. */
    public boolean turnPage(boolean forward, float y) {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (pages == null) {
            return false;
        }
        if (forward) {
            if (currentPage + 1 < pages.pages.size()) {
                goToPage(currentChapter, currentPage + 1, false);
            } else if (currentChapter + 1 < chapterTexts.size()) {
                goToPage(currentChapter + 1, 0, false);
            } else {
                return false;
            }
        } else if (currentPage > 0) {
            goToPage(currentChapter, currentPage - 1, false);
        } else if (currentChapter > 0) {
            goToPage(currentChapter - 1, -1, false);
        } else {
            return false;
        }
        return true;
    }

    // ---- the page turn a touch drives ----

    /** The turn a touch drives now (its drawable in the page's overlay); null while none runs. */
    public ReaderInteractiveTurn activeTurn;

    /**
     * Ends the turn if it is still the active one: its drawable leaves the overlay, and a completed
     * turn turns the page on or back (turnPage); an uncompleted one leaves the page as it was.
     */
    public void finishInteractiveTurn(ReaderInteractiveTurn turn, boolean completed) {
        if (activeTurn != turn) {
            return;
        }
        activeTurn = null;
        turn.drawable.onTurnEnd();
        turn.overlay.remove(turn.drawable);
        if (completed) {
            turnPage(turn.forward, turn.touchY);
        }
    }

    /** The deferred end of a turn (PageTurnRunnable), as finishInteractiveTurn. */
    public void finishTurn(ReaderInteractiveTurn turn, boolean completed) {
        finishInteractiveTurn(turn, completed);
    }

    /** A turn's commit (PdfCleanupTask kind 1): the page turns when committed. */
    public static void commitTurn(ReaderInteractiveTurn turn, EpubReaderController controller, boolean committed) {
        controller.finishInteractiveTurn(turn, committed);
    }

    /** A turn's end once its page snapshot came (ActionCallback kind 2). */
    public static void completeTurn(ReaderInteractiveTurn turn, EpubReaderController controller, boolean completed) {
        controller.finishInteractiveTurn(turn, completed);
    }

    public boolean pageDown(boolean animate) {
        return turnPage(true, 0f);
    }

    public TextReaderNavigationPageInfo currentPageInfo() {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (pages == null) {
            return null;
        }
        int total = pages.pages.size();
        return new TextReaderNavigationPageInfo(currentChapter, currentPage + 1, total, (currentPage + 1) / (float) total);
    }

    /** Runs the task on the view's queue after the delay. */
    public void postTask(int delayMs, p5.a_2 task) {
        postDelayed(task::d, delayMs);
    }

    /** Scrolls the page view to the position (SpreadAnimationListener's animated move, step by step). */
    public void applyScroll(int x, int y) {
        scrollTo(x, y);
    }

    public void setScrollPosition(int y, boolean snap) {
        scrollTo(getScrollX(), Math.max(0, y));
    }

    /** Keeps the page shown in step with the view: the position is kept. */
    public void refreshScroll(boolean force, int delayMs, String reason) {
        if (!chapterTexts.isEmpty()) {
            saveReadingProgress();
        }
    }

    public static void refreshScroll$default(EpubReaderController controller, boolean force, int delayMs, String reason, int mask) {
        controller.refreshScroll((mask & 1) == 0 && force, (mask & 2) != 0 ? 0 : delayMs, (mask & 4) != 0 ? "" : reason);
    }

    // ---- position and bookmarks ----

    private SharedPreferences progressPrefs() {
        return getContext().getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the current chapter, page and the page's first character for the book's URI. */
    public void saveReadingProgress() {
        if (currentUri == null || chapterTexts.isEmpty()) {
            return;
        }
        try {
            JSONObject state = new JSONObject()
                    .put("chapterNumber", currentChapter)
                    .put("textPageIndex", currentPage)
                    .put("textOffset", pageStartOffset());
            progressPrefs().edit().putString(currentUri.toString(), state.toString()).apply();
        } catch (JSONException e) {
            Log.w(TAG, "position not kept", e);
        }
    }

    public ReaderProgressState loadReadingProgress() {
        String stored = currentUri == null ? null : progressPrefs().getString(currentUri.toString(), null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject state = new JSONObject(stored);
            int page = state.getInt("textPageIndex");
            return new ReaderProgressState(isTextMode, state.getInt("chapterNumber"), page + 1, 0, 0, page, state.getInt("textOffset"));
        } catch (JSONException e) {
            return null;
        }
    }

    private ReaderPreferences readerPreferences() {
        return org.koin.java.KoinJavaComponent.<AppSettings2>get(AppSettings2.class).readerPreferences;
    }

    /** Bookmarks the page shown, with its chapter title and the first words of the page. */
    public ReaderBookmarkInfo addReaderBookmark() {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (currentUri == null || pages == null) {
            return null;
        }
        NativeTextReaderPage page = (NativeTextReaderPage) pages.pages.get(currentPage);
        String text = chapterTexts.get(currentChapter);
        String preview = text.substring(page.start, Math.min(page.end, page.start + 60)).trim();
        ReaderBookmarkInfo bookmark = new ReaderBookmarkInfo(UUID.randomUUID().toString(), currentUri.toString(), currentReaderTitle,
                currentChapter, currentChapter, currentPage + 1, 0, 0, currentPage, isTextMode, chapterTitles.get(currentChapter), preview, System.currentTimeMillis());
        ArrayList<ReaderBookmarkInfo> all = new ArrayList<>(readerPreferences().loadBookmarks());
        all.add(bookmark);
        readerPreferences().saveBookmarks(all);
        return bookmark;
    }

    /** The bookmarks of the book shown. */
    public List<ReaderBookmarkInfo> readerBookmarks() {
        ArrayList<ReaderBookmarkInfo> mine = new ArrayList<>();
        for (ReaderBookmarkInfo bookmark : readerPreferences().loadBookmarks()) {
            if (currentUri != null && bookmark.bookUri.equals(currentUri.toString())) {
                mine.add(bookmark);
            }
        }
        return mine;
    }

    /** Shows the bookmarked page. */
    public void openReaderBookmark(ReaderBookmarkInfo bookmark) {
        goToPage(bookmark.chapterIndex, bookmark.textPageIndex, false);
    }

    public void deleteReaderBookmark(ReaderBookmarkInfo bookmark) {
        ArrayList<ReaderBookmarkInfo> all = new ArrayList<>(readerPreferences().loadBookmarks());
        all.removeIf(stored -> stored.id.equals(bookmark.id));
        readerPreferences().saveBookmarks(all);
    }

    // ---- search ----

    /** Adds the offset of each case-blind occurrence of the query in the text to the list. */
    public static List findChapterMatches(EpubReaderController controller, String query, String text, List offsets) {
        if (query.isEmpty()) {
            return offsets;
        }
        String haystack = text.toLowerCase(Locale.ROOT);
        String needle = query.toLowerCase(Locale.ROOT);
        for (int at = haystack.indexOf(needle); at >= 0; at = haystack.indexOf(needle, at + 1)) {
            offsets.add(at);
        }
        return offsets;
    }

    /** The first case-blind occurrence of the pattern starting in from..to, or null. */
    public Integer searchForward(String text, String pattern, int from, int to) {
        int at = text.toLowerCase(Locale.ROOT).indexOf(pattern.toLowerCase(Locale.ROOT), Math.max(0, from));
        return at >= 0 && at < to ? at : null;
    }

    /** The last case-blind occurrence of the pattern starting in from..to, or null. */
    public Integer searchBackward(String text, String pattern, int from, int to) {
        int at = text.toLowerCase(Locale.ROOT).lastIndexOf(pattern.toLowerCase(Locale.ROOT), to - 1);
        return at >= from ? at : null;
    }

    /** Every match of the query in the book, chapter by chapter. */
    public List<ReaderEpubFindMatch> findInBook(String query) {
        ArrayList<ReaderEpubFindMatch> matches = new ArrayList<>();
        for (int chapter = 0; chapter < chapterTexts.size(); chapter++) {
            List offsets = findChapterMatches(this, query, chapterTexts.get(chapter), new ArrayList());
            for (int i = 0; i < offsets.size(); i++) {
                matches.add(new ReaderEpubFindMatch(chapter, 0, (Integer) offsets.get(i), i));
            }
        }
        return matches;
    }

    /**
     * Moves to the next (or previous) match of the query after the last one found, wrapping at the
     * book's ends, shows its page and marks it; false when the book holds none.
     */
    public boolean findPaginatedText(String query, boolean forward, boolean restart) {
        List<ReaderEpubFindMatch> matches = findInBook(query);
        epubSearchQuery = query;
        epubSearchCountedSpineIndex = -1;
        epubSearchCountedHitCount = matches.size();
        if (matches.isEmpty()) {
            return false;
        }
        int found = -1;
        if (restart || epubSearchSpineIndex < 0) {
            found = forward ? 0 : matches.size() - 1;
        } else {
            for (int i = 0; i < matches.size(); i++) {
                ReaderEpubFindMatch match = matches.get(i);
                if (match.chapterIndex == epubSearchSpineIndex && match.occurrence == epubSearchHitIndex) {
                    found = forward ? (i + 1) % matches.size() : (i - 1 + matches.size()) % matches.size();
                }
            }
            if (found < 0) {
                found = forward ? 0 : matches.size() - 1;
            }
        }
        ReaderEpubFindMatch match = matches.get(found);
        epubSearchSpineIndex = match.chapterIndex;
        epubSearchHitIndex = match.occurrence;
        searchMatchOffset = match.textOffset;
        currentChapter = match.chapterIndex;
        goToPage(match.chapterIndex, pageForTextOffset(match.textOffset), false);
        searchQuery(this, query, occurrenceOnPage(matches, match), 0, ++queryGeneration);
        return true;
    }

    /** How many matches of the match's chapter come before it on the page shown. */
    private int occurrenceOnPage(List<ReaderEpubFindMatch> matches, ReaderEpubFindMatch match) {
        int pageStart = pageStartOffset();
        int before = 0;
        for (ReaderEpubFindMatch other : matches) {
            if (other.chapterIndex == match.chapterIndex && other.textOffset >= pageStart && other.textOffset < match.textOffset) {
                before++;
            }
        }
        return before;
    }

    public boolean findInScrollEpub(String query, boolean forward, boolean restart) {
        return findPaginatedText(query, forward, restart);
    }

    /**
     * Marks the query on the page shown (FindHighlightTask: the match nearest the current match's
     * place in the chapter, else the occurrence-th on the page); a miss is tried again while the
     * page may still be loading and the query is still the one searched for.
     */
    public static void searchQuery(EpubReaderController controller, String query, int occurrence, int attempt, int generation) {
        controller.currentQuery = query;
        new FindHighlightTask(generation, controller.searchMatchOffset, occurrence, attempt, query, controller).run();
    }

    public void clearEpubFindInPage() {
        epubSearchQuery = "";
        epubSearchSpineIndex = -1;
        epubSearchHitIndex = -1;
        epubSearchCountedSpineIndex = -1;
        epubSearchCountedHitCount = -1;
        searchMatchOffset = -1;
        clearFindHighlights();
    }

    public void clearFindHighlights() {
        currentQuery = null;
        queryGeneration++;
        clearMatches();
    }

    public void clearPendingSearch() {
        currentQuery = null;
        queryGeneration++;
    }

    // ---- reading aloud ----

    /** The text of the page shown, as it is read aloud. */
    public String currentPageText() {
        ChapterPages pages = chapterPagesAt(currentChapter);
        if (pages == null) {
            return "";
        }
        NativeTextReaderPage page = (NativeTextReaderPage) pages.pages.get(currentPage);
        return chapterTexts.get(currentChapter).substring(page.start, page.end).trim();
    }

    @Override
    public void destroy() {
        CoroutineScopeKt.cancel(layoutScope, null);
        saveReadingProgress();
        super.destroy();
    }
}
