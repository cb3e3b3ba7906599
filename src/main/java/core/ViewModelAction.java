package core;

import app.reader.ApiKeyValidator;

/** Kind 17: the translate sheet's dictionary button, which asks its view model to look the source text up. */
public final class ViewModelAction implements p5.a_2 {
    public final int kind;
    public final ApiKeyValidator viewModel;

    public ViewModelAction(int kind, ApiKeyValidator viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object d() {
        viewModel.lookUpInDictionary();
        return a5.y_2.a;
    }
}
