/*
 * Renders a full-screen overlay, written directly against the Compose Composer API, for managing
 * content-filter subscriptions and custom rules. MainScreen is the entry point. It collects the
 * registry's filter and update flows as state and keeps the current page, the action-sheet flag,
 * the opened filter and the update progress in remembered MutableStates. It then routes the page
 * enum's ordinal to SettingsPage, CustomRulesPanel, SubscriptionsPage or AddRuleSubscription, each
 * built from shared pieces: DialogLayout, Card, Section, ToggleSwitch and the text helpers. Most
 * composables fold each argument's change state into a dirty bitmask, skip when every tracked slot
 * reads unchanged, otherwise emit layout nodes, and then give the restart scope a block holding
 * the same arguments.
 */
package app.reader.ui2;

import android.webkit.URLUtil;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import cards.CardLambda;

import collections.CollectionUtils2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptySet;
import collections.ListUtils;
import collections.MapUtils;
import app.download.ChainedComparator;
import app.download.SwitchLambda;
import kotlin.NoWhenBranchMatchedException;
import W4.FilterRegistry;
import kotlinx.coroutines.flow.StateFlow;
import app.font.FontFamilies;
import app.font.FontFamilySpec;
import app.reader.SelectionCallback;
import graphics.ColorFactory;
import text.StringBuilderExt;
import app.controls.ComposeNodeInserter;
import lang.Checks;
import composable.ThemeStyle;
import layout.Arrangements;
import layouts.Boxes;
import layouts.Columns;
import layouts.Rows;
import app.ui.compose.IconButton;
import app.ui.compose.TextRenderer;
import app.util2.AppUtils2;
import modifiers.Borders;
import modifiers.Insets;
import modifiers.Shadows;
import app.reader.ui.ComposableWidget;
import app.reader.ui.ComposeActionLambda;
import app.reader.ui.ComposeActionLambda3;
import app.reader.ui.ComposeRenderWrapper;
import panels.FilterCardContent;
import panels.FilterRowLambda;
import app.reader.ui.HomeComposablesKt;
import app.reader.ui.LambdaAction;
import app.reader.ui.PopupColors;
import theme.AppTheme;
import app.reader.ui.ComposeActionLambda2;
import app.reader.ui.RecomposeLambda;
import app.reader.ui.MultiLambda;
import app.reader.ui.MultiLambda2;
import app.reader.ui.ComposeActionLambda4;
import app.reader.ui.RulesPanelContent;
import app.reader.ui.BackClick;
import app.reader.ui.ToggleAction;
import app.reader.ui.ComposableSlot;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.runtime.ComposeCompositionKey;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.runtime.FlowUtils;
import runtime.MutableState;
import shapes.RoundedShapes;
import sheets.ActionSheetLambda;
import sheets.CustomRulesLambda;
import app.ui.SettingsUpdateLambda;
import sheets.RuleSubscriptionLambda;
import sheets.SubscriptionActions;
import sheets.SubscriptionLambda;
import app.browser.callbacks.ValueSupplier;
import textinput.IconConfig;
import textinput.TextFields;
import text.StringUtils;
import a5.Pair;
import textstyle.TextStyleSpec;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.util2.AppUiUtils;
import draw.Clipping;

import com.quaralio.R;

import io.github.edsuns.adfilter.Filter;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: the preset list, the composables and two plain helpers,
 * resolveSelectedIds and describeFilter.
 */
public abstract class FilterScreens {
   /**
    * Five preset subscriptions, each a display name and a download URL. SubscriptionsPage maps
    * each URL to its position in this list to order the subscription list, so reordering these
    * entries reorders the page. Two entries with the same URL would keep only one position in that
    * map.
    */
   public static final List subscriptionPresets = ListUtils.listOf(new SubscriptionPreset[]{new SubscriptionPreset("EasyList", "https://easylist-downloads.adblockplus.org/easylist.txt"), new SubscriptionPreset("EasyList China", "https://easylist-downloads.adblockplus.org/easylistchina.txt"), new SubscriptionPreset("CJX's Annoyance", "https://fastly.jsdelivr.net/gh/cjx82630/cjxlist/cjx-annoyance.txt"), new SubscriptionPreset("EasyList Privacy", "https://easylist-downloads.adblockplus.org/easyprivacy.txt"), new SubscriptionPreset("EasyList Warning Removal", "https://easylist-downloads.adblockplus.org/antiadblockfilters.txt")});

