/*
 * Renders one of several settings pieces as a Compose content lambda, chosen once by caseIndex and
 * fed by one shared MutableState. Cases 0 and 1 build a chip for each BrowserOpenMode or GptScope
 * entry, pass true as the selected flag only for the entry that is the state's current value, and
 * give each chip a remembered SelectionCallback holding the state and that entry. Cases 2 to 5
 * show a text field for the state's String value with a remembered SettingsUpdateLambda holding
 * the state, case 6 shows the value as styled text, and the default case passes the state and the
 * received padding to StatusConfigContent. Every case first checks the change bits and skips its
 * body when nothing changed and the composer allows skipping.
 */
package app.reader.ui2;

import kotlin.NoWhenBranchMatchedException;
import textstyle.TextStyleSpec;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import a.OptionChips;
import aiprovider.serializers.BrowserOpenMode;
import aiprovider.serializers.GptScope;
import androidx.compose.foundation.layout.LayoutModifiers;
import app.embed.AppUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function3;
import app.font.LazyItemScope;
import app.reader.SelectionCallback;
import app.ui.SettingsUpdateLambda;
import app.ui.compose.AppTypography;
import app.ui.compose.ColorProvider;
import app.ui.compose.LocalThemeProvider;
import app.ui.compose.TextRenderer;
import app.ui.compose.TypographyLocal;
import app.ui.helpers.UiHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import com.quaralio.R;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import q5.Intrinsics;

import java.util.ArrayList;

/**
 * Composable content lambdas bound to one state; caseIndex selects the content.
 */
public final class SettingsContent implements Function3 {

    /**
     * Cases 0 to 6 are the chip rows and fields. Any other value renders the padded content. The
     * type held by selectedScope depends on the case: BrowserOpenMode, GptScope or String.
     */
    public final int caseIndex;
    /**
     * Cases 0 to 6 read this during composition, which subscribes that composition to it. Cases 2
     * to 6 cast its value to String, so a value of another type there throws ClassCastException.
     * The chip cases compare by identity instead, so a value of another type just leaves every
     * chip unselected.
     */
    public final MutableState selectedScope;

    /**
     * The state comes before the case index, which is the reverse of the field order. Both are
     * final, so one instance always renders the same content.
     */
    public SettingsContent(MutableState selectedScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selectedScope = selectedScope;
    }

