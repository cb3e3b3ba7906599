package app.browser.tabs;

import app.engine.EngineHost;

/**
 * The rest of ExitReasonTask (src/main/java/app/browser/tabs/ExitReasonTask.java): kinds 0 and 3,
 * which wait on PageControlPanel and app.engine.EngineHost. Not compiled; they join the class when those come back.
 */
public final class ExitReasonTask implements Runnable {
    public ExitReasonTask(int i, PageControlPanel pageControlPanel, String str, a5.i_2 pair) {
        this.kind = 0;
        this.generation = i;
        this.first = pageControlPanel;
        this.second = str;
        this.third = pair;
    }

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
            case 0:
                int i2 = this.generation;
                PageControlPanel pageControlPanel = (PageControlPanel) obj3;
                String str = (String) obj;
                a5.i_2 pair = (a5.i_2) obj2;
                // The result is applied only if no newer refresh has changed refreshCounter and
                // the URL is unchanged. Otherwise it belongs to a superseded load and is dropped.
                if (i2 == pageControlPanel.refreshCounter && str.equals(pageControlPanel.getCurrentUrl())) {
                    pageControlPanel.networkStatus.setValue((String) pair.g);
                    pageControlPanel.statusText.setValue((String) pair.i);
                    pageControlPanel.settingsSummary.setValue(pageControlPanel.buildSettingsSummary());
                    pageControlPanel.statusSummary.setValue(pageControlPanel.buildStatusSummary());
                    return;
                }
                return;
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
