/*
 * Shows the saved bookmarks in a list and lets the user open one, select and delete several, or
 * edit one's title and URL. Two ObservableField flags set the screen state: editMode turns on row
 * selection and per-row edit buttons, and editItem swaps the list for an edit form. The inner
 * adapter reads the activity's favouriteList field directly, so update() can reload that list from
 * the history DAO and have the rows follow. Back handling unwinds these states in order: the item
 * form first, then edit mode, then the screen itself.
 */
package com.quaralio.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.quaralio.AppContext;
import com.quaralio.R;
import com.quaralio.data.store.BookmarkSync;
import com.quaralio.browser.view.ToastHelper2;
import com.quaralio.databinding.FavouriteBinding;
import com.quaralio.databinding.ItemFavouriteBinding;
import com.quaralio.db.Favourite;
import com.quaralio.util.DialogUtil;

import java.util.List;

public class FavouriteActivity extends Activity implements View.OnClickListener {

    private FavouriteBinding binding;
    /**
     * Replaced as a whole by update(); the adapter always reads whichever list is current, and
     * each item's selected flag holds the multi-select state.
     */
    private List<Favourite> favouriteList;
    AlertDialog dialog;
    /**
     * Edit mode: rows show a select icon and an edit button, and a tap toggles selection instead
     * of opening the URL.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);
    /**
     * True while the single-item edit form is shown in place of the list.
     */
    public ObservableField<Boolean> editItem = new ObservableField<>(false);
    FavouriteAdapter favouriteAdapter;
    /**
     * The bookmark opened by a row's edit button; saveEditFavourite writes the form fields back
     * into it.
     */
    private Favourite favouriteEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtil.initWindow(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        // Loaded before the adapter is created, because getCount() reads this field.
        favouriteList = AppContext.getInstance().getHistoryDao().getFavouriteList();

        favouriteAdapter = new FavouriteAdapter();
        binding.listView.setAdapter(favouriteAdapter);
        binding.listView.setEmptyView(binding.emptyView);
        binding.setActivity(this);
        // Must run after the adapter is set, since it reads favouriteAdapter.getCount() to decide
        // which actions to show.
        updateEditStatus();

        // The launching intent is reused as the result, so a picked URL goes back to the caller
        // under the "url" extra.
        final Intent intent = getIntent();

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (editMode.get()) {
                    FavouriteActivity.this.favouriteList.get(position).selected = !FavouriteActivity.this.favouriteList.get(position).selected;
                    favouriteAdapter.notifyDataSetChanged();
                } else {
                    intent.putExtra("url", favouriteList.get(position).url);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press is routed through the normal click handler, so it acts exactly like
                // a tap.
                binding.listView.performItemClick(view, position, id);
                return true;
            }
        });
    }

    /**
     * Confirms and deletes the selected bookmarks; if nothing is selected it only shows a toast
     * and no dialog appears.
     */
    void dialog() {
        boolean hasSelect = false;
        for (Favourite favourite : favouriteList) {
            if (favourite.selected) {
                hasSelect = true;
                break;
            }
        }
        if (!hasSelect) {
            ToastHelper2.show(this, R.string.favorite_item_select_non);
            return;
        }
        // Built once and reused, so the listeners are attached only once; the message is set again
        // below before each show.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage("确认清空书签么")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (editMode.get()) {
                                // Deletes each selected bookmark through the DAO, then update()
                                // reloads the list so the rows match the stored data.
                                for (Favourite favourite : favouriteList) {
                                    if (favourite.selected)
                                        AppContext.getInstance().getHistoryDao().deleteFavourite(favourite);
                                }
                                update();
                            }
                            // Flags the bookmarks as changed for syncing after the confirm button
                            // is pressed.
                            BookmarkSync.setChanged(true);
                            FavouriteActivity.this.dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FavouriteActivity.this.dialog.dismiss();
                        }
                    }).create();
        }
        // Overrides the builder's message on every show, so the text follows the current mode.
        dialog.setMessage(editMode.get() ? "确认要删除书签吗" : "确认清空书签吗");
        dialog.show();
    }

    /**
     * Shows or hides the mode controls according to whether any bookmarks remain. Example: the
     * user deletes every bookmark in edit mode, update() calls this with a count of 0, the edit
     * controls are hidden, switchEdit() flips back to normal mode, and normalModeAction is then
     * hidden too.
     */
    void updateEditStatus() {
        boolean hasItem = favouriteAdapter.getCount() > 0;
        if (editMode.get()) {
            binding.tvEditAction.setVisibility(hasItem ? View.VISIBLE : View.INVISIBLE);
            binding.editModeBar.setVisibility(hasItem ? View.VISIBLE : View.INVISIBLE);
            binding.editModeHint.setVisibility(hasItem ? View.VISIBLE : View.INVISIBLE);
            binding.editModeDivider.setVisibility(hasItem ? View.VISIBLE : View.INVISIBLE);
            if (!hasItem) {
                switchEdit();
                binding.normalModeAction.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.normalModeAction.setVisibility(hasItem ? View.VISIBLE : View.INVISIBLE);
        }
    }

    void switchEdit() {
        editMode.set(!editMode.get());
        // Redraws the rows so each one shows or hides its select icon and edit button for the new
        // mode.
        favouriteAdapter.notifyDataSetChanged();
        if (editMode.get()) {
            binding.tvEditAction.setText(R.string.favorite_done);
            binding.layoutNormal.setVisibility(View.GONE);
            binding.layoutEditMode.setVisibility(View.VISIBLE);
        } else {
            binding.tvEditAction.setText("");
            binding.layoutNormal.setVisibility(View.VISIBLE);
            binding.layoutEditMode.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the single-item edit form. Leaving it restores the list and the title, but
     * layoutNormal stays hidden while edit mode is still on.
     */
    void switchItemEdit() {
        editItem.set(!editItem.get());
        if (editItem.get()) {
            binding.tvTitle.setText(R.string.favorite_edit_url);
            binding.tvEditAction.setText(R.string.favorite_save);
            binding.layoutNormal.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
            binding.layoutItemEdit.setVisibility(View.VISIBLE);
            // Focuses the title field and forces the keyboard up for it.
            showSoftInput(binding.editTitle);
        } else {
            binding.tvTitle.setText(R.string.bookmarks);
            if (editMode.get()) {
                binding.tvEditAction.setText(R.string.favorite_done);
            } else {
                binding.tvEditAction.setText("");
                binding.layoutNormal.setVisibility(View.VISIBLE);
            }
            binding.listView.setVisibility(View.VISIBLE);
            binding.layoutItemEdit.setVisibility(View.GONE);
        }
    }

    private void showSoftInput(View cv) {
        cv.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void hideSoftInput(View cv) {
        // Focus is cleared before the keyboard is hidden through this view's window token.
        cv.clearFocus();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                cv.getWindowToken(), 0);
    }

    /**
     * Only works in edit mode. It sets every item as selected and never clears a selection.
     */
    private void selectAll() {
        if (!editMode.get()) return;
        for (Favourite favourite : this.favouriteList) {
            favourite.selected = true;
        }
        favouriteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                // Clearing only asks for confirmation in edit mode; outside it the button does
                // nothing.
                if (editMode.get())
                    dialog();
                break;
            case R.id.select_all:
                selectAll();
                break;
            case R.id.edit_layout:
                editOverflow();
                break;
            case R.id.iv_backward:
                onKeyBack();
                break;
        }
    }

    /**
     * The edit_layout action either saves the open item form or, when no form is open, toggles
     * edit mode.
     */
    private void editOverflow() {
        if (editItem.get()) {
            // If validation fails, the form stays open with its keyboard so the user can correct
            // the input.
            if (saveEditFavourite()) {
                update();
                switchItemEdit();
                hideSoftInput(binding.editTitle);
                hideSoftInput(binding.editUrl);
            }
        } else
            switchEdit();
    }

    /**
     * Validates the form and saves it. Title is checked before URL, so when both are empty only
     * the title toast appears. With no favouriteEdit it returns true without writing anything.
     */
    private boolean saveEditFavourite() {
        String title = binding.editTitle.getText().toString();
        String url = binding.editUrl.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastHelper2.show(this, R.string.favorite_item_title_tips);
            return false;
        } else if (TextUtils.isEmpty(url)) {
            ToastHelper2.show(this, R.string.favorite_item_url_tips);
            return false;
        }
        if (favouriteEdit != null) {
            favouriteEdit.url = url;
            favouriteEdit.title = title;
            AppContext.getInstance().getHistoryDao().updateFavourite(favouriteEdit);
        }
        return true;
    }

    /**
     * Reloads from the DAO and then refreshes both the rows and the mode controls.
     */
    void update() {
        favouriteList = AppContext.getInstance().getHistoryDao().getFavouriteList();
        favouriteAdapter.notifyDataSetChanged();
        updateEditStatus();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When onKeyBack has already finished the activity it returns false, so the key also
            // reaches the default handling.
            if (onKeyBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the keyboard for both form fields, then backs out one level: item form, then edit
     * mode, then the screen.
     */
    private boolean onKeyBack() {
        hideSoftInput(binding.editTitle);
        hideSoftInput(binding.editUrl);
        if (editItem.get()) {
            switchItemEdit();
            return true;
        } else if (editMode.get()) {
            switchEdit();
            return true;
        } else {
            finish();
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    class FavouriteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the current favouriteList field, so it reflects each reload done by update().
            return favouriteList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row binding is inflated on every call; convertView is not reused.
            ItemFavouriteBinding binding = ItemFavouriteBinding.inflate(getLayoutInflater());
            binding.ivSelect.setVisibility(editMode.get() ? View.VISIBLE : View.GONE);
            binding.ivSelect.setImageResource(favouriteList.get(position).selected ? R.drawable.icon_selected : R.drawable.icon_unselect);

            binding.ivIcon.setImageResource(R.drawable.ic_launcher);
            Favourite favourite = favouriteList.get(position);
            binding.tvTitle.setText(favourite.title);
            binding.tvUrl.setText(favourite.url);

            binding.editButton.setVisibility(editMode.get() ? View.VISIBLE : View.GONE);
            binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured from this getView call and is used to look up the
                    // bookmark when the button is tapped.
                    favouriteEdit = favouriteList.get(position);
                    // The form is filled before it is shown, so it opens with this bookmark's
                    // title and URL.
                    updateEditItemData();
                    switchItemEdit();
                }
            });

            return binding.getRoot();
        }
    }

    /**
     * Copies the chosen bookmark into the form fields; it does nothing when no bookmark is chosen.
     */
    private void updateEditItemData() {
        if (favouriteEdit != null) {
            binding.editUrl.setText(favouriteEdit.url);
            binding.editTitle.setText(favouriteEdit.title);
        }
    }

}
