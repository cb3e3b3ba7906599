/*
 * Builds reader UI content for one of four modes chosen at construction. Mode 0 ties the
 * find-in-page search bar to the activity's find query, current match and find callbacks. Mode 2
 * reads chapter, text-to-speech, status-bar, window-list and auto-page state from the activity,
 * shapes it into the TtsUiState, ReaderHudState, window items and AutoPageState values, and hands
 * them with many activity-bound callbacks to ReaderSettingsPanel.ReaderPanel. Mode 1 nests a
 * mode-0 instance inside ThemeDefaults.SiteToggleRow, and every other mode does the same with a
 * mode-2 instance. Nothing is cached between calls: each call of h reads the activity's state
 * afresh.
 */
package app.reader.ui2;

import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import app.download.UiEventHandler;
import app.reader2.EpubReaderController;
import app.reader2.ReaderChapterItem;
import app.reader2.ReaderHudProgressInfo;
import findbar.AppUtils;
import flows.FlowFunctionRef;
import aiprovider.serializers.AlbumInfo;
import aiprovider.serializers.ReaderWindowInfo;
import app.reader.ui.AutoPageState;
import app.reader.ui.MultiLambda;
import readerui.PanelType;
import app.reader.ui.PreferencesSnapshot;
import app.reader.ui.ReaderHudState;
import app.reader.ui.ReaderSettingsPanel;
import app.reader.ui.ReaderWindowItem;
import app.reader.ui.ThemeDefaults;
import app.reader.ui.TtsEngineItem;
import app.reader.ui.TtsUiState;
import app.reader.ui.TtsVoiceItem;
import app.reader.AgentEvent;
import app.reader.PlaybackProgress;
import voice.TtsEngineUiItem;
import voice.VoiceInfo;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;

