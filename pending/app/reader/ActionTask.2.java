package app.reader;

import java.util.ArrayList;

import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.ApiTypes;
import aiprovider.serializers.AppSettings2;

/**
 * The kinds of ActionTask other than 0 (in the build): the AI provider choice, waiting on
 * AppSettings2.apiTypes (ApiTypes). Not compiled.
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
