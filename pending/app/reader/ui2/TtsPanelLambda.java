/*
 * Draws the text-to-speech area of the browser activity from the TTS controller's observed state.
 * Each call reads the play state and the open panel type, hands a HideTtsSheetCoroutine carrying
 * the derived flags to U.d_2.h, and then takes one of three branches. It draws the full TTS sheet
 * when a TTS panel is open during playback, the speed panel host when playback is active under
 * another panel, and nothing otherwise. For the full sheet it turns engine lists, voice lists and
 * settings into TtsEngineItem, TtsVoiceItem and TtsUiState values, and wires each user action back
 * to BrowserActivity methods.
 */
package app.reader.ui2;

import app.browser.callbacks.ValueSupplier;
import app.download.ActionCallback;
import app.download.UiEventHandler;
import app.reader.AgentEvent;
import app.reader.BrowserServiceAction;
import app.reader.PlaybackProgress;
import app.reader.ui.PanelType;
import app.reader.ui.ReaderSettingsPanel;
import app.reader.ui.TtsEngineItem;
import app.reader.ui.TtsUiState;
import app.reader.ui.TtsVoiceItem;
import app.ui.flows.ActivityMethodReference;
import info.syvara.einkbro.activity.BrowserActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tts.EngineInfo;
import tts.VoiceInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TtsPanelLambda implements Function2 {

    /**
     * activity supplies the controller, settings, current tab and panel state; state is the
     * TtsService that the hide coroutine and two of the speed host's callbacks update.
     */
    public final BrowserActivity activity;
    public final TtsService state;

    public TtsPanelLambda(BrowserActivity browserActivity, TtsService ttsService) {
        this.activity = browserActivity;
        this.state = ttsService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        // When the changed flags masked with 11 equal 2 and composer.C() is true, the body is
        // skipped and composer.P() is called instead, so none of the state below is read.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
            composer.P();
        } else {
            int i = BrowserActivity.REQUEST_CODE;
            BrowserActivity browserActivity = this.activity;
            AgentEvent ttsState = (AgentEvent) U.d_2.y(browserActivity.getTtsController().playState, composer, 8).getValue();
            // Any state other than IDLE counts as active. released is narrower: it is true only
            // while PLAYING or PREPARING, and it is passed to both TtsUiState and SpeedPanelHost.
            boolean isActiveAgentState = ttsState != AgentEvent.IDLE;
            boolean released = ttsState == AgentEvent.PLAYING || ttsState == AgentEvent.PREPARING;
            PanelType panelType = (PanelType) browserActivity.panelState.getValue();
            // Requires both active playback and one of the five TTS panel types. For example,
            // PREPARING with PanelType.TtsTimer gives true, while IDLE with PanelType.Tts gives
            // false.
            boolean isTtsSheetVisible = isActiveAgentState && (panelType == PanelType.Tts || panelType == PanelType.TtsPlaylist
                    || panelType == PanelType.TtsTimer || panelType == PanelType.TtsSpeed
                    || panelType == PanelType.TtsVoices);
            TtsService ttsService = this.state;
            // The coroutine receives isTtsSheetVisible and isActiveAgentState along with the two
            // key values. When it runs with playback IDLE it sets the panel to Hidden, so a TTS
            // panel left open after playback ends gets closed.
            U.d_2.h(Boolean.valueOf(isActiveAgentState), panelType, new HideTtsSheetCoroutine(ttsService, isTtsSheetVisible, isActiveAgentState, browserActivity, null), composer);
            // Each branch opens a group with composer.V and its own constant and closes it with
            // composer.q(false), the empty branch included, so each path starts and ends exactly
            // one group.
            if (isTtsSheetVisible) {
                composer.V(-287777608);
                PlaybackProgress safeProgress = (PlaybackProgress) U.d_2.y(browserActivity.getTtsController().progress, composer, 8).getValue();
                String synthesizedText = (String) U.d_2.y(browserActivity.getTtsController().spokenText, composer, 8).getValue();
                String speakingText = (String) U.d_2.y(browserActivity.getTtsController().currentText, composer, 8).getValue();
                String chapterTitle = (String) U.d_2.y(browserActivity.getTtsController().chapterTitle, composer, 8).getValue();
                int queueSize = ((Number) U.d_2.y(browserActivity.getTtsController().queuedCount, composer, 8).getValue()).intValue();
                int ttsTimerMin = ((Number) U.d_2.y(browserActivity.getTtsController().sleepTimerMinutes, composer, 8).getValue()).intValue();
                long engineVersion = ((Number) U.d_2.y(browserActivity.getTtsController().engineRepository.engineVersion, composer, 8).getValue()).longValue();
                Iterable engineInfos = browserActivity.getTtsController().engineRepository.getEngines();
                ArrayList engineItems = new ArrayList<>(b5.q_2.U(engineInfos, 10));
                for (EngineInfo engineInfo : (Iterable<EngineInfo>) engineInfos) {
                    String packageName = engineInfo.packageName;
                    String engineLabel;
                    // The default engine shows a translated label from Strings.tr in place of its
                    // package name, and every other engine is labelled by its package name. The
                    // selected flag is copied from EngineInfo.
                    if (engineInfo.isDefault) {
                        engineLabel = app.i18n.Strings.tr("系统默认");
                    } else {
                        engineLabel = packageName;
                    }
                    engineItems.add(new TtsEngineItem(packageName, engineInfo.title, engineLabel, engineInfo.selected));
                }
                // Selected voice: the active one, else the saved voice id, else the saved name in the saved locale, else the first voice of the saved locale
                List infos = browserActivity.getTtsController().getVoices();
                // Finds the index of the first voice with isActive set. Running out of voices
                // yields -1, which becomes null so that the next rule is tried.
                Iterator activeIterator = infos.iterator();
                int index = 0;
                while (true) {
                    if (!activeIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((VoiceInfo) activeIterator.next()).isActive) {
                        break;
                    }
                    index++;
                }
                Integer selectedIndex = index;
                if (index < 0) {
                    selectedIndex = null;
                }
                if (selectedIndex == null) {
                    Iterator voiceIdIterator = infos.iterator();
                    int voiceIdIndex = 0;
                    while (true) {
                        if (!voiceIdIterator.hasNext()) {
                            voiceIdIndex = -1;
                            break;
                        }
                        String voiceId = ((VoiceInfo) voiceIdIterator.next()).voiceId;
                        // The saved id is read again on each iteration. A null result is turned
                        // into an empty string before the comparison with q5.j_2.a.
                        String systemTtsVoiceId = browserActivity.getSettingsHolder().settings.prefs.getString("sp_system_tts_voice_id", "");
                        if (systemTtsVoiceId == null) {
                            systemTtsVoiceId = "";
                        }
                        if (q5.j_2.a(voiceId, systemTtsVoiceId)) {
                            break;
                        }
                        voiceIdIndex++;
                    }
                    selectedIndex = voiceIdIndex;
                    if (voiceIdIndex < 0) {
                        selectedIndex = null;
                    }
                    if (selectedIndex == null) {
                        Iterator voiceNameIterator = infos.iterator();
                        int voiceNameIndex = 0;
                        while (true) {
                            if (!voiceNameIterator.hasNext()) {
                                voiceNameIndex = -1;
                                break;
                            }
                            VoiceInfo voiceInfo = (VoiceInfo) voiceNameIterator.next();
                            String name = voiceInfo.name;
                            String systemTtsVoiceName = browserActivity.getSettingsHolder().settings.prefs.getString("sp_system_tts_voice_name", "");
                            if (systemTtsVoiceName == null) {
                                systemTtsVoiceName = "";
                            }
                            // A saved name matches only when the voice's language tag also equals
                            // the settings locale's tag, so the same name under another locale is
                            // skipped.
                            if (name.equals(systemTtsVoiceName) && q5.j_2.a(voiceInfo.locale.toLanguageTag(), browserActivity.getSettingsHolder().settings.getLocale().toLanguageTag())) {
                                break;
                            }
                            voiceNameIndex++;
                        }
                        selectedIndex = voiceNameIndex;
                        if (voiceNameIndex < 0) {
                            selectedIndex = null;
                        }
                        if (selectedIndex == null) {
                            Iterator localeIterator = infos.iterator();
                            int localeIndex = 0;
                            while (true) {
                                if (!localeIterator.hasNext()) {
                                    localeIndex = -1;
                                    break;
                                }
                                // Last rule: the first voice whose language tag equals the
                                // settings locale's tag. With voices [en-US, de-DE], no active
                                // voice, no id or name match and settings locale de-DE, the index
                                // is 1.
                                if (q5.j_2.a(((VoiceInfo) localeIterator.next()).locale.toLanguageTag(), browserActivity.getSettingsHolder().settings.getLocale().toLanguageTag())) {
                                    break;
                                }
                                localeIndex++;
                            }
                            selectedIndex = localeIndex;
                            if (localeIndex < 0) {
                                selectedIndex = null;
                            }
                        }
                    }
                }
                VoiceInfo currentVoice;
                // currentVoice stays null when none of the four rules matched, which sends
                // focusedVoiceName down its settings-locale fallback below.
                if (selectedIndex != null) {
                    currentVoice = (VoiceInfo) b5.o_2.q0(selectedIndex.intValue(), infos);
                } else {
                    currentVoice = null;
                }
                ArrayList voiceItems = new ArrayList<>(b5.q_2.U(infos, 10));
                Iterator voiceItemIterator = infos.iterator();
                int voiceIndex = 0;
                while (voiceItemIterator.hasNext()) {
                    Object nextVoiceItem = voiceItemIterator.next();
                    int nextIndex = voiceIndex + 1;
                    if (voiceIndex < 0) {
                        b5.p_2.T();
                        throw null;
                    }
                    VoiceInfo voiceInfo = (VoiceInfo) nextVoiceItem;
                    String voiceId = voiceInfo.voiceId;
                    Locale voiceItemLocale = voiceInfo.locale;
                    // The key adds the list position to the id and locale, so two entries sharing
                    // voiceId and locale still get distinct keys. For example, voiceId v1 with
                    // locale en_US at index 0 gives v1-en_US-0.
                    String key = voiceId + "-" + voiceItemLocale + "-" + voiceIndex;
                    String voiceItemName = voiceInfo.name;
                    boolean voiceItemIsActive = voiceInfo.isActive;
                    String displayName;
                    // An active voice always shows fixed translated name and description texts.
                    // Other voices fall back from the locale's display name in the default locale,
                    // to its plain display name, to the voice's own name, each step taken when
                    // y5.k_2.x0 holds for the current value.
                    if (voiceItemIsActive) {
                        displayName = app.i18n.Strings.tr("讯飞当前发音人");
                    } else {
                        displayName = voiceItemLocale.getDisplayName(Locale.getDefault());
                        if (y5.k_2.x0(displayName)) {
                            displayName = voiceItemLocale.getDisplayName();
                        }
                        if (y5.k_2.x0(displayName)) {
                            displayName = voiceItemName;
                        }
                    }
                    String description;
                    if (voiceItemIsActive) {
                        description = app.i18n.Strings.tr("已下载语音包由讯飞管理，返回后自动生效");
                    } else {
                        // The description starts with the language tag, falling back to the bare
                        // language and then the literal system. It joins that with a
                        // network-or-local label and the voice name using the dot separator, so a
                        // local en-US voice X reads en-US, the local label and X.
                        String someLanguage = voiceItemLocale.toLanguageTag();
                        if (y5.k_2.x0(someLanguage)) {
                            someLanguage = voiceItemLocale.getLanguage();
                            if (y5.k_2.x0(someLanguage)) {
                                someLanguage = "system";
                            }
                        }
                        description = someLanguage + " · " + (voiceInfo.requiresNetwork ? app.i18n.Strings.tr("需联网") : app.i18n.Strings.tr("本地")) + " · " + voiceItemName;
                    }
                    // Only the entry at selectedIndex is marked; when no rule matched, no voice
                    // item is selected.
                    boolean isSelected = selectedIndex != null && voiceIndex == selectedIndex.intValue();
                    voiceItems.add(new TtsVoiceItem(key, voiceInfo.voiceId, displayName, description, isSelected));
                    voiceIndex = nextIndex;
                }
                // A progress with neither a positive total nor a positive duration is swapped for
                // a fresh PlaybackProgress. The progress text below then shows the fixed
                // 00:00/--:-- placeholder instead of toString.
                if (safeProgress.total <= 0 && safeProgress.durationSeconds <= 0) {
                    safeProgress = new PlaybackProgress();
                }
                boolean chapterTitleBlank = y5.k_2.x0(chapterTitle);
                BrowserTabState currentTab = browserActivity.currentTab;
                // When x0 holds for the controller's chapter title, the current page title is
                // used, with null turned into an empty string; bookTitle always comes from the
                // page title.
                if (chapterTitleBlank) {
                    chapterTitle = currentTab.getCurrentPage().getTitle();
                    if (chapterTitle == null) {
                        chapterTitle = "";
                    }
                }
                String pageTitle = currentTab.getCurrentPage().getTitle();
                String bookTitle = pageTitle == null ? "" : pageTitle;
                // Shows currentText unless x0 holds for it, in which case it falls back to
                // spokenText, which is also passed separately to TtsUiState.
                String safeText = y5.k_2.x0(speakingText) ? synthesizedText : speakingText;
                String safeProgressText = safeProgress.total <= 0 && safeProgress.durationSeconds <= 0 ? "00:00/--:--" : safeProgress.toString();
                float progressFraction = safeProgress.progress();
                int safeSpeed = browserActivity.getSettingsHolder().settings.getSpeechRate();
                String focusedVoiceName;
                // An active voice gets a fixed translated label; otherwise the label is the voice
                // locale's display language, or its language code if that fails. Without a current
                // voice, the same two steps run on the settings locale, ending in a translated
                // default when both fail.
                if (currentVoice != null) {
                    if (currentVoice.isActive) {
                        focusedVoiceName = app.i18n.Strings.tr("讯飞发音人");
                    } else {
                        Locale voiceLocale = currentVoice.locale;
                        focusedVoiceName = voiceLocale.getDisplayLanguage(Locale.getDefault());
                        if (y5.k_2.x0(focusedVoiceName)) {
                            focusedVoiceName = voiceLocale.getLanguage();
                        }
                    }
                } else {
                    Locale settingsLocale = browserActivity.getSettingsHolder().settings.getLocale();
                    String displayLanguage = settingsLocale.getDisplayLanguage(Locale.getDefault());
                    if (y5.k_2.x0(displayLanguage)) {
                        displayLanguage = settingsLocale.getLanguage();
                    }
                    focusedVoiceName = y5.k_2.x0(displayLanguage) ? app.i18n.Strings.tr("系统人声") : displayLanguage;
                }
                boolean systemTtsActive = browserActivity.getTtsController().isSystemTtsActive();
                TtsUiState ttsUiState = new TtsUiState(chapterTitle, bookTitle, 0, safeText, synthesizedText, safeProgressText, progressFraction, queueSize, ttsTimerMin, safeSpeed, focusedVoiceName, released, isActiveAgentState, engineItems, voiceItems, systemTtsActive);
                Long.hashCode(engineVersion);
                // PanelContent receives the open panelType together with the state and the action
                // callbacks. The UiEventHandler and ActivityMethodReference objects bind
                // BrowserActivity methods by name and JVM signature. Their first argument matches
                // the signature's parameter count: 1 for the setters and 0 for
                // openBrowserTtsVoicePacks.
                ReaderSettingsPanel.PanelContent(panelType, ttsUiState, new BrowserActionHandler2(browserActivity, 1), new BrowserCallbacks(browserActivity, 21), new BrowserActionHandler2(browserActivity, 6), new BrowserActionHandler2(browserActivity, 7), new BrowserActionHandler2(browserActivity, 8), new BrowserCallbacks(browserActivity, 19), new BrowserCallbacks(browserActivity, 20), new MenuLabel(browserActivity, 7), new ValueSupplier(15), new BrowserActionHandler2(browserActivity, 2), new UiEventHandler(1, browserActivity, BrowserActivity.class, "setBrowserTtsTimer", "setBrowserTtsTimer(I)V", 0, 17), new UiEventHandler(1, browserActivity, BrowserActivity.class, "setBrowserTtsSpeed", "setBrowserTtsSpeed(I)V", 0, 18), new UiEventHandler(1, browserActivity, BrowserActivity.class, "setBrowserTtsEngine", "setBrowserTtsEngine(Ljava/lang/String;)V", 0, 19), new ActivityMethodReference(0, browserActivity, BrowserActivity.class, "openBrowserTtsVoicePacks", "openBrowserTtsVoicePacks()V", 0, 16), new UiEventHandler(1, browserActivity, BrowserActivity.class, "setBrowserTtsVoice", "setBrowserTtsVoice(Ljava/lang/String;)V", 0, 20), composer, 64);
                composer.q(false);
            } else if (isActiveAgentState) {
                composer.V(-280764075);
                // The speed host is shown for active playback under a non-TTS panel. It receives
                // released plus callbacks, two of which hold the TtsService shared with the hide
                // coroutine.
                ReaderSettingsPanel.SpeedPanelHost(released, new BrowserServiceAction(browserActivity, 10, ttsService), new BrowserActionHandler2(browserActivity, 3), new BrowserActionHandler2(browserActivity, 4), new BrowserActionHandler2(browserActivity, 5), new ActionCallback(29, ttsService), composer, 0, 0);
                composer.q(false);
            } else {
                composer.V(-280123088);
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