import info.syvara.einkbro.activity.EpubReaderActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ReaderComposeContent implements p5.e_2 {
    /**
     * Picks the branch of h. Only 0, 1 and 2 have their own cases, so any other value, such as 3,
     * takes the default branch and wraps mode 2.
     */
    public final int mode;
    /**
     * The single source of every value the branches read and the receiver of every callback they
     * create. Nested instances are built with this same activity.
     */
    public final EpubReaderActivity activity;

    public ReaderComposeContent(EpubReaderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Every branch casts composerObject to U.p_2 and changedObject to Number, so arguments of
     * other types fail with ClassCastException. Every path returns a5.y_2.a, which mode 2 holds as
     * a kotlin.Unit.
     */
    @Override
    public final Object h(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                U.p_2 composer = (U.p_2) composerObject;
                // When the changed value masked with 0xb equals 2 and composer.C() returns true,
                // only composer.P() runs and no content is built. Otherwise the search bar is
                // assembled.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1847610969);
                    // The value from composer.L() is reused when present. Only when it is U.l.a is
                    // a new l0.n_2 created and passed to composer.f0, so the same text-field state
                    // is shared across calls.
                    Object it = composer.L();
                    if (it == U.l.a) {
                        it = new l0.n_2();
                        composer.f0(it);
                    }
                    l0.n_2 textFieldState = (l0.n_2) it;
                    // Ends the section opened by composer.V just above, so the keyed group only
                    // surrounds the text-field state lookup.
                    composer.q(false);
                    EpubReaderActivity activity = this.activity;
                    Boolean findPanelShown = activity.isFindPanelShown();
                    U.d0_2 findQuery = activity.findQuery;
                    // Passes the panel's visibility and current query to U.d_2.h, together with an
                    // ImageTranslatePage bound to the same textFieldState the search bar receives
                    // below.
                    U.d_2.h(findPanelShown, (String) findQuery.getValue(), new ImageTranslatePage(activity, textFieldState, null), composer);
                    // The query string goes in twice: once read from findQuery and once through
                    // the updateReaderFindQuery(String) reference that writes edits back to the
                    // activity. The current-match label comes from findCurrentMatch, and the
                    // remaining callbacks are activity-bound handlers for the bar's other actions.
                    AppUtils.SearchBar(textFieldState, (String) activity.findCurrentMatch.getValue(), false, (String) findQuery.getValue(),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "updateReaderFindQuery",
                            "updateReaderFindQuery(Ljava/lang/String;)V", 0, 22), new EpubReaderActions(activity, 3),
                            new ReaderSearchCallbacks(activity, 2), new ReaderSearchCallbacks(activity, 3), composer, 390, 0);
                }
                return a5.y_2.a;
            }
            case 1: {
                U.p_2 composer = (U.p_2) composerObject;
                // Applies the same masked-changed test as mode 0 before building anything.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.C()) {
                    composer.P();
                } else {
                    EpubReaderActivity activity = this.activity;
                    // Each call creates a new mode-0 instance for this activity and passes it
                    // through c0.g_2.b as the content of ThemeDefaults.SiteToggleRow.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(1014750534, new ReaderComposeContent(activity, 0), composer), composer, 48, 1);
                }
                return a5.y_2.a;
            }
            case 2: {
                U.p_2 composer = (U.p_2) composerObject;
                // The masked value is kept, and the opposite of the usual test guards the large
                // block. When the test matches, control falls through to composer.P() at the end
                // of this case.
                int changed = ((Number) changedObject).intValue() & 0xb;
                kotlin.Unit unit = a5.y_2.a;
                if (changed != 2 || !composer.C()) {
                    EpubReaderActivity activity = this.activity;
                    // Runs U.d_2.f with the unit value as its argument and an ImageViewModel bound
                    // to the activity, before any state is read.
                    U.d_2.f(composer, unit, new ImageViewModel(activity, null));
                    int pageCount = activity.pageCounter.g();
                    Integer.hashCode(activity.tapCounter.g());
                    EpubReaderController epubReader = activity.epubReader;
                    List emptyList = b5.w_2.g;
                    List chapters;
                    // Without an epubReader, chapters comes from b5.w_2.g. Later code checks it
                    // with isEmpty and size, so it must never be null.
                    if (epubReader != null) {
                        chapters = epubReader.getChapters();
                    } else {
                        chapters = emptyList;
                    }
                    Iterator chapterIterator = chapters.iterator();
                    Object element;
                    // Takes the first chapter whose active flag is set. With no match or an empty
                    // list, element ends as null, and later code treats a null chapter as "no
                    // active chapter".
                    do {
                        if (!chapterIterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = chapterIterator.next();
                    } while (!((ReaderChapterItem) element).active);
                    ReaderChapterItem chapter = (ReaderChapterItem) element;
                    U.W_2 agentEvent = U.d_2.y(activity.getHistoryRepository().agentEventFlow, composer, 8);
                    // Several TTS values below are read only while the TTS overlay is open.
                    // Otherwise fixed defaults are used: a new PlaybackProgress, an empty title
                    // and zero sleep minutes.
                    boolean isTtsOverlay = activity.getOverlayState() == PanelType.Tts;
                    // Each conditional flow read is placed between a composer.V call with its own
                    // key and a composer.q(false) call, so the bracketing happens whether or not
                    // the read takes place.
                    composer.V(-937350840);
                    PlaybackProgress playbackProgress;
                    if (isTtsOverlay) {
                        playbackProgress = (PlaybackProgress) U.d_2.y(activity.getHistoryRepository().playbackProgressFlow, composer, 8).getValue();
                    } else {
                        playbackProgress = new PlaybackProgress();
                    }
                    composer.q(false);
                    // Read on every pass, unlike the gated values. Its value later drives the
                    // reading chunk, the TTS fallback text and currentText.
                    U.W_2 captureStatus = U.d_2.y(activity.getHistoryRepository().captureStatusFlow, composer, 8);
                    composer.V(-937339787);
                    String ttsTitle;
                    if (isTtsOverlay) {
                        ttsTitle = (String) U.d_2.y(activity.getHistoryRepository().ttsTitleFlow, composer, 8).getValue();
                    } else {
                        ttsTitle = "";
                    }
                    composer.q(false);
                    composer.V(-937332774);
                    int ttsSleepMinutes = isTtsOverlay ? ((Number) U.d_2.y(activity.getHistoryRepository().ttsSleepMinutesFlow, composer, 8).getValue()).intValue() : 0;
                    composer.q(false);
                    U.Q0_2 ttsProgress = U.d_2.y(activity.getHistoryRepository().ttsProgressFlow, composer, 8);
                    U.Q0_2 ttsRemainingMs = U.d_2.y(activity.getHistoryRepository().ttsCoordinator.remainingMs, composer, 8);
                    Iterable engines;
                    // The engine list is fetched only for the Tts or TtsVoices overlay. In any
                    // other overlay the list is empty and no engine items are built.
                    if (!isTtsOverlay && activity.getOverlayState() != PanelType.TtsVoices) {
                        engines = emptyList;
                    } else {
                        engines = activity.getHistoryRepository().ttsCoordinator.getEnginesForDisplay();
                    }
                    ArrayList ttsEngineItems = new ArrayList<>(b5.q_2.U(engines, 10));
                    for (TtsEngineUiItem engine : (Iterable<TtsEngineUiItem>) engines) {
                        String packageName = engine.packageName;
                        String displayName;
                        // An engine flagged isSystemDefault shows a translated fixed label as its
                        // display name. Every other engine shows its package name. The label and
                        // selected flag are copied through unchanged.
                        if (engine.isSystemDefault) {
                            displayName = app.i18n.Strings.tr("系统默认");
                        } else {
                            displayName = packageName;
                        }
                        ttsEngineItems.add(new TtsEngineItem(packageName, engine.label, displayName, engine.selected));
                    }
                    // Uses the same overlay test as the engines, so voices and engines are loaded
                    // together or not at all.
                    List voiceInfos = isTtsOverlay || activity.getOverlayState() == PanelType.TtsVoices
                            ? activity.getHistoryRepository().getAvailableVoices() : emptyList;
                    // Both saved voice preferences are replaced by "" when missing or null. This
                    // keeps the id and name comparisons below working with strings only.
                    String preferredSystemVoiceId = activity.getSettings().ttsConfig.preferences.getString("sp_system_tts_voice_id", "");
                    if (preferredSystemVoiceId == null) {
                        preferredSystemVoiceId = "";
                    }
                    String preferredSystemVoiceName = activity.getSettings().ttsConfig.preferences.getString("sp_system_tts_voice_name", "");
                    if (preferredSystemVoiceName == null) {
                        preferredSystemVoiceName = "";
                    }
                    // The current TTS locale as a language tag, for example "zh-CN". It is
                    // compared against each voice's locale tag in the last two lookup passes.
                    String tag = activity.getSettings().ttsConfig.getCurrentTtsLocale().toLanguageTag();
                    // Selected voice first, then the saved voice id, then name and language, then language only.
                    Iterator voiceIterator = voiceInfos.iterator();
                    // Each pass scans the whole list from the start and stops at the first hit.
                    // For example, with voices [v1 (not selected, id "a"), v2 (id "b")] and a
                    // saved id of "b", the first pass ends at -1, and the second pass stops at
                    // index 1.
                    int selectedIndex = 0;
                    while (true) {
                        if (!voiceIterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        if (((VoiceInfo) voiceIterator.next()).selected) {
                            break;
                        }
                        selectedIndex++;
                    }
                    Integer selectedVoiceIndex = selectedIndex;
                    if (selectedIndex < 0) {
                        selectedVoiceIndex = null;
                    }
                    if (selectedVoiceIndex == null) {
                        Iterator idIterator = voiceInfos.iterator();
                        int idIndex = 0;
                        while (true) {
                            if (!idIterator.hasNext()) {
                                idIndex = -1;
                                break;
                            }
                            // Second pass: compares each voiceId with the saved system voice id
                            // through q5.j_2.a.
                            if (q5.j_2.a(((VoiceInfo) idIterator.next()).voiceId, preferredSystemVoiceId)) {
                                break;
                            }
                            idIndex++;
                        }
                        selectedVoiceIndex = idIndex;
                        if (idIndex < 0) {
                            selectedVoiceIndex = null;
                        }
                        if (selectedVoiceIndex == null) {
                            Iterator nameIterator = voiceInfos.iterator();
                            int nameIndex = 0;
                            while (true) {
                                if (!nameIterator.hasNext()) {
                                    nameIndex = -1;
                                    break;
                                }
                                VoiceInfo voice = (VoiceInfo) nameIterator.next();
                                // Third pass: a voice matches only when its name equals the saved
                                // name and its locale tag passes q5.j_2.a against the current TTS
                                // tag.
                                if (voice.name.equals(preferredSystemVoiceName) && q5.j_2.a(voice.locale.toLanguageTag(), tag)) {
                                    break;
                                }
                                nameIndex++;
                            }
                            selectedVoiceIndex = nameIndex;
                            if (nameIndex < 0) {
                                selectedVoiceIndex = null;
                            }
                            if (selectedVoiceIndex == null) {
                                Iterator tagIterator = voiceInfos.iterator();
                                int tagIndex = 0;
                                while (true) {
                                    if (!tagIterator.hasNext()) {
                                        tagIndex = -1;
                                        break;
                                    }
                                    // Last pass: the first voice whose locale tag matches the TTS
                                    // tag through q5.j_2.a. If this also finds nothing, no voice
                                    // counts as current.
                                    if (q5.j_2.a(((VoiceInfo) tagIterator.next()).locale.toLanguageTag(), tag)) {
                                        break;
                                    }
                                    tagIndex++;
                                }
                                selectedVoiceIndex = tagIndex;
                                if (tagIndex < 0) {
                                    selectedVoiceIndex = null;
                                }
                            }
                        }
                    }
                    VoiceInfo selectedVoiceInfo;
                    if (selectedVoiceIndex != null) {
                        // The resolved index is turned back into a VoiceInfo through b5.o_2.q0.
                        // The label at the end of the method uses this object.
                        selectedVoiceInfo = (VoiceInfo) b5.o_2.q0(selectedVoiceIndex.intValue(), voiceInfos);
                    } else {
                        selectedVoiceInfo = null;
                    }
                    ArrayList voiceItems = new ArrayList<>(b5.q_2.U(voiceInfos, 10));
                    Iterator itemIterator = voiceInfos.iterator();
                    int index = 0;
                    while (itemIterator.hasNext()) {
                        Object next = itemIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            b5.p_2.T();
                            throw null;
                        }
                        VoiceInfo item = (VoiceInfo) next;
                        String voiceId = item.voiceId;
                        Locale locale = item.locale;
                        // Appending the list position keeps ids unique even when two voices share
                        // a voiceId and locale. For example, voice "v1" with Locale en_US at
                        // position 0 gives "v1-en_US-0".
                        String id = voiceId + "-" + locale + "-" + index;
                        String voiceName = item.name;
                        boolean selected = item.selected;
                        String engineLabel;
                        // A voice flagged selected gets a fixed translated label. Any other voice
                        // tries its locale's display name in the default locale, then the locale's
                        // own default display name, then the voice name, moving on each time
                        // y5.k_2.x0 holds for the current value.
                        if (selected) {
                            engineLabel = app.i18n.Strings.tr("讯飞当前发音人");
                        } else {
                            engineLabel = locale.getDisplayName(Locale.getDefault());
                            if (y5.k_2.x0(engineLabel)) {
                                engineLabel = locale.getDisplayName();
                            }
                            if (y5.k_2.x0(engineLabel)) {
                                engineLabel = voiceName;
                            }
                        }
                        String detail;
                        if (selected) {
                            detail = app.i18n.Strings.tr("已下载语音包由讯飞管理，返回后自动生效");
                        } else {
                            // The tag falls back to the bare language code, then to the literal
                            // "system". The detail then reads, for example, "en-US · <network
                            // label> · Voice", where the middle part depends on networkRequired.
                            String languageTag = locale.toLanguageTag();
                            if (y5.k_2.x0(languageTag)) {
                                languageTag = locale.getLanguage();
                                if (y5.k_2.x0(languageTag)) {
                                    languageTag = "system";
                                }
                            }
                            detail = languageTag + " · "
                                    + (item.networkRequired ? app.i18n.Strings.tr("需联网") : app.i18n.Strings.tr("本地"))
                                    + " · " + voiceName;
                        }
                        // Only the item at the resolved index is marked current, so at most one
                        // voice item has this flag. With no resolved index, none do.
                        boolean isCurrent = selectedVoiceIndex != null && index == selectedVoiceIndex.intValue();
                        voiceItems.add(new TtsVoiceItem(id, item.voiceId, engineLabel, detail, isCurrent));
                        index = nextIndex;
                    }
                    // Passes the current agent event and capture status to U.d_2.h, together with
                    // a DownloadStatus bound to both state holders.
                    U.d_2.h((AgentEvent) agentEvent.getValue(), (String) captureStatus.getValue(), new DownloadStatus(activity, captureStatus, agentEvent, null), composer);
                    EpubReaderController pageReader;
                    String currentPageText;
                    // The current page text is fetched only in the TTS overlay with a reader
                    // present. Everywhere else it is "".
                    if (isTtsOverlay && (pageReader = activity.epubReader) != null) {
                        currentPageText = pageReader.getCurrentPageText();
                    } else {
                        currentPageText = "";
                    }
                    String readingChunk;
                    // With the TTS overlay open, a reader present and a capture status for which
                    // y5.k_2.x0 is false, the chunk comes from the status text around the
                    // "\n---\n" separator through y5.k_2.T0 and X0. If that chunk turns out x0,
                    // the current page text replaces it.
                    if (isTtsOverlay && activity.epubReader != null && !y5.k_2.x0((String) captureStatus.getValue())) {
                        EpubReaderController chunkReader = activity.epubReader;
                        String spokenText = (String) captureStatus.getValue();
                        readingChunk = y5.k_2.X0(y5.k_2.T0(spokenText, "\n---\n")).toString();
                        if (y5.k_2.x0(readingChunk)) {
                            readingChunk = chunkReader.getCurrentPageText();
                        } else if (!y5.k_2.x0(chunkReader.fullText)) {
                            Integer foundPage = chunkReader.findPageForText(readingChunk, false);
                            Integer pageIndex;
                            if (foundPage != null) {
                                pageIndex = foundPage;
                            } else {
                                int currentPage = chunkReader.currentPageIndex;
                                pageIndex = currentPage;
                                if (currentPage < 0) {
                                    pageIndex = null;
                                }
                            }
                            if (pageIndex != null) {
                                // The start offset of the found page. The line collection below
                                // begins here.
                                int pageStart = ((Number) chunkReader.getPageRange(pageIndex.intValue()).g).intValue();
                                String paragraphs;
                                if (!y5.k_2.x0(chunkReader.fullText)) {
                                    // Collect up to six non-empty lines starting at the page offset.
                                    int position = a6.t_2.q(pageStart, 0, chunkReader.fullText.length());
                                    ArrayList lines = new ArrayList<>();
                                    int lineEnd;
                                    // Each round skips leading newlines, runs lineEnd to the next
                                    // '\n', keeps the line when it is not x0 after X0, and resumes
                                    // at lineEnd + 1. For example, "A\n\nB" gives "A" (0 to 1),
                                    // then skips to 3 and gives "B" (3 to 4).
                                    for (; position < chunkReader.fullText.length() && lines.size() < 6; position = lineEnd + 1) {
                                        for (; position < chunkReader.fullText.length() && chunkReader.fullText.charAt(position) == '\n'; position++) {}
                                        if (position >= chunkReader.fullText.length()) {
                                            break;
                                        }
                                        for (lineEnd = position; lineEnd < chunkReader.fullText.length() && chunkReader.fullText.charAt(lineEnd) != '\n'; lineEnd++) {}
                                        String line = y5.k_2.X0(chunkReader.fullText.substring(position, lineEnd)).toString();
                                        if (!y5.k_2.x0(line)) {
                                            lines.add(line);
                                        }
                                    }
                                    // The collected lines go to b5.o_2.v0 with "\n\n" as the
                                    // separator argument.
                                    paragraphs = b5.o_2.v0(lines, "\n\n", null, null, null, 62);
                                } else {
                                    paragraphs = "";
                                }
                                // The page paragraphs replace the spoken chunk only when they are
                                // not x0. Otherwise the chunk taken from the capture status stays.
                                if (!y5.k_2.x0(paragraphs)) {
                                    readingChunk = paragraphs;
                                }
                            }
                        }
                    } else {
                        // Covers every case where the block above does not apply: no TTS overlay,
                        // no reader, or an x0 status. currentPageText is already "" outside the
                        // overlay.
                        readingChunk = currentPageText;
                    }
                    String chapterTitle;
                    if (chapter != null) {
                        chapterTitle = chapter.title;
                    } else {
                        chapterTitle = null;
                    }
                    // A null chapter title is normalized as "". An x0 result skips the title check
                    // and keeps the whole chunk.
                    String normalizedTitle = EpubReaderActivity.normalizeText(chapterTitle == null ? "" : chapterTitle);
                    String ttsChunk;
                    if (!y5.k_2.x0(normalizedTitle)) {
                        // Drop the first non-blank line when it repeats the chapter title.
                        List chunkLines = x5.j_2.V(y5.k_2.C0(y5.r_2.e0(y5.r_2.f0(readingChunk, "\r\n", "\n"), '\r', '\n')));
                        Iterator lineIterator = chunkLines.iterator();
                        int firstLine = 0;
                        while (true) {
                            if (!lineIterator.hasNext()) {
                                firstLine = -1;
                                break;
                            }
                            if (!y5.k_2.x0(y5.k_2.X0((String) lineIterator.next()).toString())) {
                                break;
                            }
                            firstLine++;
                        }
                        // With no non-blank line, or when the first non-blank line does not
                        // normalize to the title, the chunk passes through X0 unchanged apart from
                        // that.
                        if (firstLine < 0) {
                            ttsChunk = y5.k_2.X0(readingChunk).toString();
                        } else if (!q5.j_2.a(EpubReaderActivity.normalizeText((String) chunkLines.get(firstLine)), normalizedTitle)) {
                            ttsChunk = y5.k_2.X0(readingChunk).toString();
                        } else {
                            // Rebuilds the chunk without only the line at firstLine and joins the
                            // rest with "\n". For example, "Chapter 1\nText" with the title
                            // "Chapter 1" gives "Text".
                            ArrayList remainingLines = new ArrayList<>();
                            Iterator remainingIterator = chunkLines.iterator();
                            int lineIndex = 0;
                            while (remainingIterator.hasNext()) {
                                Object line = remainingIterator.next();
                                int nextLineIndex = lineIndex + 1;
                                if (lineIndex < 0) {
                                    b5.p_2.T();
                                    throw null;
                                }
                                if (lineIndex != firstLine) {
                                    remainingLines.add(line);
                                }
                                lineIndex = nextLineIndex;
                            }
                            ttsChunk = y5.k_2.X0(b5.o_2.v0(remainingLines, "\n", null, null, null, 62)).toString();
                        }
                    } else {
                        ttsChunk = y5.k_2.X0(readingChunk).toString();
                    }
                    // An x0 TTS title, which is always the case outside the TTS overlay, is
                    // replaced by the reader's current title, or by "" without a reader.
                    if (y5.k_2.x0(ttsTitle)) {
                        EpubReaderController titleReader = activity.epubReader;
                        ttsTitle = titleReader != null ? titleReader.getCurrentReaderTitle() : "";
                    }
                    String chapterName;
                    // Unlike the HUD title below, a missing chapter or null title gives "" here,
                    // with no fallback to the reader title.
                    if (chapter == null || (chapterName = chapter.title) == null) {
                        chapterName = "";
                    }
                    Uri currentUri = activity.currentUri;
                    String currentUriString;
                    if (currentUri != null) {
                        currentUriString = currentUri.toString();
                    } else {
                        currentUriString = null;
                    }
                    // Resolves the open document's window index, using "" when currentUri is null.
                    int indexOfWindow = activity.indexOfWindow(currentUriString == null ? "" : currentUriString);
                    // Outside the TTS overlay the chunk is always "". Inside it, an x0 chunk falls
                    // back to the capture status and then to the current page text.
                    if (isTtsOverlay) {
                        if (y5.k_2.x0(ttsChunk)) {
                            String status = (String) captureStatus.getValue();
                            ttsChunk = !y5.k_2.x0(status) ? status : currentPageText;
                        }
                    } else {
                        ttsChunk = "";
                    }
                    String currentText = (String) captureStatus.getValue();
                    // Until a total length is known (totalSec of 0 or less), the placeholder
                    // "00:00/--:--" is shown instead of the progress's own text.
                    String timeText = playbackProgress.totalSec > 0 ? playbackProgress.toString() : "00:00/--:--";
                    float progress = playbackProgress.progress();
                    int ttsProgressValue = ((Number) ttsProgress.getValue()).intValue();
                    int appLevel = activity.getSettings().ttsConfig.getTtsAppLevel();
                    String currentVoiceLanguageLabel;
                    // A resolved voice flagged selected shows a fixed translated label. Any other
                    // resolved voice shows its display language, or its language code when that is
                    // x0. With no resolved voice, the current TTS locale's language is used, and a
                    // translated fixed label replaces it only when both are x0.
                    if (selectedVoiceInfo != null) {
                        if (selectedVoiceInfo.selected) {
                            currentVoiceLanguageLabel = app.i18n.Strings.tr("讯飞发音人");
                        } else {
                            Locale locale = selectedVoiceInfo.locale;
                            currentVoiceLanguageLabel = locale.getDisplayLanguage(Locale.getDefault());
                            if (y5.k_2.x0(currentVoiceLanguageLabel)) {
                                currentVoiceLanguageLabel = locale.getLanguage();
                            }
                        }
                    } else {
                        Locale locale = activity.getSettings().ttsConfig.getCurrentTtsLocale();
                        String displayLanguage = locale.getDisplayLanguage(Locale.getDefault());
                        if (y5.k_2.x0(displayLanguage)) {
                            displayLanguage = locale.getLanguage();
                        }
                        currentVoiceLanguageLabel = y5.k_2.x0(displayLanguage) ? app.i18n.Strings.tr("系统人声") : displayLanguage;
                    }
                    // PREPARING counts as playing, so the play state switches as soon as
                    // preparation starts. isActive is true for every event value other than IDLE.
                    boolean isPlaying = (AgentEvent) agentEvent.getValue() == AgentEvent.PLAYING
                            || (AgentEvent) agentEvent.getValue() == AgentEvent.PREPARING;
                    boolean isActive = (AgentEvent) agentEvent.getValue() != AgentEvent.IDLE;
                    boolean hasNextContent = activity.getHistoryRepository().hasNextContent();
                    TtsUiState ttsState = new TtsUiState(ttsTitle, chapterName, indexOfWindow, ttsChunk, currentText, timeText, progress,
                            ttsSleepMinutes, ttsProgressValue, appLevel, currentVoiceLanguageLabel, isPlaying, isActive, ttsEngineItems,
                            voiceItems, hasNextContent);
                    Long.hashCode(((Number) ttsRemainingMs.getValue()).longValue());
                    PanelType overlayState = activity.getOverlayState();
                    EpubReaderController titleReader = activity.epubReader;
                    String currentReaderTitle = titleReader != null ? titleReader.getCurrentReaderTitle() : "";
                    String activeChapterTitle;
                    // The panel heading falls back to a translated fixed label when there is no
                    // active chapter or its title is null.
                    if (chapter == null || (activeChapterTitle = chapter.title) == null) {
                        activeChapterTitle = app.i18n.Strings.tr("正文");
                    }
                    String chapterProgress;
                    // The position is 1-based: an active chapter with index 2 in a list of 10
                    // gives "3/10". With no active chapter the numerator is 1, and with an empty
                    // list the text is "".
                    if (!chapters.isEmpty()) {
                        int chapterNumber;
                        if (chapter != null) {
                            chapterNumber = chapter.index;
                        } else {
                            chapterNumber = 0;
                        }
                        chapterNumber++;
                        chapterProgress = chapterNumber + "/" + chapters.size();
                    } else {
                        chapterProgress = "";
                    }
                    EpubReaderController progressReader = activity.epubReader;
                    ReaderHudProgressInfo progressInfo;
                    if (progressReader != null) {
                        progressInfo = progressReader.getProgressInfo();
                    } else {
                        progressInfo = null;
                    }
                    // The HUD chapter title uses the active chapter's title unless it is null or
                    // x0. Then it falls back to the reader's current title, or to "" without a
                    // reader.
                    String hudChapterTitle = null;
                    if (chapter != null) {
                        hudChapterTitle = chapter.title;
                        if (hudChapterTitle != null && y5.k_2.x0(hudChapterTitle)) {
                            hudChapterTitle = null;
                        }
                    }
                    if (hudChapterTitle == null) {
                        EpubReaderController hudReader = activity.epubReader;
                        if (hudReader != null) {
                            hudChapterTitle = hudReader.getCurrentReaderTitle();
                        } else {
                            hudChapterTitle = "";
                        }
                    }
                    // The HUD label prefers the progress info's title. When that is missing, null
                    // or x0, it uses the same 1-based chapter fraction as chapterProgress.
                    String hudProgressLabel = null;
                    if (progressInfo != null) {
                        hudProgressLabel = progressInfo.title;
                        if (hudProgressLabel != null && y5.k_2.x0(hudProgressLabel)) {
                            hudProgressLabel = null;
                        }
                    }
                    if (hudProgressLabel == null) {
                        if (!chapters.isEmpty()) {
                            int chapterNumber;
                            if (chapter != null) {
                                chapterNumber = chapter.index;
                            } else {
                                chapterNumber = 0;
                            }
                            chapterNumber++;
                            hudProgressLabel = chapterNumber + "/" + chapters.size();
                        } else {
                            hudProgressLabel = "";
                        }
                    }
                    // Locale.US keeps a dot as the decimal separator whatever the device language,
                    // so a percent of 42.5 shows as "42.50%". Without progress info the text is
                    // "".
                    String percentText = progressInfo != null
                            ? String.format(Locale.US, "%.2f%%", Float.valueOf(progressInfo.percent)) : "";
                    BatteryManager batteryManager = activity.getSystemService(BatteryManager.class);
                    int batteryLevel;
                    if (batteryManager != null) {
                        batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    } else {
                        batteryLevel = -1;
                    }
                    // A capacity outside 0 to 100, including the -1 used when there is no
                    // BatteryManager, triggers the fallback. Calling registerReceiver with a null
                    // receiver only returns the last sticky battery intent and registers nothing.
                    if (batteryLevel < 0 || batteryLevel >= 101) {
                        // Fall back to the sticky battery broadcast when the property is unavailable.
                        Intent batteryIntent = activity.registerReceiver(null,
                                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                        int level;
                        if (batteryIntent != null) {
                            level = batteryIntent.getIntExtra("level", -1);
                        } else {
                            level = -1;
                        }
                        int scale;
                        if (batteryIntent != null) {
                            scale = batteryIntent.getIntExtra("scale", -1);
                        } else {
                            scale = -1;
                        }
                        // Needs a non-negative level and a positive scale, so dividing by zero
                        // cannot happen. For example, level 45 and scale 50 give 90, passed
                        // through a6.t_2.q with bounds 0 and 100. Otherwise the level stays -1.
                        batteryLevel = level >= 0 && scale > 0
                                ? a6.t_2.q((int) (level * 100.0F / scale), 0, 100) : -1;
                    }
                    Locale defaultLocale = Locale.getDefault();
                    // The clock is the current time in 24-hour "HH:mm" form, such as "14:05", read
                    // again on every pass.
                    String clockText = new SimpleDateFormat("HH:mm", defaultLocale).format(new Date());
                    ReaderHudState hudState = new ReaderHudState(batteryLevel, hudChapterTitle, hudProgressLabel, percentText, clockText);
                    boolean offPage = !(Boolean) activity.isNavigatingHome.getValue();
                    List recentItems = (List) activity.recentItems.getValue();
                    // Keeps only windows whose uri is not x0 and not "about:blank", then drops
                    // those whose host BrowserUtils.isBlockedHost reports as blocked.
                    ArrayList windows = activity.filterWindows(null);
                    ArrayList openWindows = new ArrayList<>();
                    for (Object window : windows) {
                        ReaderWindowInfo windowInfo = (ReaderWindowInfo) window;
                        if (!y5.k_2.x0(windowInfo.uri) && !q5.j_2.a(windowInfo.uri, "about:blank")) {
                            openWindows.add(window);
                        }
                    }
                    ArrayList visibleWindows = new ArrayList<>();
                    for (Object window : openWindows) {
                        ReaderWindowInfo windowInfo = (ReaderWindowInfo) window;
                        if (!BrowserUtils.isBlockedHost(windowInfo.uri)) {
                            visibleWindows.add(window);
                        }
                    }
                    ArrayList plainWindows = new ArrayList<>(b5.q_2.U(visibleWindows, 10));
                    for (ReaderWindowInfo windowInfo : (ArrayList<ReaderWindowInfo>) visibleWindows) {
                        boolean isBlocked = BrowserUtils.isBlockedHost(windowInfo.uri);
                        String uri = windowInfo.uri;
                        String title;
                        if (isBlocked) {
                            title = "主页";
                        } else {
                            title = windowInfo.title;
                            // A window with an x0 title shows its uri as the title. Plain windows
                            // are never marked current and get window index 0.
                            if (y5.k_2.x0(title)) {
                                title = uri;
                            }
                        }
                        String subtitle = isBlocked ? "" : uri;
                        plainWindows.add(new ReaderWindowItem(title, subtitle, false, false, 0, windowInfo.updatedAt));
                    }
                    Uri currentUiUri = activity.currentUri;
                    String currentUiUriString;
                    if (currentUiUri != null) {
                        currentUiUriString = currentUiUri.toString();
                    } else {
                        currentUiUriString = null;
                    }
                    ArrayList historyWindows = activity.getWindowHistory();
                    // Removes repeated history entries by uri and keeps the first occurrence. For
                    // example, entries a, b, a become a, b.
                    HashSet seen = new HashSet<>();
                    ArrayList uniqueHistory = new ArrayList<>();
                    for (Object history : historyWindows) {
                        if (seen.add(((AlbumInfo) history).uri)) {
                            uniqueHistory.add(history);
                        }
                    }
                    ArrayList windowRecords = new ArrayList<>(b5.q_2.U(uniqueHistory, 10));
                    for (AlbumInfo album : (ArrayList<AlbumInfo>) uniqueHistory) {
                        Object[] formatArgs = new Object[1];
                        String title = album.getDisplayTitle();
                        formatArgs[0] = album.getDisplayTitle();
                        String subtitle = app.i18n.Strings.tr("阅读器 · %1$s", formatArgs);
                        String uri = album.uri;
                        // Compares with String.equals, so when currentUri is null no history
                        // record is marked current.
                        boolean isCurrent = uri.equals(currentUiUriString);
                        int windowIndex = activity.indexOfWindow(uri);
                        windowRecords.add(new ReaderWindowItem(title, subtitle, true, isCurrent, windowIndex, album.openedAt));
                    }
                    ArrayList windowItems;
                    // With history records, the plain windows and the records are combined through
                    // b5.o_2.B0 and converted by toChapterItems.
                    if (!windowRecords.isEmpty()) {
                        windowItems = EpubReaderActivity.toChapterItems(b5.o_2.B0(plainWindows, windowRecords));
                    } else {
                        // With no history, a single record for the open reader is made. Its title
                        // comes from the reader title, then the album title, then a translated
                        // default. It is marked current and stamped with the present time.
                        EpubReaderController fallbackReader = activity.epubReader;
                        String fallbackTitle;
                        if (fallbackReader != null) {
                            fallbackTitle = fallbackReader.getCurrentReaderTitle();
                            if (y5.k_2.x0(fallbackTitle)) {
                                // epubReader is assignable to BrowserWebView, so the reader object
                                // also supplies getAlbumTitle. It is non-null here because
                                // fallbackReader is the same field.
                                BrowserWebView webView = activity.epubReader;
                                fallbackTitle = webView.getAlbumTitle();
                            }
                        } else {
                            fallbackTitle = "";
                        }
                        String windowTitle = y5.k_2.x0(fallbackTitle) ? app.i18n.Strings.tr("小说阅读")
                                : fallbackTitle;
                        BrowserWebView webView = activity.epubReader;
                        String initAlbumUrl;
                        // The subtitle is the reader's initial album URL, or a translated fixed
                        // label when there is no reader or the URL is x0.
                        if (webView != null) {
                            initAlbumUrl = webView.getInitAlbumUrl();
                            if (y5.k_2.x0(initAlbumUrl)) {
                                initAlbumUrl = app.i18n.Strings.tr("阅读器");
                            }
                        } else {
                            initAlbumUrl = app.i18n.Strings.tr("阅读器");
                        }
                        int windowIndex = activity.indexOfWindow(currentUiUriString == null ? "" : currentUiUriString);
                        long currentTimeMillis = System.currentTimeMillis();
                        windowItems = EpubReaderActivity.toChapterItems(b5.o_2.B0(plainWindows,
                                app.util2.B_2.A(new ReaderWindowItem(windowTitle, initAlbumUrl, true, true, windowIndex, currentTimeMillis))));
                    }
                    // The layout, style and auto-page values are read right before the panel call
                    // and bundled into AutoPageState in the order its constructor takes them.
                    boolean isVerticalLayout = (Boolean) activity.isVerticalLayout.getValue();
                    PreferencesSnapshot readerStyle = activity.getReaderStyle();
                    boolean autoPageEnabled = activity.isAutoPageEnabled();
                    int autoPageMode = activity.autoPageMode.g();
                    int autoPageSpeed = activity.autoPageSpeed.g();
                    float autoScrollSpeed = ((Number) activity.autoScrollSpeed.getValue()).floatValue();
                    int autoPageProgress = activity.autoPageProgress.g();
                    long autoPageDelayMs = ((Number) activity.autoPageDelayMs.getValue()).longValue();
                    // All arguments are positional, so the state values and the callbacks must
                    // stay in the exact order ReaderPanel declares them. Each named callback is
                    // bound to this activity and to the method named in its arguments, such as
                    // dismissReaderPanel or setReaderFontSize(int).
                    ReaderSettingsPanel.ReaderPanel(overlayState, currentReaderTitle, activeChapterTitle, chapterProgress, hudState, offPage,
                            chapters, recentItems, windowItems, isVerticalLayout, readerStyle,
                            new AutoPageState(autoPageEnabled, autoPageMode, autoPageSpeed, autoScrollSpeed, autoPageProgress, autoPageDelayMs),
                            ttsState, (String) activity.chineseVariantLabel.getValue(),
                            (Boolean) activity.isTraditionalChinese.getValue(), (Boolean) activity.isChineseVariantSet.getValue(),
                            new BadgeState(0, activity, EpubReaderActivity.class, "dismissReaderPanel", "dismissReaderPanel()V",
                            0, 7),
                            new BadgeState(0, activity, EpubReaderActivity.class, "returnToReaderBookshelf",
                            "returnToReaderBookshelf()V", 0, 10),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "showReaderPanel",
                            "showReaderPanel(Linfo/syvara/einkbro/view/compose/QuaralioReaderPanel;)V", 0, 17),
                            new EpubReaderActions(activity, 4), new ReaderSearchCallbacks(activity, 4),
                            new EpubReaderActions(activity, 5), new EpubReaderActions(activity, 6),
                            new FlowFunctionRef(0, activity, EpubReaderActivity.class, "openReaderTts", "openReaderTts()V", 0, 25),
                            new FlowFunctionRef(0, activity, EpubReaderActivity.class, "addReaderBookmark", "addReaderBookmark()V",
                            0, 26),
                            new FlowFunctionRef(0, activity, EpubReaderActivity.class, "openReaderFindFromControls",
                            "openReaderFindFromControls()V", 0, 27),
                            new FlowFunctionRef(0, activity, EpubReaderActivity.class, "toggleReaderChineseConversion",
                            "toggleReaderChineseConversion()V", 0, 28),
                            new FlowFunctionRef(0, activity, EpubReaderActivity.class, "openReaderBookshelf",
                            "openReaderBookshelf()V", 0, 29),
                            new BadgeState(0, activity, EpubReaderActivity.class, "openReaderWindows", "openReaderWindows()V",
                            0, 0),
                            new BadgeState(0, activity, EpubReaderActivity.class, "openDownloadsFromReader",
                            "openDownloadsFromReader()V", 0, 1),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "openReaderWindowItem",
                            "openReaderWindowItem(Linfo/syvara/einkbro/view/compose/QuaralioReaderWindowItem;)V",
                            0, 23),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "openReaderBookmark",
                            "openReaderBookmark(Linfo/syvara/einkbro/view/compose/QuaralioReaderBookmarkItem;)V",
                            0, 24),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "deleteReaderBookmark",
                            "deleteReaderBookmark(Linfo/syvara/einkbro/view/compose/QuaralioReaderBookmarkItem;)V",
                            0, 25),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "setReaderFontSize",
                            "setReaderFontSize(I)V", 0, 26),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "setReaderLineHeight",
                            "setReaderLineHeight(I)V", 0, 27),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "setReaderLetterSpacing",
                            "setReaderLetterSpacing(I)V", 0, 28),
                            new UiEventHandler(1, activity, EpubReaderActivity.class, "setReaderPageHorizontalMargin",
                            "setReaderPageHorizontalMargin(I)V", 0, 29),
                            new BadgeState(0, activity, EpubReaderActivity.class, "openReaderFontPicker",
                            "openReaderFontPicker()V", 0, 2),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderBrightness",
                            "setReaderBrightness(I)V", 0, 0),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderBrightnessFollowSystem",
                            "setReaderBrightnessFollowSystem(Z)V", 0, 1),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderTheme", "setReaderTheme(I)V", 0, 2),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderBackground",
                            "setReaderBackground(I)V", 0, 3),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderEyeCareEnabled",
                            "setReaderEyeCareEnabled(Z)V", 0, 4),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderEyeCareStrength",
                            "setReaderEyeCareStrength(I)V", 0, 5),
                            new BadgeState(0, activity, EpubReaderActivity.class, "startReaderAutoPage",
                            "startReaderAutoPage()V", 0, 3),
                            new BadgeState(0, activity, EpubReaderActivity.class, "stopReaderAutoPage", "stopReaderAutoPage()V",
                            0, 4), new EpubReaderActions(activity, 7),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderAutoPageMode",
                            "setReaderAutoPageMode(I)V", 0, 6),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderAutoPageSpeed",
                            "setReaderAutoPageSpeed(I)V", 0, 7),
                            new BadgeState(0, activity, EpubReaderActivity.class, "resetReaderPageSettings",
                            "resetReaderPageSettings()V", 0, 5),
                            new BadgeState(0, activity, EpubReaderActivity.class, "toggleReaderNightTheme",
                            "toggleReaderNightTheme()V", 0, 6),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderPageMode", "setReaderPageMode(I)V",
                            0, 8),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderClickTurn",
                            "setReaderClickTurn(Z)V", 0, 9),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderVolumeTurn",
                            "setReaderVolumeTurn(Z)V", 0, 10),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderListenEntry",
                            "setReaderListenEntry(Z)V", 0, 11),
                            new ReaderActionHandler(1, activity, EpubReaderActivity.class, "setReaderAudioMix", "setReaderAudioMix(Z)V",
                            0, 12), new EpubReaderActions(activity, 8), new EpubReaderActions(activity, 9), new BadgeState(8, activity),
                            new ReaderSearchCallbacks(activity, 5), new ReaderSearchCallbacks(activity, 6), new MultiLambda(7, activity),
                            new BadgeState(9, activity), new ReaderActionHandler(13, activity), new ReaderActionHandler(14, activity),
                            new ReaderActionHandler(15, activity), new BadgeState(11, activity), new ReaderActionHandler(16, activity),
                            new BadgeState(12, activity), new BadgeState(13, activity), composer, 153092096);
                    Integer.hashCode(pageCount);
                    return unit;
                }
                // Reached only when the masked changed value is 2 and composer.C() is true, the
                // same test the other modes make up front.
                composer.P();
                return unit;
            }
            // Any mode other than 0, 1 or 2 lands here.
            default: {
                U.p_2 composer = (U.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.C()) {
                    composer.P();
                } else {
                    EpubReaderActivity activity = this.activity;
                    // Wraps a new mode-2 instance through c0.g_2.b inside
                    // ThemeDefaults.SiteToggleRow, the same way mode 1 wraps mode 0.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1106405316, new ReaderComposeContent(activity, 2), composer), composer, 48, 1);
                }
                return a5.y_2.a;
            }
        }
    }
}
