/*
 * Extends the generated binding of the main layout with the views that the main view model drives.
 * The subclass passes nine views to the constructor; the constructor finds the others by id and
 * gives the three menus a second set of names. After each rebind, a callback checks whether the
 * bound model has changed. When it has, it listens to that model's searchVisible and
 * multiWindowVisible fields and sets the search and window panels to VISIBLE or GONE to match. The
 * panels therefore follow the model with no expression in the layout, and setData in the subclass
 * is what starts this.
 */
package com.quaralio.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;
import com.quaralio.view.widget.ClearableEditText;
import com.quaralio.view.widget.DragFrameLayout;
import com.quaralio.viewmodel.MainViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding of R.layout.activity_main (ActivityMainBindingImpl binds its expressions): the views the
 * Impl binds, under its names, and the views MainViewModel drives, under the names it reads (the
 * three menus are the same views under both names). The search and window panels follow the
 * model's searchVisible and multiWindowVisible, which the Impl's version of the layout has no views for.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public final DragFrameLayout dragFrameLayout;
    public final ImageView ivAssistant;
    public final LinearLayout llyContainer;
    public final LinearLayout llyMainMenu;
    public final LinearLayout llySubMenu;
    public final LinearLayout llyTinyMenu;
    public final View mask;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * The same three LinearLayouts as llyMainMenu, llySubMenu and llyTinyMenu, under the names the
     * model reads.
     */
    public final LinearLayout mainMenu;
    public final LinearLayout subMenu;
    public final LinearLayout tinyMenu;
    public final FrameLayout contentFrame;
    public final RelativeLayout omnibox;
    public final ImageButton omniboxBack;
    public final ClearableEditText omniboxInput;
    public final ImageButton omniboxOverflow;
    public final ProgressBar omniboxProgress;
    public final GridView multiWindowBox;
    public final View multiWindowAdd;
    public final View multiWindowCloseAll;
    public final TagFlowLayout searchHistoryBox;
    public final View searchEdit;
    public final View searchClear;
    public final View searchEditDone;
    /**
     * Private, so only showPanels changes the two panels.
     */
    private final View searchPanel;
    private final View multiWindowPanel;
    /**
     * The model whose two fields this binding listens to; it stays null until the first rebind
     * with a non-null mData.
     */
    private MainViewModel watched;
    /**
     * One shared callback for both fields: a change to either one redraws both panels.
     */
    private final Observable.OnPropertyChangedCallback panels = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showPanels();
        }
    };

    /**
     * Set by the subclass's setData; read by the rebind callback after binding.
     */
    @Bindable
    protected MainViewModel mData;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DragFrameLayout dragFrameLayout, ImageView ivAssistant, LinearLayout llyContainer,
            LinearLayout llyMainMenu, LinearLayout llySubMenu, LinearLayout llyTinyMenu, View mask,
            ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragFrameLayout = dragFrameLayout;
        this.ivAssistant = ivAssistant;
        this.llyContainer = llyContainer;
        this.llyMainMenu = llyMainMenu;
        this.llySubMenu = llySubMenu;
        this.llyTinyMenu = llyTinyMenu;
        this.mask = mask;
        this.progressBar = progressBar;
        this.webView = webView;
        mainMenu = llyMainMenu;
        subMenu = llySubMenu;
        tinyMenu = llyTinyMenu;
        // Found by id because the subclass does not pass these views; any that are missing from
        // the layout stay null.
        contentFrame = _root.findViewById(R.id.content_frame);
        omnibox = _root.findViewById(R.id.omnibox);
        omniboxBack = _root.findViewById(R.id.omnibox_back);
        omniboxInput = _root.findViewById(R.id.omnibox_input);
        omniboxOverflow = _root.findViewById(R.id.omnibox_overflow);
        omniboxProgress = _root.findViewById(R.id.omnibox_progress);
        multiWindowBox = _root.findViewById(R.id.multi_window_box);
        multiWindowAdd = _root.findViewById(R.id.multi_window_add);
        multiWindowCloseAll = _root.findViewById(R.id.multi_window_close_all);
        searchHistoryBox = _root.findViewById(R.id.search_history_box);
        searchEdit = _root.findViewById(R.id.search_edit);
        searchClear = _root.findViewById(R.id.search_clear);
        searchEditDone = _root.findViewById(R.id.search_edit_done);
        searchPanel = _root.findViewById(R.id.search_panel);
        multiWindowPanel = _root.findViewById(R.id.multi_window_panel);
        // Runs after each bind of the subclass's expressions, so it sees the mData that setData
        // stored.
        addOnRebindCallback(new OnRebindCallback<MainActivityBinding>() {
            @Override
            public void onBound(MainActivityBinding binding) {
                // Skips a rebind with the same model, so the callback is not added twice, and
                // skips a null model.
                if (mData == watched || mData == null) return;
                watched = mData;
                // Registered on the new model only; from here on, a change to either field calls
                // showPanels.
                mData.searchVisible.addOnPropertyChangedCallback(panels);
                mData.multiWindowVisible.addOnPropertyChangedCallback(panels);
                // Applies the current values at once, because the callbacks fire only on later
                // changes.
                showPanels();
            }
        });
    }

    private void showPanels() {
        // Boolean.TRUE.equals treats null like false. For example, searchVisible true shows
        // search_panel, while null or false sets it to GONE, which also takes it out of the
        // layout.
        searchPanel.setVisibility(Boolean.TRUE.equals(watched.searchVisible.get()) ? View.VISIBLE : View.GONE);
        multiWindowPanel.setVisibility(Boolean.TRUE.equals(watched.multiWindowVisible.get()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the subclass, which stores the model in mData and schedules the rebind that
     * starts the panel wiring.
     */
    public abstract void setData(MainViewModel data);

    public MainViewModel getData() {
        return mData;
    }
}
