/*
 * Renders one row of a lazy list by index for two kinds: kind 0 draws a reorderable row for a
 * ScopeData entry, and kind 1 draws a provider card for an AiProviderInfo entry. The four untyped
 * slots change meaning with kind and are cast on every call of n. Kind 0 picks a drawable from the
 * scope's SerializerRegistry and hands a ReorderableScopeItem to ViewUtils.animatedListItem under
 * scope.key. Kind 1 builds an ActionTask and a CallbackAction over the provider for
 * AppUtils.ProviderCard.
 */
package app.reader.ui2;
// Kinds 0 and 1 of ItemListContent (the AI scopes and providers); the default (the scripts list's rows) stands in src/main/java/app/reader/ui2/ItemListContent.java.

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.AiProviderInfoCompanion;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.ScopeData;
import aiprovider.serializers.SerializerRegistry;
import app.browser.callbacks.CallbackAction;
import app.embed.AppUtils;
import app.lazylist.ReorderableState;
import app.reader.ActionTask;
import app.userscripts.ScriptInfo;
import app.util2.ViewUtils;

import com.quaralio.R;

import java.util.List;
import java.util.Set;

public final class ItemListContent extends q5.k_2 implements p5.g_2 {
    public final int kind;
    public final Object defaultValue;
    public final List items;
    public final Object onAction;
    public final Object onToggle;
    public final Object state;

    /**
     * Arguments arrive as list, defaultValue, state, onAction, onToggle, kind, which is not the
     * field order; a slot of the wrong type fails with ClassCastException only when n runs.
     */
    public ItemListContent(List list, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.defaultValue = obj;
        this.state = obj2;
        this.onAction = obj3;
        this.onToggle = obj4;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue2;
        Object obj5 = this.defaultValue;
        switch (this.kind) {
            case 0:
                C.d_2 items = (C.d_2) obj;
                intValue2 = ((Number) obj2).intValue();
                U.p_2 composer = (U.p_2) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // Bits the caller left unset are filled here: 4 or 2 from composer.f on the list
                // scope, then 32 or 16 from composer.d on the index. Incoming 128 with both checks
                // false gives 128|2|16 = 146, the value tested next; without bit 128 the row is
                // always built.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.f(items) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer.d(intValue2) ? 32 : 16;
                }
                if ((intValue3 & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    // List.get throws IndexOutOfBoundsException for an index outside items.
                    ScopeData scope = (ScopeData) ((List) this.items).get(intValue2);
                    composer.V(864459141);
                    // A Default provider on the scope falls back to defaultValue
                    SerializerRegistry serializerRegistry = scope.registry;
                    SerializerRegistry collectSiteDeclaredPreviews = serializerRegistry == SerializerRegistry.Default ? null : serializerRegistry;
                    if (collectSiteDeclaredPreviews == null) {
                        collectSiteDeclaredPreviews = (SerializerRegistry) obj5;
                    }
                    // Ordinals 2 and 3 select their own drawables; any other ordinal keeps the
                    // first one.
                    int i2 = collectSiteDeclaredPreviews.ordinal();
                    int i3 = R.drawable.ic_chat_gpt;
                    if (i2 == 2) {
                        i3 = R.drawable.ic_ollama;
                    } else if (i2 == 3) {
                        i3 = R.drawable.ic_gemini;
                    }
                    Object obj6 = this.state;
                    ReorderableState reorderableState = (ReorderableState) obj6;
                    String str2 = scope.key;
                    Object obj7 = this.onAction;
                    // onAction becomes the row's onScopeSelect and onToggle its onDelete, while
                    // the chosen drawable id fills its actionType slot.
                    ReorderableScopeItem component2 = new ReorderableScopeItem((p5.c_2) obj7, intValue2, i3, (p5.c_2) this.onToggle, scope);
                    ViewUtils.animatedListItem(items, reorderableState, str2, c0.g_2.b(1274002731, component2, composer), composer, (intValue3 & 14) | 1572864);
                    // Closes the group opened by the V call above; the skipped path calls neither.
                    composer.q(false);
                }
                return a5.y_2.a;
            case 1:
                C.d_2 items2 = (C.d_2) obj;
                intValue2 = ((Number) obj2).intValue();
                U.p_2 composer2 = (U.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(items2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue2) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer2.C()) {
                    composer2.P();
                } else {
                    AiProviderInfo provider = (AiProviderInfo) ((List) this.items).get(intValue2);
                    composer2.V(1241228892);
                    // In this kind defaultValue is a U.W_2 holding an id string; the result of
                    // q5.j_2.a on provider.id and that string becomes the card's second argument.
                    boolean areEqual = q5.j_2.a(provider.id, (String) ((U.W_2) obj5).getValue());
                    AppSettings2 appSettings2 = (AppSettings2) this.state;
                    U.W_2 mutableState = (U.W_2) this.onAction;
                    ActionTask actionTask = new ActionTask(appSettings2, provider, mutableState, (U.W_2) obj5, 1);
                    // Uses selector 19 here; ReorderableScopeItem builds the same class with 16
                    // for its delete button.
                    CallbackAction callbackAction = new CallbackAction(provider, 19, (U.W_2) this.onToggle);
                    AiProviderInfoCompanion companion = AiProviderInfo.Companion;
                    AppUtils.ProviderCard(provider, areEqual, actionTask, callbackAction, composer2, 8);
                    composer2.q(false);
                }
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
