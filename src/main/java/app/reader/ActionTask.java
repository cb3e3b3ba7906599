/*
 * Runs one of two deferred actions chosen by taskId, using the receiver and three untyped
 * arguments; any taskId other than 0 takes the provider branch.
 */
package app.reader;

import java.util.ArrayList;

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.AiSettings;
import aiprovider.serializers.AppSettings2;
import media.MediaPlayerWrapper;


/**
 * Kind 0, the read-aloud player's callback (resumes the clip's waiter once with whether the clip
 * played); the other kind is the AI provider choice (AppSettings2.aiSettings).
 */
public final class ActionTask implements p5.a_2 {

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object receiver;

    public final int taskId;

    public ActionTask(Object receiver, Object arg1, Object arg2, Object arg3, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object d() {
        switch (taskId) {

            case 0:
                MediaPlayerWrapper player = ((PlaybackViewModel) receiver).getMediaPlayer();
                EmptyAction factory = EmptyAction.INSTANCE;
                player.getClass();
                // player.getClass() throws if getMediaPlayer returned null; the callback is then
                // swapped for the no-op EmptyAction before the continuation is resumed.
                player.callback = factory;

                boolean focus = ((kotlin.jvm.internal.Ref.BooleanRef) arg1).element;

                kotlin.jvm.internal.Ref.BooleanRef boolRef = (kotlin.jvm.internal.Ref.BooleanRef) arg2;
                kotlin.coroutines.Continuation focusCallback = (kotlin.coroutines.Continuation) arg3;

                // arg2 is a shared flag set before resuming, so a second run of this task, or any
                // other holder of the same flag, cannot resume the continuation twice.
                if (!boolRef.element) {
                    boolRef.element = true;
                    focusCallback.resumeWith(focus);
                }

                return a5.y_2.a;

            default:

                AppSettings2 appSettings = (AppSettings2) receiver;

                // The provider is selected first so that the list and key read below come from the
                // settings after the change.
                appSettings.aiSettings.selectProvider((AiProviderInfo) arg1);
                AiSettings client = appSettings.aiSettings;

                U.W_2 apiSettingsState = (U.W_2) arg2;
                ArrayList aiProvider = client.getProviders();
                apiSettingsState.setValue(aiProvider);

                U.W_2 providerApiKey = (U.W_2) arg3;
                AiProviderInfo currentProvider = client.currentProvider();
                String key = currentProvider.apiKey;

                providerApiKey.setValue(key);


                return a5.y_2.a;
        }

    }
}
