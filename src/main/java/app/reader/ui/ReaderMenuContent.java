/*
 * Keeps every value that ReaderSettingsPanel.PanelLayout needs, and h calls PanelLayout again with
 * them. These values are the panel, the book, chapter and progress strings, reader state objects,
 * badges and a long set of action handlers and callbacks. The constructor copies each argument
 * into the field in the same position. h reads the fields back and passes seven of them, with
 * their names, to q5.j_2.f. It then forwards all seventy in constructor order, followed by the
 * composer and a constant mask. Nothing is derived from the fields, so the call depends only on
 * what was captured at construction.
 */
package app.reader.ui;

import java.util.ArrayList;
import java.util.List;
import app.download.UiEventHandler;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;

public final class ReaderMenuContent implements p5.e_2 {
    /**
     * $panel is one of the seven fields h passes to q5.j_2.f by name; the others are $title,
     * $chapterTitle, $progressText, $bookmarks, $prefs and $chineseConversionLabel.
     */
    public final reader.ReaderPanel $panel;
    public final String $title;
    public final String $chapterTitle;
    public final String $progressText;
    public final ReaderHudState $hud;
    public final boolean $canGoBack;
    /**
     * Declared as Object though the constructor only accepts a List. h casts it back to List for
     * PanelLayout, and that holds because its one assignment is from the List parameter.
     */
    public final Object $highlights;
    public final List $bookmarks;
    /**
     * Kept as ArrayList to match the constructor parameter and forwarded without a q5.j_2.f call,
     * so an empty or null list reaches PanelLayout as given.
     */
    public final ArrayList $searchResults;
    public final boolean $highlightVisible;
    public final reader.ReaderStyle $prefs;
    public final AutoPageState $autoPageState;
    public final TtsUiState $ttsState;
    public final String $chineseConversionLabel;
    public final boolean $autoScrollActive;
    public final boolean $searchActive;
    public final BadgeState $searchBadgeData;
    public final BadgeState $themeBadge;
    public final ReaderActionHandler $epubActions;
    public final EpubReaderActions $searchIcons;
    public final ReaderSearchCallbacks $syncActions;
    public final EpubReaderActions $textSettings2;
    public final EpubReaderActions $theme2;
    /**
     * These five G0.p_2 fields are forwarded in this order. Since they share a type, reordering
     * them would still compile but hand PanelLayout the wrong values.
     */
    public final G0.p_2 $epubActions2;
    public final G0.p_2 $autoScrollAction2;
    public final G0.p_2 $paginationAction;
    public final G0.p_2 $screenOnAction;
    public final G0.p_2 $fullscreenAction;
    /**
     * From here field names drop the $ prefix, but these fields are captured and forwarded exactly
     * like the ones above.
     */
    public final BadgeState fileSizeBadge;
    public final BadgeState debugLogBadge;
    public final UiEventHandler $debugImportAction;
    public final UiEventHandler $reliableShareAction;
    public final UiEventHandler $debugShareAction;
    public final UiEventHandler $debugDeleteAction;
    public final UiEventHandler $allLogsShareAction;
    public final UiEventHandler $debugClearAction;
    public final UiEventHandler $usDictionaryMode;
    public final BadgeState $usDictionaryBadge;
    /**
     * The ReaderActionHandler fields below are interleaved with badges and other types in the
     * argument list. Their position there, not their name, decides which PanelLayout parameter
     * they fill.
     */
    public final ReaderActionHandler nightModeAction;
    public final ReaderActionHandler notesAction;
    public final ReaderActionHandler bookmarksAction;
    public final ReaderActionHandler smartSearchAction;
    public final ReaderActionHandler usDictionaryAction;
    public final ReaderActionHandler displayAction;
    public final BadgeState usDictionaryStatusBadge;
    public final BadgeState usTranslateStatusBadge;
    public final EpubReaderActions backAction;
    public final ReaderActionHandler userscriptsAction;
    public final ReaderActionHandler translateTargetAction;
    public final BadgeState usDictionarySourceBadge;
    public final BadgeState userAgentBadge;
    public final ReaderActionHandler userAgentAction;
    public final ReaderActionHandler translationToggleAction;
    public final ReaderActionHandler lockRotationAction;
    public final ReaderActionHandler contributeAction;
    public final ReaderActionHandler optionsAction;
    /**
     * The p5.a_2 fields are scattered among handler fields in the same way, so moving one means
     * checking its slot in the PanelLayout call.
     */
    public final p5.a_2 readerSettings2;
    public final p5.a_2 lightThemeBg;
    public final p5.a_2 translateSourceBadge;
    public final ReaderSearchCallbacks navigation2;
    public final ReaderSearchCallbacks toc;
    /**
     * callbackComposable is a p5.e_2, like this class itself, and is passed through to PanelLayout
     * untouched.
     */
    public final p5.e_2 callbackComposable;
    public final p5.a_2 translateTargetBadge;
    public final ReaderActionHandler appearanceAction;
    public final ReaderActionHandler lineSpacingAction;
    public final ReaderActionHandler marginsAction;
    public final p5.a_2 translateUserAgentBadge;
    public final ReaderActionHandler brightnessAction;
    public final p5.a_2 contributeBadge;
    public final p5.a_2 translateLiveBadge;

