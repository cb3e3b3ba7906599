/*
 * Implements two actions for a FullscreenDialogFragment, chosen by kind. Kind 0 opens the system
 * text-to-speech settings screen and falls back to a short message if that fails. Any other kind
 * opens a single-choice dialog listing the speech engine's languages, sorted, with the saved TTS
 * locale preselected.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import aiprovider.serializers.AppSettings2;
import app.dialog.FlashPromptListener;
import app.dialog.LanguageComparator;
import app.dialog.LanguagePickerDialog;
import app.download.LinkOpener;
import app.speech.EngineHost;

public final class LanguagePickerAction implements p5.a_2 {
    public final int kind;
    public final FullscreenDialogFragment fragment;

    public LanguagePickerAction(FullscreenDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        kotlin.Unit unit = a5.y_2.a;
        FullscreenDialogFragment fullscreenDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                q5.j_2.f("this$0", fullscreenDialogFragment);
                Object instance = LinkOpener.INSTANCE;
                Activity activity = fullscreenDialogFragment.A();
                Intent intent = new Intent();
                intent.setAction("com.android.settings.TTS_SETTINGS");
                // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                // startActivity throws when no activity handles the action, so a device without
                // that settings screen ends in the catch instead of crashing.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    i6.d_2.g0(activity, "No Text to Speech settings found");
                }
                return unit;
            default:
                q5.j_2.f("this$0", fullscreenDialogFragment);
                LanguagePickerDialog languagePickerDialog = new LanguagePickerDialog(fullscreenDialogFragment.B());
                EngineHost engineHost = (EngineHost) ((kotlin.Lazy) fullscreenDialogFragment.viewModel).getValue();
                // ensureEngine runs before textToSpeech and ready are read, so the check below
                // sees the engine as it stands after that call.
                engineHost.ensureEngine();
                TextToSpeech textToSpeech = engineHost.textToSpeech;
                // The fallback list is used when the engine is null or not ready, or when
                // getAvailableLanguages returns null.
                List locales = b5.w_2.g;
                if (textToSpeech != null && engineHost.ready) {
                    Set<Locale> availableLanguages = textToSpeech.getAvailableLanguages();
                    if (availableLanguages != null) {
                        locales = b5.o_2.O0((Iterable) availableLanguages);
                    }
                }
                // This one sorted list feeds the display names, the preselected index and
                // FlashPromptListener, so dialog position n always means listSortedWith element n.
                List listSortedWith = b5.o_2.H0(locales, new LanguageComparator());
                ArrayList arrayList = new ArrayList<>(b5.q_2.U(listSortedWith, 10));
                Iterator it = listSortedWith.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Locale) it.next()).getDisplayName());
                }
                // getDisplayName names each locale in the device's default locale.
                String[] displayNames = (String[]) arrayList.toArray(new String[0]);
                A0.b_2 builder = new A0.b_2(languagePickerDialog.context, R.style.TouchAreaDialog);
                String str = app.i18n.Strings.tr("选择朗读语言");
                k.d_2 mediaResourceLoader = (k.d_2) builder.j;
                mediaResourceLoader.d = str;
                CharSequence[] items = (CharSequence[]) displayNames;
                // indexOf gives -1 when the saved locale is absent from the engine's list.
                int selectedIndex = listSortedWith.indexOf(((AppSettings2) ((kotlin.Lazy) languagePickerDialog.settings).getValue()).tts.getLocale());
                // The listener gets the same sorted list, so a clicked index maps back to its
                // Locale.
                FlashPromptListener flashPromptListener = new FlashPromptListener(listSortedWith, languagePickerDialog, 0);
                mediaResourceLoader.p = items;
                mediaResourceLoader.r = flashPromptListener;
                mediaResourceLoader.u = selectedIndex;
                mediaResourceLoader.t = true;
                builder.e().show();
                return unit;
        }
    }
}
