/*
 * Renders one settings panel through direct Compose composer calls: PanelContent maps the ordinal
 * of panelType to one of five composables (PlayerBar, PlaylistSheet, renderContainer,
 * SpeedSettings or voiceSettingsPanel). Each branch opens its own group and stores the callback
 * objects it passes down in the composition's remembered slots. Those objects are rebuilt only
 * when the values they wrap change. Each branch closes its groups before the switch ends. The
 * method then ends its restart group and, if the composer returns a scope, stores a lambda in it
 * so the runtime can run PanelContent again with the same arguments.
 */
package app.reader.ui;

import actions.ConsumeClick;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.browse.BrowseHelper;
import app.browser.callbacks.ValueSupplier;
import app.controls.ComposeNodeInserter;
import app.download.ActionDispatcher;
import app.download.ChildFinder;
import app.download.ModelMappers;
import app.download.PairedAction;
import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.download.ValueAction;
import app.emulator.callbacks.Factory;
import app.reader.bookmarks.BookmarkAction;
import app.reader.common.PanelClickHandler;
import app.reader.ui.ClickAction;
import app.reader.ui2.AutoPageController;
import app.reader.ui2.BadgeState;
import app.reader.ui2.BrowserActionHandler2;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.DrawerDismissAction;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.MenuLabel;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderDrawerOptions;
import app.reader.ui2.ReaderSearchCallbacks;
import app.reader.ui2.ReaderValueHandler;
import app.reader2.ReaderChapterItem;
import app.result.ResultKt;
import app.sidesheet.SideSheetHelper;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import app.util2.AppUiUtils;
import app.util2.AppUtils3;
import app.util2.TypefaceLoader;
import callbacks.ValueForwarder;
import collections.CollectionUtils2;
import collections.ListUtils;
import com.quaralio.R;
import dialogs.TaggedAction;
import download.Albums;
import draw.Clipping;
import font.Weight;
import foundation.ThemeProvider;
import graphics.ColorFactory;
import graphics.ColorOps;
import icons.ArrowIcons;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Spacers;
import layouts.Boxes;
import layouts.Columns;
import layouts.Rows;
import listen.ListenAction;
import locale.LocaleCallback;
import modifiers.Borders;
import modifiers.Shadows;
import node.NodeSetters;
import pages.PageLoadCallback;
import runtime.ComposerCompanion;
import runtime.MutableState;
import shapes.RoundedShapes;
import style.TextDecoration;
import text.FontStyle;
import text.StringUtils;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.TextUnits;

/**
 * Shared presets of the reader settings panel and its composables: panels, rows, cards and
 * the eye-care tone cards.
 *
 * The rest of app.reader.ui.ReaderSettingsPanel: PanelContent alone, another version's read-aloud panel
 * (its PlayerBar takes VoiceSettingsState, BrowserActionHandler2, BrowserCallbacks and MenuLabel, which
 * the src piece's PlayerBar does not; only the pending TtsPanelLambda and SettingsPanelLambda call it).
 * Everything else is in the src piece. Not compiled.
 */
public abstract class ReaderSettingsPanel {









