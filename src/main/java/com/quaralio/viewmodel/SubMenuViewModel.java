/*
 * Backs the browser submenu: each click is forwarded to the matching BrowserCallbacks method and
 * then the menu is closed. onViewAttached caches the image and text views for the bookmark,
 * display-mode and orientation items, and the three update methods swap their icon and label from
 * that cache. Those update methods therefore need the view to be attached first, since before that
 * the cached fields are still null.
 */
package com.quaralio.viewmodel;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralio.R;
import com.quaralio.browser.BrowserCallbacks;
import com.quaralio.databinding.SubMenuView;

import io.galvafen.library.viewmodel.BaseViewModel;
import com.quaralio.library.viewmodel.view.ViewInterface;

public class SubMenuViewModel extends BaseViewModel<ViewInterface<SubMenuView>> {

    private BrowserCallbacks menuController;
    public ObservableField<Integer> unreadMessage = new ObservableField<>(0);
    /**
     * Seeded with key 0 set to false so a lookup of that key has a value from the start.
     */
    public ObservableArrayMap<Integer, Boolean> unreadMap = new ObservableArrayMap<>();
    private boolean blockImage = false;

    /**
     * Filled only in onViewAttached; the update methods dereference them without null checks.
     */
    ImageView bookmarkImageView;
    TextView bookmarkTextView;
    ImageView showModeImageView;
    TextView showModeTextView;
    ImageView screenImageView;
    TextView screenTextView;

    public SubMenuViewModel(BrowserCallbacks menuController) {
        this.menuController = menuController;
        unreadMap.put(0, false);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.include_sub_menu;
    }

    @Override
    public void onViewAttached(View view) {
        // Four views come from generated binding fields, while the orientation pair is looked up
        // by id on the attached view.
        bookmarkImageView = getView().getBinding().bookmarkImage;
        bookmarkTextView = getView().getBinding().bookmarkText;
        showModeImageView = getView().getBinding().showModeImage;
        showModeTextView = getView().getBinding().showModeText;
        screenImageView = (ImageView) view.findViewById(R.id.screen);
        screenTextView = (TextView) view.findViewById(R.id.screen_text);
    }

    public View.OnClickListener getClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.lly_sub_add_bookmark:
                        menuController.onAddBookmarkClick();
                        break;

                    case R.id.lly_sub_show_bookmark:
                        menuController.onShowBookmarkListClick();
                        break;

                    case R.id.lly_sub_refresh:
                        menuController.onRefreshClick();
                        break;

                    case R.id.lly_sub_fullscreen:
                        menuController.onFullScreenClick();
                        break;

                    case R.id.lly_sub_user_agent:
                        menuController.onUsrAgentClick();
                        break;

                    case R.id.lly_sub_download:
                        menuController.onDownloadClick();
                        break;

                    case R.id.lly_sub_switch_orientation:
                        menuController.onSwitchOrientationClick();
                        break;

                    case R.id.lly_sub_clear_data:
                        menuController.onClearDataClick();
                        break;

                    case R.id.lly_sub_home_settings:
                        menuController.onHomePageSettingsClick();
                        break;

                    case R.id.lly_sub_share:
                        menuController.onShareClick();
                        break;
                }
                // Runs after the switch, so the menu closes after every click, including one on a
                // view whose id has no case.
                menuController.closeMenu();
            }
        };
    }

    public void updateBookmarkMenu(boolean isBookmark) {
        // An already bookmarked page shows the selected icon with the delete label; otherwise the
        // add icon and label are shown.
        if (isBookmark) {
            bookmarkImageView.setImageResource(R.drawable.ic_bookmark_selected);
            bookmarkTextView.setText(R.string.delete_bookmark);
        } else {
            bookmarkImageView.setImageResource(R.drawable.ic_add_bookmark);
            bookmarkTextView.setText(R.string.add_bookmark);
        }
    }

    public void updateShowModeMenu(boolean isMobile) {
        if (isMobile) {
            showModeImageView.setImageResource(R.drawable.ic_mode_mobile);
            showModeTextView.setText(R.string.mobile_mode);
        } else {
            showModeImageView.setImageResource(R.drawable.ic_mode_pc);
            showModeTextView.setText(R.string.pc_mode);
        }
    }

    public void updateOrientationMenu(int orientation) {
        // Only the value 1 selects the landscape icon and text; any other value, such as 0 or 2,
        // selects portrait.
        if (orientation == 1) {
            screenImageView.setImageResource(R.drawable.ic_ori_landscape);
            screenTextView.setText(R.string.screen_landscape);
        } else {
            screenImageView.setImageResource(R.drawable.ic_ori_portrait);
            screenTextView.setText(R.string.screen_portrait);
        }
    }
}
