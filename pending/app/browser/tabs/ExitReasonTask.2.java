package app.browser.tabs;

import app.engine.EngineHost;

/**
 * The rest of ExitReasonTask (src/main/java/app/browser/tabs/ExitReasonTask.java): kind 3, which
 * waits on app.engine.EngineHost (kind 0 is in the build). Not compiled; they join the class when those come back.
 */
public final class ExitReasonTask implements Runnable {
    public ExitReasonTask(EngineHost engineHost, int i, String str, kotlinx.coroutines.CompletableDeferred scope, RuntimeException runtimeException) {
        this.kind = 3;
        this.first = engineHost;
        this.generation = i;
        this.second = str;
        this.third = scope;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 3, the only remaining kind, starts the engine with the stored generation,
            // string and scope.
            default:
                int i7 = this.generation;
                EngineHost engineHost = (EngineHost) obj3;
                String str6 = (String) obj;
                engineHost.start(i7, str6, (kotlinx.coroutines.CompletableDeferred) obj2);
                return;
        }
    }
}
