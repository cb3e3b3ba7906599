/*
 * Backs the main browser menu: ObservableFields drive the back/forward button state, their icons
 * and the window-count label, while clicks are routed to the BrowserCallbacks given at
 * construction. Back/forward state is recomputed from the stored AlbumController whenever a
 * "check_back_forward_signal" event arrives on the RxBus. That subscription is opened in
 * onViewAttached and released in onDestroy, and setAlbumController should run before signals
 * arrive so the real controller is checked.
 */
package com.quaralio.viewmodel;

import androidx.databinding.ObservableField;
import android.view.View;

import com.quaralio.R;
import com.quaralio.browser.AlbumController;
import com.quaralio.browser.AlbumManager;
import com.quaralio.browser.BrowserCallbacks;
import com.quaralio.databinding.MainMenuView;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import com.quaralio.library.viewmodel.view.ViewInterface;

import rx.Subscription;
import rx.functions.Action1;

public class MainMenuViewModel extends BaseViewModel<ViewInterface<MainMenuView>> {

    private BrowserCallbacks menuController;
    private AlbumController albumController;

    /**
     * Both buttons start not clickable with disabled icons, and stay that way until
     * updateClickAbility runs.
     */
    public ObservableField<Boolean> backwardClickable = new ObservableField<>(false);
    public ObservableField<Boolean> forwardClickable = new ObservableField<>(false);
    public ObservableField<Integer> backwardBackground = new ObservableField<>(R.drawable.ic_backward_disabled);
    public ObservableField<Integer> forwardBackground = new ObservableField<>(R.drawable.ic_forward_disabled);
    public ObservableField<String> multiWindowSize = new ObservableField<>("1");
    public ObservableField<Integer> unreadMessage = new ObservableField<>(0);

    private Subscription clickableSub;

    public MainMenuViewModel(BrowserCallbacks menuController) {
        this.menuController = menuController;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_main_menu;
    }

    @Override
    public void onViewAttached(View view) {
        // The Boolean payload is ignored; each signal re-reads the current albumController field,
        // so a signal before setAlbumController leaves both buttons disabled.
        clickableSub = RxBus.getDefault().receiveEvent(Boolean.class, "check_back_forward_signal")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        updateClickAbility(albumController);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Ends the bus subscription so later signals no longer reach this model after it is
        // destroyed.
        RxBus.unSubscribe(clickableSub);
    }

    public void setAlbumController(AlbumController albumController) {
        this.albumController = albumController;
    }

    /**
     * A null controller is treated as unable to go either way, so both buttons end up disabled
     * with the disabled icons.
     */
    public void updateClickAbility(AlbumController albumController) {
        boolean canGoBack = false;
        boolean canGoForward = false;
        if (albumController != null) {
            canGoBack = albumController.canGoBack();
            canGoForward = albumController.canGoForward();
        }
        backwardClickable.set(canGoBack);
        backwardBackground.set(canGoBack ? R.drawable.ic_backward : R.drawable.ic_backward_disabled);
        forwardClickable.set(canGoForward);
        forwardBackground.set(canGoForward ? R.drawable.ic_forward : R.drawable.ic_forward_disabled);
    }

    public View.OnClickListener getClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every click closes the menu afterward, even for an id no case matches, except
                // the drawer item, which opens the submenu and keeps the menu open.
                boolean close = true;
                switch (v.getId()) {
                    case R.id.lly_main_home:
                        menuController.onHomePageClick();
                        break;

                    case R.id.lly_main_backward:
                        menuController.onGoBackClick();
                        break;

                    case R.id.lly_main_forward:
                        menuController.onGoForwardClick();
                        break;

                    case R.id.lly_main_multi_window:
                        menuController.onMultiWindowClick();
                        break;

                    case R.id.lly_main_drawer:
                        close = false;
                        menuController.onSubMenuClick();
                        break;
                }
                if (close) {
                    menuController.closeMenu();
                }
            }
        };
    }

    public void updateMultiWindowSize() {
        // The label is a String, so the count from AlbumManager is converted, e.g. 3 open windows
        // shows "3".
        multiWindowSize.set(String.valueOf(AlbumManager.getWindowCount()));
    }
}
