/*
 * Composable body of a user script detail page built from one ScriptInfo. A padded column shows a
 * badge, the translated name and description, a primary button and stats. It also has sections for
 * match rules, exclude rules, run timing, grants, and optional update and homepage links. The
 * isInstalled flag switches the primary button's text, color and action, and only when it is false
 * adds a check-update button, an EnableRow and an uninstall button.
 */
package app.reader.ui2;

import java.util.ArrayList;
import java.util.Collection;

public final class UserScriptDetailContent implements p5.e_2 {
    public final boolean $isAutoRun;
    public final boolean $isEnabled;
    public final boolean $isInstalled;
    public final app.userscripts.ScriptInfo $script;
    public final String $title;
    public final app.reader.ui.AppColors $colors;
    public final OpenLinkAction $linkHandler;
    public final MultiStateAction $onInstalledAction;
    public final p5.a_2 $onNewAction;
    public final InstallConfirmAction $onCheckUpdateClick;
    public final LoadModelsAction $onRunConfigClick;
    public final ScriptClickAction $onUninstallClick;

    public UserScriptDetailContent(app.userscripts.ScriptInfo scriptInfo, app.reader.ui.AppColors popupColors, boolean isInstalled,
                            String title, MultiStateAction onInstalledAction, p5.a_2 onNewAction,
                            InstallConfirmAction onCheckUpdateClick, boolean isEnabled, boolean isAutoRun,
                            LoadModelsAction onRunConfigClick, OpenLinkAction linkHandler,
                            ScriptClickAction onUninstallClick) {
        this.$script = scriptInfo;
        this.$colors = popupColors;
        this.$isInstalled = isInstalled;
        this.$title = title;
        this.$onInstalledAction = onInstalledAction;
        this.$onNewAction = onNewAction;
        this.$onCheckUpdateClick = onCheckUpdateClick;
        this.$isEnabled = isEnabled;
        this.$isAutoRun = isAutoRun;
        this.$onRunConfigClick = onRunConfigClick;
        this.$linkHandler = linkHandler;
        this.$onUninstallClick = onUninstallClick;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // Skipped, with only composer.P() called, when changed masked with 11 equals 2 and
        // composer.C() returns true.
        if ((changed & 11) != 2 || !composer.C()) {
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 scrollModifier = app.util2.M_2.Z(androidx.compose.foundation.layout.c_2.c, app.util2.M_2.P(composer));
            // The value 22 serves as left and right padding and again as the size of two spacers;
            // the bottom padding is 26.
            float horizontalPadding = 22;
            g0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(scrollModifier, horizontalPadding, 0.0F,
                    horizontalPadding, 26, 2);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.u, composer, 48);
            int compositeKeyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, paddedModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            // Column node setup: composer.O decides between l with nodeFactory and i0. Then the
            // policy, local map, key hash and modifier are applied.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            ScriptInstallHelper.LargeJsBadge(0, composer);
            app.userscripts.ScriptInfo scriptInfo = this.$script;
            Object[] formatArgs = new Object[0];
            // The script name is passed through Strings.tr with an empty argument array; the title
            // uses size 25, line height 32 and textPrimary.
            String scriptName = app.i18n.Strings.tr(scriptInfo.name, formatArgs);
            g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            app.reader.ui.AppColors popupColors = this.$colors;
            long titleSize = i6.d_2.N(25);
            long titleLineHeight = i6.d_2.N(32);
            T0.m titleWeight = T0.m.o;
            Z0.i_2 titleAlign = new Z0.i_2(3);
            N.N2_2.b(scriptName, fillWidth, popupColors.textPrimary, titleSize, titleWeight, null, 0L, titleAlign,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
            String description = scriptInfo.description;
            // A description for which y5.k_2.x0 returns true is treated as absent, so the subtitle
            // falls back to the literal "UserScript"; otherwise the translated description is
            // shown.
            if (y5.k_2.x0(description)) {
                description = null;
            }
            String subtitle = description != null ? app.i18n.Strings.tr(description) : "UserScript";
            g0.o_2 subtitleModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
            long subtitleSize = i6.d_2.N(14);
            long subtitleLineHeight = i6.d_2.N(20);
            Z0.i_2 subtitleAlign = new Z0.i_2(3);
            N.N2_2.b(subtitle, subtitleModifier, popupColors.textSecondary, subtitleSize, null, null, 0L,
                    subtitleAlign, subtitleLineHeight, 2, false, 2, 0, null, null, composer, 3120, 3126, 119280);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, horizontalPadding));
            boolean isInstalled = this.$isInstalled;
            String title = this.$title;
            // With isInstalled true, the button shows title and runs onInstalledAction; with
            // false, it shows a fixed translated label and runs onNewAction.
            String buttonText = isInstalled ? title : app.i18n.Strings.tr("\u7f16\u8f91\u811a\u672c");
            long accentColor = popupColors.accent;
            ScriptInstallHelper.PrimaryButton(buttonText,
                    isInstalled && !q5.j_2.a(title, app.i18n.Strings.tr("\u5b89\u88c5")) ? popupColors.highlight : accentColor,
                    isInstalled ? this.$onInstalledAction : this.$onNewAction, null, false, composer, 0, 24);
            String updateUrl = scriptInfo.updateUrl;
            composer.V(797300671);
            // Shown only when isInstalled is false. When x0 returns true for updateUrl, the button
            // takes the border color and false is passed where hasUpdateUrl goes.
            if (!isInstalled) {
                B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12));
                String checkUpdateText = app.i18n.Strings.tr("\u68c0\u67e5\u66f4\u65b0");
                long checkUpdateColor = y5.k_2.x0(updateUrl) ? popupColors.border : accentColor;
                boolean hasUpdateUrl = !y5.k_2.x0(updateUrl);
                ScriptInstallHelper.PrimaryButton(checkUpdateText, checkUpdateColor, this.$onCheckUpdateClick, null,
                        hasUpdateUrl, composer, 0, 8);
            }
            composer.q(false);
            B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, horizontalPadding));
            ScriptInstallHelper.ScriptStats(scriptInfo, composer, 8);
            // EnableRow appears only when isInstalled is false and receives the enabled and
            // auto-run flags with onRunConfigClick.
            composer.V(797316304);
            if (!isInstalled) {
                ScriptInstallHelper.EnableRow(scriptInfo, this.$isEnabled, this.$isAutoRun, this.$onRunConfigClick,
                        composer, 8);
            }
            composer.q(false);
            String matchTitle = app.i18n.Strings.tr("\u5339\u914d\u89c4\u5219");
            java.util.List matchRules = b5.o_2.B0(scriptInfo.matches, scriptInfo.includes);
            ScriptInstallHelper.SectionHeader(matchTitle, b5.o_2.v0(matchRules.isEmpty() ? app.util2.B_2.A("*://*/*") : matchRules,
                    "\n", null, null, null, 62), composer, 0);
            String excludeTitle = app.i18n.Strings.tr("\u6392\u9664\u89c4\u5219");
            // Exclude rules follow the same pattern with excludeMatches and excludes, falling back
            // to a fixed translated word.
            java.util.List excludeRules = b5.o_2.B0(scriptInfo.excludeMatches, scriptInfo.excludes);
            ScriptInstallHelper.SectionHeader(excludeTitle, b5.o_2.v0(excludeRules.isEmpty()
                    ? app.util2.B_2.A(app.i18n.Strings.tr("\u65e0")) : excludeRules, "\n", null, null, null, 62), composer, 0);
            // runAt is shown as given, with no fallback.
            ScriptInstallHelper.SectionHeader(app.i18n.Strings.tr("\u8fd0\u884c\u65f6\u673a"), scriptInfo.runAt, composer, 0);
            String grantTitle = app.i18n.Strings.tr("\u8bf7\u6c42\u6743\u9650");
            Collection grants = scriptInfo.grants;
            // An empty grants collection is replaced by a list built from "none".
            ScriptInstallHelper.SectionHeader(grantTitle, b5.o_2.v0(grants.isEmpty() ? app.util2.B_2.A("none") : grants, "\n", null,
                    null, null, 62), composer, 0);
            composer.V(797335573);
            // The update and homepage links are each drawn only when x0 returns false for them,
            // and both share linkHandler.
            if (!y5.k_2.x0(updateUrl)) {
                ScriptInstallHelper.LinkSection(app.i18n.Strings.tr("\u66f4\u65b0\u5730\u5740"), updateUrl, this.$linkHandler,
                        composer, 0);
            }
            composer.q(false);
            String homepage = scriptInfo.homepage;
            composer.V(797340051);
            if (!y5.k_2.x0(homepage)) {
                ScriptInstallHelper.LinkSection(app.i18n.Strings.tr("\u4e3b\u9875"), homepage, this.$linkHandler, composer, 0);
            }
            composer.q(false);
            composer.V(797344612);
            // The uninstall button, after a spacer of 20, also appears only when isInstalled is
            // false, in the highlight color, with false passed as its fifth argument.
            if (!isInstalled) {
                B.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 20));
                String uninstallText = app.i18n.Strings.tr("\u5378\u8f7d\u811a\u672c");
                ScriptInstallHelper.PrimaryButton(uninstallText, popupColors.highlight, this.$onUninstallClick, null,
                        false, composer, 0, 24);
            }
            composer.q(false);
            // Closes the column; each V(key) above is paired with its own q(false), so each
            // conditional block is bracketed separately.
            composer.q(true);
        } else {
            composer.P();
        }
        return a5.y_2.a;
    }
}
