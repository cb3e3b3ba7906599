package io.galvafen.library.rx;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.Observable;

/** Ends a subscription when its view model is destroyed. */
public class RxVMLifecycle {
    public static <T> Observable.Transformer<T, T> bindViewModel(final BaseViewModel model) {
        return source -> source.takeUntil(model.destroyEvent());
    }
}
