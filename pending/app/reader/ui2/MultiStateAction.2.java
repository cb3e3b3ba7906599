/*
 * Provides two zero-argument actions in one class, picked by caseIndex. Case 1 fills a provider
 * editor's state holders from an ApiType: the type itself, its name, its base URL, its model list
 * as text, and its first model. Every other caseIndex ends a page-turn animation on an
 * EpubReaderController. It marks the turn done and, if the turn is active, sets the TurnDrawable
 * to its end or start position and posts a TaskRunnable to the next animation frame. Each branch
 * casts the untyped fields itself, so a constructor must store the matching types in the slots
 * that branch reads.
 */
package app.reader.ui2;

import android.graphics.Bitmap;
import android.view.ViewGroupOverlay;

import aiprovider.serializers.ApiType;
import aiprovider.serializers.ApiTypes;
import aiprovider.serializers.AppSettings2;
import runtime.MutableState;
import app.download.TaskRunnable;
import W4.FilterRegistry;
import app.reader2.EpubReaderController;
import app.reader2.TurnDrawable;
import app.userscripts.ScriptInfo;
import b5.o_2;
import b5.q_2;
import io.github.edsuns.adfilter.Filter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref;
import y5.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Case 1 and the default of MultiStateAction (cases 0, 2 and 3 are in the build).
 *
 * Function0 actions that share one class: the case index selects the behaviour and the
 * captured values are kept in the generic fields.
 */
public final class MultiStateAction implements Function0 {
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final int caseIndex;

    /**
     * The slot placement does not follow parameter order. selectedModelState goes into third, and
     * case 1 reads it back from there.
     */
    public MultiStateAction(ApiType apiType, AppSettings2 config, MutableState apiTypeState, MutableState nameState, MutableState baseUrlState, MutableState modelsTextState, MutableState selectedModelState) {
        this.primary = apiType;
        this.secondary = config;
        this.first = apiTypeState;
        this.second = nameState;
        this.fourth = baseUrlState;
        this.fifth = modelsTextState;
        this.third = selectedModelState;
        this.caseIndex = 1;
    }

    /**
     * This constructor serves the remaining cases. Each argument lands in the field of the same
     * name, with caseIndex last.
     */
    public MultiStateAction(Object primary, Object secondary, Object third, Object first, Object second, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 1: {
                ApiType apiType = (ApiType) primary;
                AppSettings2 config = (AppSettings2) secondary;
                // All six values are null-checked before the first setValue. A missing holder
                // therefore throws without leaving the editor half updated.
                Intrinsics.f("$config", config);
                MutableState apiTypeState = (MutableState) first;
                Intrinsics.f("$apiType$delegate", apiTypeState);
                MutableState nameState = (MutableState) second;
                Intrinsics.f("$name$delegate", nameState);
                MutableState baseUrlState = (MutableState) fourth;
                Intrinsics.f("$baseUrl$delegate", baseUrlState);
                MutableState modelsTextState = (MutableState) fifth;
                Intrinsics.f("$modelsText$delegate", modelsTextState);
                MutableState selectedModelState = (MutableState) third;
                Intrinsics.f("$selectedModel$delegate", selectedModelState);
                apiTypeState.setValue(apiType);
                // nameOf and modelsOf are static, but baseUrlOf needs the config's ApiTypes
                // instance. The getClass call throws if config.apiTypes is null.
                ApiTypes apiTypeConfig = config.apiTypes;
                apiTypeConfig.getClass();
                nameState.setValue(ApiTypes.nameOf(apiType));
                baseUrlState.setValue(apiTypeConfig.baseUrlOf(apiType));
                List models = ApiTypes.modelsOf(apiType);
                // The model list becomes the text-area value through o_2.v0, with "\n" passed as
                // the separator argument.
                modelsTextState.setValue(o_2.v0(models, "\n", null, null, null, 62));
                // If o_2.p0 gives null, for example for a type with no models, the selected model
                // is set to an empty string rather than null.
                String firstModel = (String) o_2.p0(models);
                selectedModelState.setValue(firstModel == null ? "" : firstModel);
                break;
            }
            default: {
                Ref.BooleanRef doneRef = (Ref.BooleanRef) primary;
                Ref.BooleanRef activeRef = (Ref.BooleanRef) secondary;
                EpubReaderController epubReaderController = (EpubReaderController) third;
                Intrinsics.f("this$0", epubReaderController);
                ViewGroupOverlay viewGroupOverlay = (ViewGroupOverlay) first;
                TurnDrawable turnDrawable = (TurnDrawable) fourth;
                Ref.BooleanRef forwardRef = (Ref.BooleanRef) fifth;
                // The turn is marked done even when it is not active. Code that checks doneRef
                // sees completion either way.
                doneRef.element = true;
                Bitmap bitmap = (Bitmap) second;
                // The drawable is only moved when activeRef is set. forwardRef chooses the end
                // position: true gives progress 1.0, false gives 0.0.
                if (activeRef.element) {
                    float progress = 0.0f;
                    if (forwardRef.element) {
                        progress = 1.0f;
                    }
                    turnDrawable.setProgress(progress);
                    // invalidateSelf makes the drawable redraw at the new progress before the
                    // posted runnable runs on the next animation frame.
                    turnDrawable.invalidateSelf();
                    // TaskRunnable kind 9 receives the overlay, drawable, controller and bitmap
                    // captured for this turn.
                    epubReaderController.postOnAnimation(new TaskRunnable(viewGroupOverlay, turnDrawable, epubReaderController, bitmap, 9));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
