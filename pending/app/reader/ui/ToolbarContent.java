/*
 * Restart callback shared by two BrowserScaffold composables, where the constructor used fixes
 * mode and so how content is cast. The Modifier constructor sets mode 0, which redraws ToolbarRow,
 * and the ToolbarActionInfo constructor sets mode 1, which redraws ToolbarItem. Both branches read
 * the same fields, null-check the list and strings, OR 0x1 into changedFlags before
 * updateChangedFlags, and pass extraFlags unchanged. The two constructors take their parameters in
 * different orders, so a caller must match the order of the composable it wants.
 */
package app.reader.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.toolbar.ToolbarActionInfo;

public final class ToolbarContent implements Function2 {
    public final int mode;
    /**
     * Holds a Modifier in mode 0 and a ToolbarActionInfo in mode 1, and applyPair casts it to that
     * type, so a mismatched value throws ClassCastException.
     */
    public final Object content;
    public final List actions;
    public final Function1 onClick;
    public final String title;
    public final boolean selected;
    public final String tabCount;
    public final Function1 onAction;
    public final String pageInfo;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Sets mode 1; its parameter order follows the ToolbarItem call, with onClick third and
     * selected fifth.
     */
    public ToolbarContent(final ToolbarActionInfo content, final List actions, final Function1 onClick, final String title, final boolean selected, final String tabCount, final Function1 onAction, final String pageInfo, final boolean enabled, final int changedFlags, final int extraFlags) {
        this.mode = 1;
        this.content = content;
        this.actions = actions;
        this.onClick = onClick;
        this.title = title;
        this.selected = selected;
        this.tabCount = tabCount;
        this.onAction = onAction;
        this.pageInfo = pageInfo;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object applyPair(final Object composerArg, final Object changedArg) {
        // Any value but 0 takes the ToolbarItem branch; only the two constructors set mode, and
        // they set 0 or 1.
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final List actions = this.actions;
                Intrinsics.checkNotNullParameter("$toolbarActionInfos", actions);
                final String title = this.title;
                Intrinsics.checkNotNullParameter("$title", title);
                final String tabCount = this.tabCount;
                Intrinsics.checkNotNullParameter("$tabCount", tabCount);
                final String pageInfo = this.pageInfo;
                Intrinsics.checkNotNullParameter("$pageInfo", pageInfo);
                // In mode 0 neither onClick nor onAction is null-checked, while mode 1 requires
                // onClick.
                final Function1 onClick = this.onClick;
                final int updateChangedFlags = FlowUtils.updateChangedFlags(this.changedFlags | 0x1);
                final Function1 onAction = this.onAction;
                final int extraFlags = this.extraFlags;
                // ToolbarRow takes the three strings before the two booleans and both callbacks
                // last, unlike ToolbarItem.
                BrowserScaffold.ToolbarRow((Modifier) this.content, actions, title, tabCount, pageInfo, this.selected, this.enabled, onClick, onAction, composer, updateChangedFlags, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final ToolbarActionInfo actionInfo = (ToolbarActionInfo) this.content;
                // content is null-checked only in this branch; the row branch passes the Modifier
                // as it is.
                Intrinsics.checkNotNullParameter("$toolbarActionInfo", actionInfo);
                final List actions = this.actions;
                Intrinsics.checkNotNullParameter("$toolbarActionInfos", actions);
                final Function1 onClick = this.onClick;
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                final String title = this.title;
                Intrinsics.checkNotNullParameter("$title", title);
                final String tabCount = this.tabCount;
                Intrinsics.checkNotNullParameter("$tabCount", tabCount);
                final String pageInfo = this.pageInfo;
                Intrinsics.checkNotNullParameter("$pageInfo", pageInfo);
                final int updateChangedFlags = FlowUtils.updateChangedFlags(this.changedFlags | 0x1);
                final boolean enabled = this.enabled;
                final int extraFlags = this.extraFlags;
                BrowserScaffold.ToolbarItem(actionInfo, actions, onClick, title, this.selected, tabCount, this.onAction, pageInfo, enabled, composer, updateChangedFlags, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets mode 0; its parameter order follows the ToolbarRow call.
     */
    public ToolbarContent(final Modifier content, final List actions, final String title, final String tabCount, final String pageInfo, final boolean selected, final boolean enabled, final Function1 onClick, final Function1 onAction, final int changedFlags, final int extraFlags) {
        this.mode = 0;
        this.content = content;
        this.actions = actions;
        this.title = title;
        this.tabCount = tabCount;
        this.pageInfo = pageInfo;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
