package app.input;

import android.view.View;

/**
 * Compose's InputMethodManagerImpl (a text field's input method manager over its view) under the name
 * app/browser/callbacks ActionRunnable.2 and app/runtime SwitchLambda.2.kt give it; R8 gave that
 * name to the app's app.storage.ArticleDao too (the emulator's save store), so those files' imports
 * point here. view is the view the input goes to, inputMethodLazy the platform InputMethodManager,
 * looked up once, listenerManager the view's software keyboard controller (app.host's
 * UiListenerManager made for the view).
 */
public class ArticleDao {
    public final View view;
    public final kotlin.Lazy inputMethodLazy;
    public final Object listenerManager;

    public ArticleDao(View view) {
        this.view = view;
        this.inputMethodLazy = kotlin.LazyKt.lazy(() -> view.getContext().getSystemService("input_method"));
        this.listenerManager = new app.host.UiListenerManager(view);
    }
}
