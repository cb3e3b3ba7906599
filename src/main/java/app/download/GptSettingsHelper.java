/*
 * Handles the result of a content-picker activity. On success it takes persistable read and write
 * permission on the returned URI and returns that URI; otherwise it returns null. It also
 * implements KoinComponent's getKoin.
 */
package app.download;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import collections.ListUtils;
import q5.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.result.ActivityResult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class GptSettingsHelper implements KoinComponent {
    public final Context context;

    static {
        ListUtils.asList(new String[]{"sp_gpt_api_key", "sp_gemini_api_key", "sp_gpt_system_prompt", "sp_gpt_user_prompt", "sp_gpt_user_prompt_web_page", "sp_gp_model", "sp_gpt_voice_model", "sp_gpt_voice_prompt", "sp_alternative_model", "sp_gemini_model", "sp_use_openai_tts", "sp_external_search_with_gpt", "sp_enable_open_ai_stream", "sp_gpt_action_items", "sp_gpt_action_external", "sp_gpt_for_chat_web", "sp_gpt_for_summary", "sp_gpt_server_url", "sp_use_custom_gpt_url", "sp_use_gemini_api", "K_GPT_VOICE_OPTION"});
    }

    public GptSettingsHelper(Context context) {
        this.context = context;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        android.support.v4.media.session.b_2.F(lazyThreadSafetyMode, new DependencyProvider(this, 0));
        android.support.v4.media.session.b_2.F(lazyThreadSafetyMode, new DependencyProvider(this, 1));
        android.support.v4.media.session.b_2.F(lazyThreadSafetyMode, new DependencyProvider(this, 2));
        android.support.v4.media.session.b_2.F(lazyThreadSafetyMode, new DependencyProvider(this, 3));
    }

    /**
     * Returns null unless the result code is -1 (Activity.RESULT_OK) and the intent carries a URI.
     */
    public final Uri handlePickedUri(ActivityResult result) {
        Intent data;
        Intrinsics.checkParam("result", result);
        if (result.getResultCode() != -1 || (data = result.getData()) == null) {
            return null;
        }
        Uri data2 = data.getData();
        if (data2 == null) {
            return null;
        }
        // Flag 3 combines the read (1) and write (2) URI grants. Persisting them keeps access to
        // the URI after the app restarts.
        this.context.getContentResolver().takePersistableUriPermission(data2, 3);
        return data2;
    }

    @Override
    public final Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }
}