   /**
    * Draws one text line that runs onClick when tapped. It uses colors.accent when enabled and
    * colors.disabled otherwise, at medium weight with size 15 and line height 21, the same figures
    * the other row labels use. Bit 4 of defaultFlags marks enabled as omitted, and the body then
    * uses true.
    */
   public static final void ClickableText(String text, AppColors colors, boolean enabled, Factory onClick, Composer composer, int changed, int defaultFlags) {
      composer.startRestartGroup(1511711789);
      // each parameter takes a few bits of the dirty mask; a set "changed" bit skips recomposition checks
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(colors) ? 32 : 16);
      // Non-zero when the caller omitted enabled. Its three-bit slot is then filled with 0x180
      // instead of being compared. Masked with 0x16db, that leaves 128, the same reading as
      // "unchanged", so an omitted value never forces the body to run.
      int enabledDefault = defaultFlags & 4;
      int dirty2;
      if (enabledDefault != 0) {
         dirty2 = dirty | 0x180;
      } else {
         dirty2 = dirty | (composer.changedBoolean(enabled) ? 256 : 128);
      }
      int dirty3 = dirty2 | (composer.changedInstance(onClick) ? 2048 : 1024);
      // Skips only when every tracked slot reads unchanged and the force bit 0 is clear. Example:
      // with changed 0 and nothing changed, dirty3 is 2 | 16 | 128 | 1024 = 1170, and 1170 &
      // 0x16db is still 1170, so the body is skipped. If text changed, its slot holds 4 instead of
      // 2, the masked value drops to 1168 and the body runs.
      if ((dirty3 & 0x16db) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // The default is applied only on the running branch, after the skip test, because the
         // skipped path never reads enabled.
         if (enabledDefault != 0) {
            enabled = true;
         }
         // The colour is the only visual difference between the two states. The same enabled flag
         // also goes to the click modifier built on the next line.
         long color = enabled ? colors.accent : colors.disabled;
         long fontSize = i6.d_2.N(15);
         long lineHeight = i6.d_2.N(21);
         T0.m medium = T0.m.Medium;
         // text is the first parameter both here and in TextRenderer.render, so its change bits
         // (dirty3 & 0xe) pass through without shifting.
         TextRenderer.render(text, androidx.compose.foundation.a_2.e(ModifierCompanion.Empty, enabled, null, onClick, 6), color, fontSize, medium, null, 0L, null, lineHeight, 0,
               false, 0, 0, null, null, composer, dirty3 & 0xe | 0x30c00, 6, 130000);
      }
      // endRestartGroup may return null. When it returns a scope, the block gets every argument
      // plus the original changed and defaultFlags, so a restarted call resolves the omitted
      // enabled the same way again.
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableWidget(text, colors, enabled, onClick, changed, defaultFlags);
      }
   }

   /**
    * Settings page: a DialogLayout without a back button, whose body lambda receives the domain,
    * the colours, the page title, both open callbacks and both switch values with their handlers.
    * onClose fills DialogLayout's onBack slot. MainScreen draws its own close icon while this page
    * is shown.
    */
   public static final void SettingsPage(AppColors colors, String pageTitle, String domain, boolean enabled, boolean enabledForSite, Function1 onEnabledChange, Function1 onSiteChange, Factory onOpenRules,
         Factory onOpenCustomRules, app.lazylist.SwitchLambda onClose, Composer composer, int changed) {
      composer.startRestartGroup(-1726270221);
      int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changed(pageTitle) ? 32 : 16) | (composer.changed(domain) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
            | (composer.changedBoolean(enabledForSite) ? 16384 : 8192) | (composer.changedInstance(onEnabledChange) ? 131072 : 65536) | (composer.changedInstance(onSiteChange) ? 1048576 : 524288);
      // onClose is the tenth parameter, so its slot is bits 28 to 30 (mask 0x70000000). It is
      // compared only when the caller left that slot at zero. Otherwise the caller's bits stand.
      if ((changed & 0x70000000) == 0) {
         dirty |= composer.changedInstance(onClose) ? 536870912 : 268435456;
      }
      // 0x5b6db6db masks the force bit and the same/different bits of ten slots, and 306783378
      // (0x12492492) is every slot reading unchanged. onOpenRules and onOpenCustomRules (bits 22
      // to 27) are not compared here, so their bits come only from changed. MainScreen fills both
      // with fixed bits (113246208 is 0x6C00000).
      if ((0x5b6db6db & dirty) == 306783378 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // defaultFlags 16 marks only actions as omitted, so DialogLayout keeps showBack false as
         // passed and substitutes its default trailing lambda. In the flag word, colors' bits pass
         // unchanged. dirty >> 12 & 0x70000 moves onClose from bits 28 to 30 into onBack's slot,
         // DialogLayout's sixth, at bits 16 to 18. 0x180c00 fills the showBack and content slots
         // with fixed bits.
         DialogLayout(colors, app.i18n.Strings.tr("设置"), app.i18n.Strings.tr("广告拦截"), false, null, onClose,
               lambdas.ComposableLambdas.composable(1275279688, new AdblockRulesContent(domain, colors, pageTitle, onOpenRules, onOpenCustomRules, enabled, onEnabledChange, enabledForSite, onSiteChange), composer), composer,
               dirty & 0xe | 0x180c00 | dirty >> 12 & 0x70000, 16);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RulesPanelContent(colors, pageTitle, domain, enabled, enabledForSite, onEnabledChange, onSiteChange, onOpenRules, onOpenCustomRules, onClose, changed);
      }
   }

   /**
    * Tappable full-width row for adding a subscription: a plus icon, a gap of 16, a weighted label
    * and a trailing chevron character. A tap anywhere on the row runs onClick. The row uses 58 and
    * horizontalPadding 18, the same figures as Section and ToggleItem, so it lines up with the
    * cards.
    */
   public static final void AddSubscriptionButton(AppColors colors, Factory onClick, Composer composer, int changed) {
      composer.startRestartGroup(609629180);
      // Both arguments go through changed or changedInstance. A lambda rebuilt on every call
      // therefore counts as changed each time and prevents skipping.
      if (((changed | (composer.changed(colors) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x5b) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion empty = ModifierCompanion.Empty;
         float weight = 1.0F;
         Modifier clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(empty,
               1.0F), 58), false, null, onClick, 7);
         float horizontalPadding = 18;
         Modifier padded = androidx.compose.foundation.layout.b_2.k(clickable, horizontalPadding, 0.0F, 2);
         g0.f_2 centerVertically = Alignments.centerVertically;
         B.t0_2 rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
         F0.i_2 factory = node.NodeSetters.constructor;
         // Each layout node here follows one sequence. It starts the node, creates it with the
         // factory while inserting into a new composition or reuses the existing one otherwise,
         // then updates measure policy, composition locals, key hash and modifier in that order. A
         // later endReplaceableGroup(true) closes it, and every start must be paired with that
         // close or later slots fall out of step.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, rowPolicy, node.NodeSetters.setMeasurePolicy);
         FlowUtils.updateNode(composer, locals, node.NodeSetters.setCompositionLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         // the key hash is applied again only for a new node or when the stored one differs
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
         // The icon gets horizontalPadding (18) as its size argument, the same figure as the row's
         // side spacing.
         IconButton.render(PainterResources_androidKt.painterResource(R.drawable.zx_ic_plus, composer, 8), null, androidx.compose.foundation.layout.c_2.k(empty, horizontalPadding),
               colors.accent, composer, 432, 0);
         layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(empty, 16));
         String label = app.i18n.Strings.tr("添加订阅");
         long fontSize = i6.d_2.N(15);
         long lineHeight = i6.d_2.N(21);
         T0.m medium = T0.m.Medium;
         // Weight validation: a weight must be greater than zero, so the literal 1 always passes.
         // The clamp on the next call caps weights above Float.MAX_VALUE.
         if (!(1.0F > 0.0)) {
            String message = ComposeNodeInserter.formatMessage("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }
         // Weight 1 with fill true gives the label all width left after the icon, the spacer and
         // the chevron, which pushes the chevron to the row's end.
         TextRenderer.render(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), colors.textPrimary, fontSize, medium,
               null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
         long chevronSize = i6.d_2.N(24);
         long chevronLineHeight = i6.d_2.N(24);
         TextRenderer.render("›", null, colors.chevron, chevronSize, null, null, 0L, null, chevronLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6,
               130034);
         // Closes the row node opened with startNode above. The restart group is ended separately
         // just after.
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         // The trailing 1 distinguishes this restart block from ToolbarPanel's, which builds the
         // same class with 0.
         scope.block = new ActionSheetContent(colors, onClick, changed, 1);
      }
   }

   /**
    * Modal frame used by FilterCard, ToolbarPanel and Pagination. A full-screen scrim in
    * colors.scrim centres a column 284 wide, clipped to cornerRadius 24 and filled with
    * colors.dialogBackground, with a border of 1 in colors.border. content runs inside that
    * column.
    */
   public static final void Card(AppColors colors, ThemeStyle content, Composer composer, int changed) {
      composer.startRestartGroup(-1813679232);
      // Only colors is compared. Every caller in this file passes 0x30 for content's slot, which
      // masks to 16, "unchanged", so content never blocks skipping.
      if ((((composer.changed(colors) ? 4 : 2) | changed) & 0x5b) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion empty = ModifierCompanion.Empty;
         FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
         n0.N_2 rectangle = ColorFactory.rectangle;
         Modifier scrim = androidx.compose.foundation.a_2.b(fillMaxSize, colors.scrim, rectangle);
         composer.startReplaceableGroup(-275870521);
         // The interaction source is created on first composition and then read back from the
         // slot, so the scrim's click handling keeps one source across recompositions.
         Object remembered = composer.rememberedValue();
         A.k_2 interactionSource = (A.k_2) (remembered == ComposerCompanion.Empty ? ComposeNodeInserter.g(composer) : remembered);
         composer.endReplaceableGroup(false);
         // the scrim swallows clicks without an indication
         Modifier clickable = androidx.compose.foundation.a_2.d(scrim, interactionSource, null, false, null, new ValueSupplier(13), 28);
         D0.F_2 boxPolicy = Boxes.measurePolicy(Alignments.center, false);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, clickable);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
         FlowUtils.updateNode(composer, boxPolicy, setMeasurePolicy);
         F0.h_2 setLocals = node.NodeSetters.setCompositionLocals;
         FlowUtils.updateNode(composer, locals, setLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         F0.h_2 setModifier = node.NodeSetters.setModifier;
         FlowUtils.updateNode(composer, materialized, setModifier);
         Modifier dialogWidth = androidx.compose.foundation.layout.c_2.n(empty, 284);
         float cornerRadius = 24;
         // The clip comes before the background so the fill follows the rounded corners. The
         // border then uses a new shape with the same radius so its outline matches.
         Modifier dialog = androidx.compose.foundation.a_2.b(Clipping.clip(dialogWidth, RoundedShapes.rounded(cornerRadius)), colors.dialogBackground, rectangle);
         n0.N_2 borderShape = RoundedShapes.rounded(cornerRadius);
         Modifier bordered = Borders.border(dialog, 1, colors.border, borderShape);
         B.x_2 columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         U.g0_2 columnLocals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, bordered);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, columnPolicy, setMeasurePolicy);
         FlowUtils.updateNode(composer, columnLocals, setLocals);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.insertNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, columnModifier, setModifier);
         // content is invoked inside the column node, so whatever it emits stacks vertically
         // inside the framed dialog.
         content.invoke(B.y_2.INSTANCE, composer, 54);
         // Two closes in order: the inner column first, then the outer scrim box, matching the two
         // startNode calls.
         composer.endReplaceableGroup(true);
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CardLambda(changed, colors, content, 10);
      }
   }

   /**
    * Shows a Card whose content is a FilterCardContent built from colors, action, onDismiss and
    * filter. No argument is compared, so every call recomposes the card. Passing 48 marks Card's
    * content slot as fixed.
    */
   public static final void FilterCard(AppColors colors, Filter filter, Factory onDismiss, LambdaAction action, Composer composer, int changed) {
      composer.startRestartGroup(196297375);
      Card(colors, lambdas.ComposableLambdas.composable(2146811275, new FilterCardContent(colors, action, onDismiss, filter, 2), composer), composer, 48);
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda3(changed, 13, onDismiss, colors, filter, action);
      }
   }

   /**
    * Custom-rules page: a DialogLayout with a back button. The trailing slot gets a
    * CustomRulesLambda over onShowActions, onRulesChange and the rules state, and the body gets a
    * SubscriptionLambda over the same state. The state is seeded from rulesSupplier.create() only
    * on first composition. A later supplier instance is compared for skipping but never re-seeds
    * it.
    */
   public static final void CustomRulesPanel(AppColors colors, ValueSupplier rulesSupplier, Factory onShowActions, LanguageMenu onRulesChange, Factory onBack, Composer composer, int changed) {
      composer.startRestartGroup(1083793361);
      int dirty;
      // Each argument is compared only when the caller left its three-bit slot at zero. A non-zero
      // slot is taken as already known, which lets callers pass fixed bits for values they know.
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(colors) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(rulesSupplier) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onShowActions) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onRulesChange) ? 2048 : 1024;
      }
      int dirty2 = (0xe000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 16384 : 8192) : dirty;
      // 0xb6db keeps the force bit and the same/different bits of the five slots. 9362 (0x2492) is
      // all five reading unchanged.
      if ((0xb6db & dirty2) == 9362 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(910494796);
         Object rulesValue = composer.rememberedValue();
         if (rulesValue == ComposerCompanion.Empty) {
            // With the NeverEqual policy, every assignment notifies readers, even when the new
            // text equals the old one.
            rulesValue = FlowUtils.mutableStateOf(rulesSupplier.create(), ComposeCompositionKey.NeverEqual);
            composer.updateRememberedValue(rulesValue);
         }
         MutableState rulesState = (MutableState) rulesValue;
         composer.endReplaceableGroup(false);
         // defaultFlags 8 marks showBack as omitted, so DialogLayout turns the false passed here
         // into true. dirty2 << 3 & 0x70000 moves onBack from this function's fifth slot (bits 13
         // to 15) into DialogLayout's sixth (bits 16 to 18). 0x186000 gives the actions and
         // content lambdas fixed bits, and colors passes through unshifted.
         DialogLayout(colors, app.i18n.Strings.tr("广告拦截"), app.i18n.Strings.tr("自定义规则"), false,
               lambdas.ComposableLambdas.composable(-308288732, new CustomRulesLambda(colors, onShowActions, onRulesChange, rulesState, 2), composer), onBack,
               lambdas.ComposableLambdas.composable(-288747610, new SubscriptionLambda(colors, rulesState, 1), composer), composer, 0x186000 | dirty2 & 0xe | dirty2 << 3 & 0x70000, 8);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda2(colors, rulesSupplier, onShowActions, onRulesChange, onBack, changed, 6);
      }
   }

   /**
    * Draws a divider, then a full-width tappable box that centres semi-bold text. The text uses
    * colors.highlight when highlighted is true and colors.accent otherwise. Bit 4 of defaultFlags
    * marks highlighted as omitted, and the body then uses false. The box uses 52 where the other
    * rows use 58.
    */
   public static final void DescriptionText(String text, AppColors colors, boolean highlighted, Factory onClick, Composer composer, int changed, int defaultFlags) {
      composer.startRestartGroup(422760991);
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(colors) ? 32 : 16);
      int highlightedDefault = defaultFlags & 4;
      if (highlightedDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
      }
      int dirty2 = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
      if ((dirty2 & 0x16db) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         if (highlightedDefault != 0) {
            highlighted = false;
         }
         // colors is this function's second parameter (bits 4 to 6), so shifting right by 3 and
         // masking with 0xe places its bits in Divider's first slot.
         Divider(colors, composer, dirty2 >> 3 & 0xe);
         Modifier clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Empty,
               1.0F), 52), false, null, onClick, 7);
         D0.F_2 boxPolicy = Boxes.measurePolicy(Alignments.center, false);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, clickable);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
         FlowUtils.updateNode(composer, locals, node.NodeSetters.setCompositionLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
         long color = highlighted ? colors.highlight : colors.accent;
         long fontSize = i6.d_2.N(15);
         long lineHeight = i6.d_2.N(21);
         TextRenderer.render(text, null, color, fontSize, T0.m.SemiBold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty2 & 0xe | 0x30c00, 6,
               130002);
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableSlot(text, colors, highlighted, onClick, changed, defaultFlags);
      }
   }

   /**
    * Rounded card spanning the width, with cornerRadius 17 and a border of 1 in colors.border. It
    * stacks a fixed small label, the domain in larger semi-bold text and, when non-blank, the
    * detail line, spaced 6 apart.
    */
   public static final void DomainHeader(AppColors colors, String domain, String detail, Composer composer, int changed) {
      composer.startRestartGroup(-566646256);
      int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changed(domain) ? 32 : 16) | (composer.changed(detail) ? 256 : 128);
      if ((dirty & 0x2db) == 146 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Empty, 1.0F);
         float cornerRadius = 17;
         Modifier clipped = Clipping.clip(fillWidth, RoundedShapes.rounded(cornerRadius));
         n0.N_2 rectangle = ColorFactory.rectangle;
         Modifier background = androidx.compose.foundation.a_2.b(clipped, colors.cardBackground, rectangle);
         n0.N_2 borderShape = RoundedShapes.rounded(cornerRadius);
         Modifier padded = androidx.compose.foundation.layout.b_2.i(Borders.border(background, 1, colors.border, borderShape), 16);
         B.x_2 columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(6), Alignments.start, composer, 6);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
         FlowUtils.updateNode(composer, locals, node.NodeSetters.setCompositionLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
         String label = app.i18n.Strings.tr("当前域及子域");
         long labelSize = i6.d_2.N(12);
         long labelLineHeight = i6.d_2.N(16);
         T0.m semiBold = T0.m.SemiBold;
         TextRenderer.render(label, null, colors.textSecondary, labelSize, semiBold, null, 0L, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
         long domainSize = i6.d_2.N(17);
         long domainLineHeight = i6.d_2.N(22);
         // domain is the second parameter, so >> 3 moves its bits into TextRenderer's text slot.
         // detail, the third, uses >> 6 further down.
         TextRenderer.render(domain, null, colors.textPrimary, domainSize, semiBold, null, 0L, null, domainLineHeight, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00,
               6, 130002);
         // The optional detail sits in its own replaceable group. When it appears or disappears as
         // detail turns blank or non-blank, the slots of later content keep their positions.
         composer.startReplaceableGroup(-1637318553);
         if (!StringUtils.isBlank(detail)) {
            long detailSize = i6.d_2.N(12);
            long detailLineHeight = i6.d_2.N(16);
            TextRenderer.render(detail, null, colors.textSecondary, detailSize, null, null, 0L, null, detailLineHeight, 2, false, 1, 0, null, null, composer,
                  dirty >> 6 & 0xe | 0xc00, 3126, 119794);
         }
         composer.endReplaceableGroup(false);
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda(colors, domain, detail, changed, 12);
      }
   }

   /**
    * Text field spanning the width, using the same 58 and 18 figures as Section so it lines up
    * with the cards. It shows value exactly as given and reports edits through onValueChange, so
    * the caller has to pass the new text back in. TextFieldWithPlaceholder, variant 0, draws the
    * field's decoration with the placeholder.
    */
   public static final void ToggleItem(String value, String placeholder, AppColors colors, int imeAction, Function1 onValueChange, Composer composer, int changed, int defaultFlags) {
      composer.startRestartGroup(670314360);
      int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(placeholder) ? 32 : 16) | (composer.changed(colors) ? 256 : 128);
      // Bit 8 of defaultFlags marks imeAction as omitted. Its slot is then fixed at 0xc00 and the
      // body uses 1. imeAction is compared only when the caller left its slot at zero.
      int imeDefault = defaultFlags & 8;
      if (imeDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInt(imeAction) ? 2048 : 1024;
      }
      if ((0xb6db & dirty) == 9362 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         if (imeDefault != 0) {
            imeAction = 1;
         }
         // imeAction reaches the text field only through this IconConfig, which is passed as the
         // keyboard options argument.
         IconConfig keyboardOptions = new IconConfig(imeAction, 0, 123);
         long fontSize = i6.d_2.N(15);
         long lineHeight = i6.d_2.N(21);
         T0.m medium = T0.m.Medium;
         // Text uses colors.inputText at medium weight with size 15 and line height 21, the same
         // figures as the row labels. The cursor brush on the next line uses colors.accent.
         TextStyleSpec textStyle = new TextStyleSpec(colors.inputText, fontSize, medium, null, 0L, 0, lineHeight, 16646136);
         n0.W_2 cursorBrush = new n0.W_2(colors.accent);
         TextFields.basicTextField(value, onValueChange,
               androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Empty,
               1.0F), 58), 18, 0.0F, 2), false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
               lambdas.ComposableLambdas.composable(-759575435, new TextFieldWithPlaceholder(value, placeholder, colors, 0), composer), composer, dirty & 0xe | 0x60001b0, 196608, 16024);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextFieldLambda(value, placeholder, colors, imeAction, onValueChange, changed, defaultFlags);
      }
   }

   /**
    * Draws a full-width strip filled with colors.divider through a spacer, using the figure 1 in
    * its height call. Being a spacer, it takes room in the parent column rather than drawing over
    * neighbours.
    */
   public static final void Divider(AppColors colors, Composer composer, int changed) {
      composer.startRestartGroup(2093171458);
      // colors is compared only when the caller's slot is zero. 0xb masks the force bit and
      // colors' same/different bits, and 2 means unchanged.
      if ((((changed & 0xe) == 0 ? (composer.changed(colors) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         layout.Spacers.spacer(composer,
               androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Empty,
               1.0F), 1), colors.divider, ColorFactory.rectangle));
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeLambda(colors, changed, 3);
      }
   }

   /**
    * Centred Card whose content is an ActionSheetLambda built from colors and onDismiss.
    * MainScreen shows it while its showActions state is true and passes a remembered
    * SetStateAction over that state as onDismiss.
    */
   public static final void ToolbarPanel(AppColors colors, Factory onDismiss, Composer composer, int changed) {
      composer.startRestartGroup(2096315273);
      int dirty = (composer.changed(colors) ? 4 : 2) | changed;
      // Only colors is compared. onDismiss's slot holds just what changed carries, and MainScreen
      // passes 48, which fixes that slot.
      if ((dirty & 0x5b) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // colors' change bits pass through unshifted, and 0x30 fixes Card's content slot, as Card
         // expects from every caller.
         Card(colors, lambdas.ComposableLambdas.composable(749962613, new ActionSheetLambda(colors, 2, onDismiss), composer), composer, dirty & 0xe | 0x30);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionSheetContent(colors, onDismiss, changed, 0);
      }
   }

   /**
    * Full-width badge-style title: monospace text in colors.badgeText on a colors.badgeBackground
    * fill clipped to cornerRadius 10. The same 10 is passed again with 8 in the call that wraps
    * the background. Text settings match TitledRow's title lines.
    */
   public static final void SectionTitle(AppColors colors, String title, Composer composer, int changed) {
      composer.startRestartGroup(931694152);
      // title is not compared here. Its slot comes only from changed, so a new title does not make
      // a skipping call redraw unless the caller marks it.
      if (((changed | (composer.changed(colors) ? 4 : 2)) & 0x5b) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = colors.badgeText;
         long fontSize = i6.d_2.N(12);
         long lineHeight = i6.d_2.N(17);
         FontFamilySpec monospace = FontFamilies.MONOSPACE;
         Modifier padded = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Empty, 1.0F),
               0.0F, 4, 0.0F, 13, 5);
         float cornerRadius = 10;
         Modifier clipped = Clipping.clip(padded, RoundedShapes.rounded(cornerRadius));
         n0.N_2 rectangle = ColorFactory.rectangle;
         TextRenderer.render(title,
               androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(clipped, colors.badgeBackground, rectangle), cornerRadius, 8),
               color, fontSize, null, monospace, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 3078, 3126, 119728);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         // Shares ColorsDialogContent with CaptionText. The trailing 0 here and 1 there tell the
         // two restart blocks apart.
         scope.block = new ColorsDialogContent(colors, title, changed, 0);
      }
   }

   /**
    * Full-width secondary-colour text with size 12 and line height 17, the same figures
    * SectionTitle uses.
    */
   public static final void CaptionText(AppColors colors, String text, Composer composer, int changed) {
      composer.startRestartGroup(132708356);
      int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
      if ((dirty & 0x5b) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = colors.textSecondary;
         long fontSize = i6.d_2.N(12);
         long lineHeight = i6.d_2.N(17);
         // text is this function's second parameter, so >> 3 moves its change bits into
         // TextRenderer's first slot.
         TextRenderer.render(text, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.Empty, 1.0F), color, fontSize, null, null, 0L, null, lineHeight, 0,
               false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0xc30, 6, 130032);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ColorsDialogContent(colors, text, changed, 1);
      }
   }

   /**
    * Tappable Section whose row content is TextFieldWithPlaceholder, variant 1, built from title,
    * subtitle and colors. ToggleItem builds the same class with variant 0.
    */
   public static final void SettingsItem(AppColors colors, String title, String subtitle, Factory onClick, Composer composer, int changed) {
      composer.startRestartGroup(1720147786);
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
      if ((dirty & 0x16db) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // 0x180 fixes Section's content slot. defaultFlags 0 means the click modifier passed here
         // is used rather than the empty default.
         Section(colors, androidx.compose.foundation.a_2.e(ModifierCompanion.Empty, false, null, onClick, 7),
               lambdas.ComposableLambdas.composable(2080208127, new TextFieldWithPlaceholder(title, subtitle, colors, 1), composer), composer, dirty & 0xe | 0x180, 0);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda3(colors, title, subtitle, onClick, changed, 15);
      }
   }

   /**
    * Form page for a new subscription. Two remembered text states, name and url, start as empty
    * strings and last as long as this call stays in the composition. The trimmed URL, whether it
    * is a network URL, actions, nameState and all existing filters go to the ActionItem trailing
    * lambda. The body lambda receives both states. No argument is compared, so each call
    * recomposes.
    */
   public static final void AddRuleSubscription(AppColors colors, Collection filters, Factory onBack, SubscriptionActions actions, Composer composer, int changed) {
      composer.startRestartGroup(592249409);
      composer.startReplaceableGroup(-2065833384);
      Object nameValue = composer.rememberedValue();
      U.P empty = ComposerCompanion.Empty;
      U.P neverEqual = ComposeCompositionKey.NeverEqual;
      if (nameValue == empty) {
         nameValue = FlowUtils.mutableStateOf("", neverEqual);
         composer.updateRememberedValue(nameValue);
      }
      MutableState nameState = (MutableState) nameValue;
      Object urlValue = StringBuilderExt.rememberCached(-2065831880, composer, false);
      if (urlValue == empty) {
         urlValue = FlowUtils.mutableStateOf("", neverEqual);
         composer.updateRememberedValue(urlValue);
      }
      MutableState urlState = (MutableState) urlValue;
      composer.endReplaceableGroup(false);
      // Trimming first means a URL typed with surrounding spaces still passes URLUtil.isNetworkUrl
      // and is handed on without the spaces.
      String url = StringUtils.trim((String) urlState.getValue()).toString();
      boolean networkUrl = URLUtil.isNetworkUrl(url);
      // defaultFlags 8 turns showBack on as in CustomRulesPanel. 1794048 is 0x1b6000, which fixes
      // the actions, onBack and content slots and leaves colors' slot at zero, so DialogLayout
      // compares colors itself.
      DialogLayout(colors, app.i18n.Strings.tr("规则订阅"), app.i18n.Strings.tr("新建"), false,
            lambdas.ComposableLambdas.composable(304117518, new ActionItem(colors, networkUrl, actions, url, nameState, filters), composer), onBack,
            lambdas.ComposableLambdas.composable(-1198980788, new RuleSubscriptionLambda(colors, nameState, urlState), composer), composer, 1794048, 8);
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda3(changed, 14, onBack, colors, filters, actions);
      }
   }

   /**
    * Column holding a medium-weight title and, below it, a secondary subtitle. Unlike most helpers
    * here, it takes its Modifier from the caller, so size, padding and clicks are decided at the
    * call site.
    */
   public static final void TitledRow(String title, String subtitle, AppColors colors, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-955918065);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(colors) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      if ((dirty & 0x16db) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         B.x_2 columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         // The caller's modifier is materialised onto this column node, so it applies to the whole
         // title and subtitle block.
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, modifier);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
         FlowUtils.updateNode(composer, locals, node.NodeSetters.setCompositionLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
         long titleSize = i6.d_2.N(15);
         long titleLineHeight = i6.d_2.N(21);
         T0.m medium = T0.m.Medium;
         // title is the first parameter, so its bits pass unshifted. subtitle's use >> 3 on the
         // next call.
         TextRenderer.render(title, null, colors.textPrimary, titleSize, medium, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, dirty & 0xe | 0x30c00,
               3126, 119762);
         long subtitleSize = i6.d_2.N(12);
         long subtitleLineHeight = i6.d_2.N(17);
         TextRenderer.render(subtitle, null, colors.textSecondary, subtitleSize, null, null, 0L, null, subtitleLineHeight, 2, false, 1, 0, null, null, composer,
               dirty >> 3 & 0xe | 0xc00, 3126, 119794);
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda3(title, subtitle, colors, modifier, changed);
      }
   }

   /**
    * Row card for settings entries: full width, the figure 58, cornerRadius 17 for both clip and
    * border, a border of 1 in colors.border and a colors.cardBackground fill. Children are spaced
    * 14 apart and centred vertically with side spacing 18. Bit 2 of defaultFlags makes modifier
    * default to the empty modifier.
    */
   public static final void Section(AppColors colors, Modifier modifier, ThemeStyle content, Composer composer, int changed, int defaultFlags) {
      composer.startRestartGroup(-929446847);
      int dirty = (composer.changed(colors) ? 4 : 2) | changed;
      int modifierDefault = defaultFlags & 2;
      // 0x2db masks the force bit and the first three slots, and 146 (0x92) is all three
      // unchanged. content is not compared, so its slot comes from changed. SettingsItem fixes it
      // with 0x180.
      if (((modifierDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(modifier) ? 32 : 16)) & 0x2db) == 146 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = ModifierCompanion.Empty;
         }
         // The caller's modifier starts the chain, so a click added by the caller, as in
         // SettingsItem, covers the whole card, not just the inside.
         Modifier sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
               58);
         float cornerRadius = 17;
         Modifier clipped = Clipping.clip(sized, RoundedShapes.rounded(cornerRadius));
         n0.N_2 rectangle = ColorFactory.rectangle;
         Modifier background = androidx.compose.foundation.a_2.b(clipped, colors.cardBackground, rectangle);
         n0.N_2 borderShape = RoundedShapes.rounded(cornerRadius);
         Modifier padded = androidx.compose.foundation.layout.b_2.k(Borders.border(background, 1, colors.border, borderShape), 18, 0.0F, 2);
         g0.f_2 centerVertically = Alignments.centerVertically;
         B.t0_2 rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(14), centerVertically, composer, 54);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, padded);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, rowPolicy, node.NodeSetters.setMeasurePolicy);
         FlowUtils.updateNode(composer, locals, node.NodeSetters.setCompositionLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
         // content runs inside the row node with the row scope, so it can give its children
         // weights.
         content.invoke(B.v0_2.a, composer, 54);
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda4(colors, modifier, content, changed, defaultFlags);
      }
   }

   /**
    * Full-screen page frame: a column with colors.panelBackground holding a header row and a body
    * box. The header has a back area sideWidth (98) wide, with an icon and backLabel only when
    * showBack is true. Next comes a weighted bold title taking the middle, then an end-aligned
    * area of the same width where actions draws. The body pads around content and adds system bar
    * insets.
    */
   public static final void DialogLayout(AppColors colors, String backLabel, String title, boolean showBack, p5.e_2 actions, Factory onBack, ThemeStyle content, Composer composer, int changed,
         int defaultFlags) {
      composer.startRestartGroup(1675492072);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(colors) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(backLabel) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changed(title) ? 256 : 128;
      }
      // Bit 8 of defaultFlags makes showBack default to true, and bit 16 swaps in
      // VoiceRowLambda.instance for actions. Example: CustomRulesPanel passes false with
      // defaultFlags 8 and still gets a back button, while SettingsPage passes defaultFlags 16 and
      // keeps its false.
      int showBackDefault = defaultFlags & 8;
      if (showBackDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedBoolean(showBack) ? 2048 : 1024;
      }
      int actionsDefault = defaultFlags & 0x10;
      // trailing starts as the given actions. When the body is skipped, the restart block still
      // receives the caller's value together with the original defaultFlags, so a restart resolves
      // the default again.
      p5.e_2 trailing = actions;
      if (actionsDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= composer.changedInstance(actions) ? 16384 : 8192;
      }
      if ((0x70000 & changed) == 0) {
         dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
      }
      if ((0x380000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 1048576 : 524288;
      }
      // 0x2db6db covers the force bit and all seven slots. 599186 (0x92492) is every slot reading
      // unchanged.
      if ((0x2db6db & dirty) == 599186 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         if (showBackDefault != 0) {
            showBack = true;
         }
         trailing = actionsDefault != 0 ? VoiceRowLambda.instance : trailing;
         ModifierCompanion empty = ModifierCompanion.Empty;
         FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
         n0.N_2 rectangle = ColorFactory.rectangle;
         Modifier background = androidx.compose.foundation.a_2.b(fillMaxSize, colors.panelBackground, rectangle);
         B.x_2 columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         U.g0_2 columnLocals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, background);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
         FlowUtils.updateNode(composer, columnPolicy, setMeasurePolicy);
         F0.h_2 setLocals = node.NodeSetters.setCompositionLocals;
         FlowUtils.updateNode(composer, columnLocals, setLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeNodeInserter.insertNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }
         F0.h_2 setModifier = node.NodeSetters.setModifier;
         FlowUtils.updateNode(composer, columnModifier, setModifier);
         // Header row using the figure 74 and horizontalPadding 18 on the sides, with children
         // centred vertically.
         Modifier headerSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(empty, 1.0F),
               74);
         float horizontalPadding = 18;
         Modifier headerPadded = androidx.compose.foundation.layout.b_2.k(headerSize, horizontalPadding, 0.0F, 2);
         g0.f_2 centerVertically = Alignments.centerVertically;
         B.W_2 start = Arrangements.start;
         B.t0_2 headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
         int headerKeyHash = composer.compoundKeyHash;
         U.g0_2 headerLocals = composer.currentCompositionLocalMap();
         Modifier headerModifier = ui.ModifierMaterializer.materialize(composer, headerPadded);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, headerPolicy, setMeasurePolicy);
         FlowUtils.updateNode(composer, headerLocals, setLocals);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
            ComposeNodeInserter.insertNode(headerKeyHash, composer, headerKeyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, headerModifier, setModifier);
         float sideWidth = 98;
         // The back area always keeps its sideWidth, even when showBack is false, so the weighted
         // title sits between two equal-width sides. showBack is also passed to this click
         // modifier, in the same position ClickableText passes its enabled flag.
         Modifier backClickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.n(empty, sideWidth), showBack, null,
               onBack, 6);
         B.t0_2 backPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
         int backKeyHash = composer.compoundKeyHash;
         U.g0_2 backLocals = composer.currentCompositionLocalMap();
         Modifier backModifier = ui.ModifierMaterializer.materialize(composer, backClickable);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, backPolicy, setMeasurePolicy);
         FlowUtils.updateNode(composer, backLocals, setLocals);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), backKeyHash)) {
            ComposeNodeInserter.insertNode(backKeyHash, composer, backKeyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, backModifier, setModifier);
         // The optional back content sits in its own replaceable group, so toggling showBack does
         // not shift the slots of the title and actions after it.
         composer.startReplaceableGroup(1054127416);
         if (showBack) {
            IconButton.render(PainterResources_androidKt.painterResource(R.drawable.zx_ic_back, composer, 8), null,
                  androidx.compose.foundation.layout.c_2.k(empty, horizontalPadding), colors.accent, composer, 432, 0);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(empty, 6));
            long backSize = i6.d_2.N(15);
            long backLineHeight = i6.d_2.N(21);
            T0.m medium = T0.m.Medium;
            // backLabel is the second parameter, so >> 3 places its change bits in TextRenderer's
            // text slot.
            TextRenderer.render(backLabel, null, colors.accent, backSize, medium, null, 0L, null, backLineHeight, 2, false, 1, 0, null, null, composer,
                  dirty >> 3 & 0xe | 0x30c00, 3126, 119762);
         }
         composer.endReplaceableGroup(false);
         composer.endReplaceableGroup(true);
         long titleSize = i6.d_2.N(19);
         long titleLineHeight = i6.d_2.N(25);
         T0.m bold = T0.m.Bold;
         if (!(1.0F > 0.0)) {
            String message = ComposeNodeInserter.formatMessage("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }
         LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
               true);
         Z0.i_2 textAlign = new Z0.i_2(3);
         // title is the third parameter, so >> 6 moves its bits down to TextRenderer's first slot.
         TextRenderer.render(title, element, colors.textPrimary, titleSize, bold, null, 0L, textAlign, titleLineHeight, 2, false, 1, 0, null, null, composer,
               dirty >> 6 & 0xe | 0x30c00, 3126, 119248);
         // Trailing area with the same sideWidth as the back area, arranged to the end, so actions
         // line up on the right edge.
         Modifier actionsWidth = androidx.compose.foundation.layout.c_2.n(empty, sideWidth);
         B.t0_2 actionsPolicy = Rows.measurePolicy(Arrangements.end, centerVertically, composer, 54);
         int actionsKeyHash = composer.compoundKeyHash;
         U.g0_2 actionsLocals = composer.currentCompositionLocalMap();
         Modifier actionsModifier = ui.ModifierMaterializer.materialize(composer, actionsWidth);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, actionsPolicy, setMeasurePolicy);
         FlowUtils.updateNode(composer, actionsLocals, setLocals);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), actionsKeyHash)) {
            ComposeNodeInserter.insertNode(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, actionsModifier, setModifier);
         // actions is the fifth parameter (bits 13 to 15), so >> 12 & 0xe hands its change bits to
         // the trailing call as its first slot.
         trailing.h(composer, dirty >> 12 & 0xe);
         composer.endReplaceableGroup(true);
         composer.endReplaceableGroup(true);
         // The body fills the remaining space, with horizontalPadding on both sides plus 22 and 28
         // for the other two edges, and the system bar insets are added on top so content stays
         // clear of them.
         Modifier bodyPadded = Insets.windowInsetsPadding(androidx.compose.foundation.layout.b_2.l(fillMaxSize, horizontalPadding, 22, horizontalPadding, 28), Insets.systemBars(composer));
         D0.F_2 bodyPolicy = Boxes.measurePolicy(Alignments.topStart, false);
         int bodyKeyHash = composer.compoundKeyHash;
         U.g0_2 bodyLocals = composer.currentCompositionLocalMap();
         Modifier bodyModifier = ui.ModifierMaterializer.materialize(composer, bodyPadded);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, bodyPolicy, setMeasurePolicy);
         FlowUtils.updateNode(composer, bodyLocals, setLocals);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), bodyKeyHash)) {
            ComposeNodeInserter.insertNode(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, bodyModifier, setModifier);
         // content is the seventh parameter (bits 19 to 21), so >> 18 & 0xe passes its change bits
         // to the scoped call.
         content.invokeScoped(composer, dirty >> 18 & 0xe);
         composer.endReplaceableGroup(true);
         composer.endReplaceableGroup(true);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives trailing, which is the resolved lambda when the body ran and
         // the caller's value when it was skipped.
         scope.block = new TtsSettingsLambda(colors, backLabel, title, showBack, trailing, onBack, content, changed, defaultFlags);
      }
   }

   /**
    * One subscription entry in a column: a tappable full-width row with title and summary on the
    * left and a switch on the right, then a divider when showDivider is true. The title falls back
    * from filter.b to filter.a when b is blank. No argument is compared, and changed is only
    * stored in the restart block.
    */
   public static final void FilterRow(AppColors colors, Filter filter, boolean enabled, boolean matchesDomain, boolean showDivider, Function1 onOpen, SubscriptionActions actions,
         Composer composer, int changed) {
      composer.startRestartGroup(1873827998);
      ModifierCompanion empty = ModifierCompanion.Empty;
      B.c_2 top = Arrangements.top;
      g0.e_2 start = Alignments.start;
      B.x_2 columnPolicy = Columns.measurePolicy(top, start, composer, 0);
      int columnKeyHash = composer.compoundKeyHash;
      U.g0_2 columnLocals = composer.currentCompositionLocalMap();
      Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, empty);
      F0.i_2 factory = node.NodeSetters.constructor;
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
      FlowUtils.updateNode(composer, columnPolicy, setMeasurePolicy);
      F0.h_2 setLocals = node.NodeSetters.setCompositionLocals;
      FlowUtils.updateNode(composer, columnLocals, setLocals);
      F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
         ComposeNodeInserter.insertNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      F0.h_2 setModifier = node.NodeSetters.setModifier;
      FlowUtils.updateNode(composer, columnModifier, setModifier);
      // tap opens the filter, long press goes to the subscription actions
      Modifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(empty,
            1.0F), 72), new SelectionCallback(onOpen, 4, filter), new SelectionCallback(filter, 5, actions)), 18, 12);
      // The row spaces its two children 16 apart and centres them vertically. The weighted text
      // column takes all width the switch leaves.
      g0.f_2 centerVertically = Alignments.centerVertically;
      B.t0_2 rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(16), centerVertically, composer, 54);
      int rowKeyHash = composer.compoundKeyHash;
      U.g0_2 rowLocals = composer.currentCompositionLocalMap();
      Modifier rowApplied = ui.ModifierMaterializer.materialize(composer, rowModifier);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      FlowUtils.updateNode(composer, rowPolicy, setMeasurePolicy);
      FlowUtils.updateNode(composer, rowLocals, setLocals);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
         ComposeNodeInserter.insertNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      FlowUtils.updateNode(composer, rowApplied, setModifier);
      // Same positive-weight check as elsewhere. The literal 1 passes, and weights above
      // Float.MAX_VALUE would be clamped.
      if (!(1.0F > 0.0)) {
         String message = ComposeNodeInserter.formatMessage("invalid weight ", 1.0F, "; must be greater than zero");
         throw new IllegalArgumentException(message.toString());
      }
      LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
      B.x_2 textPolicy = Columns.measurePolicy(top, start, composer, 0);
      int textKeyHash = composer.compoundKeyHash;
      U.g0_2 textLocals = composer.currentCompositionLocalMap();
      Modifier textModifier = ui.ModifierMaterializer.materialize(composer, element);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      FlowUtils.updateNode(composer, textPolicy, setMeasurePolicy);
      FlowUtils.updateNode(composer, textLocals, setLocals);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
         ComposeNodeInserter.insertNode(textKeyHash, composer, textKeyHash, setKeyHash);
      }
      FlowUtils.updateNode(composer, textModifier, setModifier);
      String filterName = filter.b;
      String title = StringUtils.isBlank(filterName) ? filter.a : filterName;
      long titleSize = i6.d_2.N(15);
      long titleLineHeight = i6.d_2.N(21);
      T0.m medium = T0.m.Medium;
      TextRenderer.render(title, null, colors.textPrimary, titleSize, medium, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762);
      // describeFilter builds the count and status text. When matchesDomain is true, the text is
      // wrapped in a template that puts a domain label before it.
      String description = describeFilter(filter);
      String summary = matchesDomain ? app.i18n.Strings.tr("当前域 · %1$s", description) : description;
      long summarySize = i6.d_2.N(12);
      long summaryLineHeight = i6.d_2.N(17);
      TextRenderer.render(summary, androidx.compose.foundation.layout.b_2.m(empty, 0.0F, 3, 0.0F, 0.0F, 13), colors.textSecondary, summarySize, null, null, 0L,
            null, summaryLineHeight, 2, false, 1, 0, null, null, composer, 3120, 3126, 119792);
      composer.endReplaceableGroup(true);
      // The switch shows enabled, and a toggle runs a SwitchLambda bound to actions and this
      // filter. The third argument is false and changed is 0, so ToggleSwitch compares colors and
      // checked itself.
      ToggleSwitch(colors, enabled, false, new SwitchLambda(actions, 29, filter), composer, 0);
      composer.endReplaceableGroup(true);
      // The divider gets its own replaceable group because it is optional. Its start is not closed
      // explicitly here.
      composer.startReplaceableGroup(-1457951259);
      if (showDivider) {
         Divider(colors, composer, 0);
      }
      // This call ends the nesting still open above, the divider group and the outer column,
      // before ending the restart group. Any change to the layout above must keep that nesting in
      // step.
      U.l0_2 scope = StringBuilderExt.endRestartGroupScope(composer, false, true);
      if (scope != null) {
         scope.block = new FilterRowLambda(colors, filter, enabled, matchesDomain, showDivider, onOpen, actions, changed);
      }
   }

   /**
    * Subscription list page: a DialogLayout with a back button (defaultFlags 8). The trailing
    * SubscriptionLambda is built around updateAll, and the ListContent body gets the sorted
    * subscriptions, onAdd, both id sets, hasCurrentPage, onOpen and actions. No argument is
    * compared, and 1794048 fixes the actions, onBack and content slots of DialogLayout.
    */
   public static final void SubscriptionsPage(AppColors colors, List subscriptions, Set selectedIds, boolean hasCurrentPage, Set changedIds, Factory onBack, MultiStateAction updateAll, Factory onAdd, Function1 onOpen,
         SubscriptionActions actions, Composer composer, int changed) {
      composer.startRestartGroup(2044284155);
      DialogLayout(colors, app.i18n.Strings.tr("广告拦截"), app.i18n.Strings.tr("规则订阅"), false,
            lambdas.ComposableLambdas.composable(406568968, new SubscriptionLambda(colors, 2, updateAll), composer), onBack,
            lambdas.ComposableLambdas.composable(-467096634, new ListContent(colors, subscriptions, onAdd, selectedIds, changedIds, hasCurrentPage, onOpen, actions), composer), composer, 1794048, 8);
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BookmarkEditorContent(colors, subscriptions, selectedIds, hasCurrentPage, changedIds, onBack, updateAll, onAdd, onOpen, actions, changed);
      }
   }

   /**
    * Progress card shown while an update runs. It derives a step number from total and remaining
    * and passes it with the step count, colors and onCancel to a PageLoadCallback inside a Card.
    */
   public static final void Pagination(AppColors colors, int total, int remaining, LambdaAction onCancel, Composer composer, int changed) {
      composer.startRestartGroup(923250056);
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changedInt(total) ? 32 : 16) | (composer.changedInt(remaining) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
      if ((dirty & 0x16db) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         int count;
         // total is raised to at least 1, so the step count is never zero or negative.
         if (total < 1) {
            count = 1;
         } else {
            count = total;
         }
         // Example: total 5 with remaining 2 gives 5 - 2 + 1 = 4, so step 4 of 5. With total 0 and
         // remaining 0, count is 1 and 1 - 0 + 1 = 2 is clamped to 1. If remaining exceeds count,
         // for instance 7 with count 5, the result -1 is clamped to 1.
         int progress = AppUtils2.coerceInInt(count - remaining + 1, 1, count);
         Card(colors, lambdas.ComposableLambdas.composable(-2073266828, new PageLoadCallback(colors, onCancel, progress, count), composer), composer, dirty & 0xe | 0x30);
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeRenderWrapper(colors, total, remaining, onCancel, changed);
      }
   }

   /**
    * Entry point for the overlay. It reads the registry's flows and keeps all page-level state in
    * remembered MutableStates. It starts coroutines that react to the page, the filter map, the
    * update map and the changed-id set, and picks the page from the page state. It draws the panel
    * inside a full-screen scrim, with the action sheet, filter card and progress card above it. It
    * never skips: every call recomposes the whole overlay.
    */
   public static final void MainScreen(FilterRegistry registry, String pageTitle, String domain, boolean enabled, boolean enabledForSite, Set domainFilterIds, AdBlockCallback onEnabledChange,
         AdBlockCallback onSiteChange, AdBlockCallback onSubscriptionsChange, MultiLambda onRuleUpdate, ValueSupplier customRules, LanguageMenu onCustomRulesChange,
         LanguageMenu onDomainFiltersChange, app.lazylist.SwitchLambda onClose, Composer composer, int changed) {
      composer.startRestartGroup(-757238596);
      StateFlow filterFlow = registry.filterFlow;
      kotlin.coroutines.CoroutineContext context = EmptyCoroutineContext.INSTANCE;
      // Both flows are collected with an empty coroutine context. filters holds a Map whose values
      // are the Filter objects. updates holds a Map, and the number of distinct values in it is
      // what Pagination receives as remaining.
      MutableState filters = FlowUtils.collectAsState(filterFlow, context, null, composer, 56, 2);
      MutableState updates = FlowUtils.collectAsState(registry.updateFlow, context, null, composer, 56, 2);
      composer.startReplaceableGroup(97891971);
      boolean enabledChanged = composer.changedBoolean(enabled);
      Object enabledValue = composer.rememberedValue();
      U.P empty = ComposerCompanion.Empty;
      U.P neverEqual = ComposeCompositionKey.NeverEqual;
      // The local enabled state is recreated only when the caller passes a different enabled
      // value. Example: the caller keeps passing true while the page turns it off, so the page
      // still shows off; once the caller passes false, a fresh state holding false replaces it.
      // The site flag below follows the same rule.
      if (enabledChanged || enabledValue == empty) {
         enabledValue = FlowUtils.mutableStateOf(enabled, neverEqual);
         composer.updateRememberedValue(enabledValue);
      }
      U.Q0_2 enabledState = (MutableState) enabledValue;
      composer.endReplaceableGroup(false);
      composer.startReplaceableGroup(97894573);
      boolean siteChanged = composer.changedBoolean(enabledForSite);
      Object siteValue = composer.rememberedValue();
      if (siteChanged || siteValue == empty) {
         siteValue = FlowUtils.mutableStateOf(enabledForSite, neverEqual);
         composer.updateRememberedValue(siteValue);
      }
      U.Q0_2 siteState = (MutableState) siteValue;
      // The page defaults to AdBlockScreen.Settings. Like the states that follow, it is created
      // once and kept as long as MainScreen stays composed.
      Object pageValue = StringBuilderExt.rememberCached(97897371, composer, false);
      if (pageValue == empty) {
         pageValue = FlowUtils.mutableStateOf(AdBlockScreen.Settings, neverEqual);
         composer.updateRememberedValue(pageValue);
      }
      MutableState page = (MutableState) pageValue;
      // The overlay states start empty: no action sheet, no opened filter, no update running, a
      // total of 0 and an empty changed-id set.
      Object actionsValue = StringBuilderExt.rememberCached(97899658, composer, false);
      if (actionsValue == empty) {
         actionsValue = FlowUtils.mutableStateOf(Boolean.FALSE, neverEqual);
         composer.updateRememberedValue(actionsValue);
      }
      MutableState showActions = (MutableState) actionsValue;
      Object selectedValue = StringBuilderExt.rememberCached(97901650, composer, false);
      if (selectedValue == empty) {
         selectedValue = FlowUtils.mutableStateOf(null, neverEqual);
         composer.updateRememberedValue(selectedValue);
      }
      MutableState selectedFilter = (MutableState) selectedValue;
      Object updatingValue = StringBuilderExt.rememberCached(97903786, composer, false);
      if (updatingValue == empty) {
         updatingValue = FlowUtils.mutableStateOf(Boolean.FALSE, neverEqual);
         composer.updateRememberedValue(updatingValue);
      }
      MutableState updating = (MutableState) updatingValue;
      Object totalValue = StringBuilderExt.rememberCached(97905702, composer, false);
      if (totalValue == empty) {
         totalValue = FlowUtils.mutableStateOf(0, neverEqual);
         composer.updateRememberedValue(totalValue);
      }
      U.Q0_2 updateTotal = (MutableState) totalValue;
      Object changedIdsValue = StringBuilderExt.rememberCached(97907607, composer, false);
      if (changedIdsValue == empty) {
         changedIdsValue = FlowUtils.mutableStateOf(EmptySet.INSTANCE, neverEqual);
         composer.updateRememberedValue(changedIdsValue);
      }
      MutableState changedIds = (MutableState) changedIdsValue;
      composer.endReplaceableGroup(false);
      composer.startReplaceableGroup(97910061);
      // domainIds re-seeds whenever domain or domainFilterIds changes, so moving to another domain
      // drops local edits of the selection. A null set stays null here, and resolveSelectedIds
      // then derives the selection from the filters.
      boolean idsInputChanged = composer.changed(domain) | composer.changed(domainFilterIds);
      Object idsValue = composer.rememberedValue();
      if (idsInputChanged || idsValue == empty) {
         idsValue = FlowUtils.mutableStateOf(domainFilterIds, neverEqual);
         composer.updateRememberedValue(idsValue);
      }
      MutableState domainIds = (MutableState) idsValue;
      composer.endReplaceableGroup(false);
      composer.startReplaceableGroup(97946068);
      // onBack is rebuilt only when onClose changes. It captures onClose and the page state and is
      // handed to BackHandler with false as its first argument.
      boolean closeChanged = composer.changed(onClose);
      Object backValue = composer.rememberedValue();
      if (closeChanged || backValue == empty) {
         backValue = new SelectionCallback(onClose, 3, page);
         composer.updateRememberedValue(backValue);
      }
      Factory onBack = (Factory) backValue;
      composer.endReplaceableGroup(false);
      AppUiUtils.BackHandler(false, onBack, composer, 0);
      // The effect's keys are the current page and the filter map's size. A change to either
      // relaunches TitleUpdater with the registry, the page and the filter state. A change inside
      // the map that keeps its size does not.
      FlowUtils.LaunchedEffect((AdBlockScreen) page.getValue(), ((Map) filters.getValue()).size(), new TitleUpdater(registry, page, filters, null), composer);
      Map updateMap = (Map) updates.getValue();
      Boolean updatingNow = (Boolean) updating.getValue();
      composer.startReplaceableGroup(97953875);
      boolean updatesChanged = composer.changed(updates);
      Object effectValue = composer.rememberedValue();
      // The effect lambda is rebuilt when the updates state object changes. The effect itself
      // restarts when the update map or the updating flag changes.
      if (updatesChanged || effectValue == empty) {
         effectValue = new HomeRenderer(updating, updates, null);
         composer.updateRememberedValue(effectValue);
      }
      Function2 updateEffect = (Function2) effectValue;
      composer.endReplaceableGroup(false);
      FlowUtils.LaunchedEffect(updateMap, updatingNow, updateEffect, composer);
      // Keyed on the filter map and the changed-id set, so a change in either restarts
      // RuleSubscriptionUpdater. It receives changedIds, domain, onRuleUpdate,
      // onDomainFiltersChange, the registry and the filter state.
      FlowUtils.LaunchedEffect((Map) filters.getValue(), (Set) changedIds.getValue(), new RuleSubscriptionUpdater(changedIds, domain, onRuleUpdate, onDomainFiltersChange, registry, filters, null), composer);
      // Colours depend on the theme's night flag. The night palette reuses several theme colours,
      // such as panel, scrim, text, accent and danger, and fills the rest with fixed values. The
      // day palette is fixed throughout. Both pass 17 colours, matched to AppColors' fields by
      // position, so the order must stay aligned with the constructor.
      PopupColors theme = AppTheme.colors((U.p_2) composer);
      AppColors colors;
      if (theme.isNight) {
         colors = new AppColors(ColorFactory.fromLong(4279243028L), theme.panel, theme.panelBorder, theme.panel, theme.scrim, theme.text, theme.mutedText, theme.text,
               ColorFactory.fromLong(4285034104L), ColorFactory.fromLong(4281546816L), ColorFactory.fromLong(4285495172L), theme.accent, theme.danger,
               ColorFactory.fromLong(4284639347L), ColorFactory.fromLong(4282007367L), ColorFactory.fromLong(4280954161L), ColorFactory.fromLong(4291283921L));
      } else {
         colors = new AppColors(ColorFactory.fromLong(4294243834L), ColorFactory.fromLong(3959422975L), ColorFactory.fromLong(3101746927L), ColorFactory.fromLong(4043309055L),
               ColorFactory.fromInt(1023410176), ColorFactory.fromLong(4279046423L), ColorFactory.fromLong(4285890705L), ColorFactory.fromLong(4280297267L),
               ColorFactory.fromLong(4290363079L), ColorFactory.fromLong(3872972776L), ColorFactory.fromLong(4290034630L), ColorFactory.fromLong(4279530495L),
               ColorFactory.fromLong(4293418303L), ColorFactory.fromLong(4290100165L), ColorFactory.fromLong(4293257195L), ColorFactory.fromLong(3522097654L),
               ColorFactory.fromLong(4281942352L));
      }
      FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
      n0.N_2 rectangle = ColorFactory.rectangle;
      // The outermost box fills the screen in colors.scrim and centres the panel.
      Modifier scrimModifier = layout.Spacers.insetsPadding(androidx.compose.foundation.a_2.b(fillMaxSize, colors.scrim, rectangle));
      D0.F_2 outerPolicy = Boxes.measurePolicy(Alignments.center, false);
      int outerKeyHash = composer.compoundKeyHash;
      U.g0_2 outerLocals = composer.currentCompositionLocalMap();
      Modifier outerModifier = ui.ModifierMaterializer.materialize(composer, scrimModifier);
      F0.i_2 factory = node.NodeSetters.constructor;
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      F0.h_2 setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
      FlowUtils.updateNode(composer, outerPolicy, setMeasurePolicy);
      F0.h_2 setLocals = node.NodeSetters.setCompositionLocals;
      FlowUtils.updateNode(composer, outerLocals, setLocals);
      F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), outerKeyHash)) {
         ComposeNodeInserter.insertNode(outerKeyHash, composer, outerKeyHash, setKeyHash);
      }
      F0.h_2 setModifier = node.NodeSetters.setModifier;
      FlowUtils.updateNode(composer, outerModifier, setModifier);
      // The panel keeps horizontalPadding 14 from the screen sides, plus 18 and 20 for the other
      // edges.
      float horizontalPadding = 14;
      Modifier tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.l(fillMaxSize, horizontalPadding, 18, horizontalPadding, 20),
            "quaralio-overlay-panel");
      float cornerRadius = 30;
      // Shadow first, then clip, then background: the shadow lies outside the rounded shape while
      // the fill is cut to cornerRadius 30.
      Modifier panel = androidx.compose.foundation.a_2.b(Clipping.clip(Shadows.shadow(tagged, 22, RoundedShapes.rounded(cornerRadius), 0L, 0L, 28), RoundedShapes.rounded(cornerRadius)),
            colors.panelBackground, rectangle);
      D0.F_2 panelPolicy = Boxes.measurePolicy(Alignments.topStart, false);
      int panelKeyHash = composer.compoundKeyHash;
      U.g0_2 panelLocals = composer.currentCompositionLocalMap();
      Modifier panelModifier = ui.ModifierMaterializer.materialize(composer, panel);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      FlowUtils.updateNode(composer, panelPolicy, setMeasurePolicy);
      FlowUtils.updateNode(composer, panelLocals, setLocals);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), panelKeyHash)) {
         ComposeNodeInserter.insertNode(panelKeyHash, composer, panelKeyHash, setKeyHash);
      }
      FlowUtils.updateNode(composer, panelModifier, setModifier);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      // Page dispatch on the enum's ordinal: 0 draws SettingsPage, 1 CustomRulesPanel, 2
      // SubscriptionsPage and 3 AddRuleSubscription. Any other ordinal throws
      // NoWhenBranchMatchedException. Each branch has its own replaceable group key, so switching
      // pages drops the remembered values of the page left behind.
      int ordinal = ((AdBlockScreen) page.getValue()).ordinal();
      U.Q0_2 currentPage;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  composer.startReplaceableGroup(615170550);
                  composer.endReplaceableGroup(false);
                  throw new NoWhenBranchMatchedException();
               }
               composer.startReplaceableGroup(615270360);
               // The add form receives every filter from the map and a SubscriptionActions rebuilt
               // on each composition. That object holds the registry, domain and the filter,
               // domainIds, changedIds and page states together with onSubscriptionsChange.
               Collection allFilters = ((Map) filters.getValue()).values();
               composer.startReplaceableGroup(615273614);
               Object listBackValue = composer.rememberedValue();
               if (listBackValue == empty) {
                  listBackValue = new SetStateAction(page, 2);
                  composer.updateRememberedValue(listBackValue);
               }
               // The back handler is a remembered SetStateAction over page with 2, the same number
               // the list page is dispatched on.
               Factory onBackToList = (Factory) listBackValue;
               composer.endReplaceableGroup(false);
               SubscriptionActions addActions = new SubscriptionActions(registry, domain, filters, domainIds, onSubscriptionsChange, changedIds, page);
               currentPage = page;
               AddRuleSubscription(colors, allFilters, onBackToList, addActions, composer, 448);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(615206878);
               Collection allFilters = ((Map) filters.getValue()).values();
               Iterable presets = subscriptionPresets;
               int presetCount = CollectionUtils2.sizeOrDefault(presets, 10);
               // The capacity hint comes from sizeOrDefault. The loop pairs each preset URL with
               // its zero-based index, for example the third preset's URL with 2.
               ArrayList indexedUrls = new ArrayList<>(presetCount);
               int index = 0;
               for (Object preset : presets) {
                  int next = index + 1;
                  // Throws once the counter would wrap past Integer.MAX_VALUE. With five presets
                  // it never triggers.
                  if (index < 0) {
                     ListUtils.throwIndexOverflow();
                     throw null;
                  }
                  String url = ((SubscriptionPreset) preset).url;
                  Integer position = index;
                  indexedUrls.add(new Pair(url, position));
                  index = next;
               }
               // preset subscriptions are listed first, in their preset order
               Map presetOrder = MapUtils.toMap(indexedUrls);
               // The filters are sorted by a comparator chain built on the preset order map.
               // Filters whose URL is not a preset key are ordered by the chain's other rule.
               Iterable filterList = (Iterable) allFilters;
               ChainedComparator byPreset = new ChainedComparator(9, presetOrder);
               List sorted = CollectionUtils2.sortedWith(filterList, new ChainedComparator(10, byPreset));
               // The selection comes from domainIds, or from the filters' c flags when that state
               // holds null.
               Set selectedIds = resolveSelectedIds(domainIds, filters);
               // hasDomain is false for a blank domain and is passed to SubscriptionsPage as
               // hasCurrentPage.
               boolean hasDomain = !StringUtils.isBlank(domain);
               Set changedValue = (Set) changedIds.getValue();
               composer.startReplaceableGroup(615214633);
               Object settingsBackValue = composer.rememberedValue();
               if (settingsBackValue == empty) {
                  settingsBackValue = new SetStateAction(page, 0);
                  composer.updateRememberedValue(settingsBackValue);
               }
               Factory onBackToSettings = (Factory) settingsBackValue;
               composer.endReplaceableGroup(false);
               // updateAll is rebuilt on every composition around domain, onDomainFiltersChange,
               // the registry and the states. These include updateTotal and updating, the two
               // states that decide whether Pagination is drawn.
               MultiStateAction updateAll = new MultiStateAction(domain, onDomainFiltersChange, registry, domainIds, filters, updateTotal, updating, 0);
               composer.startReplaceableGroup(615236400);
               Object addValue = composer.rememberedValue();
               if (addValue == empty) {
                  addValue = new SetStateAction(page, 1);
                  composer.updateRememberedValue(addValue);
               }
               Factory onAdd = (Factory) addValue;
               Object openValue = StringBuilderExt.rememberCached(615238654, composer, false);
               if (openValue == empty) {
                  // onOpen is a remembered SettingsUpdateLambda over selectedFilter, the state
                  // that decides whether a FilterCard is drawn.
                  openValue = new SettingsUpdateLambda(selectedFilter, 5);
                  composer.updateRememberedValue(openValue);
               }
               Function1 onOpen = (Function1) openValue;
               composer.endReplaceableGroup(false);
               SubscriptionsPage(colors, sorted, selectedIds, hasDomain, changedValue, onBackToSettings, updateAll, onAdd, onOpen,
                     new SubscriptionActions(domain, onRuleUpdate, registry, domainIds, filters, onSubscriptionsChange, changedIds), composer, 113476160);
               composer.endReplaceableGroup(false);
               currentPage = page;
            }
         } else {
            // Custom-rules branch. Both callbacks are remembered once: a BackClick over
            // showActions and a BackClick over page.
            composer.startReplaceableGroup(615195340);
            composer.startReplaceableGroup(615199065);
            Object moreValue = composer.rememberedValue();
            if (moreValue == empty) {
               moreValue = new BackClick(showActions, 28);
               composer.updateRememberedValue(moreValue);
            }
            Factory onShowActions = (Factory) moreValue;
            Object rulesBackValue = StringBuilderExt.rememberCached(615201897, composer, false);
            if (rulesBackValue == empty) {
               rulesBackValue = new BackClick(page, 29);
               composer.updateRememberedValue(rulesBackValue);
            }
            Factory onBackToSettings = (Factory) rulesBackValue;
            composer.endReplaceableGroup(false);
            // 24960 is 0x6180. It fixes onShowActions' slot (0x180) and onBack's (0x6000) and
            // leaves colors, customRules and onCustomRulesChange to be compared.
            CustomRulesPanel(colors, customRules, onShowActions, onCustomRulesChange, onBackToSettings, composer, 24960);
            composer.endReplaceableGroup(false);
            currentPage = page;
         }
      } else {
         composer.startReplaceableGroup(615169119);
         // The switches read the local states, not the raw arguments, so a toggle shows at once
         // even before the caller passes a new value.
         boolean enabledNow = (Boolean) enabledState.getValue();
         boolean siteNow = (Boolean) siteState.getValue();
         composer.startReplaceableGroup(615177068);
         // The enabled handler reads both local states, so it is rebuilt when either state object
         // or onEnabledChange changes.
         boolean enabledInputs = composer.changed(enabledState) | composer.changed(siteState) | composer.changed(onEnabledChange);
         Object enabledToggleValue = composer.rememberedValue();
         if (enabledInputs || enabledToggleValue == empty) {
            enabledToggleValue = new MultiLambda2(onEnabledChange, enabledState, siteState, 9);
            composer.updateRememberedValue(enabledToggleValue);
         }
         Function1 onEnabledToggle = (Function1) enabledToggleValue;
         composer.endReplaceableGroup(false);
         composer.startReplaceableGroup(615183679);
         // The site handler reads only siteState, so its keys are that state and onSiteChange.
         boolean siteInputs = composer.changed(siteState) | composer.changed(onSiteChange);
         Object siteToggleValue = composer.rememberedValue();
         if (siteInputs || siteToggleValue == empty) {
            siteToggleValue = new SwitchLambda(onSiteChange, 28, siteState);
            composer.updateRememberedValue(siteToggleValue);
         }
         Function1 onSiteToggle = (Function1) siteToggleValue;
         Object rulesValue = StringBuilderExt.rememberCached(615188556, composer, false);
         if (rulesValue == empty) {
            rulesValue = new BackClick(page, 26);
            composer.updateRememberedValue(rulesValue);
         }
         Factory onOpenRules = (Factory) rulesValue;
         Object customValue = StringBuilderExt.rememberCached(615190926, composer, false);
         if (customValue == empty) {
            customValue = new BackClick(page, 27);
            composer.updateRememberedValue(customValue);
         }
         Factory onOpenCustomRules = (Factory) customValue;
         composer.endReplaceableGroup(false);
         currentPage = page;
         // 113246208 is 0x6C00000. It fixes the slots of onOpenRules and onOpenCustomRules, the
         // two that SettingsPage never compares, and leaves the rest to be compared.
         SettingsPage(colors, pageTitle, domain, enabledNow, siteNow, onEnabledToggle, onSiteToggle, onOpenRules, onOpenCustomRules, onClose, composer, 113246208);
         composer.endReplaceableGroup(false);
      }
      composer.startReplaceableGroup(615293909);
      // The close icon sits at the panel's top end only on the settings page. The other pages
      // offer back navigation through DialogLayout instead.
      if ((AdBlockScreen) currentPage.getValue() == AdBlockScreen.Settings) {
         Modifier closeModifier = androidx.compose.foundation.layout.b_2.m(boxScope.a(ModifierCompanion.Empty, Alignments.topEnd), 0.0F, 13, 16, 0.0F, 9);
         HomeComposablesKt.ActionIconButton(R.drawable.zx_ic_close, colors.textPrimary, onClose, (g0.o_2) closeModifier, (U.p_2) composer, 0, 0);
      }
      composer.endReplaceableGroup(false);
      // Closes the panel box. The overlays below become children of the outer scrim box and are
      // drawn after the panel, so they appear above it.
      composer.endReplaceableGroup(true);
      composer.startReplaceableGroup(-1612888182);
      // While showActions is true, the action sheet is drawn with a remembered SetStateAction over
      // showActions as its dismiss handler.
      if ((Boolean) showActions.getValue()) {
         composer.startReplaceableGroup(-1612886085);
         Object hideValue = composer.rememberedValue();
         if (hideValue == empty) {
            hideValue = new SetStateAction(showActions, 3);
            composer.updateRememberedValue(hideValue);
         }
         Factory onHideActions = (Factory) hideValue;
         composer.endReplaceableGroup(false);
         ToolbarPanel(colors, onHideActions, composer, 48);
      }
      composer.endReplaceableGroup(false);
      // While selectedFilter holds a filter, a FilterCard is shown for it. It gets a remembered
      // SetStateAction over that state as onDismiss and a LambdaAction capturing the registry, the
      // filter and the state.
      Filter openFilter = (Filter) selectedFilter.getValue();
      composer.startReplaceableGroup(-1612883911);
      if (openFilter != null) {
         composer.startReplaceableGroup(615315520);
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            dismissValue = new SetStateAction(selectedFilter, 4);
            composer.updateRememberedValue(dismissValue);
         }
         Factory onDismiss = (Factory) dismissValue;
         composer.endReplaceableGroup(false);
         FilterCard(colors, openFilter, onDismiss, new LambdaAction(registry, openFilter, selectedFilter, 14), composer, 448);
      }
      composer.endReplaceableGroup(false);
      composer.startReplaceableGroup(-1612872732);
      // While updating is true, Pagination gets updateTotal as total and the number of distinct
      // update-map values as remaining. For example, values {a, a, b} with a total of 4 give
      // remaining 2 and step 3.
      if ((Boolean) updating.getValue()) {
         Pagination(colors, ((Number) updateTotal.getValue()).intValue(), CollectionUtils2.toSet((Iterable) ((Map) updates.getValue()).values()).size(),
               new LambdaAction(13, updates, updating, registry), composer, 0);
      }
      // Ends the nesting still open, the progress group and the outer scrim box, before ending the
      // restart group, as FilterRow does.
      U.l0_2 scope = StringBuilderExt.endRestartGroupScope(composer, false, true);
      if (scope != null) {
         scope.block = new ViewModelContent(registry, pageTitle, domain, enabled, enabledForSite, domainFilterIds, onEnabledChange, onSiteChange, onSubscriptionsChange, onRuleUpdate, customRules,
               onCustomRulesChange, onDomainFiltersChange, onClose, changed);
      }
   }

   // falls back to the enabled filters when no set was given for the domain
   public static final Set resolveSelectedIds(MutableState domainIds, MutableState filters) {
      // The set held by domainIds is returned as it stands whenever it is non-null, even when
      // empty, so an empty selection is kept rather than replaced.
      Set ids = (Set) domainIds.getValue();
      // Fallback for null: keep each filter whose c field is true and collect its b() value.
      if (ids == null) {
         Iterable allFilters = (Iterable) ((Map) filters.getValue()).values();
         ArrayList enabledFilters = new ArrayList<>();
         for (Object item : allFilters) {
            if (((Filter) item).c) {
               enabledFilters.add(item);
            }
         }
         ArrayList keys = new ArrayList<>(CollectionUtils2.sizeOrDefault(enabledFilters, 10));
         for (Filter filter : (ArrayList<Filter>) enabledFilters) {
            keys.add(filter.b());
         }
         // toSet collapses duplicate keys, so two filters returning the same b() value add one id.
         ids = CollectionUtils2.toSet(keys);
      }
      return ids;
   }

   /**
    * Track-and-knob switch. The track uses colors.accent when checked and colors.switchOff
    * otherwise, and the knob aligns to the end when checked and to the start otherwise. A tap
    * calls onCheckedChange through a remembered ToggleAction built from the current checked value.
    */
   public static final void ToggleSwitch(AppColors colors, boolean checked, boolean enabled, Function1 onCheckedChange, Composer composer, int changed) {
      composer.startRestartGroup(809585920);
      int dirty = (composer.changed(colors) ? 4 : 2) | changed;
      // The enabled slot is filled with 0x180 without comparing. onCheckedChange is always
      // compared, and checked only when the caller's slot for it is zero.
      int dirty2 = ((changed & 0x70) == 0 ? dirty | (composer.changedBoolean(checked) ? 32 : 16) : dirty) | 0x180 | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
      if ((dirty2 & 0x16db) == 1170 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // Both the track colour and the knob alignment follow checked directly, so the switch
         // only changes once the caller passes a new value.
         long trackColor = checked ? colors.accent : colors.switchOff;
         g0.g_2 knobAlignment = checked ? Alignments.centerEnd : Alignments.centerStart;
         ModifierCompanion empty = ModifierCompanion.Empty;
         // The track figures are 52 by 30 with a corner of 15, half of 30, so both ends are fully
         // round.
         Modifier track = Clipping.clip(androidx.compose.foundation.layout.c_2.l(empty, 52, 30), RoundedShapes.rounded(15));
         n0.N_2 rectangle = ColorFactory.rectangle;
         Modifier trackBackground = androidx.compose.foundation.a_2.b(track, trackColor, rectangle);
         composer.startReplaceableGroup(1692512098);
         // Set when checked or onCheckedChange carries the "different" pattern in its slot: 32 in
         // bits 4 to 6 or 2048 in bits 10 to 12. For example, flipping checked from false to true
         // yields 32, which rebuilds the ToggleAction so it captures the new value.
         int inputsChanged = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
         Object toggleValue = composer.rememberedValue();
         if (inputsChanged != 0 || toggleValue == ComposerCompanion.Empty) {
            toggleValue = new ToggleAction(4, onCheckedChange, checked);
            composer.updateRememberedValue(toggleValue);
         }
         Factory onToggle = (Factory) toggleValue;
         composer.endReplaceableGroup(false);
         // The click is created with true as its flag, so taps reach the ToggleAction whatever
         // enabled was passed.
         Modifier clickable = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(trackBackground, true, null, onToggle,
               6), 3);
         D0.F_2 knobPolicy = Boxes.measurePolicy(knobAlignment, false);
         int keyHash = composer.compoundKeyHash;
         U.g0_2 locals = composer.currentCompositionLocalMap();
         Modifier materialized = ui.ModifierMaterializer.materialize(composer, clickable);
         F0.i_2 factory = node.NodeSetters.constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         FlowUtils.updateNode(composer, knobPolicy, node.NodeSetters.setMeasurePolicy);
         FlowUtils.updateNode(composer, locals, node.NodeSetters.setCompositionLocals);
         F0.h_2 setKeyHash = node.NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.insertNode(keyHash, composer, keyHash, setKeyHash);
         }
         FlowUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
         // The knob uses knobSize 24 inside the 30-high track and is clipped to a circle with a
         // white fill and a 0.5 border in a fixed colour. Its position comes from the enclosing
         // box's alignment.
         Modifier knobSize = androidx.compose.foundation.layout.c_2.k(empty, 24);
         n0.N_2 circle = RoundedShapes.circle;
         Boxes.box(Borders.border(androidx.compose.foundation.a_2.b(Clipping.clip(knobSize, circle), graphics.ColorOps.white, rectangle), (float) 0.5,
               ColorFactory.fromInt(520093696), circle), composer, 0);
         composer.endReplaceableGroup(true);
         // enabled is set to true only on the running branch, so the restart block then receives
         // true. On a skipped call it keeps the caller's value.
         enabled = true;
      }
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CheckedChangeLambda(colors, checked, enabled, onCheckedChange, changed);
      }
   }

   /**
    * Builds a filter's summary line: the rule count from filter.f with thousands grouping, and a
    * status chosen by the ordinal of filter.d, joined in one template. Example: f = 12345 with
    * ordinal 1 yields "12,345" plus the ordinal-1 label.
    */
   public static final String describeFilter(Filter filter) {
      // The number format uses a fixed locale, so the count's grouping does not follow the device
      // locale. The date below does.
      String count = NumberFormat.getIntegerInstance(Locale.CHINA).format(Integer.valueOf(filter.f));
      String status;
      // Ordinals 0, 1, 2, 4 and 5 each map to a fixed label. Ordinal 3 and any other value fall to
      // the default branch.
      switch (filter.d.ordinal()) {
      case 0:
         status = app.i18n.Strings.tr("等待更新");
         break;
      case 1:
         status = app.i18n.Strings.tr("下载中");
         break;
      case 2:
         status = app.i18n.Strings.tr("安装中");
         break;
      case 4:
         status = app.i18n.Strings.tr("更新失败");
         break;
      case 5:
         status = app.i18n.Strings.tr("已取消");
         break;
      default:
         // Default branch: when filter.c() is true, filter.e is read as epoch milliseconds by Date
         // and printed as yyyy-MM-dd HH:mm in the device locale. Otherwise a fixed label is used.
         // A new formatter is made on each call.
         if (filter.c()) {
            status = app.i18n.Strings.tr("上次更新于 %1$s",
                  new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(filter.e)));
         } else {
            status = app.i18n.Strings.tr("从未更新");
         }
      }
      // The count fills the first placeholder and the status the second.
      return app.i18n.Strings.tr("%1$s 条规则，%2$s", count, status);
   }
}
