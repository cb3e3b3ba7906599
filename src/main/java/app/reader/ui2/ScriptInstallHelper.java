/*
 * Builds the user-script manager screen with Jetpack Compose and keeps the script state that its
 * sheets share. ScriptManagerScreen remembers that state: the script list, the enabled-id set, the
 * selected script, the screen status, the install flag, the action label, the progress message and
 * a pending uninstall. It shows one sheet for the current status, each built on SheetScaffold from
 * smaller rows, cards, badges and buttons. The plain helpers change the same states: beginInstall
 * starts an install job, checkInstallState fills in the detail view for a parsed script,
 * toggleScript changes whether a script is enabled, refreshSelection reloads the list, and
 * enabledIdsOf works out which ids count as enabled. Every composable records change flags for its
 * arguments, can skip its body, and registers a restart block built from its arguments.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import androidx.activity.result.ActivityResultLauncher;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListUtils;
import app.compose.ComposeGroups;
import app.controls.ComposeNodeInserter;
import app.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.font.FontFamilies;
import app.font.FontFamilySpec;
import graphics.ColorFactory;
import graphics.ColorOps;
import q5.Intrinsics;
import kotlin.Unit;
import app.lambdas.ComposeLambdas;
import app.launcher.LauncherHelpers;
import layout.Arrangements;
import layouts.Boxes;
import layouts.Columns;
import layouts.Rows;
import layout.Spacers;
import app.locale.SiteItemLambda;
import app.material.Texts;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import app.node.ComposeNodeSetters;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.ContentLambda;
import app.reader.ui.MultiLambda;
import app.reader.ui.TextButtonContent;
import app.reader.ui.UiActionLambda;
import app.reader.ui.UserScriptsContent;
import app.reader.ui.PanelToggleAction;
import app.reader.ui.EditorSaveAction;
import app.reader.ui.HomeComposablesKt;
import app.reader.ui.MultiLambda2;
import app.reader.ui.AppColors;
import app.reader.ui.ComposeActionLambda3;
import app.reader.ui.ScreenLambdas;
import app.reader.ui.LambdaAction;
import app.result.ComposeHelpers;
import units.TextUnits;
import app.runtime.ComposeCompositionKey;
import app.runtime.ComposeRuntime;
import app.runtime.ComposerConstants;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.shape.CornerShapes;
import app.userscripts.MatchRule;
import modifiers.Borders;
import modifiers.Shadows;
import app.sidesheet.SideSheetHelper;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import text.StringUtils;

import textstyle.TextStyleSpec;
import textinput.TextFields;
import app.ui.ClickHandlerWrapper;
import app.ui.ScriptEditorLambda;
import app.ui.ScriptListLambda;
import app.ui.ScriptToggleHandler;
import app.ui.UserScriptsLambda;
import app.userscripts.HostRule;
import app.userscripts.ScriptInfo;
import app.userscripts.SpecialRule;
import app.userscripts.UserScriptManager;
import app.widgets.IntRestart;

import com.quaralio.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Declared abstract and holds only static members, so it serves as a namespace for the site list,
 * the state helpers and the composables.
 */
public abstract class ScriptInstallHelper {

    /**
     * Four ScriptSite entries. SiteBadge reads each entry's badge text, background and foreground
     * colors, round flag and fontSize, and SiteRow reads its name. round picks a circle over an
     * 8-unit rounded shape, and fontSize sets the badge text size with a line height 4 larger, so
     * an entry with 11 gets sp sizes 11 and 15.
     */
    public static final List<ScriptSite> scriptSites = ListUtils.listOf(new ScriptSite[]{
            new ScriptSite("GreasyFork", "https://greasyfork.org/zh-CN/scripts", "GF", ColorOps.BLACK, ColorOps.WHITE, true, 11),
            new ScriptSite("OpenUserJS", "https://openuserjs.org/", "O", ColorFactory.fromArgb(4293456623L), ColorFactory.fromArgb(4278217348L), false, 20),
            new ScriptSite("UserscriptZone", "https://www.userscript.zone/", "USZ", ColorOps.WHITE, ColorFactory.fromArgb(4280130120L), false, 13),
            new ScriptSite("GitHub", "https://github.com/topics/userscript", "GH", ColorFactory.fromArgb(4279309080L), ColorOps.WHITE, true, 11)});

    /**
     * Sets mutableState to ScriptStatus.Installing and mutableState2 to the localized parsing
     * message, then launches a ScriptInstallJob on coroutineScope. The job gets scriptRecord, the
     * text in str and all six states. Both writes happen on the caller's thread before the launch,
     * so the installing status and its message are already stored when the job starts, even if the
     * job finishes or fails at once.
     */
    public static final void beginInstall(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ScriptRecord scriptRecord, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, String str) {
        mutableState.setValue(ScriptStatus.Installing);
        mutableState2.setValue(app.i18n.Strings.tr("解析脚本中..."));
        BuildersKt.launch(coroutineScope, null, 0, new ScriptInstallJob(scriptRecord, str, mutableState3, mutableState4, mutableState5, mutableState6, mutableState, mutableState2, null), 3);
    }

    /**
     * Gets the detail view ready for installing str. It builds a ScriptInfo with
     * UserScriptManager.parse and looks for an installed script that is the same one. It stores
     * what prepareInstall returns in mutableState2, picks the action label, sets mutableState4 to
     * TRUE and switches mutableState5 to ScriptStatus.Detail. The label is the install text when
     * nothing matches, the update text when the versions differ, and the reinstall text when they
     * are equal. For example, installed 1.0 against parsed 1.1 gives update, and 1.1 against 1.1
     * gives reinstall.
     */
    public static final void checkInstallState(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str, String str2, String str3) {
        // str3 is passed before str2, the reverse of the parameter order, and prepareInstall below
        // uses the same order, so both calls get the same pair in the same positions.
        ScriptInfo scriptInfoF = UserScriptManager.INSTANCE.parse(str, null, str3, str2);
        Iterable value = (List) mutableState.getValue();
        // Throws when the list state holds null. An empty list just ends the search with no match.
        Intrinsics.checkNotNullParameter("scripts", value);
        Iterator it = value.iterator();
        Object next;
        ScriptInfo scriptInfo;
        // an installed script matches by id, or by namespace and name
        do {
            // Running out of entries leaves next null, which stands for "not installed" for the
            // rest of the method.
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            scriptInfo = (ScriptInfo) next;
        } while (!scriptInfo.id.equals(scriptInfoF.id) && (!scriptInfo.namespace.equals(scriptInfoF.namespace) || !Intrinsics.areEqual(scriptInfo.name, scriptInfoF.name)));
        ScriptInfo scriptInfo2 = (ScriptInfo) next;
        UserScriptManager userScriptManager = UserScriptManager.INSTANCE;
        // prepareInstall gets the matched installed script, or null. Its return value, not
        // scriptInfoF, is what mutableState2 holds afterwards.
        mutableState2.setValue(UserScriptManager.prepareInstall(str, scriptInfo2, str3, str2));
        // Versions are compared with equals and not ordered, so a parsed 1.9 against an installed
        // 2.0 also gets the update label.
        mutableState3.setValue(scriptInfo2 == null ? app.i18n.Strings.tr("安装") : !scriptInfo2.version.equals(scriptInfoF.version) ? app.i18n.Strings.tr("更新") : app.i18n.Strings.tr("重新安装"));
        mutableState4.setValue(Boolean.TRUE);
        // The status changes last, so the prepared script, label and flag are already written when
        // the status becomes Detail.
        mutableState5.setValue(ScriptStatus.Detail);
    }

