package app.download;

import android.content.Context;

import aiprovider.serializers.AppSettings2;
import app.dialog.IntentChooserDialog;
import app.dialog.LanguagePickerDialog;
import app.dialog.ThemedDialogHelper;
import app.math.TranslateScreenUtils;
import app.ui.UserAgentDialogFragment;

// Several unrelated no-argument lambdas share this class; kind selects which one runs. Built here:
// kinds 0 (KoinHolder's context), 2 to 4, 18 to 21 and 26 (the settings of the class each is
// given) and 23 (the AI chat dialog's view model); the other kinds wait in pending/ as
// KoinInitializer.2.java.
public final class KoinInitializer extends q5.k_2 implements p5.a_2 {
    public final int kind;
    public final Object target;

    public KoinInitializer(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 26:
                return TranslateScreenUtils.getKoinScope((UserAgentDialogFragment) this.target).get(q5.v_2.a(AppSettings2.class), null, null);
            case 2:
                return android.support.v4.media.session.b_2.w((SafDocuments) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 3:
                return android.support.v4.media.session.b_2.w((SearchEngineUtils) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 4:
                return android.support.v4.media.session.b_2.w((NightModeHelper) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 18:
                return android.support.v4.media.session.b_2.w((ThemedDialogHelper) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 19:
                return android.support.v4.media.session.b_2.w((IntentChooserDialog) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 20:
                return android.support.v4.media.session.b_2.w((LanguagePickerDialog) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 21:
                return android.support.v4.media.session.b_2.w((LanguagePickerDialog) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 23:
                {
                    // Resolves a BookmarkListViewModel for the AiChatDialogFragment target.
                    kotlin.reflect.KClass viewModelClass = q5.v_2.a(app.reader.BookmarkListViewModel.class);
                    return u6.b_2.m0((app.ui.AiChatDialogFragment) this.target, null, viewModelClass, null);
                }
            case 0:
                return android.support.v4.media.session.b_2.w((KoinHolder) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(Context.class), null, null);
            default:
                throw new UnsupportedOperationException("KoinInitializer kind " + kind + " waits in KoinInitializer.2.java");
        }
    }
}
