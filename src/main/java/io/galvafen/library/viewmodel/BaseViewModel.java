package io.galvafen.library.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.quaralio.library.viewmodel.view.ViewInterface;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A view model bound to one layout (getItemLayoutId): the view it is attached to gives its binding
 * and context. The owner forwards onResume and onDestroy.
 */
public abstract class BaseViewModel<V extends ViewInterface> extends BaseObservable {
    private V view;
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create(false);

    public abstract int getItemLayoutId();

    /** Called once the layout is inflated and bound, with its root view. */
    public void onViewAttached(View view) {
    }

    public void attach(V view) {
        this.view = view;
    }

    public boolean isAttach() {
        return view != null;
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /** Ends the subscriptions bound to this model (see RxVMLifecycle) and calls onDestroy. */
    public void destroy() {
        destroyed.onNext(true);
        onDestroy();
    }

    public Observable<Boolean> destroyEvent() {
        return destroyed.filter(d -> d);
    }
}