    /**
     * Reloads the script list into mutableState by calling scriptsActions, then points the
     * selection in mutableState2 at the reloaded entry with the same id. A null selection stays
     * null. If the selected id is no longer in the new list, the old object is kept, not cleared.
     * For example, with id x selected and a reload that still has x, the selection becomes the new
     * x instance with its updated fields.
     */
    public static final void refreshSelection(ScriptsActions scriptsActions, MutableState mutableState, MutableState mutableState2) {
        // The reload has to come first, because the lookup below reads the list that was just
        // written.
        mutableState.setValue((List) scriptsActions.invoke());
        ScriptInfo scriptInfo = (ScriptInfo) mutableState2.getValue();
        Object result = null;
        if (scriptInfo != null) {
            Iterator it = ((List) mutableState.getValue()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((ScriptInfo) next).id.equals(scriptInfo.id)) {
                    result = next;
                    break;
                }
            }
            ScriptInfo scriptInfo2 = (ScriptInfo) result;
            // Uses the previous object when the id is no longer listed.
            result = scriptInfo2 != null ? scriptInfo2 : scriptInfo;
        }
        mutableState2.setValue(result);
    }

    /**
     * Flips whether script str2 is enabled; str is the page URL and decides where the change goes.
     * z is the new state, the opposite of whether str2 is now in the effective enabled set. With
     * no page URL, the change goes to toggleCallback and the list is reloaded. Otherwise a new id
     * set is built. Depending on the script's rules, either only that set is stored and passed to
     * multiLambda2, or toggleCallback runs first with FALSE, the list is reloaded, and the set is
     * stored as well.
     */
    public static final void toggleScript(String str, ScriptToggleHandler toggleCallback, MultiLambda2 multiLambda2, MutableState mutableState, MutableState mutableState2, ScriptsActions scriptsActions, MutableState mutableState3, String str2) {
        // enabledIdsOf falls back to the scripts' own enabled flags when no explicit set is
        // stored, so "currently enabled" means the same here as in the list sheet.
        boolean zContains = enabledIdsOf(mutableState, mutableState2).contains(str2);
        boolean z = !zContains;
        // With a blank page URL there is no page context: the callback gets TRUE as its third
        // argument, and the enabled-id state is left as it is.
        if (StringUtils.isBlank(str)) {
            toggleCallback.toggle(str2, z, Boolean.TRUE);
            refreshSelection(scriptsActions, mutableState2, mutableState3);
            return;
        }
        // Reads the same two states as the call above, so it gives the same ids.
        Set setEnabledIdsOf = enabledIdsOf(mutableState, mutableState2);
        Set linkedHashSetA0;
        // Adds the id when it was absent and removes it when present. For example, from {a, b},
        // toggling b gives {a} and toggling c gives {a, b, c}.
        if (!zContains) {
            linkedHashSetA0 = CollectionUtils.plusElement(setEnabledIdsOf, str2);
        } else {
            linkedHashSetA0 = CollectionUtils.minusElement(setEnabledIdsOf, str2);
        }
        // Finds the script by id in the current list. If it is missing, the rule checks are
        // skipped and only the final set update runs.
        Iterator it = ((List) mutableState2.getValue()).iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!((ScriptInfo) found).id.equals(str2));
        ScriptInfo scriptInfo = (ScriptInfo) found;
        if (scriptInfo != null) {
            UserScriptManager userScriptManager = UserScriptManager.INSTANCE;
            // A null host from hostOf also skips to the final set update.
            String strM = UserScriptManager.hostOf(str);
            if (strM != null) {
                // matches and includes are joined into one list. A script with neither goes to the
                // final set update, the same as a script that was not found.
                ArrayList listB0 = CollectionUtils2.plus(scriptInfo.matches, scriptInfo.includes);
                if (!listB0.isEmpty()) {
                    // when every rule targets the current host, the change applies to the global selection
                    allHostRules: {
                        if (!listB0.isEmpty()) {
                            // Walks the rules until one fails. The loop continues only while each
                            // rule is a HostRule whose host equals the page host or ends with "."
                            // plus the page host. With page host H, rules for H and m.H keep it
                            // going; a rule for another host, or any rule that is not a HostRule,
                            // stops it.
                            Iterator ruleIterator = listB0.iterator();
                            String host;
                            do {
                                if (!ruleIterator.hasNext()) {
                                    // Reached only when every rule passed. Control leaves the
                                    // labeled block and goes on to the callback call below.
                                    break allHostRules;
                                }
                                String pattern = (String) ruleIterator.next();
                                UserScriptManager manager = UserScriptManager.INSTANCE;
                                MatchRule rule = UserScriptManager.parseRule(pattern);
                                if (!(rule instanceof HostRule)) {
                                    // This break leaves the do-while, not the labeled block, so a
                                    // non-host rule leads to the set-only update and the return
                                    // just below.
                                    break;
                                }
                                host = ((HostRule) rule).host;
                            } while (host.equals(strM) || StringUtils.endsWith(false, host, ".".concat(strM)));
                            // Set-only path: at least one rule names another host or is not a
                            // HostRule. The change is kept in the id set and passed to
                            // multiLambda2 without calling toggleCallback.
                            mutableState.setValue(linkedHashSetA0);
                            multiLambda2.apply2(linkedHashSetA0);
                            return;
                        }
                    }
                    // Path taken when every rule is a host rule for this host. The callback gets
                    // FALSE here, unlike the TRUE of the blank-URL path. After the reload the
                    // method does not return, so the set update below also runs.
                    toggleCallback.toggle(str2, z, Boolean.FALSE);
                    refreshSelection(scriptsActions, mutableState2, mutableState3);
                }
            }
        }
        // Final update, also reached when the script was not found, the host was null or the
        // script had no rules. The new set replaces the state, and multiLambda2 then gets the same
        // instance.
        mutableState.setValue(linkedHashSetA0);
        multiLambda2.apply2(linkedHashSetA0);
    }

    /**
     * Draws a two-state switch: a rounded track in the highlight color when z is true and the
     * border color otherwise, with a white circular thumb at the end or the start of the track.
     * Clicking the track calls factory. Each argument has a 3-bit flag slot in i, starting at bit
     * 1. When the caller leaves a slot empty, the composer is asked whether that argument changed.
     */
    public static final void StatusRow(boolean z, p5.a_2 factory, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(878225355);
        int dirty;
        // (i & 0xe) == 0 means z's slot is empty, so composer.changed fills it: 4 when z differs
        // from the last composition, 2 when it is the same.
        if ((i & 0xe) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips only when both slots reduce to 2 under the mask. 18 is 2 plus 16, the value 2 in
        // the first slot and 2 shifted three bits in the second. The static value 6 also reduces
        // to 2, while the "different" value 4 reduces to 0. ScriptRow and EnableRow shift their
        // own flags into these two slots.
        if ((((i & 0x70) == 0 ? dirty | (composer.changedInstance(factory) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier modifierR = SideSheetHelper.clip(c_2.l(companion, 54, 32), CornerShapes.rounded(16));
            long trackColor;
            if (z) {
                // Each branch reads the colors in its own replace group with a different key, so
                // flipping z swaps one group for the other instead of reusing slots laid out for
                // the other branch.
                composer.startReplaceGroup(1692557355);
                AppColors colors = ComposeHelpers.colors(composer);
                composer.end(false);
                trackColor = colors.highlight;
            } else {
                composer.startReplaceGroup(1692558354);
                AppColors colors = ComposeHelpers.colors(composer);
                composer.end(false);
                trackColor = colors.border;
            }
            Modifier modifierE = b_2.i(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(modifierR,
                    trackColor, ColorFactory.RECTANGLE), false, null, factory, 7), 3);
            // CENTER_END versus CENTER_START is what moves the thumb when the state flips.
            D0.F_2 boxPolicy = Boxes.rememberPolicy(z ? Alignments.CENTER_END : Alignments.CENTER_START, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier modifierC = ModifierMaterializer.materialize(composer, modifierE);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            // Node emission follows a fixed order. startNode comes first; then createNode when the
            // composer is inserting, or useNode to reuse the existing node. After that the measure
            // policy, composition locals, key hash and modifier are written, in that order. Every
            // layout node opened in this class repeats this sequence, and each startNode is closed
            // by a later end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion, or when the stored slot differs from
            // keyHash, so an unchanged node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, modifierC, ComposeNodeSetters.SET_MODIFIER);
            // The thumb is a leaf box with no children, white and circular whatever the theme
            // colors are.
            Boxes.box(androidx.compose.foundation.a_2.b(c_2.k(companion, 26), ColorOps.WHITE, CornerShapes.CIRCLE), composer, 0);
            composer.end(true);
        }
        // endRestartGroup returns null when the runtime keeps no restart scope. Otherwise the
        // block stored here holds z, factory and i, so this call can be recomposed on its own.
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickHandlerWrapper(z, factory, i);
        }
    }

    /**
     * Shows a sheet with the localized user-scripts title. Its body is a remembered
     * UserScriptsLambda built from the current colors, factory2, launcherAction and function1, and
     * factory is handed to SheetScaffold as the close action.
     */
    public static final void UserScriptSection(p5.a_2 factory, Function1 function1, p5.a_2 factory2, FilePickerActions launcherAction, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-1621836269);
        // Only function1 (slot 1) and launcherAction (slot 3) are compared here; the slots of
        // factory and factory2 come from i alone. 1170 is 2 + 16 + 128 + 1024, the value 2 in each
        // of the four slots. So skipping needs the caller to mark those two as same or static,
        // which ScriptManagerScreen does by passing 390.
        if (((i | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(launcherAction) ? 2048 : 1024)) & 0x16db) == 1170 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors popupColorsR = ComposeHelpers.colors(composer);
            // 1572912 is 0x30 plus 0x180000, the static value in SheetScaffold's onClose and
            // content slots. 60 sets the default bits for onAdd, onSecondary, actionLabel and
            // onAction, so this sheet shows only the close button.
            SheetScaffold(app.i18n.Strings.tr("用户脚本"), (Factory) factory, null, null, null, null,
                    ComposeLambdas.rememberLambda(-1369659681, new UserScriptsLambda(popupColorsR, factory2, launcherAction, function1), composer), composer, 1572912, 60);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds all four arguments and the original flags.
            scope.block = new ComposeActionLambda3(factory, function1, factory2, launcherAction, i);
        }
    }

    /**
     * Draws a clickable pill with str in color j, medium weight, sp sizes 16 and 22. The pill is
     * filled with the surface color, and clicks call factory. UninstallDialog uses it for both of
     * its buttons, giving each a weighted modifier so they split the row equally.
     */
    public static final void TitleText(String str, long j, p5.a_2 factory, Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-85732461);
        int dirty;
        // As in every composable here, a slot the caller already filled in i is kept, and only
        // empty slots are filled by asking the composer.
        if ((i & 0xe) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x70) == 0) {
            dirty |= composer.changed(j) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            dirty |= composer.changedInstance(factory) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024: skips only when str, j, factory and modifier all reduce to
        // the "same" value.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            Modifier pill = SideSheetHelper.clip(c_2.d(modifier, 50), CornerShapes.rounded(25));
            AppColors colors = ComposeHelpers.colors(composer);
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(pill, colors.surface, rectangle), false,
                    null, factory, 7);
            D0.F_2 boxPolicy = Boxes.rememberPolicy(Alignments.CENTER, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            // str's slot passes through as it is, and dirty << 3 moves j's slot (bits 4 to 6) into
            // bits 7 to 9, the color slot of Texts.text.
            Texts.text(str, null, j, fontSize, T0.m.MEDIUM, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    0x30c00 | dirty & 0xe | dirty << 3 & 0x380, 6, 130002);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonContent(str, j, factory, (g0.o_2) modifier, i, 2);
        }
    }

    /**
     * Draws a semibold title in the primary color above a subtitle in the secondary color (sp
     * sizes 17/24 and 14/21). LinkSection uses it with the URL as the subtitle.
     */
    public static final void SectionHeader(String title, String subtitle, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(265011956);
        int dirty = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        // Both strings are compared; 18 is 2 + 16, so both must be unchanged to skip.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier titleModifier = b_2.m(c_2.c(companion, 1.0F), 0.0F, 24, 0.0F, 10, 5);
            long titleSize = TextUnits.sp(17);
            long titleLineHeight = TextUnits.sp(24);
            T0.m semiBold = T0.m.SEMI_BOLD;
            Texts.text(title, titleModifier, colors.textPrimary, titleSize, semiBold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30c30, 6, 130000);
            Modifier subtitleModifier = c_2.c(companion, 1.0F);
            long subtitleSize = TextUnits.sp(14);
            long subtitleLineHeight = TextUnits.sp(21);
            // dirty >> 3 moves the subtitle's slot down into the first slot that Texts.text reads
            // for its text.
            Texts.text(subtitle, subtitleModifier, colors.textSecondary, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0,
                    0, null, null, composer, 0xe & dirty >> 3 | 0xc30, 6, 130032);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogLambda(i, 1, title, subtitle);
        }
    }

    /**
     * Placeholder for an empty list: a centered column with the large JS badge, a title, a
     * centered hint about installing a .user.js file or entering source code, a spacer, and a
     * primary button that calls onAdd.
     */
    public static final void EmptyState(Factory onAdd, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-645199482);
        int dirty = i | (composer.changedInstance(onAdd) ? 4 : 2);
        // 0xb covers bit 0 and the single slot; 2 means onAdd is unchanged.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier container = b_2.k(c_2.c, 34, 0.0F, 2);
            g0.e_2 centered = Alignments.CENTER_HORIZONTALLY;
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.CENTER, centered, composer, 54);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, container);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            LargeJsBadge(0, composer);
            String title = app.i18n.Strings.tr("暂无脚本");
            long titleSize = TextUnits.sp(21);
            long titleLineHeight = TextUnits.sp(28);
            T0.m semiBold = T0.m.SEMI_BOLD;
            Texts.text(title, null, colors.textPrimary, titleSize, semiBold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 199680, 6, 130002);
            String hint = app.i18n.Strings.tr("可从脚本站点安装 .user.js，也可以直接输入脚本源码。");
            Modifier hintModifier = b_2.m(companion, 0.0F, 10, 0.0F, 0.0F, 13);
            long hintSize = TextUnits.sp(14);
            long hintLineHeight = TextUnits.sp(22);
            Z0.i_2 centerAlign = new Z0.i_2(3);
            Texts.text(hint, hintModifier, colors.textSecondary, hintSize, null, null, 0L, centerAlign, hintLineHeight, 0, false, 0, 0, null,
                    null, composer, 3120, 6, 129520);
            Spacers.spacer(composer, c_2.d(companion, 22));
            // dirty << 6 moves onAdd's flags from slot 0 to slot 2, PrimaryButton's onClick slot.
            // 24 is 8 plus 0x10, PrimaryButton's default bits for modifier and enabled, so the
            // button uses its default modifier and stays enabled.
            PrimaryButton(app.i18n.Strings.tr("添加脚本"), colors.accent, onAdd, null, false, composer, dirty << 6 & 0x380, 24);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonContent(onAdd, i, 2);
        }
    }

    /**
     * Sheet with the localized installing title and a LoadingTextContent body built from message.
     * onClose is the close button, and the default mask 60 hides every other toolbar item.
     */
    public static final void InstallingSheet(String message, Factory onClose, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(1713684506);
        // onClose is not compared here; only message and the flags in i decide whether to skip.
        if ((((composer.changed(message) ? 4 : 2) | i) & 0x5b) == 18 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            SheetScaffold(app.i18n.Strings.tr("脚本安装中"), onClose, null, null, null, null,
                    ComposeLambdas.rememberLambda(1805834470, new LoadingTextContent(message, 3), composer), composer, 1572912, 60);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageDialogAction(message, onClose, i, 0);
        }
    }

    /**
     * Shows title and url as a SectionHeader, then an open-link chip in the accent color. Tapping
     * the chip runs a remembered ScriptClickAction built from callback and url.
     */
    public static final void LinkSection(String title, String url, OpenLinkAction callback, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-1940690256);
        int dirty = i | (composer.changed(title) ? 4 : 2) | (composer.changed(url) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            // dirty & 0x7e keeps the title and url slots, which are also SectionHeader's first two
            // slots, so no shift is needed.
            SectionHeader(title, url, composer, dirty & 0x7e);
            String label = app.i18n.Strings.tr("打开链接");
            Modifier chip = SideSheetHelper.clip(b_2.m(ui.ModifierCompanion.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13), CornerShapes.rounded(18));
            AppColors colors = ComposeHelpers.colors(composer);
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier chipBackground = androidx.compose.foundation.a_2.b(chip, colors.surface, rectangle);
            composer.startReplaceGroup(-1817655283);
            // The stored action is rebuilt when callback's slot reads 256 or url's slot reads 32,
            // the "different" values for those slots. Otherwise the remembered instance is reused
            // across compositions.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object remembered = composer.nextSlot();
            if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new ScriptClickAction(callback, 4, url);
                composer.updateRememberedValue(remembered);
            }
            Factory openLink = (Factory) remembered;
            composer.end(false);
            Modifier chipModifier = b_2.j(androidx.compose.foundation.a_2.e(chipBackground, false, null, openLink, 7), 16, 10);
            AppColors linkColors = ComposeHelpers.colors(composer);
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(18);
            T0.m medium = T0.m.MEDIUM;
            Texts.text(label, chipModifier, linkColors.accent, fontSize, medium, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, 199680, 6, 130000);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeActionLambda(title, url, callback, i, 26);
        }
    }

    /**
     * Confirmation dialog. A full-size layer in the background color centers a shadowed, rounded
     * card in the sheet color. The card holds a close icon in the top-end corner and a column with
     * the title, a message with name inserted, and a row with cancel and uninstall buttons.
     * onCancel is attached to both the close icon and the cancel button; onConfirm only to the
     * uninstall button.
     */
    public static final void UninstallDialog(String name, Factory onCancel, MultiStateAction onConfirm, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-1155781007);
        // onCancel is not compared. 146 is 2 + 16 + 128, so onCancel's slot must already be same
        // or static in i. ScriptManagerScreen passes 48, the static value 6 in slot 1.
        int dirty = i | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = c_2.c;
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier scrim = androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, rectangle);
            D0.F_2 scrimPolicy = Boxes.rememberPolicy(Alignments.CENTER, false);
            int scrimKeyHash = composer.compositeKeyHash;
            U.g0_2 scrimLocals = composer.localScope();
            Modifier scrimMaterialized = ModifierMaterializer.materialize(composer, scrim);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, scrimPolicy, setMeasurePolicy);
            F0.h_2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeRuntime.set(composer, scrimLocals, setLocals);
            F0.h_2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), scrimKeyHash)) {
                ComposeNodeInserter.applyKeyHash(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composer, scrimMaterialized, setModifier);
            // Four layout nodes are nested here: the outer layer, the card, the content column and
            // the button row.
            Modifier cardWidth = c_2.c(b_2.k(companion, 32, 0.0F, 2), 1.0F);
            float cornerRadius = 28;
            H.e_2 cardShape = CornerShapes.rounded(cornerRadius);
            float elevation = 24;
            Modifier card = androidx.compose.foundation.a_2.b(SideSheetHelper.clip(Shadows.shadow(cardWidth, elevation, cardShape, 0L, 0L, 24),
                    CornerShapes.rounded(cornerRadius)), colors.sheet, rectangle);
            D0.F_2 cardPolicy = Boxes.rememberPolicy(Alignments.TOP_START, false);
            int cardKeyHash = composer.compositeKeyHash;
            U.g0_2 cardLocals = composer.localScope();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, card);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, cardPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, cardLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), cardKeyHash)) {
                ComposeNodeInserter.applyKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, cardMaterialized, setModifier);
            Modifier closeAligned = androidx.compose.foundation.layout.a_2.a.a(companion, Alignments.TOP_END);
            float closeEnd;
            float closeTop = closeEnd = 12;
            Modifier closeModifier = b_2.m(closeAligned, 0.0F, closeTop, closeEnd, 0.0F, 9);
            // The close icon sits above the column in the card's top-end corner, and the column's
            // start offset of 58 keeps the title below it.
            HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_close, colors.icon, onCancel, (g0.o_2) closeModifier, (U.p_2) composer, 384, 0);
            float contentPadding = 22;
            Modifier contentModifier = b_2.l(companion, contentPadding, 58, contentPadding, contentPadding);
            g0.e_2 centered = Alignments.CENTER_HORIZONTALLY;
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.TOP, centered, composer, 48);
            int columnKeyHash = composer.compositeKeyHash;
            U.g0_2 columnLocals = composer.localScope();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKeyHash)) {
                ComposeNodeInserter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, columnMaterialized, setModifier);
            String title = app.i18n.Strings.tr("卸载脚本确认");
            long titleSize = TextUnits.sp(20);
            long titleLineHeight = TextUnits.sp(28);
            T0.m semiBold = T0.m.SEMI_BOLD;
            Texts.text(title, null, colors.textPrimary, titleSize, semiBold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 199680, 6, 130002);
            // The message is a format string with name as its %1$s argument.
            String message = app.i18n.Strings.tr("确定卸载「%1$s」？卸载后不会再注入到网页。", name);
            Modifier messageModifier = b_2.m(companion, 0.0F, closeTop, 0.0F, 0.0F, 13);
            long messageSize = TextUnits.sp(14);
            long messageLineHeight = TextUnits.sp(21);
            Z0.i_2 centerAlign = new Z0.i_2(3);
            Texts.text(message, messageModifier, colors.textSecondary, messageSize, null, null, 0L, centerAlign, messageLineHeight, 0, false, 0,
                    0, null, null, composer, 3120, 6, 129520);
            // The spacer reuses the elevation value, 24, as its argument.
            Spacers.spacer(composer, c_2.d(companion, elevation));
            Modifier buttonsModifier = c_2.c(companion, 1.0F);
            B.t0_2 rowPolicy = Rows.rememberPolicy(Arrangements.spacedBy(14), Alignments.TOP, composer, 6);
            int rowKeyHash = composer.compositeKeyHash;
            U.g0_2 rowLocals = composer.localScope();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
                ComposeNodeInserter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, rowMaterialized, setModifier);
            B.v0_2 rowScope = B.v0_2.a;
            String cancel = app.i18n.Strings.tr("取消");
            Modifier cancelModifier = rowScope.weight(companion, 1.0F, true);
            // 384 is 6 shifted six bits, the static value in TitleText's factory slot for
            // onCancel. The uninstall button forwards onConfirm's real flags instead, since
            // onConfirm sits in slot 2 in both functions.
            TitleText(cancel, colors.textPrimary, onCancel, cancelModifier, composer, 384);
            String uninstall = app.i18n.Strings.tr("卸载");
            Modifier uninstallModifier = rowScope.weight(companion, 1.0F, true);
            TitleText(uninstall, colors.highlight, onConfirm, uninstallModifier, composer, dirty & 0x380);
            // Closes the row, the column, the card and the outer layer, innermost first, matching
            // the four startNode calls.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeActionLambda(name, onCancel, onConfirm, i, 24);
        }
    }

    /**
     * Sheet for a single script, used both to view an installed script and to confirm an install.
     * In installMode the title is actionLabel inserted into a format string; otherwise a fixed
     * info title is used. The body is a remembered UserScriptDetailContent that gets every
     * callback. The scaffold's secondary icon calls onSecondary, and 52 leaves onAdd, actionLabel
     * and onAction at their defaults, so there is no add icon and no text action.
     */
    public static final void ScriptDetailSheet(ScriptInfo script, boolean enabled, boolean perDomain, boolean installMode, String actionLabel,
            Factory onClose, Factory onSecondary, MultiStateAction onSave, InstallConfirmAction onUpdate, ScriptClickAction onRequestUninstall,
            LoadModelsAction onToggle, OpenLinkAction onOpen, androidx.compose.runtime.Composer composer, int i, int i2) {
        composer.startGroup(-1530494299);
        boolean enabledChanged = composer.changed(enabled);
        int unchanged = 16;
        // Flags for the first ten parameters are built here; onToggle and onOpen use the second
        // word i2, because one int holds at most ten 3-bit slots after the force bit.
        int dirty = i | (enabledChanged ? 32 : 16) | (composer.changed(perDomain) ? 256 : 128) | (composer.changed(installMode) ? 2048 : 1024)
                | (composer.changed(actionLabel) ? 16384 : 8192) | (composer.changedInstance(onSave) ? 8388608 : 4194304)
                | (composer.changedInstance(onUpdate) ? 67108864 : 33554432)
                | (composer.changedInstance(onRequestUninstall) ? 536870912 : 268435456);
        int dirtyToggle;
        if ((i2 & 0xe) == 0) {
            dirtyToggle = i2 | (composer.changedInstance(onToggle) ? 4 : 2);
        } else {
            dirtyToggle = i2;
        }
        int dirty1 = (i2 & 0x70) == 0 ? dirtyToggle | (composer.changedInstance(onOpen) ? 32 : unchanged) : dirtyToggle;
        // 306783378 is 2 in all ten slots, 2 × (8^10 − 1) / 7, and 18 covers the two slots of the
        // second word. script, onClose and onSecondary are never compared, so their slots come
        // only from i.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            // 1575984 is 0x30 + 0xC00 + 0x180000, the static value in the onClose, onSecondary and
            // content slots of SheetScaffold.
            SheetScaffold(installMode ? app.i18n.Strings.tr("%1$s脚本", actionLabel) : app.i18n.Strings.tr("脚本信息"),
                    onClose, null, onSecondary, null, null,
                    ComposeLambdas.rememberLambda(-70040975, new UserScriptDetailContent(script, colors, installMode, actionLabel, onSave, onSecondary,
                            onUpdate, enabled, perDomain, onToggle, onOpen, onRequestUninstall), composer), composer, 1575984, 52);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScriptInstallContent(script, enabled, perDomain, installMode, actionLabel, onClose, onSecondary, onSave, onUpdate,
                    onRequestUninstall, onToggle, onOpen, i, i2);
        }
    }

    /**
     * Bordered card naming the page's domain: a caption, the domain, the url when it is not blank,
     * and a line saying whether this domain has its own script selection (custom) or follows the
     * global one. Only when custom is true does a reset text in the accent color appear; tapping
     * it calls onReset.
     */
    public static final void DomainCard(String domain, String url, boolean custom, p5.a_2 onReset, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(377320939);
        int dirty = i | (composer.changed(domain) ? 4 : 2) | (composer.changed(url) ? 32 : 16) | (composer.changed(custom) ? 256 : 128)
                | (composer.changedInstance(onReset) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier fullWidth = c_2.c(companion, 1.0F);
            float radius = 20;
            Modifier clipped = SideSheetHelper.clip(fullWidth, CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, colors.surface, rectangle);
            H.e_2 borderShape = CornerShapes.rounded(radius);
            Modifier card = b_2.i(Borders.border(filled, (float) 0.5, colors.border, borderShape), 16);
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.spacedBy(6), Alignments.START, composer, 6);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, card);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            String header = app.i18n.Strings.tr("当前域及子域");
            long headerSize = TextUnits.sp(12);
            long headerLineHeight = TextUnits.sp(16);
            T0.m medium = T0.m.MEDIUM;
            Texts.text(header, null, colors.textSecondary, headerSize, medium, null, 0L, null, headerLineHeight, 0, false, 0, 0, null, null,
                    composer, 199680, 6, 130002);
            long domainSize = TextUnits.sp(17);
            long domainLineHeight = TextUnits.sp(22);
            Texts.text(domain, null, colors.textPrimary, domainSize, medium, null, 0L, null, domainLineHeight, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30c00, 6, 130002);
            composer.startReplaceGroup(-1614499071);
            // The url line has its own replace group, so a url that switches between blank and
            // non-blank inserts or removes only this text.
            if (!StringUtils.isBlank(url)) {
                long urlSize = TextUnits.sp(12);
                long urlLineHeight = TextUnits.sp(16);
                Texts.text(url, null, colors.textSecondary, urlSize, null, null, 0L, null, urlLineHeight, 2, false, 1, 0, null, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 3126, 119794);
            }
            composer.end(false);
            String mode = custom ? app.i18n.Strings.tr("当前域使用独立脚本选择")
                    : app.i18n.Strings.tr("当前域跟随全域脚本选择");
            long modeSize = TextUnits.sp(12);
            long modeLineHeight = TextUnits.sp(16);
            Texts.text(mode, null, colors.textSecondary, modeSize, null, null, 0L, null, modeLineHeight, 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
            // The reset text has its own group for the same reason, keyed apart from the url group
            // so the two optional parts keep separate slots.
            composer.startReplaceGroup(-1614482807);
            if (custom) {
                String reset = app.i18n.Strings.tr("恢复跟随全域");
                long resetSize = TextUnits.sp(13);
                long resetLineHeight = TextUnits.sp(18);
                Texts.text(reset, androidx.compose.foundation.a_2.e(companion, false, null, onReset, 7), colors.accent, resetSize, medium, null,
                        0L, null, resetLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UiActionLambda(domain, url, custom, onReset, i);
        }
    }

    /**
     * Editor sheet. The code being edited lives in a remembered mutable state and is parsed again
     * into a preview ScriptInfo whenever the code or the script id changes. The sheet has a save
     * text action, and an editor body gets codeState, the preview and onSave. With script null,
     * editing starts from a userscript template.
     */
    public static final void ScriptEditorSheet(ScriptInfo script, Factory onClose, Function1 onSave, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(1929222980);
        int dirty = i | (composer.changedInstance(onSave) ? 256 : 128);
        // Only onSave is compared; script and onClose rely on the flags in i.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            String noId = null;
            String scriptId = script != null ? script.id : null;
            composer.startReplaceGroup(-1525444901);
            // The code state is created again only when the script id changes. Recompositions for
            // the same script keep the user's edits; moving to another script, or from a script to
            // null, drops them.
            boolean idChanged = composer.changed(scriptId);
            Object rememberedCode = composer.nextSlot();
            U.P empty = ComposerConstants.EMPTY;
            if (idChanged || rememberedCode == empty) {
                String initialCode;
                // A null script and a script with null code both start from the template. Its
                // header has a localized name and description, version 1.0.0, document-end timing,
                // a match for every URL and no grants.
                if (script == null || (initialCode = script.code) == null) {
                    initialCode = "// ==UserScript==\n// @name         " + app.i18n.Strings.tr("新脚本")
                            + "\n// @description  " + app.i18n.Strings.tr("输入脚本说明")
                            + "\n// @version      1.0.0\n// @run-at       document-end\n// @match        *://*/*\n// @grant        none\n// ==/UserScript==\n(function() {\n  console.log('Hello Lumo');\n})();\n";
                }
                rememberedCode = ComposeRuntime.mutableStateOf(initialCode, U.P.STRUCTURAL);
                composer.updateRememberedValue(rememberedCode);
            }
            MutableState codeState = (MutableState) rememberedCode;
            composer.end(false);
            String code = (String) codeState.getValue();
            String currentId = script != null ? script.id : noId;
            composer.startReplaceGroup(-1525442054);
            boolean codeChanged = composer.changed(code);
            // A change in either the id or the code text makes the preview stale. parse gets the
            // original script as its second argument.
            boolean previewInvalid = composer.changed(currentId) | codeChanged;
            Object rememberedPreview = composer.nextSlot();
            if (previewInvalid || rememberedPreview == empty) {
                ScriptInfo parsed = UserScriptManager.INSTANCE.parse((String) codeState.getValue(), script, null, null);
                composer.updateRememberedValue(parsed);
                rememberedPreview = parsed;
            }
            ScriptInfo preview = (ScriptInfo) rememberedPreview;
            composer.end(false);
            String title = app.i18n.Strings.tr("添加脚本编辑");
            String save = app.i18n.Strings.tr("保存");
            composer.startReplaceGroup(-1525436668);
            // The save action is rebuilt when onSave's slot reads 256 or when codeState is a
            // different object, which happens after the id-driven reset above.
            boolean saveInvalid = (dirty & 0x380) == 256 | composer.changed(codeState);
            Object rememberedSave = composer.nextSlot();
            if (saveInvalid || rememberedSave == empty) {
                rememberedSave = new EditorSaveAction(11, codeState, onSave);
                composer.updateRememberedValue(rememberedSave);
            }
            Factory saveAction = (Factory) rememberedSave;
            composer.end(false);
            // 12 leaves onAdd and onSecondary at their defaults, so the toolbar shows only the
            // save text and the close icon.
            SheetScaffold(title, onClose, null, null, save, saveAction,
                    ComposeLambdas.rememberLambda(609171960, new ScriptEditorLambda(7, codeState, preview, onSave), composer), composer, 1572912, 12);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeActionLambda(script, onClose, onSave, i, 25);
        }
    }

    /**
     * Labelled input: a medium secondary-color label above a bordered, rounded basicTextField that
     * shows value and reports edits to onValueChange. codeStyle switches to a monospace style at
     * sp sizes 13/19 instead of the default font at 15/21. singleLine picks between two sizing
     * modifiers and is also passed to the field.
     */
    public static final void LabeledField(String label, String value, boolean singleLine, Modifier modifier, boolean readOnly, boolean codeStyle,
            kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.Composer composer, int i, int i2) {
        composer.startGroup(-1684831465);
        int dirtyBase = ((i & 0xe) == 0 ? i | (composer.changed(label) ? 4 : 2) : i) | (composer.changed(value) ? 32 : 16);
        // i2 marks defaulted arguments: 8 for modifier, 0x10 for readOnly, 0x20 for codeStyle and
        // 0x40 for onValueChange. A defaulted argument gets the static value in dirty, and its
        // real default is filled in only after the skip check.
        int modifierDefault = i2 & 8;
        int dirty;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0xc00;
            fieldModifier = modifier;
        } else {
            fieldModifier = modifier;
            dirty = dirtyBase | (composer.changed(modifier) ? 2048 : 1024);
        }
        int readOnlyDefault = i2 & 0x10;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0xe000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int codeStyleDefault = i2 & 0x20;
        if (codeStyleDefault != 0) {
            dirty |= 0x30000;
        } else if ((i & 0x70000) == 0) {
            dirty |= composer.changed(codeStyle) ? 131072 : 65536;
        }
        int changeDefault = i2 & 0x40;
        int dirtyAll;
        kotlin.jvm.functions.Function1 changeHandler;
        if (changeDefault != 0) {
            dirtyAll = dirty | 0x180000;
            changeHandler = onValueChange;
        } else {
            changeHandler = onValueChange;
            dirtyAll = dirty | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        }
        if ((dirtyAll & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                fieldModifier = c_2.c(companion, 1.0F);
            }
            // Defaults: readOnly and codeStyle become false, and onValueChange becomes an
            // IgnoreTextChange.
            readOnly = readOnlyDefault != 0 ? false : readOnly;
            if (codeStyleDefault != 0) {
                codeStyle = false;
            }
            changeHandler = changeDefault != 0 ? new IgnoreTextChange(1) : onValueChange;
            AppColors colors = ComposeHelpers.colors(composer);
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, fieldModifier);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            float labelPadding;
            Modifier labelModifier = b_2.m(companion, labelPadding = 8, 0.0F, 0.0F, labelPadding, 6);
            long labelSize = TextUnits.sp(14);
            long labelLineHeight = TextUnits.sp(20);
            T0.m medium = T0.m.MEDIUM;
            Texts.text(label, labelModifier, colors.textSecondary, labelSize, medium, null, 0L, null, labelLineHeight, 0, false, 0, 0, null,
                    null, composer, dirtyAll & 0xe | 0x30c30, 6, 130000);
            // codeStyle chooses the size, line height and font family together, so code text is
            // smaller and monospaced.
            long fontSize = TextUnits.sp(codeStyle ? 13 : 15);
            long lineHeight = TextUnits.sp(codeStyle ? 19 : 21);
            FontFamilySpec fontFamily = codeStyle ? FontFamilies.MONOSPACE : FontFamilies.DEFAULT;
            TextStyleSpec textStyle = new TextStyleSpec(colors.textPrimary, fontSize, null, fontFamily, 0L, 0, lineHeight, 16646108);
            n0.W_2 cursorBrush = new n0.W_2(colors.accent);
            Modifier sized = c_2.c(companion, 1.0F).then(singleLine ? c_2.d(companion, 52) : c_2.b(companion, 1.0F));
            float radius = 18;
            Modifier clipped = SideSheetHelper.clip(sized, CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, colors.surface, rectangle);
            H.e_2 borderShape = CornerShapes.rounded(radius);
            // The flags move value's slot down to slot 0 and onValueChange's slot (bits 19 to 21)
            // down 15 bits to slot 1. readOnly's slot stays at bits 13 to 15, where the field
            // expects it.
            TextFields.basicTextField(value, changeHandler, b_2.i(Borders.border(filled, (float) 0.5, colors.border, borderShape), 16),
                    false, readOnly, textStyle, null, null, singleLine, 0, 0, null, null, null, cursorBrush, null, composer,
                    dirtyAll >> 3 & 0xe | dirtyAll >> 15 & 0x70 | dirtyAll & 0xe000 | 0x6000000, 0, 48840);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the modifier and handler, possibly replaced by defaults,
            // together with the original i2, so a restart works out the same defaults again.
            scope.block = new LabelValueLambda(label, value, singleLine, fieldModifier, readOnly, codeStyle, changeHandler, i, i2);
        }
    }

    /**
     * Large JS badge: a bordered, rounded frame in the surface color that centers a smaller dark
     * rounded box with bold JS text. It has no data arguments, so it skips whenever i is 0 and
     * skipping is allowed.
     */
    public static final void LargeJsBadge(int i, androidx.compose.runtime.Composer composer) {
        composer.startGroup(-751907558);
        if (i == 0 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier frame = c_2.k(b_2.m(companion, 0.0F, 0.0F, 0.0F, 18, 7), 102);
            float radius = 26;
            Modifier clipped = SideSheetHelper.clip(frame, CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, colors.surface, rectangle);
            H.e_2 borderShape = CornerShapes.rounded(radius);
            Modifier bordered = Borders.border(filled, (float) 0.5, colors.border, borderShape);
            g0.g_2 center = Alignments.CENTER;
            D0.F_2 outerPolicy = Boxes.rememberPolicy(center, false);
            int outerKeyHash = composer.compositeKeyHash;
            U.g0_2 outerLocals = composer.localScope();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, bordered);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, outerPolicy, setMeasurePolicy);
            F0.h_2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeRuntime.set(composer, outerLocals, setLocals);
            F0.h_2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), outerKeyHash)) {
                ComposeNodeInserter.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composer, outerMaterialized, setModifier);
            // The inner box is a second node nested in the frame; the two end(true) calls below
            // close the inner box first.
            Modifier inner = androidx.compose.foundation.a_2.b(SideSheetHelper.clip(c_2.l(companion, 68, 56),
                    CornerShapes.rounded(24)), ColorFactory.fromArgb(4280230697L), rectangle);
            D0.F_2 innerPolicy = Boxes.rememberPolicy(center, false);
            int innerKeyHash = composer.compositeKeyHash;
            U.g0_2 innerLocals = composer.localScope();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, inner);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, innerPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, innerLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), innerKeyHash)) {
                ComposeNodeInserter.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, innerMaterialized, setModifier);
            long badgeColor = ColorFactory.fromArgb(4286102015L);
            long fontSize = TextUnits.sp(22);
            long lineHeight = TextUnits.sp(28);
            Texts.text("JS", null, badgeColor, fontSize, T0.m.BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 200070,
                    6, 130002);
            composer.end(true);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(i, 19);
        }
    }

    /**
     * Smaller badge with no outer frame: one dark rounded box with JS at sp sizes 14/18. ScriptRow
     * puts it at the start of each row.
     */
    public static final void SmallJsBadge(int i, androidx.compose.runtime.Composer composer) {
        composer.startGroup(2031734417);
        if (i == 0 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            Modifier badge = androidx.compose.foundation.a_2.b(SideSheetHelper.clip(c_2.k(ui.ModifierCompanion.INSTANCE, 46),
                    CornerShapes.rounded(15)), ColorFactory.fromArgb(4280230697L), ColorFactory.RECTANGLE);
            D0.F_2 boxPolicy = Boxes.rememberPolicy(Alignments.CENTER, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, badge);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            long badgeColor = ColorFactory.fromArgb(4286102015L);
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(18);
            Texts.text("JS", null, badgeColor, fontSize, T0.m.BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 200070,
                    6, 130002);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(i, 21);
        }
    }

    /**
     * One bordered row in the script list: the small badge, a weighted column with the localized
     * name, a subtitle and a status line, then a StatusRow switch. Clicking anywhere on the row
     * calls onClick; the switch calls onToggle.
     */
    public static final void ScriptRow(ScriptInfo script, boolean enabled, boolean currentDomain, ScriptInfoCallback onClick, ScriptInfoCallback onToggle,
            androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(1227271422);
        int dirty = i | (composer.changed(enabled) ? 32 : 16) | (composer.changed(currentDomain) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 16384 : 8192);
        // script is not compared, so its slot comes only from i. 9362 is 2 + 16 + 128 + 1024 +
        // 8192, the value 2 in all five slots.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier fullWidth = c_2.c(companion, 1.0F);
            float radius = 18;
            Modifier clipped = SideSheetHelper.clip(fullWidth, CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, colors.surface, rectangle);
            H.e_2 borderShape = CornerShapes.rounded(radius);
            Modifier clickable = androidx.compose.foundation.a_2.e(Borders.border(filled, (float) 0.5, colors.border, borderShape), false,
                    null, onClick, 7);
            float padding = 14;
            Modifier padded = b_2.l(clickable, 16, padding, padding, padding);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = Rows.rememberPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compositeKeyHash;
            U.g0_2 rowLocals = composer.localScope();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, padded);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeRuntime.set(composer, rowLocals, setLocals);
            F0.h_2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
                ComposeNodeInserter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composer, rowMaterialized, setModifier);
            SmallJsBadge(0, composer);
            // Checks the weight before building LayoutWeightElement. With the literal 1.0F the
            // check always passes, and the weight stays 1.0F; it would be clamped to
            // Float.MAX_VALUE only if it were larger.
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            Modifier infoModifier = b_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), padding, 0.0F, 12,
                    0.0F, 10);
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compositeKeyHash;
            U.g0_2 columnLocals = composer.localScope();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKeyHash)) {
                ComposeNodeInserter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, columnMaterialized, setModifier);
            Object[] noArgs = new Object[0];
            // The script's name goes through app.i18n.Strings.tr with an empty argument array,
            // like the fixed strings.
            String name = app.i18n.Strings.tr(script.name, noArgs);
            long nameSize = TextUnits.sp(16);
            long nameLineHeight = TextUnits.sp(22);
            T0.m medium = T0.m.MEDIUM;
            Texts.text(name, null, colors.textPrimary, nameSize, medium, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer,
                    199680, 3126, 119762);
            String description = script.description;
            // A blank description falls back to the script's source.
            String subtitle = app.i18n.Strings.tr(StringUtils.isBlank(description) ? script.source : description);
            Modifier subtitleModifier = b_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13);
            long subtitleSize = TextUnits.sp(12);
            long subtitleLineHeight = TextUnits.sp(17);
            Texts.text(subtitle, subtitleModifier, colors.textSecondary, subtitleSize, null, null, 0L, null, subtitleLineHeight, 2, false, 1, 0,
                    null, null, composer, 3120, 3126, 119792);
            String state = enabled ? app.i18n.Strings.tr("已启用") : app.i18n.Strings.tr("已停用");
            String domainSuffix = currentDomain ? app.i18n.Strings.tr(" · 当前域") : "";
            // Status line: version, then the enabled or disabled word, then the current-domain
            // suffix when currentDomain is true. A script at version 2.1 that is enabled on the
            // current domain reads "2.1 · enabled · current domain" in the accent color; a
            // disabled script uses the secondary color.
            Texts.text(script.version + " · " + state + domainSuffix, b_2.m(companion, 0.0F, 6, 0.0F, 0.0F, 13),
                    enabled ? colors.accent : colors.textSecondary, TextUnits.sp(11), medium, null, 0L, null, TextUnits.sp(15), 0, false, 0, 0,
                    null, null, composer, 199728, 6, 130000);
            composer.end(true);
            // Shifts enabled's slot (bits 4 to 6) down to slot 0 and onToggle's slot (bits 13 to
            // 15) down to slot 1, the two slots StatusRow checks.
            StatusRow(enabled, onToggle, composer, dirty >> 3 & 0xe | dirty >> 9 & 0x70);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderLayoutAction(script, enabled, currentDomain, onClick, onToggle, i);
        }
    }

    /**
     * Shared frame for every sheet: a shadowed, rounded box in the sheet color, with a toolbar in
     * the top-end corner, a large title at the top start and the content in a box below both. i2
     * marks defaults for onAdd (4), onSecondary (8), actionLabel (0x10) and onAction (0x20); each
     * defaulted one becomes null and its toolbar item is hidden. title, onClose and content have
     * no defaults.
     */
    public static final void SheetScaffold(String title, Factory onClose, Factory onAdd, Factory onSecondary, String actionLabel, Factory onAction,
            c0.b_2 content, androidx.compose.runtime.Composer composer, int i, int i2) {
        composer.startGroup(1368356540);
        int dirty;
        if ((i & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x70) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        int addDefault = i2 & 4;
        Factory addAction;
        if (addDefault != 0) {
            dirty |= 0x180;
            addAction = onAdd;
        } else if ((i & 0x380) == 0) {
            addAction = onAdd;
            dirty |= composer.changedInstance(onAdd) ? 256 : 128;
        } else {
            addAction = onAdd;
        }
        int secondaryDefault = i2 & 8;
        Factory secondaryAction;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
            secondaryAction = onSecondary;
        } else if ((i & 0x1c00) == 0) {
            secondaryAction = onSecondary;
            dirty |= composer.changedInstance(onSecondary) ? 2048 : 1024;
        } else {
            secondaryAction = onSecondary;
        }
        int labelDefault = i2 & 0x10;
        String label;
        if (labelDefault != 0) {
            dirty |= 0x6000;
            label = actionLabel;
        } else if ((0xe000 & i) == 0) {
            label = actionLabel;
            dirty |= composer.changed(actionLabel) ? 16384 : 8192;
        } else {
            label = actionLabel;
        }
        int actionDefault = i2 & 0x20;
        Factory action;
        if (actionDefault != 0) {
            dirty |= 0x30000;
            action = onAction;
        } else if ((0x70000 & i) == 0) {
            action = onAction;
            dirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        } else {
            action = onAction;
        }
        if ((i & 0x380000) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599186 is 9362 + 65536 + 524288, the value 2 in all seven slots.
        if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            // Defaults are filled in after the skip check, matching the static values set above
            // for defaulted arguments.
            addAction = addDefault != 0 ? null : addAction;
            secondaryAction = secondaryDefault != 0 ? null : secondaryAction;
            label = labelDefault != 0 ? null : label;
            if (actionDefault != 0) {
                action = null;
            }
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = c_2.c;
            float horizontal = 14;
            float top = 18;
            Modifier outer = b_2.l(fillMaxSize, horizontal, top, horizontal, 20);
            float radius = 30;
            Modifier clipped = SideSheetHelper.clip(Shadows.shadow(outer, 22, CornerShapes.rounded(radius), 0L, 0L, 24), CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier sheet = androidx.compose.foundation.a_2.b(clipped, colors.sheet, rectangle);
            g0.g_2 topStart = Alignments.TOP_START;
            D0.F_2 sheetPolicy = Boxes.rememberPolicy(topStart, false);
            int sheetKeyHash = composer.compositeKeyHash;
            U.g0_2 sheetLocals = composer.localScope();
            Modifier sheetMaterialized = ModifierMaterializer.materialize(composer, sheet);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, sheetPolicy, setMeasurePolicy);
            F0.h_2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeRuntime.set(composer, sheetLocals, setLocals);
            F0.h_2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), sheetKeyHash)) {
                ComposeNodeInserter.applyKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composer, sheetMaterialized, setModifier);
            Modifier toolbar = b_2.m(androidx.compose.foundation.layout.a_2.a.a(companion, Alignments.TOP_END), 0.0F, top, 16, 0.0F, 9);
            B.t0_2 toolbarPolicy = Rows.rememberPolicy(Arrangements.spacedBy(12), Alignments.CENTER_VERTICALLY, composer, 54);
            int toolbarKeyHash = composer.compositeKeyHash;
            U.g0_2 toolbarLocals = composer.localScope();
            Modifier toolbarMaterialized = ModifierMaterializer.materialize(composer, toolbar);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, toolbarPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, toolbarLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), toolbarKeyHash)) {
                ComposeNodeInserter.applyKeyHash(toolbarKeyHash, composer, toolbarKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, toolbarMaterialized, setModifier);
            composer.startReplaceGroup(1460769923);
            // The text action needs both a label and a handler; having only one of them shows
            // nothing.
            if (label != null && action != null) {
                Modifier actionModifier = b_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(c_2.d(companion,
                        48), CornerShapes.rounded(24)), colors.surface, rectangle), false, null, action, 7), top, 13);
                long actionSize = TextUnits.sp(15);
                long actionLineHeight = TextUnits.sp(21);
                T0.m medium = T0.m.MEDIUM;
                Texts.text(label, actionModifier, colors.accent, actionSize, medium, null, 0L, null, actionLineHeight, 0, false, 0, 0, null, null,
                        composer, dirty >> 12 & 0xe | 0x30c00, 6, 130000);
            }
            composer.end(false);
            composer.startReplaceGroup(1460789917);
            if (secondaryAction != null) {
                // Toolbar items run from start to end: text action, secondary icon, add icon,
                // close icon, spaced by 12. Only the close icon is always there.
                HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_vconsole, colors.icon, secondaryAction, null, (U.p_2) composer, dirty >> 3 & 0x380, 8);
            }
            composer.end(false);
            composer.startReplaceGroup(1460797817);
            if (addAction != null) {
                HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_plus, colors.highlight, addAction, null, (U.p_2) composer, dirty & 0x380, 8);
            }
            composer.end(false);
            // Each icon's handler flags are shifted into ActionIconButton's slot 2: onClose from
            // slot 1 up, onAdd as it is, onSecondary from slot 3 down.
            HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_close, colors.icon, onClose, null, (U.p_2) composer, dirty << 3 & 0x380, 8);
            composer.end(true);
            Modifier titleModifier = b_2.m(companion, 24, 76, 126, 0.0F, 8);
            long titleSize = TextUnits.sp(32);
            long titleLineHeight = TextUnits.sp(38);
            T0.m semiBold = T0.m.SEMI_BOLD;
            // Title flags keep title's slot and add fixed bits for the literal size and weight
            // arguments.
            Texts.text(title, titleModifier, colors.textPrimary, titleSize, semiBold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30c30, 6, 130000);
            Modifier contentModifier = b_2.m(fillMaxSize, 0.0F, 144, 0.0F, 0.0F, 13);
            D0.F_2 contentPolicy = Boxes.rememberPolicy(topStart, false);
            int contentKeyHash = composer.compositeKeyHash;
            U.g0_2 contentLocals = composer.localScope();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, contentPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, contentLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), contentKeyHash)) {
                ComposeNodeInserter.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, contentMaterialized, setModifier);
            // content runs inside the content box, with its slot moved from bits 19 to 21 down to
            // slot 0.
            content.invoke(composer, dirty >> 18 & 0xe);
            composer.end(true);
            // Closes the content box and then the sheet box; the toolbar row was closed above.
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitledDialogContent(title, onClose, addAction, secondaryAction, label, action, content, i, i2);
        }
    }

    /**
     * Row of three equally weighted StatCells: the version, the size in KB and the source.
     */
    public static final void ScriptStats(ScriptInfo script, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(440039673);
        // Only script's slot is checked; 2 means unchanged.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier fullWidth = c_2.c(companion, 1.0F);
            float radius = 18;
            Modifier clipped = SideSheetHelper.clip(fullWidth, CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, colors.surface, rectangle);
            H.e_2 borderShape = CornerShapes.rounded(radius);
            Modifier bordered = Borders.border(filled, (float) 0.5, colors.border, borderShape);
            B.t0_2 rowPolicy = Rows.rememberPolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, bordered);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            B.v0_2 rowScope = B.v0_2.a;
            String version = script.version;
            // A blank version is shown as 1.0.0.
            StatCell(StringUtils.isBlank(version) ? "1.0.0" : version, app.i18n.Strings.tr("版本"),
                    rowScope.weight(companion, 1.0F, true), composer, 0);
            Charset utf8 = Charsets.UTF_8;
            byte[] bytes = script.code.getBytes(utf8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            // Size is the UTF-8 byte count divided by 1024 with integer division, plus one, so it
            // never shows 0. 0 bytes give 1 KB, 1023 give 1 KB, 1024 give 2 KB and 5000 give 5 KB.
            StatCell(bytes.length / 1024 + 1 + " KB", app.i18n.Strings.tr("大小"), rowScope.weight(companion, 1.0F, true),
                    composer, 0);
            Object[] noArgs = new Object[0];
            StatCell(app.i18n.Strings.tr(script.source, noArgs), app.i18n.Strings.tr("来源"),
                    rowScope.weight(companion, 1.0F, true), composer, 0);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiLambda(script, i, 9);
        }
    }

    /**
     * Bordered, clickable card with a title, a hint that depends on enabled, and a StatusRow
     * switch. Tapping the card or the switch calls onToggle.
     */
    public static final void EnableRow(ScriptInfo script, boolean enabled, boolean currentDomain, LoadModelsAction onToggle, androidx.compose.runtime.Composer composer,
            int i) {
        composer.startGroup(1317656942);
        int dirty = i | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        // script and currentDomain are not read in the body, so only the enabled and onToggle
        // slots are checked: 1040 is 16 + 1024, the value 2 in slots 1 and 3.
        if ((dirty & 0x1451) == 1040 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            Modifier topPadded = b_2.m(companion, 0.0F, 12, 0.0F, 0.0F, 13);
            float weight = 1.0F;
            Modifier fullWidth = c_2.c(topPadded, 1.0F);
            float radius = 18;
            Modifier clipped = SideSheetHelper.clip(fullWidth, CornerShapes.rounded(radius));
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier filled = androidx.compose.foundation.a_2.b(clipped, colors.surface, rectangle);
            H.e_2 borderShape = CornerShapes.rounded(radius);
            Modifier card = b_2.j(androidx.compose.foundation.a_2.e(Borders.border(filled, (float) 0.5, colors.border, borderShape), false, null,
                    onToggle, 7), 16, 14);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = Rows.rememberPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compositeKeyHash;
            U.g0_2 rowLocals = composer.localScope();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, card);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            F0.h_2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeRuntime.set(composer, rowLocals, setLocals);
            F0.h_2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
                ComposeNodeInserter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compositeKeyHash;
            U.g0_2 columnLocals = composer.localScope();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKeyHash)) {
                ComposeNodeInserter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, columnMaterialized, setModifier);
            String title = app.i18n.Strings.tr("启用脚本");
            long titleSize = TextUnits.sp(16);
            long titleLineHeight = TextUnits.sp(22);
            T0.m medium = T0.m.MEDIUM;
            Texts.text(title, null, colors.textPrimary, titleSize, medium, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer,
                    199680, 6, 130002);
            // The hint says whether matching pages get the script injected (enabled) or not.
            String hint = enabled ? app.i18n.Strings.tr("匹配网页会自动注入")
                    : app.i18n.Strings.tr("当前不会注入到网页");
            Modifier hintModifier = b_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13);
            long hintSize = TextUnits.sp(12);
            long hintLineHeight = TextUnits.sp(18);
            Texts.text(hint, hintModifier, colors.textSecondary, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null,
                    composer, 3120, 6, 130032);
            composer.end(true);
            // dirty >> 6 moves onToggle's slot (bits 10 to 12) to slot 1, and dirty >> 3 moves
            // enabled's slot to slot 0, the two slots StatusRow reads.
            StatusRow(enabled, onToggle, composer, dirty >> 6 & 0x70 | dirty >> 3 & 0xe);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemClickContent(script, enabled, currentDomain, onToggle, i, 0);
        }
    }

    /**
     * Main list sheet: SheetScaffold with the manager title, onClose as the close button, onAdd as
     * the add icon, and a ConfigContent body that gets the visible scripts, page data, enabled ids
     * and the toggle, reset and open callbacks. It has no skip check of its own, so its body runs
     * on every call.
     */
    public static final void ScriptManagerSheet(List scripts, String domain, String pageUrl, Set enabledIds, boolean perDomain,
            ScriptsActions onClose, p5.a_2 onAdd, p5.c_2 onToggle, p5.a_2 onReset, p5.c_2 onOpen, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(1229065287);
        String title = app.i18n.Strings.tr("脚本管理器");
        c0.b_2 body = ComposeLambdas.rememberLambda(1647476499,
                new ConfigContent(scripts, onAdd, pageUrl, domain, perDomain, onReset, enabledIds, onOpen, onToggle), composer);
        // i >> 12 moves onClose's slot (bits 16 to 18) to bits 4 to 6 and onAdd's slot (bits 19 to
        // 21) to bits 7 to 9, SheetScaffold's onClose and onAdd slots. 0x180000 marks the content
        // static, and 56 makes onSecondary, actionLabel and onAction defaults.
        int shifted = i >> 12;
        SheetScaffold(title, onClose, (Factory) onAdd, null, null, null, body, composer, shifted & 0x70 | 0x180000 | shifted & 0x380, 56);
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UserScriptsContent(scripts, domain, pageUrl, enabledIds, perDomain, onClose, onAdd, onToggle, onReset, onOpen, i);
        }
    }

    /**
     * Fixed-height cell that centers value in the secondary color above a medium caption in the
     * primary color. ScriptStats puts three of them side by side.
     */
    public static final void StatCell(String value, String caption, Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(297451745);
        int dirty = i | (composer.changed(value) ? 4 : 2) | (composer.changed(caption) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 146 is 2 + 16 + 128: value, caption and modifier must all be unchanged to skip.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            Modifier cell = c_2.d(modifier, 72);
            g0.e_2 centered = Alignments.CENTER_HORIZONTALLY;
            B.x_2 columnPolicy = Columns.rememberPolicy(Arrangements.CENTER, centered, composer, 54);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, cell);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            long valueSize = TextUnits.sp(12);
            long valueLineHeight = TextUnits.sp(17);
            Texts.text(value, null, colors.textSecondary, valueSize, null, null, 0L, null, valueLineHeight, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 3126, 119794);
            Modifier captionModifier = b_2.m(ui.ModifierCompanion.INSTANCE, 0.0F, 6, 0.0F, 0.0F, 13);
            long captionSize = TextUnits.sp(12);
            long captionLineHeight = TextUnits.sp(17);
            T0.m medium = T0.m.MEDIUM;
            Texts.text(caption, captionModifier, colors.textPrimary, captionSize, medium, null, 0L, null, captionLineHeight, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x30c30, 6, 130000);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeActionLambda(value, caption, modifier, i, 27);
        }
    }

    /**
     * Clickable full-width row showing text in the primary color; onClick fires anywhere on the
     * row.
     */
    public static final void ActionRow(String text, Factory onClick, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(44761913);
        int dirty = i | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Both text and onClick are compared; 18 needs both unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            Modifier row = b_2.k(androidx.compose.foundation.a_2.e(c_2.d(c_2.c(ui.ModifierCompanion.INSTANCE, 1.0F), 64), false, null, onClick, 7), 20,
                    0.0F, 2);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = Rows.rememberPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, row);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            AppColors colors = ComposeHelpers.colors(composer);
            long fontSize = TextUnits.sp(17);
            long lineHeight = TextUnits.sp(23);
            Texts.text(text, null, colors.textPrimary, fontSize, null, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 3126, 119794);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageDialogAction(text, onClick, i, 1);
        }
    }

    /**
     * Thin full-width line in the divider color, offset from the start by 86. It has no data, so
     * it skips whenever i is 0 and skipping is allowed.
     */
    public static final void RowDivider(int i, androidx.compose.runtime.Composer composer) {
        composer.startGroup(-1314243539);
        if (i == 0 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            Modifier line = b_2.m(c_2.d(c_2.c(ui.ModifierCompanion.INSTANCE, 1.0F), (float) 0.5), 86, 0.0F, 0.0F, 0.0F, 14);
            AppColors colors = ComposeHelpers.colors(composer);
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Boxes.box(androidx.compose.foundation.a_2.b(line, colors.divider, rectangle), composer, 0);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(i, 20);
        }
    }

    /**
     * Square badge for a script site: circular when site.round, otherwise with 8-unit corners. It
     * is filled with the site's background, outlined in the theme border color, and shows the
     * site's badge text in its foreground color and fontSize.
     */
    public static final void SiteBadge(ScriptSite site, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-1578934130);
        // Only site is compared; 2 in the single slot means unchanged.
        if (((i | (composer.changed(site) ? 4 : 2)) & 0xb) == 2 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            H.e_2 shape;
            if (site.round) {
                shape = CornerShapes.CIRCLE;
            } else {
                shape = CornerShapes.rounded(8);
            }
            Modifier clipped = SideSheetHelper.clip(c_2.k(ui.ModifierCompanion.INSTANCE, 38), shape);
            n0.N_2 rectangle = ColorFactory.RECTANGLE;
            Modifier bordered = Borders.border(androidx.compose.foundation.a_2.b(clipped, site.background, rectangle), (float) 0.5,
                    ComposeHelpers.colors(composer).border, shape);
            D0.F_2 boxPolicy = Boxes.rememberPolicy(Alignments.CENTER, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, bordered);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            int fontSize = site.fontSize;
            long size = TextUnits.sp(fontSize);
            long lineHeight = TextUnits.sp(fontSize + 4);
            T0.m bold = T0.m.BOLD;
            Texts.text(site.badge, null, site.foreground, size, bold, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer, 196608,
                    3072, 121810);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiLambda(site, i, 10);
        }
    }

    /**
     * Clickable site row: the site badge, the site name taking the remaining width, and an arrow
     * in the secondary color at 0.55 alpha. onClick fires anywhere on the row.
     */
    public static final void SiteRow(ScriptSite site, Factory onClick, androidx.compose.runtime.Composer composer, int i) {
        composer.startGroup(-43625683);
        int dirty = i | (composer.changed(site) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            AppColors colors = ComposeHelpers.colors(composer);
            g0.l companion = ui.ModifierCompanion.INSTANCE;
            float weight = 1.0F;
            Modifier row = b_2.k(androidx.compose.foundation.a_2.e(c_2.d(c_2.c(companion, 1.0F), 64), false, null, onClick, 7), 20, 0.0F, 2);
            g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
            B.t0_2 rowPolicy = Rows.rememberPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, row);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            // dirty & 0xe passes site's slot straight through, since site is slot 0 in both
            // functions.
            SiteBadge(site, composer, dirty & 0xe);
            String name = site.name;
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeInserter.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            Modifier nameModifier = b_2.m(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 18, 0.0F, 0.0F, 0.0F,
                    14);
            long nameSize = TextUnits.sp(18);
            long nameLineHeight = TextUnits.sp(24);
            Texts.text(name, nameModifier, colors.textPrimary, nameSize, null, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null,
                    composer, 3072, 3126, 119792);
            long arrowColor = ColorOps.withAlpha(0.55F, colors.textSecondary);
            long arrowSize = TextUnits.sp(22);
            long arrowLineHeight = TextUnits.sp(22);
            Texts.text("↗", null, arrowColor, arrowSize, T0.m.NORMAL, null, 0L, null, arrowLineHeight, 0, false, 0, 0, null, null, composer,
                    199686, 6, 130002);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SiteItemLambda(i, site, onClick, 20);
        }
    }

    /**
     * Rounded button filled with color and its text centered. enabled is passed to the same call
     * that gets onClick; when enabled is false the text turns textSecondary instead of white.
     * Defaults from i2: bit 8 gives a default modifier and bit 0x10 makes enabled true.
     */
    public static final void PrimaryButton(String text, long color, p5.a_2 onClick, Modifier modifier, boolean enabled, androidx.compose.runtime.Composer composer,
            int i, int i2) {
        composer.startGroup(1722993099);
        int dirty;
        if ((i & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x70) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = i2 & 8;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            buttonModifier = modifier;
        } else if ((i & 0x1c00) == 0) {
            buttonModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            buttonModifier = modifier;
        }
        int enabledDefault = i2 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & i) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // 9362 is 2 in all five slots; defaulted modifier and enabled carry the static value,
        // which also passes.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.endGroup();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = c_2.n(ui.ModifierCompanion.INSTANCE, 190);
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier button = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(SideSheetHelper.clip(c_2.d(buttonModifier,
                    52), CornerShapes.rounded(26)), color, ColorFactory.RECTANGLE), enabled, null, onClick, 6);
            D0.F_2 boxPolicy = Boxes.rememberPolicy(Alignments.CENTER, false);
            int keyHash = composer.compositeKeyHash;
            U.g0_2 locals = composer.localScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, button);
            node.NodeSetters.COMPANION.getClass();
            F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
            }
            ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(-1676971577);
            // The theme read sits in its own replace group so that switching enabled adds or
            // removes that read without shifting other slots.
            long textColor = enabled ? ColorOps.WHITE : ComposeHelpers.colors(composer).textSecondary;
            composer.end(false);
            long fontSize = TextUnits.sp(16);
            long lineHeight = TextUnits.sp(22);
            Texts.text(text, null, textColor, fontSize, T0.m.MEDIUM, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 6, 130002);
            composer.end(true);
        }
        ComposeCompositionKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(text, color, onClick, (g0.o_2) buttonModifier, enabled, i, i2);
        }
    }

    /**
     * Root of the script manager. The screen state picks one sheet by ordinal: 0 is the filtered
     * script list, 1 is UserScriptSection, 2 is script details, 3 is the editor and 4 is the
     * installing message. Any other ordinal throws NoWhenBranchMatchedException, so a new ScriptStatus
     * constant needs its own branch. A pending uninstall draws its dialog on top of whichever
     * sheet is showing.
     */
    public static final void ScriptManagerScreen(String installKey, String installUrl, String domain, String pageUrl, Set enabledIds,
            ScriptsActions loadScripts, ScriptRecord scriptRecord, ScriptFileLoader fileLoader, ScriptsActions onDismiss, OpenLinkAction saveScript,
            ScriptToggleHandler toggleCallback, MultiLambda2 multiLambda2, OpenLinkAction deleteScript, OpenLinkAction openUrl, androidx.compose.runtime.Composer composer,
            int i) {
        composer.startGroup(-2057004643);
        // The first composition creates a scope holder and remembers it; later compositions reuse
        // the stored one. So install, update and file-picker callbacks all launch on the same
        // coroutineScope.
        Object rememberedScope = composer.nextSlot();
        U.P empty = ComposerConstants.EMPTY;
        kotlinx.coroutines.internal.ContextScope coroutineScope = ((U.w_2) (rememberedScope == empty
                ? ComposeGroups.rememberScopeCanceller(ComposeRuntime.createEffectScope(composer), composer) : rememberedScope)).coroutineScope;
        composer.startReplaceGroup(87618996);
        Object rememberedScripts = composer.nextSlot();
        U.P structural = U.P.STRUCTURAL;
        // loadScripts runs only on the first composition. Later reloads happen through the
        // callbacks that write scriptsState, not through recomposition.
        if (rememberedScripts == empty) {
            rememberedScripts = ComposeRuntime.mutableStateOf(loadScripts.invoke(), structural);
            composer.updateRememberedValue(rememberedScripts);
        }
        MutableState scriptsState = (MutableState) rememberedScripts;
        composer.end(false);
        composer.startReplaceGroup(87621327);
        // A new state is created when pageUrl or enabledIds change, which drops any set written by
        // earlier toggles. enabledIds may be null, and then enabledIdsOf falls back to the
        // scripts' own flags.
        boolean enabledInvalid = composer.changed(pageUrl) | composer.changed(enabledIds);
        Object rememberedEnabled = composer.nextSlot();
        if (enabledInvalid || rememberedEnabled == empty) {
            rememberedEnabled = ComposeRuntime.mutableStateOf(enabledIds, structural);
            composer.updateRememberedValue(rememberedEnabled);
        }
        MutableState enabledState = (MutableState) rememberedEnabled;
        // Each of the following states lives in its own keyed group and is created once with its
        // starting value: Manager status, no selection, install flag false, the install label and
        // the parsing message.
        Object rememberedScreen = ComposeGroups.restartReplaceGroup(87625116, composer, false);
        if (rememberedScreen == empty) {
            rememberedScreen = ComposeRuntime.mutableStateOf(ScriptStatus.Manager, structural);
            composer.updateRememberedValue(rememberedScreen);
        }
        MutableState screenState = (MutableState) rememberedScreen;
        Object rememberedSelected = ComposeGroups.restartReplaceGroup(87627389, composer, false);
        if (rememberedSelected == empty) {
            rememberedSelected = ComposeRuntime.mutableStateOf(null, structural);
            composer.updateRememberedValue(rememberedSelected);
        }
        MutableState selectedState = (MutableState) rememberedSelected;
        Object rememberedInstallMode = ComposeGroups.restartReplaceGroup(87629772, composer, false);
        if (rememberedInstallMode == empty) {
            rememberedInstallMode = ComposeRuntime.mutableStateOf(Boolean.FALSE, structural);
            composer.updateRememberedValue(rememberedInstallMode);
        }
        MutableState installModeState = (MutableState) rememberedInstallMode;
        Object rememberedLabel = ComposeGroups.restartReplaceGroup(87631827, composer, false);
        if (rememberedLabel == empty) {
            rememberedLabel = ComposeRuntime.mutableStateOf(app.i18n.Strings.tr("安装"), structural);
            composer.updateRememberedValue(rememberedLabel);
        }
        MutableState actionLabelState = (MutableState) rememberedLabel;
        Object rememberedMessage = ComposeGroups.restartReplaceGroup(87634105, composer, false);
        if (rememberedMessage == empty) {
            rememberedMessage = ComposeRuntime.mutableStateOf(app.i18n.Strings.tr("解析脚本中..."), structural);
            composer.updateRememberedValue(rememberedMessage);
        }
        MutableState messageState = (MutableState) rememberedMessage;
        Object rememberedPending = ComposeGroups.restartReplaceGroup(87636509, composer, false);
        if (rememberedPending == empty) {
            // pendingUninstallState starts empty; ScriptClickAction in the detail branch fills it,
            // and a non-null value brings up UninstallDialog below.
            rememberedPending = ComposeRuntime.mutableStateOf(null, structural);
            composer.updateRememberedValue(rememberedPending);
        }
        MutableState pendingUninstallState = (MutableState) rememberedPending;
        composer.end(false);
        // The launcher's result callback gets the shared scope, the screen, message, list,
        // selection, label and install-flag states, and fileLoader.
        ActivityResultLauncher launcher = LauncherHelpers.rememberLauncher(new androidx.fragment.app.H_2(2),
                new ScreenLambdas(coroutineScope, screenState, messageState, fileLoader, scriptsState, selectedState, actionLabelState,
                        installModeState, 1), composer);
        // The effect is keyed on installKey and installUrl, so ScriptUpdateJob is cancelled and
        // started again whenever either changes.
        ComposeRuntime.launchedEffect(installKey, installUrl, new ScriptUpdateJob(installUrl, installKey, scriptsState, selectedState,
                actionLabelState, installModeState, screenState, coroutineScope, messageState, scriptRecord, null), composer);
        FillElement fillMaxSize = c_2.c;
        AppColors colors = ComposeHelpers.colors(composer);
        n0.N_2 rectangle = ColorFactory.RECTANGLE;
        Modifier root = Spacers.insetsPadding(androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, rectangle));
        D0.F_2 boxPolicy = Boxes.rememberPolicy(Alignments.CENTER, false);
        int keyHash = composer.compositeKeyHash;
        U.g0_2 locals = composer.localScope();
        Modifier materialized = ModifierMaterializer.materialize(composer, root);
        node.NodeSetters.COMPANION.getClass();
        F0.i_2 constructorFunction = ComposeNodeSetters.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructorFunction);
        } else {
            composer.useNode();
        }
        ComposeRuntime.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
        ComposeRuntime.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
        F0.h_2 setterBlock = ComposeNodeSetters.SET_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
            ComposeNodeInserter.applyKeyHash(keyHash, composer, keyHash, setterBlock);
        }
        ComposeRuntime.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
        // Each branch opens its own replace group with a different key, so a status change
        // replaces the old sheet's slots instead of reusing them.
        int ordinal = ((ScriptStatus) screenState.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // The group is closed before throwing, so the composer's group nesting
                            // stays balanced.
                            composer.startReplaceGroup(-711999586);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-711884493);
                        String message = (String) messageState.getValue();
                        composer.startReplaceGroup(-711881749);
                        Object rememberedClose = composer.nextSlot();
                        if (rememberedClose == empty) {
                            // Remembered once with no keys; screenState is itself a remembered
                            // state whose identity never changes, so the action never goes stale.
                            rememberedClose = new SetStateAction(screenState, 29);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        Factory onClose = (Factory) rememberedClose;
                        composer.end(false);
                        InstallingSheet(message, onClose, composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-711901289);
                        // The selection may be null here, and then the editor opens on the
                        // template.
                        ScriptInfo selected = (ScriptInfo) selectedState.getValue();
                        composer.startReplaceGroup(-711899109);
                        Object rememberedBack = composer.nextSlot();
                        if (rememberedBack == empty) {
                            rememberedBack = new PanelToggleAction(selectedState, screenState, 2);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Factory onBack = (Factory) rememberedBack;
                        composer.end(false);
                        composer.startReplaceGroup(-711895414);
                        // The save handler is rebuilt only when saveScript or loadScripts change;
                        // the states it captures keep their identity.
                        boolean saveInvalid = composer.changed(saveScript) | composer.changed(loadScripts);
                        Object rememberedSave = composer.nextSlot();
                        if (saveInvalid || rememberedSave == empty) {
                            rememberedSave = new SaveScriptAction(saveScript, selectedState, loadScripts, scriptsState, installModeState, screenState);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        Function1 onSave = (Function1) rememberedSave;
                        composer.end(false);
                        // 56 puts the static value 0x30 in onClose's slot, matching the remembered
                        // onBack.
                        ScriptEditorSheet(selected, onBack, onSave, composer, 56);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-595480745);
                    ScriptInfo selected = (ScriptInfo) selectedState.getValue();
                    Unit shown;
                    // With no selection there is nothing to show, so the status is set back to
                    // Manager during composition, which brings on another composition with the
                    // list.
                    if (selected == null) {
                        shown = null;
                    } else {
                        // Whether the script counts as enabled uses the same rules as the list and
                        // as toggleScript.
                        boolean contains = enabledIdsOf(enabledState, scriptsState).contains(selected.id);
                        // A non-blank page URL is passed as the perDomain argument.
                        boolean hasPage = !StringUtils.isBlank(pageUrl);
                        boolean installMode = (Boolean) installModeState.getValue();
                        String actionLabel = (String) actionLabelState.getValue();
                        composer.startReplaceGroup(-675412182);
                        Object rememberedClose = composer.nextSlot();
                        if (rememberedClose == empty) {
                            rememberedClose = new SetStateAction(screenState, 28);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        Factory onClose = (Factory) rememberedClose;
                        Object rememberedSecondary = ComposeGroups.restartReplaceGroup(-675410103, composer, false);
                        if (rememberedSecondary == empty) {
                            rememberedSecondary = new SetStateAction(screenState, 27);
                            composer.updateRememberedValue(rememberedSecondary);
                        }
                        Factory onSecondary = (Factory) rememberedSecondary;
                        composer.end(false);
                        // These four callbacks are built on every composition, not remembered, so
                        // ScriptDetailSheet always gets new instances and its skip check cannot
                        // pass.
                        MultiStateAction onSave = new MultiStateAction(saveScript, selected, loadScripts, scriptsState, selectedState, installModeState,
                                screenState, 3);
                        InstallConfirmAction onUpdate = new InstallConfirmAction(selected, messageState, screenState, coroutineScope, scriptRecord,
                                scriptsState, selectedState, actionLabelState, installModeState);
                        ScriptClickAction onRequestUninstall = new ScriptClickAction(selected, 5, pendingUninstallState);
                        LoadModelsAction onToggle = new LoadModelsAction(selected, pageUrl, toggleCallback, multiLambda2, enabledState,
                                scriptsState, loadScripts, selectedState);
                        // 1769480 includes 0x30000 and 0x180000, the static value in the slots of
                        // onClose and onSecondary, both of which are remembered.
                        ScriptDetailSheet(selected, contains, hasPage, installMode, actionLabel, onClose, onSecondary, onSave, onUpdate,
                                onRequestUninstall, onToggle, openUrl, composer, 1769480, 0);
                        shown = Unit.INSTANCE;
                    }
                    if (shown == null) {
                        screenState.setValue(ScriptStatus.Manager);
                    }
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-711971840);
                composer.startReplaceGroup(-711970869);
                Object rememberedClose = composer.nextSlot();
                if (rememberedClose == empty) {
                    rememberedClose = new SetStateAction(screenState, 26);
                    composer.updateRememberedValue(rememberedClose);
                }
                Factory onClose = (Factory) rememberedClose;
                composer.end(false);
                composer.startReplaceGroup(-711968732);
                // onSite is rebuilt when openUrl or onDismiss changes; onClose and onNewScript are
                // built once.
                boolean siteInvalid = composer.changed(openUrl) | composer.changed(onDismiss);
                Object rememberedSite = composer.nextSlot();
                if (siteInvalid || rememberedSite == empty) {
                    rememberedSite = new SiteClickAction(openUrl, 8, onDismiss);
                    composer.updateRememberedValue(rememberedSite);
                }
                Function1 onSite = (Function1) rememberedSite;
                Object rememberedNew = ComposeGroups.restartReplaceGroup(-711964838, composer, false);
                if (rememberedNew == empty) {
                    rememberedNew = new LambdaAction(selectedState, installModeState, screenState, 21);
                    composer.updateRememberedValue(rememberedNew);
                }
                p5.a_2 onNewScript = (p5.a_2) rememberedNew;
                composer.end(false);
                // 390 is 6 plus 0x180, the static value for onClose in slot 0 and for onNewScript
                // in slot 2, both remembered. The launcher is wrapped in a new FilePickerActions
                // on each composition.
                UserScriptSection(onClose, onSite, onNewScript, new FilePickerActions(new g.c_2(launcher), 1), composer, 390);
                composer.end(false);
            }
        } else {
            composer.startReplaceGroup(-712000881);
            List visible;
            // A blank page URL shows every loaded script with no filtering.
            if (StringUtils.isBlank(pageUrl)) {
                visible = (List) scriptsState.getValue();
            } else {
                Iterable all = (List) scriptsState.getValue();
                ArrayList matching = new ArrayList<>();
                // keep scripts without rules or with a rule that covers the page host
                for (Object candidate : all) {
                    ScriptInfo script = (ScriptInfo) candidate;
                    UserScriptManager manager = UserScriptManager.INSTANCE;
                    Intrinsics.checkNotNullParameter("script", script);
                    // hostOf is called again for each script with the same pageUrl. When it
                    // returns null, the script is kept.
                    String host = UserScriptManager.hostOf(pageUrl);
                    matchFound: {
                        if (host != null) {
                            ArrayList patterns = CollectionUtils2.plus(script.matches, script.includes);
                            // An empty rule list keeps the script, and so does any rule that
                            // matches.
                            if (!patterns.isEmpty()) {
                                if (!patterns.isEmpty()) {
                                    for (String pattern : (ArrayList<String>) patterns) {
                                        UserScriptManager ruleManager = UserScriptManager.INSTANCE;
                                        MatchRule rule = UserScriptManager.parseRule(pattern);
                                        // All-URL and all-host patterns always match. Every other
                                        // rule must be a HostRule; any other rule type throws
                                        // NoWhenBranchMatchedException, so a new kind returned by parseRule
                                        // needs handling here.
                                        if (!rule.equals(SpecialRule.ALL_URLS) && !rule.equals(SpecialRule.ALL_HOSTS)) {
                                            if (!(rule instanceof HostRule)) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            String ruleHost = ((HostRule) rule).host;
                                            // A HostRule matches in three ways: same host, rule
                                            // host under the page host, or page host under the
                                            // rule host. With page host H, rules H, m.H and, for
                                            // page m.H, rule H all match. This is wider than
                                            // toggleScript, which accepts only the first two.
                                            if (!ruleHost.equals(host) && (!StringUtils.endsWith(false, ruleHost, ".".concat(host))
                                                    && !StringUtils.endsWith(false, host, ".".concat(ruleHost)))) {
                                                continue;
                                            }
                                        }
                                        break matchFound;
                                    }
                                }
                                // No rule matched, so the script is left out of the visible list.
                                continue;
                            }
                        }
                    }
                    matching.add(candidate);
                }
                visible = matching;
            }
            Set enabled = enabledIdsOf(enabledState, scriptsState);
            // Per-domain mode needs both a page URL and an explicit enabled-id set; with no stored
            // set the list follows the scripts' own flags.
            boolean perDomain = !StringUtils.isBlank(pageUrl) && (Set) enabledState.getValue() != null;
            composer.startReplaceGroup(-711984595);
            Object rememberedAdd = composer.nextSlot();
            if (rememberedAdd == empty) {
                rememberedAdd = new SetStateAction(screenState, 25);
                composer.updateRememberedValue(rememberedAdd);
            }
            Factory onAdd = (Factory) rememberedAdd;
            composer.end(false);
            composer.startReplaceGroup(-711982531);
            // The toggle lambda is rebuilt when any of the five inputs it captures changes; the
            // states it also holds keep their identity.
            boolean toggleInvalid = composer.changed(enabledState) | composer.changed(pageUrl) | composer.changed(toggleCallback)
                    | composer.changed(loadScripts) | composer.changed(multiLambda2);
            Object rememberedToggle = composer.nextSlot();
            if (toggleInvalid || rememberedToggle == empty) {
                ScriptListLambda toggleLambda = new ScriptListLambda(pageUrl, toggleCallback, multiLambda2, enabledState, scriptsState, loadScripts,
                        selectedState, 2);
                composer.updateRememberedValue(toggleLambda);
                rememberedToggle = toggleLambda;
            }
            Function1 onToggle = (Function1) rememberedToggle;
            composer.end(false);
            composer.startReplaceGroup(-711980799);
            boolean resetInvalid = composer.changed(enabledState) | composer.changed(multiLambda2);
            Object rememberedReset = composer.nextSlot();
            if (resetInvalid || rememberedReset == empty) {
                // The reset action captures multiLambda2 and enabledState and is rebuilt when
                // either changes.
                rememberedReset = new ScriptClickAction(multiLambda2, 3, enabledState);
                composer.updateRememberedValue(rememberedReset);
            }
            Factory onReset = (Factory) rememberedReset;
            Object rememberedOpen = ComposeGroups.restartReplaceGroup(-711978824, composer, false);
            if (rememberedOpen == empty) {
                // The open action captures only remembered states, so it is built once.
                rememberedOpen = new MultiLambda2(21, selectedState, installModeState, screenState);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function1 onOpen = (Function1) rememberedOpen;
            composer.end(false);
            // The list sheet gets the filtered scripts but the full enabled set, so ids of hidden
            // scripts stay in the set.
            ScriptManagerSheet(visible, domain, pageUrl, enabled, perDomain, onDismiss, onAdd, onToggle, onReset, onOpen, composer, 806883336);
            composer.end(false);
        }
        ScriptInfo pending = (ScriptInfo) pendingUninstallState.getValue();
        composer.startReplaceGroup(-711878608);
        // The dialog is composed after whichever sheet the status picked, in the same root.
        if (pending != null) {
            composer.startReplaceGroup(-675351902);
            Object rememberedCancel = composer.nextSlot();
            if (rememberedCancel == empty) {
                rememberedCancel = new ClearStateAction(pendingUninstallState, 0);
                composer.updateRememberedValue(rememberedCancel);
            }
            Factory onCancel = (Factory) rememberedCancel;
            composer.end(false);
            // Rebuilt on every composition with the pending script, so it always deletes the
            // script being confirmed.
            MultiStateAction onConfirm = new MultiStateAction(deleteScript, pending, pendingUninstallState, selectedState, loadScripts, scriptsState,
                    screenState);
            UninstallDialog(pending.name, onCancel, onConfirm, composer, 48);
        }
        // The restart block holds every argument, so a restart composes the whole screen again
        // with the same inputs.
        ComposeCompositionKey scope = ComposeGroups.finishRestartGroup(composer, false, true);
        if (scope != null) {
            scope.block = new ScriptEditorContent(installKey, installUrl, domain, pageUrl, enabledIds, loadScripts, scriptRecord, fileLoader,
                    onDismiss, saveScript, toggleCallback, multiLambda2, deleteScript, openUrl, i);
        }
    }

    /**
     * Returns the effective set of enabled script ids. A stored set is returned as it is, the same
     * instance. When no set is stored, the ids of the scripts whose enabled flag is true are
     * collected into a new set. For example, scripts a (enabled) and b (disabled) with no stored
     * set give {a}, and an empty list gives an empty set.
     */
    public static final Set enabledIdsOf(MutableState enabledState, MutableState scriptsState) {
        Set value = (Set) enabledState.getValue();
        // without an explicit selection, the scripts flagged as enabled are used
        if (value == null) {
            Iterable all = (List) scriptsState.getValue();
            ArrayList enabledScripts = new ArrayList<>();
            for (Object candidate : all) {
                if (((ScriptInfo) candidate).enabled) {
                    enabledScripts.add(candidate);
                }
            }
            // The id list is sized from the filtered list before the ids are copied over.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledScripts, 10));
            for (ScriptInfo script : (ArrayList<ScriptInfo>) enabledScripts) {
                ids.add(script.id);
            }
            value = CollectionUtils2.toSet(ids);
        }
        return value;
    }
}
