package app.reader;

import java.util.ArrayList;

import media.MediaPlayerWrapper;

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.ApiTypes;
import aiprovider.serializers.AppSettings2;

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

            // Detaches the player callback by pointing it at EmptyAction. focusCallback then runs
            // at most once, since boolRef is set before the call.
            case 0:
                MediaPlayerWrapper player = ((PlaybackViewModel) receiver).getMediaPlayer();
                EmptyAction factory = EmptyAction.INSTANCE;
                player.getClass();
                player.callback = factory;

                boolean focus = ((q5.q_2) arg1).g;

                q5.q_2 boolRef = (q5.q_2) arg2;
                f5.j_2 focusCallback = (f5.j_2) arg3;

                if (!boolRef.g) {
                    boolRef.g = true;
                    focusCallback.m(focus);
                }

                return a5.y_2.a;

            default:

                AppSettings2 appSettings = (AppSettings2) receiver;

                // The provider must be selected before the list and key are read, so the state
                // shows the new choice.
                appSettings.apiTypes.select((AiProviderInfo) arg1);
                ApiTypes client = appSettings.apiTypes;

                U.W_2 apiSettingsState = (U.W_2) arg2;
                ArrayList aiProvider = client.getProviders();
                apiSettingsState.setValue(aiProvider);

                U.W_2 providerApiKey = (U.W_2) arg3;
                AiProviderInfo currentProvider = client.currentProvider();
                // The key published is the one of the provider now current.
                String key = currentProvider.apiKey;

                providerApiKey.setValue(key);


                return a5.y_2.a;

        }

    }
}