    /**
     * Called with the receiver scope, the Composer and the change bits as a Number. obj2 must be a
     * Composer and obj3 a Number, or the casts throw. Every branch returns Unit, so the result
     * carries no content.
     */
    @Override
    public Object applyTriple(Object obj, Object obj2, Object obj3) {
        // A case index outside 0 to 6, negatives included, falls to the default branch, which
        // casts obj to a different receiver type from the chip and item cases.
        switch (caseIndex) {
            case 0: {
                // browser open mode chips
                B.X_2 flowRowScope = (B.X_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // A null receiver throws here, before the composer is touched.
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The argument bits show the scope is unchanged. When the composer can also skip,
                // the whole body is skipped.
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    // For example, intValue 16 gives 16 & 81 = 16, so the body is skipped if the
                    // composer is skipping. intValue 17 gives 17 & 81 = 17, so the chips are
                    // always emitted.
                    composer.skipToGroupEnd();
                } else {
                    // EnumEntries follow declaration order, so reordering BrowserOpenMode reorders
                    // the chips.
                    EnumEntries entries = BrowserOpenMode.ENTRIES;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (BrowserOpenMode option : (Iterable<BrowserOpenMode>) entries) {
                        MutableState selectedScope = this.selectedScope;
                        // Enum entries are singletons, so identity comparison matches equals here
                        // and at most one chip gets true.
                        boolean zEquals = selectedScope.getValue() == option;
                        Modifier modifierJ = LayoutModifiers.defaultSpacing(
                                ModifierCompanion.INSTANCE, 1, 3);
                        // The label is picked by ordinal rather than by entry, so moving entries
                        // within BrowserOpenMode swaps which label each one shows.
                        int ordinal = option.ordinal();
                        String localizedString;
                        // Only ordinals 0 to 2 have labels. Adding a BrowserOpenMode entry without
                        // a label here makes this throw NoWhenBranchMatchedException.
                        if (ordinal == 0) {
                            localizedString = app.i18n.Strings.tr("弹窗");
                        } else if (ordinal == 1) {
                            localizedString = app.i18n.Strings.tr("新窗口");
                        } else {
                            if (ordinal != 2) throw new NoWhenBranchMatchedException();
                            localizedString = app.i18n.Strings.tr("分屏");
                        }
                        // Each start must be paired with an end before the chip is emitted.
                        // Unbalanced groups corrupt the composition.
                        composer.startReplaceableGroup(1926145850);
                        // Compares the option with the value stored in this slot by the previous
                        // composition, then stores the new one.
                        boolean changed = composer.changed(option);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt only when the option changes or nothing is
                        // remembered yet. Otherwise the chip keeps the same callback across
                        // recompositions.
                        if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new SelectionCallback(
                                    selectedScope, 14, option);
                            // Storing the callback in the slot is what lets the next composition
                            // get it back through rememberedValue.
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Factory factory = (Factory) rememberedValue;
                        composer.endReplaceableGroup(false);
                        // The chip receives the same Factory instance across recompositions until
                        // the branch above rebuilds it.
                        OptionChips.OptionChip(modifierJ, zEquals, localizedString, false, 0, factory, composer, 6, 24);
                        list.add(unit);
                    }
                }
                return unit;
            }
            case 1: {
                // GPT scope chips
                B.X_2 flowRowScope = (B.X_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EnumEntries entries = GptScope.ENTRIES;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // Every GptScope entry gets a chip, even when several entries share the
                    // text-selection label.
                    for (GptScope scope : (Iterable<GptScope>) entries) {
                        MutableState selectedScope = this.selectedScope;
                        boolean selected = selectedScope.getValue() == scope;
                        String label;
                        // Only WholePage gets its own label, and every other scope shows the
                        // text-selection label. Each branch has its own group key so their
                        // remembered slots never mix.
                        if (scope == GptScope.WholePage) {
                            composer.startReplaceableGroup(1926168546);
                            // The label is resolved through the composer on each composition
                            // rather than remembered.
                            label = UiHelpers.stringResource(R.string.gpt_scope_whole_page, composer);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1926170950);
                            label = UiHelpers.stringResource(R.string.gpt_scope_text_selection, composer);
                            composer.endReplaceableGroup(false);
                        }
                        Modifier modifier = LayoutModifiers.defaultSpacing(
                                ModifierCompanion.INSTANCE, 1, 3);
                        composer.startReplaceableGroup(1926180758);
                        boolean changed = composer.changed(scope);
                        Object rememberedValue = composer.rememberedValue();
                        // The same remember pattern as the browser chips, but keyed on the scope
                        // entry.
                        if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new SelectionCallback(
                                    selectedScope, 15, scope);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Factory factory = (Factory) rememberedValue;
                        composer.endReplaceableGroup(false);
                        // As with the browser chips, the remembered callback is passed unchanged
                        // until the scope entry for this slot changes.
                        OptionChips.OptionChip(modifier, selected, label, false, 0, factory, composer, 6, 24);
                        list.add(unit);
                    }
                }
                return unit;
            }
            case 2: {
                // provider name field
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The item cases check the lazy item scope for null but otherwise work only from
                // the shared state.
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = selectedScope;
                    // Reading the value here subscribes this item to the state, so a write to it
                    // recomposes the field with the new text.
                    String value = (String) mutableState.getValue();
                    composer.startReplaceableGroup(-645180322);
                    // The update lambda is keyed on the MutableState object, not its value, so
                    // typing does not rebuild it.
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // The numeric mode given to SettingsUpdateLambda differs per field (16 to
                        // 19). Copying a case without changing it reuses another field's update.
                        rememberedValue = new SettingsUpdateLambda(mutableState, 16);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // The field receives the current text, the remembered update lambda and a
                    // label localized through Strings.tr.
                    AppUtils.ModelTextField(value, function12, app.i18n.Strings.tr("供应商名称"), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // API address field
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = selectedScope;
                    String value = (String) mutableState.getValue();
                    // Each text case uses its own group key, so no field reads back another
                    // field's remembered lambda.
                    composer.startReplaceableGroup(-645176703);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // Mode 17 is used only by this case among the four text fields.
                        rememberedValue = new SettingsUpdateLambda(mutableState, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // The label is localized at each composition, the same way as the provider
                    // name field.
                    AppUtils.ModelTextField(value, function12, app.i18n.Strings.tr("API 地址"), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // API key field
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = selectedScope;
                    String value = (String) mutableState.getValue();
                    // The same remember pattern applies, keyed on the state object rather than its
                    // text.
                    composer.startReplaceableGroup(-645173056);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // Mode 18 is used only by this case.
                        rememberedValue = new SettingsUpdateLambda(mutableState, 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // Unlike the other three text cases, this field is rendered with SearchField
                    // rather than ModelTextField.
                    AppUtils.SearchField(value, function12, app.i18n.Strings.tr("密钥"), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // current model field
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = selectedScope;
                    // Cast to String like the other text cases, so this case needs a state holding
                    // a String.
                    String value = (String) mutableState.getValue();
                    composer.startReplaceableGroup(-645169273);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // Mode 19 is used only by this case.
                        rememberedValue = new SettingsUpdateLambda(mutableState, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    AppUtils.ModelTextField(value, function12, app.i18n.Strings.tr("当前模型"), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // status text
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The padding modifier is rebuilt each time the body runs and is not
                    // remembered. The text shown is the state's value cast to String, and reading
                    // both composition locals ties the styling to the current theme.
                    Modifier modifier = LayoutModifiers.paddingDefault(
                            ModifierCompanion.INSTANCE, 0.0F, 10, 1);
                    // The style merges the theme's body typography with the current colors, so the
                    // text follows theme changes.
                    TextRenderer.render((String) selectedScope.getValue(), modifier,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null,
                            TextStyleSpec.copy(((AppTypography) composer.consume(TypographyLocal.LocalAppTypography)).bodyStyle,
                                    ((ColorProvider) composer.consume(LocalThemeProvider.LocalColorProvider)).getColors(),
                                    0L, null, 0L, 0L, null, 16777214),
                            composer, 48, 0, 65532);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The default branch expects a different receiver type from the chip and item
                // cases. A caller that passes another type makes this cast throw
                // ClassCastException.
                B.n0_2 paddingValues = (B.n0_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Unlike the other cases, this branch asks the composer whether the receiver
                // itself changed, but only when the caller left those change bits unset.
                Intrinsics.checkNotNullParameter("innerPadding", paddingValues);
                // When the caller has not supplied change bits for the padding, they are computed
                // here: 4 if it changed, 2 if not. Masking with 91 then equals 18 only when
                // nothing changed.
                if ((((intValue & 14) == 0
                        ? intValue | (composer.changed(paddingValues) ? 4 : 2)
                        : intValue) & 91) == 18 && composer.isSkipping()) {
                    // For example, intValue 16 with unchanged padding becomes 16 | 2 = 18, and 18
                    // & 91 = 18, so the body is skipped when the composer is skipping. Changed
                    // padding gives 16 | 4 = 20, and 20 & 91 = 16, so the content renders.
                    // intValue 0 with unchanged padding gives 2, which never equals 18, so that
                    // body always runs.
                    composer.skipToGroupEnd();
                } else {
                    // The modifier is built from the padding just received, so new padding values
                    // take effect on the next run of this body.
                    Modifier modifier = LayoutModifiers.padding(
                            ModifierCompanion.INSTANCE, paddingValues);
                    // The state and the inner padding are passed on, so the content is inset by
                    // the padding it receives.
                    app.util2.AppUtils.StatusConfigContent(selectedScope, modifier,
                            composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
