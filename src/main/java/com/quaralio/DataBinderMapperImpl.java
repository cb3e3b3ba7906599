/*
 * Maps a layout id, and for three layouts also the root view's tag, to the binding class that
 * wraps that layout's views, so the data-binding library can inflate the older screens. Layouts
 * not matched here get null. collectDependencies passes the library module's mapper to the
 * data-binding runtime, so that module's layouts are resolved there.
 */
package com.quaralio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralio.databinding.ActivityMainBindingImpl;
import com.quaralio.databinding.ClearDataBinding;
import com.quaralio.databinding.CompleteBinding;
import com.quaralio.databinding.DialogLoadingBindingImpl;
import com.quaralio.databinding.DialogPickerBindingImpl;
import com.quaralio.databinding.FavouriteBinding;
import com.quaralio.databinding.HomeSettingsBinding;
import com.quaralio.databinding.ItemFavouriteBinding;
import com.quaralio.databinding.MainMenuView;
import com.quaralio.databinding.SubMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper: the binding class of each of the older screens' layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // These seven layouts are matched by layout id alone; their root's tag is not checked.
        if (layoutId == R.layout.activity_favourite) return new FavouriteBinding(component, view);
        if (layoutId == R.layout.item_favourite) return new ItemFavouriteBinding(component, view);
        if (layoutId == R.layout.activity_home_settings) return new HomeSettingsBinding(component, view);
        if (layoutId == R.layout.activity_clear_data) return new ClearDataBinding(component, view);
        if (layoutId == R.layout.activity_complete) return new CompleteBinding(component, view);
        if (layoutId == R.layout.include_main_menu) return new MainMenuView(component, view);
        if (layoutId == R.layout.include_sub_menu) return new SubMenuView(component, view);
        // layouts whose binding classes map their views by the tags the layout gives them
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
        if (layoutId == R.layout.dialog_loading && "layout/dialog_loading_0".equals(tag)) return new DialogLoadingBindingImpl(component, view);
        if (layoutId == R.layout.dialog_picker && "layout/dialog_picker_0".equals(tag)) return new DialogPickerBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts split over several roots are not supported, so every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are never turned back into layout ids; 0 stands for no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library module's mapper is listed so that layouts built in that module are found
        // through it rather than here.
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new io.galvafen.library.DataBinderMapperImpl());
        return result;
    }
}
