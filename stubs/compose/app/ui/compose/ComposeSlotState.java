package app.ui.compose;

import java.util.ArrayList;
import java.util.List;

/**
 * A Compose state of shown items under the name app/runtime SwitchLambda.2.kt kind 15 gives it:
 * current the item shown (null for none), children the items kept, scope the recompose scope of the
 * composition that shows them, which kind 15 invalidates after pruning the items.
 */
public class ComposeSlotState {
    public Object current;
    public final List<Object> children = new ArrayList<>();
    public U.l0_2 scope;
}
