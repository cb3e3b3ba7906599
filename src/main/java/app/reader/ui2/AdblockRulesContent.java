/*
 * Composable body of the adblock settings screen. Inside one column it draws an optional
 * DomainHeader, then two Sections whose content is a RuleSwitchContent for custom rules and for
 * subscriptions, then two SettingsItem rows that forward the captured click factories. All state
 * is captured at construction, and h only reads it.
 */
package app.reader.ui2;

public final class AdblockRulesContent implements p5.e_2 {
    public final p5.c_2 $customRulesContent;
    public final String $errorMessage;
    public final AppColors $palette;
    public final boolean $isCustomRulesEnabled;
    public final boolean $isSubscriptionEnabled;
    public final String $hint;
    public final p5.c_2 $subscriptionContent;
    public final app.emulator.callbacks.Factory $onCustomRulesClick;
    public final app.emulator.callbacks.Factory $onSubscriptionClick;

    public AdblockRulesContent(String errorMessage, AppColors palette, String hint, app.emulator.callbacks.Factory onCustomRulesClick,
                        app.emulator.callbacks.Factory onSubscriptionClick, boolean isCustomRulesEnabled, p5.c_2 customRulesContent,
                        boolean isSubscriptionEnabled, p5.c_2 subscriptionContent) {
        this.$errorMessage = errorMessage;
        this.$palette = palette;
        this.$hint = hint;
        this.$onCustomRulesClick = onCustomRulesClick;
        this.$onSubscriptionClick = onSubscriptionClick;
        this.$isCustomRulesEnabled = isCustomRulesEnabled;
        this.$customRulesContent = customRulesContent;
        this.$isSubscriptionEnabled = isSubscriptionEnabled;
        this.$subscriptionContent = subscriptionContent;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // The column is drawn unless changed masked with 11 equals 2 and composer.C() returns
        // true; in that case only composer.P() runs, so nothing below is emitted.
        if ((changed & 11) != 2 || !composer.C()) {
            g0.o_2 modifier = androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.g(16), g0.b_2.t, composer, 6);
            int compositeKeyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materializedModifier = g0.a_2.c(composer, modifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            // When composer.O is set, a node comes from nodeFactory through l; otherwise i0 is
            // called. The measure policy, local map and modifier are then applied with U.d_2.U.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setCompositeKeyHash = F0.j_2.g;
            // The key hash setter runs only when composer.O is set or the stored value differs
            // from compositeKeyHash.
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.U(composer, materializedModifier, F0.j_2.d);
            // This V and q(false) pair brackets only the optional header, which is drawn, together
            // with hint, when y5.k_2.x0 returns false for errorMessage.
            composer.V(-651869859);
            if (!y5.k_2.x0(this.$errorMessage)) {
                FilterScreens.DomainHeader(this.$palette, this.$errorMessage, this.$hint, composer, 0);
            }
            composer.q(false);
            // Both Sections use RuleSwitchContent: kind 0 with the custom-rule content and flag,
            // kind 1 with the subscription pair. Each lambda has its own fixed key.
            FilterScreens.Section(this.$palette, null, lambdas.ComposableLambdas.composable(1943995635,
                    new RuleSwitchContent(0, this.$palette, this.$customRulesContent, this.$isCustomRulesEnabled),
                    composer), composer, 384, 2);
            FilterScreens.Section(this.$palette, null, lambdas.ComposableLambdas.composable(-1691965846,
                    new RuleSwitchContent(1, this.$palette, this.$subscriptionContent, this.$isSubscriptionEnabled),
                    composer), composer, 384, 2);
            // Titles and summaries go through Strings.tr on every pass before being handed to
            // SettingsItem with the matching click factory.
            String customRulesTitle = app.i18n.Strings.tr("\u81ea\u5b9a\u4e49\u89c4\u5219");
            String customRulesSummary = app.i18n.Strings.tr("\u6dfb\u52a0\u57df\u540d\u3001\u901a\u914d\u7b26\u6216\u7f51\u9875\u5143\u7d20\u8fc7\u6ee4\u89c4\u5219");
            FilterScreens.SettingsItem(this.$palette, customRulesTitle, customRulesSummary, this.$onCustomRulesClick,
                    composer, 0);
            String subscriptionTitle = app.i18n.Strings.tr("\u89c4\u5219\u8ba2\u9605");
            String subscriptionSummary = app.i18n.Strings.tr("\u7ba1\u7406 EasyList\u3001EasyList China \u7b49\u8ba2\u9605\u6e90");
            FilterScreens.SettingsItem(this.$palette, subscriptionTitle, subscriptionSummary,
                    this.$onSubscriptionClick, composer, 0);
            // Closes the column node opened above, after all of its children.
            composer.q(true);
        } else {
            composer.P();
        }
        return a5.y_2.a;
    }
}
