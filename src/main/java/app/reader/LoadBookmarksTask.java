package app.reader;

/**
 * The block that BookmarkViewModel2.loadBookmarks launches: it reads the bookmarks and folders of
 * the folder on top of the view model's stack (loadBookmarksTask, LoadBookmarksTask.kt, off the
 * main thread) and publishes them in its bookmarks flow.
 */
public final class LoadBookmarksTask extends h5.j_2 implements p5.e_2 {
    public int label;
    public final BookmarkViewModel2 viewModel;

    public LoadBookmarksTask(BookmarkViewModel2 viewModel, f5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new LoadBookmarksTask(viewModel, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((LoadBookmarksTask) b((f5.c_2) obj2, obj)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (LoadBookmarksTaskKt.loadBookmarksTask(viewModel, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