    /**
     * Shows one panel chosen by panelType. Ordinals 10–14 each get their own group key. Any other
     * ordinal gets an empty group.
     */
    public static final void PanelContent(final reader.ReaderPanel panelType, final VoiceSettingsState voiceSettingsState, final BrowserActionHandler2 browserActionHandler2, final BrowserCallbacks browserCallbacks, final BrowserActionHandler2 browserActionHandler23, final BrowserActionHandler2 browserActionHandler24, final BrowserActionHandler2 browserActionHandler25, final BrowserCallbacks browserCallbacks2, final BrowserCallbacks browserCallbacks3, final MenuLabel menuLabel, final ValueSupplier valueSupplier, final BrowserActionHandler2 browserActionHandler26, final UiEventHandler uiEventHandler, final UiEventHandler uiEventHandler2, final UiEventHandler uiEventHandler3, final G0.p_2 flowScope, final UiEventHandler uiEventHandler4, androidx.compose.runtime.Composer $composer, final int $changed) {
        // Opens the restartable group that endRestart closes after the switch. Each branch must
        // end every group it starts before reaching that call, or the composer's group nesting
        // falls out of step.
        $composer.startRestart(-14039995);
        // PlaylistSheet always receives this shared empty list, so this method never gives that
        // sheet any entries.
        EmptyList playlist = EmptyList.INSTANCE;
        // These two objects are created fresh on every call. In case 11 they go through changed(),
        // so whether the remembered ActionCallback is reused depends on how the composer compares
        // them with the previous call's instances.
        final ModelMappers modelMappers = new ModelMappers(23);
        final ValueSupplier valueSupplier2 = new ValueSupplier(3);
        // This switches on the ordinal, so reordering or inserting PanelType constants changes
        // which panel appears.
        int ordinal = panelType.ordinal();
        // rememberedValue returns this marker for a slot that has never been written. Comparing
        // against it is how each branch detects first composition.
        U.P empty = runtime.ComposerCompanion.EMPTY;
        switch (ordinal) {
            case 10:
                // This branch remembers nothing. The last two arguments are fixed flag constants
                // rather than values derived from $changed.
                $composer.startGroup(587236520);
                PlayerBar(voiceSettingsState, browserActionHandler2, browserCallbacks, browserActionHandler23, browserActionHandler24, browserActionHandler25, browserCallbacks2, browserCallbacks3, menuLabel, valueSupplier, browserActionHandler26, $composer, 805306376, 0);
                $composer.end(false);
                break;
            case 11: {
                $composer.startGroup(587251917);
                // Each remembered object gets its own inner group inside the branch's outer group.
                // This keeps its slot in a fixed position however the surrounding branch content
                // varies.
                $composer.startGroup(587255084);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                // The remembered action is rebuilt when browserCallbacks changes or when the slot
                // still holds the EMPTY marker, as it does on first composition. Otherwise the
                // same instance is reused. Each case passes a different int (0–3).
                if (changed || remembered == empty) {
                    // The Factory wraps only browserCallbacks, so a new instance appears exactly
                    // when that argument reports a change.
                    remembered = new PanelCallbackAction(browserCallbacks, 0);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                $composer.startGroup(587257021);
                // A bitwise | is used so both changed() calls always run. The number of
                // comparisons stays the same on every composition.
                boolean changed2 = $composer.changed(modelMappers) | $composer.changed(valueSupplier2);
                Object remembered2 = $composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    // The callback depends on both locally created objects, so a change reported
                    // for either one replaces it.
                    remembered2 = new app.download.ActionCallback(modelMappers, valueSupplier2);
                    $composer.updateRememberedValue(remembered2);
                }
                app.emulator.callbacks.Function1 callback = (app.emulator.callbacks.Function1) remembered2;
                $composer.end(false);
                // The flag value 72 is a constant, and it passes along the empty playlist and the
                // two remembered callbacks built just above.
                PlaylistSheet(voiceSettingsState, playlist, action, callback, $composer, 72);
                $composer.end(false);
                break;
            }
            case 12: {
                $composer.startGroup(587261393);
                $composer.startGroup(587263436);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PanelCallbackAction(browserCallbacks, 1);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                $composer.startGroup(587265319);
                // The SwitchLambda wraps both uiEventHandler and browserCallbacks together with
                // the constant 14. A change in either handler rebuilds it.
                boolean changed2 = $composer.changed(uiEventHandler) | $composer.changed(browserCallbacks);
                Object remembered2 = $composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new SwitchLambda(uiEventHandler, 14, browserCallbacks);
                    $composer.updateRememberedValue(remembered2);
                }
                app.emulator.callbacks.Function1 callback = (app.emulator.callbacks.Function1) remembered2;
                $composer.end(false);
                // renderContainer receives the remembered Factory and the remembered SwitchLambda
                // rather than the raw handlers, so unchanged inputs hand it the same instances as
                // before.
                renderContainer(voiceSettingsState, action, callback, $composer, 8);
                $composer.end(false);
                break;
            }
            case 13: {
                $composer.startGroup(587269919);
                $composer.startGroup(587272044);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    // This branch caches only the Factory. SpeedSettings gets uiEventHandler2
                    // directly, without any remember wrapper.
                    remembered = new PanelCallbackAction(browserCallbacks, 2);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                // The flag constant 8 is passed whatever $changed holds.
                SpeedSettings(voiceSettingsState, action, uiEventHandler2, $composer, 8);
                $composer.end(false);
                break;
            }
            case 14: {
                $composer.startGroup(587276028);
                $composer.startGroup(587278092);
                boolean changed = $composer.changed(browserCallbacks);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Like case 13, only the Factory is remembered. uiEventHandler3, flowScope and
                    // uiEventHandler4 go straight through to voiceSettingsPanel.
                    remembered = new PanelCallbackAction(browserCallbacks, 3);
                    $composer.updateRememberedValue(remembered);
                }
                app.emulator.callbacks.Factory action = (app.emulator.callbacks.Factory) remembered;
                $composer.end(false);
                // flowScope is used only here, but the restart lambda captures it for every
                // ordinal.
                voiceSettingsPanel(voiceSettingsState, action, uiEventHandler3, flowScope, uiEventHandler4, $composer, 8);
                $composer.end(false);
                break;
            }
            // An empty group is still emitted so the composer sees a group here whatever the
            // ordinal.
            default:
                $composer.startGroup(587284079);
                // The group key differs from every case key, so switching from a real panel to an
                // unmatched ordinal makes the composer discard the previous panel's group.
                $composer.end(false);
                break;
        }
        // endRestart returns null when no restart scope was recorded for this group. In that case
        // no re-run lambda is installed and the group is not recomposed on its own.
        U.l0_2 restartScope = $composer.endRestart();
        // The lambda receives the same $changed value this call got, so a re-run sees the caller's
        // original change flags.
        if (restartScope != null) {
            // The restart block captures modelMappers and valueSupplier2 alongside the caller's
            // arguments.
            restartScope.block = new SettingsPanelLambda(panelType, voiceSettingsState, browserActionHandler2, browserCallbacks, browserActionHandler23, browserActionHandler24, browserActionHandler25, browserCallbacks2, browserCallbacks3, menuLabel, valueSupplier, browserActionHandler26, modelMappers, valueSupplier2, uiEventHandler, uiEventHandler2, uiEventHandler3, flowScope, uiEventHandler4, $changed);
        }
    }




































}
