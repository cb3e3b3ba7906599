/*
 * Builds the sheet for choosing and setting up an AI provider as a composable lambda whose kind
 * picks one of two layouts. Any non-zero kind lays out an outer box with fill, insets and padding,
 * then a rounded surface whose content is a second instance of this class with kind 0 and the same
 * captured values. Kind 0 draws a column with a header (translated title and close button), a
 * weighted provider list built by ProviderListContent, a divider and a footer row of buttons. The
 * sheet itself uses only colors, onClose, showAdvanced, pendingKey and content; the other states
 * and the scope are only forwarded to ProviderListContent.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.quaralio.R;

import aiprovider.serializers.AppSettings2;
import app.reader.ui.PopupColors;
import app.reader.ui.PopupIcons;

public final class AiProviderSheet implements p5.e_2 {
  /**
   * Zero draws the sheet body; any other value draws the outer box, which builds its own kind-0
   * instance for the surface content.
   */
  public final int kind;
  public final PopupColors $c;
  public final p5.a_2 $onClose;
  public final U.W_2 $titleState;
  public final AppSettings2 $settings;
  public final U.W_2 $selectedProvider;
  public final U.W_2 $apiKeyState;
  public final U.W_2 $modelState;
  public final U.W_2 $urlState;
  public final U.W_2 $testState;
  public final U.W_2 $enabledState;
  public final kotlinx.coroutines.internal.ContextScope $scope;
  /**
   * Read only in the footer: when true, a leading button is added whose click runs StateActions
   * kind 15 over pendingKey and whose label comes from EngineActions kind 3.
   */
  public final boolean $showAdvanced;
  public final U.W_2 $pendingKey;
  /**
   * Used as the click action of the last footer button, whose label comes from EngineActions kind
   * 5.
   */
  public final EngineConfigAction $content;

  public AiProviderSheet(PopupColors popupColors, p5.a_2 onClose, U.W_2 titleState, AppSettings2 appSettings2, U.W_2 selectedProvider, U.W_2 apiKeyState, U.W_2 modelState, U.W_2 urlState, U.W_2 testState, U.W_2 enabledState, kotlinx.coroutines.internal.ContextScope scope, boolean showAdvanced, U.W_2 pendingKey, EngineConfigAction content, int kind) {
    this.kind = kind;
    this.$c = popupColors;
    this.$onClose = onClose;
    this.$titleState = titleState;
    this.$settings = appSettings2;
    this.$selectedProvider = selectedProvider;
    this.$apiKeyState = apiKeyState;
    this.$modelState = modelState;
    this.$urlState = urlState;
    this.$testState = testState;
    this.$enabledState = enabledState;
    this.$scope = scope;
    this.$showAdvanced = showAdvanced;
    this.$pendingKey = pendingKey;
    this.$content = content;
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        // Sheet body: header row, provider list, divider and button row
        U.p_2 composer = (U.p_2) obj;
        // The body is skipped only when the changed flags masked with 0xb equal 2 and composer.C()
        // is true. For example, flags 6 give 6 & 0xb = 2 and may skip, while flags 3 give 3 and
        // always draw.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
          composer.P();
        } else {
          g0.l modifier = g0.l.a;
          FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.c;
          // This branch opens three layout nodes: the column, the header row and the footer row.
          // Each follows the same sequence: Z, then l or i0 depending on composer.O, then policy,
          // locals, hash and modifier. Each is closed by one composer.q(true), in the same order.
          B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
          int columnHash = composer.P_2;
          U.g0_2 columnLocals = composer.m();
          g0.o_2 columnModifier = g0.a_2.c(composer, fillMaxWidth);
          F0.k_2.b.getClass();
          F0.i_2 nodeConstructor = F0.j_2.b;
          composer.Z();
          if (composer.O) {
            composer.l(nodeConstructor);
          } else {
            composer.i0();
          }
          F0.h_2 setPolicy = F0.j_2.f;
          U.d_2.U(composer, columnPolicy, setPolicy);
          F0.h_2 setLocals = F0.j_2.e;
          U.d_2.U(composer, columnLocals, setLocals);
          F0.h_2 setHash = F0.j_2.g;
          // The hash is written only for a new node or when the value stored by the composer
          // differs from columnHash, so an unchanged pass skips the write.
          if (composer.O || !q5.j_2.a(composer.L(), columnHash)) {
            p.b0_2.m(columnHash, composer, columnHash, setHash);
          }
          F0.h_2 setModifier = F0.j_2.d;
          U.d_2.U(composer, columnModifier, setModifier);
          g0.o_2 headerFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
          // bottomPadding is shared by the header padding and the footer's second padding value,
          // so changing it moves both.
          float bottomPadding = 8;
          g0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.l(headerFill, 22, 16, 14, bottomPadding);
          g0.f_2 centerVertically = g0.b_2.r;
          B.W_2 arrangementStart = B.i_2.a;
          B.t0_2 headerPolicy = B.r0_2.b(arrangementStart, centerVertically, composer, 48);
          int headerHash = composer.P_2;
          U.g0_2 headerLocals = composer.m();
          g0.o_2 headerMaterialized = g0.a_2.c(composer, headerModifier);
          composer.Z();
          if (composer.O) {
            composer.l(nodeConstructor);
          } else {
            composer.i0();
          }
          U.d_2.U(composer, headerPolicy, setPolicy);
          U.d_2.U(composer, headerLocals, setLocals);
          if (composer.O || !q5.j_2.a(composer.L(), headerHash)) {
            p.b0_2.m(headerHash, composer, headerHash, setHash);
          }
          U.d_2.U(composer, headerMaterialized, setModifier);
          B.v0_2 rowScope = B.v0_2.a;
          // The title text goes through Strings.tr, so what is shown depends on the active
          // translation table.
          String title = app.i18n.Strings.tr("AI \u4f9b\u5e94\u5546");
          PopupColors colors = this.$c;
          long fontSize = i6.d_2.N(24);
          long lineHeight = i6.d_2.N(30);
          T0.m fontWeight = T0.m.o;
          N.N2_2.b(title, rowScope.a(modifier, 1.0F, true), colors.textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
              composer, 199680, 6, 130000);
          long iconTint = colors.iconColor;
          p5.a_2 onClose = this.$onClose;
          PopupIcons.iconButton(R.drawable.zx_ic_close, iconTint, onClose, null, composer, 0, 8);
          // Closes the header row before the list is added, so the list, divider and footer become
          // children of the column rather than of the header.
          composer.q(true);
          if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
          }
          // The list gets weight 1 in the column, so it takes the height left after the header,
          // divider and footer.
          g0.o_2 listModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F,
              true), 1.0F), 20, 0.0F, 2);
          float itemSpacing = 10;
          float noPadding = 0;
          // The list padding puts itemSpacing (10) in the second and fourth slots and zero in the
          // others, matching the 10 gap between items.
          B.n0_2 contentPadding = new B.n0_2(noPadding, itemSpacing, noPadding, itemSpacing);
          B.f_2 spacing = B.i_2.g(itemSpacing);
          // ProviderListContent gets colors, settings, the seven states other than pendingKey, and
          // the scope.
          u6.b_2.G(listModifier, null, contentPadding, false, spacing, null, null, false,
              new ProviderListContent(colors, this.$titleState, this.$settings, this.$selectedProvider, this.$apiKeyState, this.$modelState, this.$urlState, this.$testState, this.$enabledState, this.$scope), composer, 24960, 234);
          g0.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
              1.0F), 1);
          n0.N_2 dividerShape = n0.O.a;
          // The divider is painted in dividerColor between the list and the footer.
          B.n_2.a(androidx.compose.foundation.a_2.b(dividerModifier, colors.dividerColor, dividerShape), composer, 0);
          g0.o_2 footerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
              1.0F), 12, bottomPadding);
          B.t0_2 footerPolicy = B.r0_2.b(arrangementStart, centerVertically, composer, 48);
          int footerHash = composer.P_2;
          U.g0_2 footerLocals = composer.m();
          g0.o_2 footerMaterialized = g0.a_2.c(composer, footerModifier);
          composer.Z();
          if (composer.O) {
            composer.l(nodeConstructor);
          } else {
            composer.i0();
          }
          U.d_2.U(composer, footerPolicy, setPolicy);
          U.d_2.U(composer, footerLocals, setLocals);
          if (composer.O || !q5.j_2.a(composer.L(), footerHash)) {
            p.b0_2.m(footerHash, composer, footerHash, setHash);
          }
          U.d_2.U(composer, footerMaterialized, setModifier);
          // Each composer.V(key) here pairs with a composer.q(false). The inner one closes right
          // after the remembered click action is made. The outer one closes after the showAdvanced
          // check, whether or not the button was added.
          composer.V(495116506);
          if (this.$showAdvanced) {
            composer.V(495118698);
            U.W_2 pendingKey = this.$pendingKey;
            boolean changed = composer.f(pendingKey);
            Object remembered = composer.L();
            // The click action is rebuilt only when pendingKey changed or nothing is stored yet
            // (U.l.a), then stored with f0, so the same StateActions instance is reused on later
            // passes.
            if (changed || remembered == U.l.a) {
              remembered = new StateActions(pendingKey, 15);
              composer.f0(remembered);
            }
            p5.a_2 onAdvanced = (p5.a_2) remembered;
            composer.q(false);
            N.q0_2.n(onAdvanced, null, null, c0.g_2.b(1266454013, new EngineActions(colors, 3), composer), composer, 805306368, 510);
          }
          composer.q(false);
          B.b_2.b(composer, rowScope.a(modifier, 1.0F, true));
          // onClose serves both the header's close icon and this button, whose label is
          // EngineActions kind 4.
          N.q0_2.n(onClose, null, null, c0.g_2.b(-1713038430, new EngineActions(colors, 4), composer), composer, 805306368, 510);
          c0.b_2 confirmLabel = c0.g_2.b(-532594727, new EngineActions(colors, 5), composer);
          N.q0_2.n(this.$content, null, null, confirmLabel, composer, 805306368, 510);
          // These close the footer row and then the column opened at the start of this branch.
          composer.q(true);
          composer.q(true);
        }
        return a5.y_2.a;
      }
      default: {
        // Outer box holding the sheet surface
        U.p_2 composer = (U.p_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
          composer.P();
        } else {
          g0.l modifier = g0.l.a;
          g0.o_2 insetsModifier = g0.a_2.a(g0.a_2.a(g0.a_2.a(androidx.compose.foundation.layout.c_2.c,
              new B.U_2(3, 6)), new B.U_2(3, 4)), new B.U_2(3, 3));
          float outerSize = 24;
          g0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.j(insetsModifier, outerSize, 20);
          D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
          int boxHash = composer.P_2;
          U.g0_2 boxLocals = composer.m();
          g0.o_2 boxMaterialized = g0.a_2.c(composer, boxModifier);
          F0.k_2.b.getClass();
          F0.i_2 nodeConstructor = F0.j_2.b;
          composer.Z();
          if (composer.O) {
            composer.l(nodeConstructor);
          } else {
            composer.i0();
          }
          U.d_2.U(composer, boxPolicy, F0.j_2.f);
          U.d_2.U(composer, boxLocals, F0.j_2.e);
          F0.h_2 setHash = F0.j_2.g;
          if (composer.O || !q5.j_2.a(composer.L(), boxHash)) {
            p.b0_2.m(boxHash, composer, boxHash, setHash);
          }
          U.d_2.U(composer, boxMaterialized, F0.j_2.d);
          g0.o_2 sheetModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.c(modifier,
              1.0F), 0.0F, 640, 1), 0.94F);
          H.e_2 shape = H.f_2.a(28);
          PopupColors colors = this.$c;
          // The surface content is a new kind-0 instance carrying the same captured values, so
          // both layers read one set of states and callbacks.
          c0.b_2 sheetContent = c0.g_2.b(83153108, new AiProviderSheet(colors, this.$onClose, this.$titleState, this.$settings, this.$selectedProvider, this.$apiKeyState, this.$modelState, this.$urlState, this.$testState, this.$enabledState, this.$scope, this.$showAdvanced, this.$pendingKey, this.$content, 0),
              composer);
          N.q0_2.l(sheetModifier, shape, colors.surfaceColor, 0L, outerSize, sheetContent, composer, 1769478, 24);
          composer.q(true);
        }
        return a5.y_2.a;
      }
    }
  }
}
