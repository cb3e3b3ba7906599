/*
 * Gives a BaseViewModel a place inside an existing ViewGroup rather than an activity screen. It
 * runs the same inflate, bind, attach and onViewAttached steps as ViewModelActivity, with the
 * group standing in for the activity.
 */
package io.galvafen.library.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.BR;
import com.quaralio.library.viewmodel.view.ViewInterface;

/** Inflates a view model's layout into a group, binds the model to it and attaches it. */
public class ViewModelHelper {

    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B bind(final ViewGroup group, BaseViewModel model) {
        // Passing true adds the inflated root to the group at once, so each call appends another
        // copy of the layout.
        final B binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), model.getItemLayoutId(), group, true);
        binding.setVariable(BR.data, model);
        // Nothing here ever calls model.destroy. Subscriptions bound through RxVMLifecycle end
        // only when the caller destroys the model.
        model.attach(new ViewInterface<B>() {
            @Override
            public B getBinding() {
                return binding;
            }

            @Override
            public Context getContext() {
                return group.getContext();
            }
        });
        // Runs after attach so that the model can already use getView and getContext inside
        // onViewAttached.
        model.onViewAttached(binding.getRoot());
        return binding;
    }
}
