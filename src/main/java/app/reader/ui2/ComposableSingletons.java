/*
 * Holds eleven shared c0.b_2 instances, each built once when the class initializes from a numeric
 * key, a ReaderActionsLambda or DialogContent member, and false. Every reader of a field gets that
 * same object.
 */
package app.reader.ui2;

/**
 * Quaralio Reader state compositions
 */
public abstract class ComposableSingletons {

    /**
     * Each field pairs its own key with one content member; reusing a key for a new field could
     * make two entries indistinguishable by key.
     */
    public static final c0.b_2 composable1 = new c0.b_2(1314878708, ReaderActionsLambda.GptActionsDialog, false);

    public static final c0.b_2 composable2 = new c0.b_2(1519861906, ReaderActionsLambda.BackNavigation, false);

    public static final c0.b_2 composable3 = new c0.b_2(-703228797, ReaderActionsLambda.DeleteAction, false);

    public static final c0.b_2 composable4 = new c0.b_2(1934588524, ReaderActionsLambda.WhitelistAction, false);

    public static final c0.b_2 composable5 = new c0.b_2(277641003, ReaderActionsLambda.DeleteByCount, false);

    /**
     * Only this field takes its content from DialogContent; the other ten use ReaderActionsLambda.
     */
    public static final c0.b_2 composable6 = new c0.b_2(1306747394, DialogContent.okButton, false);

    public static final c0.b_2 composable7 = new c0.b_2(-128926584, ReaderActionsLambda.SettingsDialog, false);

    public static final c0.b_2 composable8 = new c0.b_2(1759684187, ReaderActionsLambda.NameDialog, false);

    public static final c0.b_2 composable9 = new c0.b_2(500820910, ReaderActionsLambda.SystemPromptDialog, false);

    public static final c0.b_2 composable10 = new c0.b_2(668315749, ReaderActionsLambda.UserPromptDialog, false);

    public static final c0.b_2 composable11 = new c0.b_2(-744852526, ReaderActionsLambda.ModelDialog, false);
}
