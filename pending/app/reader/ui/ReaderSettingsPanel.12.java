package app.reader.ui;

import java.util.ArrayList;

import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderActionHandler;
import kotlin.Unit;
import callbacks.ValueForwarder;
import checks.Equality;
import draw.Clipping;
import fonts.WeightOption;
import functions.Func0;
import functions.Func1;
import functions.Func2;
import graphics.Colors;
import graphics.FillBrush;
import graphics.Painting;
import graphics.RectShape;
import graphics.SolidFill;
import groups.GroupEnds;
import i18n.Localizer;
import icons.ArrowIcons;
import input.PointerInput;
import lambdas.ComposableLambdas;
import lambda.ContentLambda;
import lambdas.IndexedAction;
import layout.Arrangements;
import layout.Basics;
import layout.BoxLayouts;
import layout.ColumnContext;
import layout.ColumnRule;
import layouts.Columns;
import layout.RowContext;
import layout.RowRule;
import layouts.Rows;
import material.IconView;
import material.SliderPalette;
import material.SliderStyles;
import material.SliderView;
import material.TextView;
import modifiers.Borders;
import modifiers.MathUtil;
import modifiers.Shadows;
import nodeutil.KeyHashWriter;
import ranges.FloatRange;
import runtime.ComposeOps;
import runtime.ComposerDefaults;
import runtime.Token;
import runtime.ValueState;
import shapes.RoundedShapes;
import textstyle.TextAlignment;
import ui.Alignments;
import ui.ModifierMaterializer;
import units.TextUnits;
import vector.ImageBuilder;
import vector.LineCommand;
import vector.MoveCommand;
import vector.PathCommands;
import vector.RelLineCommand;
import vector.VectorDefaults;
import vector.VectorImage;

public abstract class ReaderSettingsPanel {
   public static final float borderWidth;
   public static final FillBrush backgroundBrush;

