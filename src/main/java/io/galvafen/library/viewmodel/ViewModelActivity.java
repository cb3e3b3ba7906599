package io.galvafen.library.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralio.BR;
import com.quaralio.library.viewmodel.view.ActivityInterface;

/**
 * An activity whose screen is its view model's layout, bound to the model. Order on create:
 * firstInit, createViewModel, the layout is set and bound, the model's onViewAttached, then
 * onViewAttached(model) and initData. The model is destroyed with the activity.
 */
public abstract class ViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel>
        extends Activity implements ActivityInterface<B> {
    private B binding;
    private VM viewModel;

    public abstract VM createViewModel();

    public abstract void onViewAttached(VM viewModel);

    public void firstInit() {
    }

    public void initData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstInit();
        viewModel = createViewModel();
        binding = DataBindingUtil.setContentView(this, viewModel.getItemLayoutId());
        binding.setVariable(BR.data, viewModel);
        viewModel.attach(this);
        viewModel.onViewAttached(binding.getRoot());
        onViewAttached(viewModel);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.destroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }
}
