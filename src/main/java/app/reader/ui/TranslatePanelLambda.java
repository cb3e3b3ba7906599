package app.reader.ui;

/**
 * The page menu card's translation section, launched by app.download ClickActionLambda kind 7 on
 * the sheet's scope: opens the translation settings panel.
 */
public final class TranslatePanelLambda extends h5.j_2 implements p5.e_2 {
    public final runtime.MutableState translatePanel;

    public TranslatePanelLambda(runtime.MutableState translatePanel, f5.c_2 completion) {
        super(2, completion);
        this.translatePanel = translatePanel;
    }

    @Override
    public final f5.c_2 b(f5.c_2 completion, Object value) {
        return new TranslatePanelLambda(this.translatePanel, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((TranslatePanelLambda) b((f5.c_2) completion, scope)).invokeSuspend(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.translatePanel.setValue(PanelKind.Settings);
        return a5.y_2.a;
    }
}