   /**
    * Bottom sheet for automatic page turning: a full-screen layer that dismisses on tap, holding a
    * panel with a header, a speed slider, two mode chips and an exit button. `changed` carries the
    * caller's per-parameter change bits, three bits per parameter starting at bit 1.
    */
   public static final void AutoTurnSettings(PanelColors colors, AutoPageState state, BadgeState onDismiss, ReaderActionHandler onSpeedChange, ReaderActionHandler onModeSelect, BadgeState onExit, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(1218893861);
      // In each parameter's slot, 4 marks "changed" and 2 marks "unchanged"; the following slots
      // use 32/16, 256/128 and so on. colors and state are always compared here, whatever the
      // caller passed.
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
      // onDismiss, onSpeedChange and onModeSelect are compared only when the caller left their
      // slot (0x380, 0x1c00, 0xe000) at zero; otherwise the caller's bits are kept as they are.
      int dirtyWithDismiss = (changed & 0x380) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
      if ((changed & 0x1c00) == 0) {
         dirtyWithDismiss |= composer.changedInstance(onSpeedChange) ? 2048 : 1024;
      }

      int flags = ((changed & 0xe000) == 0 ? dirtyWithDismiss | (composer.changedInstance(onModeSelect) ? 16384 : 8192) : dirtyWithDismiss) | (composer.changedInstance(onExit) ? 131072 : 65536);
      // The body is skipped only when all six slots read "unchanged": 2+16+128+1024+8192+65536 =
      // 74898. Any changed or uncertain parameter forces the body to run.
      if ((flags & 0x5b6db) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.INSTANCE;
         // Full-screen layer that dismisses the panel when tapped
         androidx.compose.ui.Modifier scrimModifier = clickableWithRipple(androidx.compose.foundation.layout.c_2.c, onDismiss, composer);
         // Content is pinned to the bottom centre, so the panel rises from the bottom edge.
         D0.F_2 scrimPolicy = BoxLayouts.boxPolicy(Alignments.BOTTOM_CENTER, false);
         int scrimHash = composer.compoundKeyHash;
         U.g0_2 scrimLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier scrimMaterialized = ModifierMaterializer.materialize(composer, scrimModifier);
         F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
         // On first composition a new node is created; afterwards the node already at this
         // position is reused and only its properties are updated.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         F0.h_2 setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
         ComposeOps.setProperty(composer, scrimPolicy, setPolicy);
         F0.h_2 setLocals = node.NodeSetters.SET_LOCAL_MAP;
         ComposeOps.setProperty(composer, scrimLocals, setLocals);
         F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
         // The key hash is rewritten only on insertion or when the stored one differs, so an
         // unchanged node is not updated on every pass.
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), scrimHash)) {
            KeyHashWriter.write(scrimHash, composer, scrimHash, setKeyHash);
         }

         F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
         ComposeOps.setProperty(composer, scrimMaterialized, setModifier);
         androidx.compose.ui.Modifier panelSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                 318, 380);
         // Only the top corners are rounded (28, 28, 0, 0); the bottom corners stay square against
         // the screen edge.
         float topCorner = 28;
         androidx.compose.ui.Modifier panelClip = Clipping.clip(panelSize, RoundedShapes.rounded(topCorner, topCorner, 0.0F, 0.0F, 12));
         long panelColor = Colors.withAlpha(0.96F, colors.background);
         RectShape rectangle = Painting.RECTANGLE;
         // Clicks on the panel itself are consumed so they do not reach the dismissing layer
         androidx.compose.ui.Modifier panelSurface = clickableWithRipple(Borders.border(androidx.compose.foundation.a_2.b(panelClip, panelColor, rectangle), 1, colors.border, rectangle), new IndexedAction(3), composer);
         float spacing = 18;
         androidx.compose.ui.Modifier panelPadded = androidx.compose.foundation.layout.b_2.j(panelSurface, 26, spacing);
         g0.e_2 centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         // Children are spaced by the same 18 used for the vertical padding.
         ColumnRule panelPolicy = Columns.columnPolicy(Arrangements.spacedBy(spacing), centerHorizontally, composer, 54);
         int panelHash = composer.compoundKeyHash;
         U.g0_2 panelLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier panelMaterialized = ModifierMaterializer.materialize(composer, panelPadded);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, panelPolicy, setPolicy);
         ComposeOps.setProperty(composer, panelLocals, setLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), panelHash)) {
            KeyHashWriter.write(panelHash, composer, panelHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, panelMaterialized, setModifier);
         // Drag handle
         androidx.compose.ui.Modifier handleModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifier,
                 54), 5), RoundedShapes.roundedAll(999));
         long contentColor = colors.content;
         BoxLayouts.box(androidx.compose.foundation.a_2.b(handleModifier, Colors.withAlpha(0.28F, contentColor), rectangle), composer, 0);
         androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         g0.f_2 centerVertically = Alignments.CENTER_VERTICALLY;
         RowRule headerPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
         int headerHash = composer.compoundKeyHash;
         U.g0_2 headerLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, headerPolicy, setPolicy);
         ComposeOps.setProperty(composer, headerLocals, setLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerHash)) {
            KeyHashWriter.write(headerHash, composer, headerHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, headerMaterialized, setModifier);
         RowContext rowScope = RowContext.INSTANCE;
         // The back arrow icon is built once and cached
         VectorImage arrowIcon = ArrowIcons.keyboardArrowLeft;
         if (arrowIcon == null) {
            ImageBuilder builder = new ImageBuilder("Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.FILL_TYPE;
            SolidFill fill = new SolidFill(Colors.BLACK);
            ArrayList list = new ArrayList<>(32);
            list.add(new MoveCommand(15.41F, 16.59F));
            list.add(new LineCommand(10.83F, 12.0F));
            list.add(new RelLineCommand(4.58F, -4.59F));
            list.add(new LineCommand(14.0F, 6.0F));
            list.add(new RelLineCommand(-6.0F, 6.0F));
            list.add(new RelLineCommand(6.0F, 6.0F));
            list.add(new RelLineCommand(1.41F, -1.41F));
            list.add(PathCommands.CLOSE);
            ImageBuilder.addPath(builder, list, fill, 1.0F, 1.0F);
            arrowIcon = builder.build();
            ArrowIcons.keyboardArrowLeft = arrowIcon;
         }

         long iconTint = Colors.withAlpha(0.7F, contentColor);
         float iconSize = 32;
         // The back arrow dismisses the panel through the same onDismiss as the outer layer.
         IconView.icon(arrowIcon, null,
                 androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.k(modifier, iconSize), false, null,
                 onDismiss, 7), iconTint, composer, 48, 0);
         String title = Localizer.localize("\u81ea\u52a8\u7ffb\u9875\u8bbe\u7f6e");
         // The title takes all the width left between the 32 arrow and the 32 spacer, so it is
         // framed symmetrically.
         androidx.compose.ui.Modifier titleModifier = rowScope.weight(modifier, 1.0F, true);
         long titleColor = Colors.withAlpha(0.82F, contentColor);
         long titleSize = TextUnits.sp(20);
         long titleLineHeight = TextUnits.sp(28);
         WeightOption strongWeight = WeightOption.STRONG;
         TextView.text(title, titleModifier, titleColor, titleSize, strongWeight, null, 0L, new TextAlignment(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129488);
         // Matches the arrow's 32 width to balance the header.
         Basics.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, iconSize));
         // Closes the header row node.
         composer.end(true);
         androidx.compose.ui.Modifier speedRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         RowRule speedRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(12), centerVertically, composer, 54);
         int speedRowHash = composer.compoundKeyHash;
         U.g0_2 speedRowLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier speedRowMaterialized = ModifierMaterializer.materialize(composer, speedRowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, speedRowPolicy, setPolicy);
         ComposeOps.setProperty(composer, speedRowLocals, setLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), speedRowHash)) {
            KeyHashWriter.write(speedRowHash, composer, speedRowHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, speedRowMaterialized, setModifier);
         String slowLabel = Localizer.localize("\u6162");
         long sideLabelColor = Colors.withAlpha(0.62F, contentColor);
         long sideLabelSize = TextUnits.sp(15);
         WeightOption mediumWeight = WeightOption.MEDIUM;
         TextView.text(slowLabel, null, sideLabelColor, sideLabelSize, mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
         // The slider column fills the width between the two side labels.
         androidx.compose.ui.Modifier sliderColumnModifier = rowScope.weight(modifier, 1.0F, true);
         ColumnRule sliderColumnPolicy = Columns.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
         int sliderColumnHash = composer.compoundKeyHash;
         U.g0_2 sliderColumnLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier sliderColumnMaterialized = ModifierMaterializer.materialize(composer, sliderColumnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, sliderColumnPolicy, setPolicy);
         ComposeOps.setProperty(composer, sliderColumnLocals, setLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), sliderColumnHash)) {
            KeyHashWriter.write(sliderColumnHash, composer, sliderColumnHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, sliderColumnMaterialized, setModifier);
         // state.speed is clamped to the same 1..16 as the slider range below, so an out-of-range
         // value shows at the nearest end; for example, 20 shows as 16. Change both bounds
         // together.
         float speed = MathUtil.coerceIn(state.speed, 1, 16);
         FloatRange speedRange = new FloatRange(1.0F, 16.0F);
         androidx.compose.ui.Modifier sliderModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         long white = Colors.WHITE;
         long activeTrack = Colors.withAlpha(0.42F, contentColor);
         long inactiveTrack = Colors.withAlpha(0.12F, contentColor);
         long transparent = Colors.TRANSPARENT;
         SliderPalette sliderColors = SliderStyles.colors(white, activeTrack, inactiveTrack, transparent, transparent, composer, 14155782, 818);
         // Each remembered value lives in its own keyed group, so its slot position stays stable
         // across recompositions.
         composer.startReplaceGroup(-1688240085);
         // The forwarder is rebuilt only when the onSpeedChange slot reads "changed" (2048).
         // Otherwise the same instance is reused, so the slider does not receive a new callback on
         // each pass.
         int speedChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
         Object speedRemembered = composer.rememberedValue();
         Token empty = ComposerDefaults.EMPTY;
         // EMPTY is what rememberedValue returns on first composition, before anything has been
         // stored.
         if (speedChanged != 0 || speedRemembered == empty) {
            speedRemembered = new ValueForwarder(7, onSpeedChange);
            composer.updateRememberedValue(speedRemembered);
         }

         Func1 onValueChange = (Func1) speedRemembered;
         composer.end(false);
         SliderView.slider(speed, onValueChange, sliderModifier, false, speedRange, 0, null, sliderColors, composer, 384, 232);
         TextView.text(Localizer.localize("\u9002\u4e2d"), null, Colors.withAlpha(0.38F, contentColor), TextUnits.sp(12), mediumWeight, null, 0L, null, 0L, 0,
                 false, 0, 0, null, null, composer, 199680, 0, 131026);
         // Closes the slider column; the next end closes the speed row.
         composer.end(true);
         TextView.text(Localizer.localize("\u5feb"), null, Colors.withAlpha(0.62F, contentColor), TextUnits.sp(15), mediumWeight, null, 0L, null, 0L, 0, false, 0,
                 0, null, null, composer, 199680, 0, 131026);
         composer.end(true);
         androidx.compose.ui.Modifier modeRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         RowRule modeRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(14), Alignments.TOP, composer, 6);
         int modeRowHash = composer.compoundKeyHash;
         U.g0_2 modeRowLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier modeRowMaterialized = ModifierMaterializer.materialize(composer, modeRowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, modeRowPolicy, setPolicy);
         ComposeOps.setProperty(composer, modeRowLocals, setLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), modeRowHash)) {
            KeyHashWriter.write(modeRowHash, composer, modeRowHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, modeRowMaterialized, setModifier);
         String scrollLabel = Localizer.localize("\u6eda\u52a8\u6a21\u5f0f");
         int mode = state.mode;
         // Mode 0 selects the scroll chip and mode 1 the cover chip; any other value leaves both
         // unselected.
         boolean scrollSelected = mode == 0;
         composer.startReplaceGroup(1081446788);
         int modeFlags = flags & 0xe000;
         // Both chip actions are rebuilt together when the onModeSelect slot reads "changed"
         // (16384); each one binds its own mode number.
         int scrollChanged = modeFlags == 16384 ? 1 : 0;
         Object scrollRemembered = composer.rememberedValue();
         if (scrollChanged != 0 || scrollRemembered == empty) {
            scrollRemembered = new ModeSelectionAction(onModeSelect, 0);
            composer.updateRememberedValue(scrollRemembered);
         }

         Func0 onScrollMode = (Func0) scrollRemembered;
         composer.end(false);
         int chipFlags = 6 | flags << 9 & 0x1c00;
         ModeChip(scrollLabel, scrollSelected, colors, onScrollMode, composer, chipFlags);
         String coverLabel = Localizer.localize("\u8986\u76d6\u6a21\u5f0f");
         boolean coverSelected = mode == 1;
         composer.startReplaceGroup(1081449956);
         int coverChanged = modeFlags == 16384 ? 1 : 0;
         Object coverRemembered = composer.rememberedValue();
         if (coverChanged != 0 || coverRemembered == empty) {
            coverRemembered = new ModeSelectionAction(onModeSelect, 1);
            composer.updateRememberedValue(coverRemembered);
         }

         Func0 onCoverMode = (Func0) coverRemembered;
         composer.end(false);
         ModeChip(coverLabel, coverSelected, colors, onCoverMode, composer, chipFlags);
         // Closes the mode row.
         composer.end(true);
         androidx.compose.ui.Modifier exitModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                 1.0F), 52), RoundedShapes.roundedAll(spacing)), Colors.withAlpha(0.56F, colors.buttonBackground), rectangle), false, null, onExit, 7);
         D0.F_2 exitPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
         int exitHash = composer.compoundKeyHash;
         U.g0_2 exitLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier exitMaterialized = ModifierMaterializer.materialize(composer, exitModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, exitPolicy, setPolicy);
         ComposeOps.setProperty(composer, exitLocals, setLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), exitHash)) {
            KeyHashWriter.write(exitHash, composer, exitHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, exitMaterialized, setModifier);
         TextView.text(Localizer.localize("\u9000\u51fa\u81ea\u52a8\u7ffb\u9875"), null, Colors.withAlpha(0.72F, contentColor), TextUnits.sp(17), strongWeight,
                 null, 0L, null, TextUnits.sp(24), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
         // Closes the exit box, the panel column and the dismiss layer, in that order, balancing
         // the three nodes still open.
         GroupEnds.endNodes(composer, true, true, true);
      }

      // When a restart scope exists, it re-invokes this method with the original arguments and the
      // caller's `changed`, not the computed flags.
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new AutoTurnSettingsRestart(colors, state, onDismiss, onSpeedChange, onModeSelect, onExit, changed, 0);
      }
   }

   /**
    * A 44-tall full-width row whose pointer handler works on a nullable state created on first
    * composition. value and label are shown by the content lambda.
    */
   public static final void SettingsRow(float value, String label, Func1 onValueChange, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(806513261);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedFloat(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(label) ? 32 : 16;
      }

      // The body is skipped only when all three slots read "unchanged": 2+16+128 = 146.
      if ((((changed & 0x380) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-776100250);
         Object remembered = composer.rememberedValue();
         Token empty = ComposerDefaults.EMPTY;
         // The state starts as null and is kept for the lifetime of this call site; later changes
         // to value do not reset it.
         if (remembered == empty) {
            remembered = ComposeOps.stateOf(null, Token.STATE_POLICY);
            composer.updateRememberedValue(remembered);
         }

         ValueState rowState = (ValueState) remembered;
         composer.end(false);
         // Wrapping the callback in a latest-value state lets the gesture handler call the newest
         // onValueChange when the caller passes a new lambda.
         ValueState latestCallback = ComposeOps.rememberLatest(onValueChange, composer);
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.INSTANCE, 1.0F),
                 44);
         Unit unit = Unit.INSTANCE;
         composer.startReplaceGroup(-776091301);
         boolean callbackChanged = composer.changed(latestCallback);
         Object gestureRemembered = composer.rememberedValue();
         if (callbackChanged || gestureRemembered == empty) {
            gestureRemembered = new PageLoadCoroutine(rowState, latestCallback, null);
            composer.updateRememberedValue(gestureRemembered);
         }

         Func2 gestureBlock = (Func2) gestureRemembered;
         composer.end(false);
         // The pointer input is keyed on the constant Unit, so a key change never restarts
         // the gesture handler; new callbacks arrive through latestCallback.
         Basics.boxWithConstraints(PointerInput.pointerInput(rowModifier, unit, gestureBlock), Alignments.CENTER_START, ComposableLambdas.remember(-1141890345, new ScriptProgressContent(label, value, rowState), composer), composer, 3120, 4);
      }

      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProgressSeekContent(value, label, onValueChange, changed);
      }
   }

   /**
    * Small pill-shaped button. onClick is its only input, so the skip test checks a single slot.
    */
   public static final void AutoTurnEntry(EpubReaderActions onClick, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(-794779136);
      // The body is skipped only when onClick's slot reads "unchanged" (2) under mask 0xb.
      if ((((changed & 0xe) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier chipSize = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.INSTANCE, 24),
                 98, 112);
         // The 999 radius is the same one the drag handle uses for its rounded ends.
         float corner = 999;
         androidx.compose.ui.Modifier chipBackground = androidx.compose.foundation.a_2.b(Clipping.clip(chipSize, RoundedShapes.roundedAll(corner)),
                 Colors.withAlpha(0.86F, Painting.argb(4279310375L)), Painting.RECTANGLE);
         long white = Colors.WHITE;
         androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(Borders.border(chipBackground, 1,
                 Colors.withAlpha(0.08F, white), RoundedShapes.roundedAll(corner)), false, null, onClick, 7), 8, 0.0F, 2);
         D0.F_2 chipPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
         int chipHash = composer.compoundKeyHash;
         U.g0_2 chipLocals = composer.currentLocalMap();
         androidx.compose.ui.Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
         F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeOps.setProperty(composer, chipPolicy, node.NodeSetters.SET_MEASURE_POLICY);
         ComposeOps.setProperty(composer, chipLocals, node.NodeSetters.SET_LOCAL_MAP);
         F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), chipHash)) {
            KeyHashWriter.write(chipHash, composer, chipHash, setKeyHash);
         }

         ComposeOps.setProperty(composer, chipMaterialized, node.NodeSetters.SET_MODIFIER);
         String label = Localizer.localize("\u81ea\u52a8\u7ffb\u9875\u8bbe\u7f6e");
         long textColor = Colors.withAlpha(0.9F, white);
         long fontSize = TextUnits.sp(10);
         long lineHeight = TextUnits.sp(12);
         TextView.text(label, null, textColor, fontSize, WeightOption.MEDIUM, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 200064, 3126, 119762);
         composer.end(true);
      }

      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ReaderMenuEntry(onClick, changed, 1);
      }
   }

   /**
    * Full-screen box that holds the suggestions layer and a bottom card whose body is supplied by
    * `content`. There is no skip check, so the body runs on every recomposition of this call site.
    */
   public static final void ReaderMenuPanel(TtsUiState state, Func0 onAddBookmark, ContentLambda content, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(236861944);
      androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.INSTANCE;
      androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, backgroundBrush);
      D0.F_2 rootPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
      int rootHash = composer.compoundKeyHash;
      U.g0_2 rootLocals = composer.currentLocalMap();
      androidx.compose.ui.Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
      F0.i_2 constructor = node.NodeSetters.CONSTRUCTOR;
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      F0.h_2 setPolicy = node.NodeSetters.SET_MEASURE_POLICY;
      ComposeOps.setProperty(composer, rootPolicy, setPolicy);
      F0.h_2 setLocals = node.NodeSetters.SET_LOCAL_MAP;
      ComposeOps.setProperty(composer, rootLocals, setLocals);
      F0.h_2 setKeyHash = node.NodeSetters.SET_KEY_HASH;
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rootHash)) {
         KeyHashWriter.write(rootHash, composer, rootHash, setKeyHash);
      }

      F0.h_2 setModifier = node.NodeSetters.SET_MODIFIER;
      ComposeOps.setProperty(composer, rootMaterialized, setModifier);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      // The suggestions layer is drawn before the card, so the card stacks above it where the two
      // overlap.
      renderSuggestions(state, true, null, composer, 56, 4);
      androidx.compose.ui.Modifier aligned = boxScope.a(modifier, Alignments.BOTTOM_CENTER);
      float sidePadding = 18;
      androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(aligned, sidePadding, 0.0F,
              sidePadding, 24, 2), 1.0F);
      float corner = 26;
      // The shadow is applied before the clip, so it falls outside the rounded shape instead of
      // being cut off. A click handler on the card keeps taps from reaching what lies behind it.
      androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.i(clickableWithRipple(androidx.compose.foundation.a_2.b(Clipping.clip(Shadows.shadow(padded,
              28, RoundedShapes.roundedAll(corner), 0L, 0L, 28), RoundedShapes.roundedAll(corner)), Colors.WHITE, Painting.RECTANGLE), new IndexedAction(3), composer), sidePadding);
      ColumnRule cardPolicy = Columns.columnPolicy(Arrangements.spacedBy(10), Alignments.START, composer, 6);
      int cardHash = composer.compoundKeyHash;
      U.g0_2 cardLocals = composer.currentLocalMap();
      androidx.compose.ui.Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      ComposeOps.setProperty(composer, cardPolicy, setPolicy);
      ComposeOps.setProperty(composer, cardLocals, setLocals);
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), cardHash)) {
         KeyHashWriter.write(cardHash, composer, cardHash, setKeyHash);
      }

      ComposeOps.setProperty(composer, cardMaterialized, setModifier);
      content.invoke(ColumnContext.INSTANCE, composer, 54);
      // Closes the card column, then the root box.
      composer.end(true);
      composer.end(true);
      U.l0_2 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeActionLambda(state, onAddBookmark, content, changed, 4);
      }
   }
}