    /**
     * Takes the same seventy values as the fields, in field order, plus a trailing int. It
     * performs no checks, so nulls and empty lists are stored as given and meet q5.j_2.f only when
     * h runs.
     */
    public ReaderMenuContent(reader.ReaderPanel $panel, String $title, String $chapterTitle, String $progressText, ReaderHudState $hud, boolean $canGoBack, List $highlights, List $bookmarks, ArrayList $searchResults, boolean $highlightVisible, reader.ReaderStyle $prefs, AutoPageState $autoPageState, TtsUiState $ttsState, String $chineseConversionLabel, boolean $autoScrollActive, boolean $searchActive, BadgeState $searchBadgeData, BadgeState $themeBadge, ReaderActionHandler $epubActions, EpubReaderActions $searchIcons, ReaderSearchCallbacks $syncActions, EpubReaderActions $textSettings2, EpubReaderActions $theme2, G0.p_2 $epubActions2, G0.p_2 $autoScrollAction2, G0.p_2 $paginationAction, G0.p_2 $screenOnAction, G0.p_2 $fullscreenAction, BadgeState fileSizeBadge, BadgeState debugLogBadge, UiEventHandler $debugImportAction, UiEventHandler $reliableShareAction, UiEventHandler $debugShareAction, UiEventHandler $debugDeleteAction, UiEventHandler $allLogsShareAction, UiEventHandler $debugClearAction, UiEventHandler $usDictionaryMode, BadgeState $usDictionaryBadge, ReaderActionHandler nightModeAction, ReaderActionHandler notesAction, ReaderActionHandler bookmarksAction, ReaderActionHandler smartSearchAction, ReaderActionHandler usDictionaryAction, ReaderActionHandler displayAction, BadgeState usDictionaryStatusBadge, BadgeState usTranslateStatusBadge, EpubReaderActions backAction, ReaderActionHandler userscriptsAction, ReaderActionHandler translateTargetAction, BadgeState usDictionarySourceBadge, BadgeState userAgentBadge, ReaderActionHandler userAgentAction, ReaderActionHandler translationToggleAction, ReaderActionHandler lockRotationAction, ReaderActionHandler contributeAction, ReaderActionHandler optionsAction, p5.a_2 readerSettings2, p5.a_2 lightThemeBg, p5.a_2 translateSourceBadge, ReaderSearchCallbacks navigation2, ReaderSearchCallbacks toc, p5.e_2 callbackComposable, p5.a_2 translateTargetBadge, ReaderActionHandler appearanceAction, ReaderActionHandler lineSpacingAction, ReaderActionHandler marginsAction, p5.a_2 translateUserAgentBadge, ReaderActionHandler brightnessAction, p5.a_2 contributeBadge, p5.a_2 translateLiveBadge, int $$changed) {
        this.$panel = $panel;
        this.$title = $title;
        this.$chapterTitle = $chapterTitle;
        this.$progressText = $progressText;
        this.$hud = $hud;
        this.$canGoBack = $canGoBack;
        // The List parameter is widened into the Object field here, and h narrows it again.
        this.$highlights = $highlights;
        this.$bookmarks = $bookmarks;
        this.$searchResults = $searchResults;
        this.$highlightVisible = $highlightVisible;
        this.$prefs = $prefs;
        this.$autoPageState = $autoPageState;
        this.$ttsState = $ttsState;
        this.$chineseConversionLabel = $chineseConversionLabel;
        this.$autoScrollActive = $autoScrollActive;
        this.$searchActive = $searchActive;
        this.$searchBadgeData = $searchBadgeData;
        this.$themeBadge = $themeBadge;
        this.$epubActions = $epubActions;
        this.$searchIcons = $searchIcons;
        this.$syncActions = $syncActions;
        this.$textSettings2 = $textSettings2;
        this.$theme2 = $theme2;
        this.$epubActions2 = $epubActions2;
        this.$autoScrollAction2 = $autoScrollAction2;
        this.$paginationAction = $paginationAction;
        this.$screenOnAction = $screenOnAction;
        this.$fullscreenAction = $fullscreenAction;
        this.fileSizeBadge = fileSizeBadge;
        this.debugLogBadge = debugLogBadge;
        this.$debugImportAction = $debugImportAction;
        this.$reliableShareAction = $reliableShareAction;
        this.$debugShareAction = $debugShareAction;
        this.$debugDeleteAction = $debugDeleteAction;
        this.$allLogsShareAction = $allLogsShareAction;
        this.$debugClearAction = $debugClearAction;
        this.$usDictionaryMode = $usDictionaryMode;
        this.$usDictionaryBadge = $usDictionaryBadge;
        this.nightModeAction = nightModeAction;
        this.notesAction = notesAction;
        this.bookmarksAction = bookmarksAction;
        this.smartSearchAction = smartSearchAction;
        this.usDictionaryAction = usDictionaryAction;
        this.displayAction = displayAction;
        this.usDictionaryStatusBadge = usDictionaryStatusBadge;
        this.usTranslateStatusBadge = usTranslateStatusBadge;
        this.backAction = backAction;
        this.userscriptsAction = userscriptsAction;
        this.translateTargetAction = translateTargetAction;
        this.usDictionarySourceBadge = usDictionarySourceBadge;
        this.userAgentBadge = userAgentBadge;
        this.userAgentAction = userAgentAction;
        this.translationToggleAction = translationToggleAction;
        this.lockRotationAction = lockRotationAction;
        this.contributeAction = contributeAction;
        this.optionsAction = optionsAction;
        this.readerSettings2 = readerSettings2;
        this.lightThemeBg = lightThemeBg;
        this.translateSourceBadge = translateSourceBadge;
        this.navigation2 = navigation2;
        this.toc = toc;
        this.callbackComposable = callbackComposable;
        this.translateTargetBadge = translateTargetBadge;
        this.appearanceAction = appearanceAction;
        this.lineSpacingAction = lineSpacingAction;
        this.marginsAction = marginsAction;
        this.translateUserAgentBadge = translateUserAgentBadge;
        this.brightnessAction = brightnessAction;
        this.contributeBadge = contributeBadge;
        this.translateLiveBadge = translateLiveBadge;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The first argument must be a U.p_2 and the second an Integer, otherwise a
        // ClassCastException is thrown before PanelLayout is reached.
        U.p_2 $composer = (U.p_2) composer;
        ((Integer) changed).intValue();
        reader.ReaderPanel panel = this.$panel;
        // The seven q5.j_2.f calls run in field order before PanelLayout, each given the field's
        // name with a $ prefix. The string is the only thing tying a call to its field, so a
        // renamed field should rename its string too.
        q5.j_2.f("$panel", panel);
        String title = this.$title;
        q5.j_2.f("$title", title);
        String chapterTitle = this.$chapterTitle;
        q5.j_2.f("$chapterTitle", chapterTitle);
        String progressText = this.$progressText;
        q5.j_2.f("$progressText", progressText);
        List bookmarks = this.$bookmarks;
        q5.j_2.f("$bookmarks", bookmarks);
        reader.ReaderStyle prefs = this.$prefs;
        q5.j_2.f("$prefs", prefs);
        String chineseConversionLabel = this.$chineseConversionLabel;
        q5.j_2.f("$chineseConversionLabel", chineseConversionLabel);
        // the restart call always passes the same fixed changed flags
        int $dirty = U.d_2.Y(153092097);
        // The arguments follow the constructor's parameter order one for one, with $composer and
        // $dirty appended. Adding, removing or moving a parameter means changing the constructor,
        // its field and this position together. $highlights is the only field cast here, and
        // PanelLayout receives the same $dirty for every instance.
        ReaderSettingsPanel.PanelLayout(panel, title, chapterTitle, progressText, this.$hud, this.$canGoBack, (List) this.$highlights, bookmarks, this.$searchResults, this.$highlightVisible, prefs, this.$autoPageState, this.$ttsState, chineseConversionLabel, this.$autoScrollActive, this.$searchActive, this.$searchBadgeData, this.$themeBadge, this.$epubActions, this.$searchIcons, this.$syncActions, this.$textSettings2, this.$theme2, this.$epubActions2, this.$autoScrollAction2, this.$paginationAction, this.$screenOnAction, this.$fullscreenAction, this.fileSizeBadge, this.debugLogBadge, this.$debugImportAction, this.$reliableShareAction, this.$debugShareAction, this.$debugDeleteAction, this.$allLogsShareAction, this.$debugClearAction, this.$usDictionaryMode, this.$usDictionaryBadge, this.nightModeAction, this.notesAction, this.bookmarksAction, this.smartSearchAction, this.usDictionaryAction, this.displayAction, this.usDictionaryStatusBadge, this.usTranslateStatusBadge, this.backAction, this.userscriptsAction, this.translateTargetAction, this.usDictionarySourceBadge, this.userAgentBadge, this.userAgentAction, this.translationToggleAction, this.lockRotationAction, this.contributeAction, this.optionsAction, this.readerSettings2, this.lightThemeBg, this.translateSourceBadge, this.navigation2, this.toc, this.callbackComposable, this.translateTargetBadge, this.appearanceAction, this.lineSpacingAction, this.marginsAction, this.translateUserAgentBadge, this.brightnessAction, this.contributeBadge, this.translateLiveBadge, $composer, $dirty);
        return a5.y_2.a;
    }
}
