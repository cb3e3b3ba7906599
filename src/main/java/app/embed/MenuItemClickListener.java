/*
 * Popup menu listener that forwards the clicked item, with the menu id given at construction, to
 * the player's static context-menu handler. The handler's boolean becomes the consumed flag.
 */
package app.embed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import rs.rallavio.PlayerActivity;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int menuId;
    public final PlayerActivity activity;

    public MenuItemClickListener(PlayerActivity playerActivity, int i) {
        this.menuId = i;
        this.activity = playerActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        PlayerActivity playerActivity = this.activity;
        return PlayerActivity.onContextMenuItemSelected(this.menuId, playerActivity, it);
    }
}
