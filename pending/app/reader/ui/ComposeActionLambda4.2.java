/*
 * Forwards captured arguments to one of several composables when called with a composer and a
 * changed Integer. Each constructor records a kind4 value and fills object, object2, object3 and
 * number. h switches on kind4, casts the slots back to the types the chosen composable expects,
 * passes the named ones to q5.j_2.f with their parameter names, and makes the call. number is
 * usually a flag word combined with 1 before being passed on, but for kinds 1 and 10 it is an
 * ordinary argument. Any kind4 without its own case runs the ImportBookButton branch.
 */
package app.reader.ui;

import android.content.Context;
import android.graphics.Bitmap;

import aiprovider.serializers.AppSettings2;
import app.compose.util.AppUtils;
import app.download.UiActionLambda;
import app.reader.HighlightViewModel;
import app.sidesheet.SideSheetHelper;
import app.reader.settings.SettingsUi;
import app.reader.ui2.ArticleListState;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LibraryActions;
import app.reader.ui2.AppColors;

/**
 * The kinds of ComposeActionLambda4 other than 9 (in the build).
 *
 * One composable-call lambda shared by several screens; kind4 picks which function h forwards to.
 * The three object slots hold different types per kind, so each constructor and the case that
 * reads it must agree on which slot carries which argument, or the casts in h throw
 * ClassCastException.
 */
public final class ComposeActionLambda4 implements p5.e_2 {
    /**
     * Chooses the case in h. The general five-argument constructor takes it from its last
     * argument; the others fix it.
     */
    public final int kind4;
    public final Object object2;
    public final Object object;
    public final Object object3;
    /**
     * Its meaning depends on kind4: a flag word for most cases, a plain value for kinds 1 and 10.
     */
    public final int number;

    /**
     * Fixes kind4 at 10. j becomes number, which case 10 passes as the first argument of
     * ArticleHighlights; flags is not stored.
     */
    public ComposeActionLambda4(int j, g0.o_2 modifier, HighlightViewModel highlightViewModel, ArticleListState articleListState, int flags) {
        this.kind4 = 10;
        this.number = j;
        this.object2 = modifier;
        this.object = highlightViewModel;
        this.object3 = articleListState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Every case unboxes the caller's changed Integer and ignores it. Flags come from number
        // or from a fixed constant instead.
        switch (kind4) {
            case 0: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                g0.o_2 modifier = (g0.o_2) object2;
                q5.j_2.f("$modifier", modifier);
                U.W_2 text = (U.W_2) object;
                q5.j_2.f("$text", text);
                p5.c_2 onValueChanged = (p5.c_2) object3;
                q5.j_2.f("$onValueChanged", onValueChanged);
                // number | 1 sets the lowest bit before the value goes through U.d_2.Y; for
                // example, a stored 6 is passed as 7.
                AppUtils.SearchInputField(modifier, text, onValueChanged, composer, U.d_2.Y(number | 1));
                return a5.y_2.a;
            }

            case 1: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                p5.a_2 onDecrease = (p5.a_2) object;
                q5.j_2.f("$onDecrease", onDecrease);
                p5.a_2 onIncrease = (p5.a_2) object3;
                q5.j_2.f("$onIncrease", onIncrease);
                // Here number is the stepper's value, not flags, so the flags are built from the
                // constant 1 alone.
                int flags = U.d_2.Y(1);
                // object2 is cast to the modifier type but not passed to q5.j_2.f, unlike the two
                // callbacks taken from object and object3.
                BrowserScaffold.SpeedStepper((g0.o_2) object2, number, onDecrease, onIncrease, composer, flags);
                return a5.y_2.a;
            }

            case 2: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                String pageInfo = (String) object2;
                q5.j_2.f("$pageInfo", pageInfo);
                p5.c_2 onClick = (p5.c_2) object3;
                q5.j_2.f("$onClick", onClick);
                int flags = U.d_2.Y(number | 1);
                // object is the third argument of PageInfoRow, because the kind-2 constructor
                // stores its third parameter there and its second in object3.
                BrowserScaffold.PageInfoRow(pageInfo, onClick, (p5.c_2) object, composer, flags);
                return a5.y_2.a;
            }

            case 3: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                String text = (String) object2;
                q5.j_2.f("$text", text);
                PopupColors view = (PopupColors) object;
                p5.a_2 onClick = (p5.a_2) object3;
                q5.j_2.f("$onClick", onClick);
                BrowserScaffold.TextActionButton(text, view, onClick, composer, U.d_2.Y(number | 1));
                return a5.y_2.a;
            }

            case 4: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                String title = (String) object;
                q5.j_2.f("$title", title);
                String url = (String) object3;
                q5.j_2.f("$url", url);
                int flags = U.d_2.Y(number | 1);
                // The Bitmap in object2 goes straight to SiteIcon without passing through
                // q5.j_2.f; only title and url do.
                HomeComposablesKt.SiteIcon((Bitmap) object2, title, url, composer, flags);
                return a5.y_2.a;
            }

            case 5: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 5 makes no name checks and forwards the three slots in the order object2,
                // object, object3.
                i6.d_2.f((UiActionLambda) object2, (UiActionLambda) object, (F.e_2) object3, composer, U.d_2.Y(number | 1));
                return a5.y_2.a;
            }

            case 8: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                Context context = (Context) object2;
                q5.j_2.f("$context", context);
                AppSettings2 config = (AppSettings2) object;
                q5.j_2.f("$config", config);
                p5.c_2 onClicked = (p5.c_2) object3;
                q5.j_2.f("$onClicked", onClicked);
                SettingsUi.GeneralSettingsContent(context, config, onClicked, composer, U.d_2.Y(number | 1));
                return a5.y_2.a;
            }

            case 10: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                HighlightViewModel viewModel = (HighlightViewModel) object;
                q5.j_2.f("$highlightViewModel", viewModel);
                ArticleListState state = (ArticleListState) object3;
                // Flags come from a fixed constant here, because number is the first argument of
                // ArticleHighlights.
                int flags = U.d_2.Y(561);
                SideSheetHelper.ArticleHighlights(number, (g0.o_2) object2, viewModel, state, composer, flags);
                return a5.y_2.a;
            }

            // Any kind4 without a case of its own, for example 6 or 7, runs this branch, which
            // reads object2 as the button text.
            default: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                String text = (String) object2;
                q5.j_2.f("$text", text);
                ImportScreenKt.ImportBookButton(text, (PopupColors) object, (LibraryActions) object3, composer, U.d_2.Y(number | 1));
                return a5.y_2.a;
            }
        }
    }



    /**
     * Kind 4 puts the Bitmap, title and url in object2, object and object3, the slots case 4 reads
     * them from; modifier is not stored.
     */
    public ComposeActionLambda4(Bitmap i, String k, String l, g0.o_2 modifier, int j) {
        this.kind4 = 4;
        this.object2 = i;
        this.object = k;
        this.object3 = l;
        this.number = j;
    }

    /**
     * Kind 1 stores j as the stepper value, which case 1 passes through unchanged.
     */
    public ComposeActionLambda4(g0.o_2 i, int j, p5.a_2 k, p5.a_2 l, int flags) {
        this.kind4 = 1;
        this.object2 = i;
        this.number = j;
        this.object = k;
        this.object3 = l;
    }

    /**
     * Stores kind 9 with the colors in object, the modifier in object2 and l in object3.
     */
    public ComposeActionLambda4(AppColors k, g0.o_2 i, c0.b_2 l, int flags, int j) {
        this.kind4 = 9;
        this.object = k;
        this.object2 = i;
        this.object3 = l;
        this.number = j;
    }

    /**
     * In this general form the kind is the last argument and i becomes number. The three objects
     * go to object2, object and object3 in that order, so callers must pass them in the order
     * their case reads.
     */
    public ComposeActionLambda4(Object o, Object o2, kotlin.Function o3, int i, int i2) {
        this.kind4 = i2;
        this.object2 = o;
        this.object = o2;
        this.object3 = o3;
        this.number = i;
    }

    /**
     * Kind 2 stores its second parameter l in object3 and its third k in object; case 2 passes
     * these as onClick and as the trailing argument.
     */
    public ComposeActionLambda4(String i, p5.c_2 l, p5.c_2 k, int j) {
        this.kind4 = 2;
        this.object2 = i;
        this.object3 = l;
        this.object = k;
        this.number = j;
    }
}
