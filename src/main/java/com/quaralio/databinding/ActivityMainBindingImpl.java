/*
 * Binds the main screen's views to a MainViewModel. setData stores the model and watches it, and
 * each observable field inside the model gets a local field id. A change to any of them sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the fields whose bits are set, and pushes the values into visibility, image,
 * progress and click state. Seven click listeners share one callback type and are told apart by a
 * source id, which _internalCallbackOnClick maps to a model method. All reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package com.quaralio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralio.R;

/**
 * Implements the callback Listener so that every click listener built in the constructor reports
 * back to _internalCallbackOnClick with its own source id.
 */
public class ActivityMainBindingImpl extends MainActivityBinding implements com.quaralio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in fixed
        // slots 11 to 14 of the bindings array. Slots 0 to 10 hold the views that take part in
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_container, 11);
        sViewsWithIds.put(R.id.drag_frame_layout, 12);
        sViewsWithIds.put(R.id.web_view, 13);
        sViewsWithIds.put(R.id.lly_sub_menu, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4 to 8 are image views. Slot 4 takes its image from backwardBackground and its
     * clickability from backwardClickable, while slots 5 to 8 only get fixed click listeners.
     */
    @Nullable
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.widget.ImageView mboundView6;
    @Nullable
    private final android.widget.ImageView mboundView7;
    @Nullable
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is created once in the constructor with the source id equal to the digit in
     * its field name. Being final, the same object stays attached for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, one slot per view this
     * binding keeps, before the private constructor casts each slot to its view type.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields, ids 0 to 8, that onFieldChange dispatches on.
        // The slots cast here become the superclass view fields used below as this.ivAssistant,
        // this.mask, this.progressBar and so on.
        super(bindingComponent, root, 9
            , (com.quaralio.view.widget.DragFrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the tag that mapBindings used to locate each bound view. The root instead gets
        // the binding itself through setRootTag, so the binding can be looked up from the root
        // view.
        this.ivAssistant.setTag(null);
        this.llyMainMenu.setTag(null);
        this.llyTinyMenu.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quaralio.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.quaralio.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quaralio.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.quaralio.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.quaralio.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.quaralio.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quaralio.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass, which also attaches
        // the fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the catch-all bit, and every mask tested in executeBindings includes
                // it, so the pass after this call refreshes all views and re-attaches the click
                // listeners. Plain assignment drops any single bits that were pending, but they
                // are covered anyway.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the one variable id this binding accepts, the same id setData passes to
        // notifyPropertyChanged. Any other id sets nothing and returns false.
        if (3 == variableId) {
            setData((com.quaralio.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.quaralio.viewmodel.MainViewModel Data) {
        // Watches the model itself as local field 2, so change notifications sent by the model
        // arrive in onFieldChange with id 2 and go to onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in every property mask of executeBindings, so a new model re-reads and
            // re-registers all eight observable fields. Bit 0x200 is not set, so the click
            // listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 2 is the model and the other slots
        // are its observable fields. Returning true tells the base class a bit was marked and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAssistantVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataBackwardClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeData((com.quaralio.viewmodel.MainViewModel) object, fieldId);
            case 3 :
                return onChangeDataMainMenuVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataMaskVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataProgressBarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataBackwardBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeDataTinyMenuVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeDataAssistantVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataAssistantVisible, int fieldId) {
        // Only field id 0 counts. ObservableField.set reports through notifyChange, which uses
        // field id 0, so a set on the field lands here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x206, so this change re-reads backwardClickable and updates
     * nothing but the clickability of mboundView4.
     */
    private boolean onChangeDataBackwardClickable(androidx.databinding.ObservableField<java.lang.Boolean> DataBackwardClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification marks 0x4, which re-reads every field reference. If the model has
     * put a new ObservableField object in place, it gets registered in place of the old one.
     */
    private boolean onChangeData(com.quaralio.viewmodel.MainViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x20c, which drives the visibility of llyMainMenu.
     */
    private boolean onChangeDataMainMenuVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataMainMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x214, which drives the visibility of mask.
     */
    private boolean onChangeDataMaskVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataMaskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x224, which drives the visibility of progressBar.
     */
    private boolean onChangeDataProgressBarVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x244, which drives the image of mboundView4.
     */
    private boolean onChangeDataBackwardBackground(androidx.databinding.ObservableField<java.lang.Integer> DataBackwardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in mask 0x284, which drives the progress value of progressBar.
     */
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Integer> DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears only in mask 0x304, which drives the visibility of llyTinyMenu.
     */
    private boolean onChangeDataTinyMenuVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataTinyMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change flagged while this pass is updating
        // views therefore stays set for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgressBarVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataAssistantVisibleGet = null;
        boolean dataAssistantVisibleGetBoolean = false;
        boolean dataProgressBarVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataBackwardClickableGet = null;
        boolean dataBackwardClickableGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataMainMenuVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataBackwardBackgroundGet = null;
        int dataBackwardBackgroundGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> dataProgressGet = null;
        int dataProgressGetInt = 0;
        // mData is read once, so every step of this pass uses the same model even if setData runs
        // meanwhile.
        com.quaralio.viewmodel.MainViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> dataMaskVisibleGet = null;
        boolean dataMainMenuVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataTinyMenuVisibleGet = null;
        boolean dataTinyMenuVisibleGetBoolean = false;
        boolean dataMaskVisibleGetBoolean = false;
        java.lang.Boolean dataMainMenuVisibleGetBox = null;
        java.lang.Boolean dataProgressBarVisibleGetBox = null;
        java.lang.Integer dataBackwardBackgroundGetBox = null;
        java.lang.Boolean dataBackwardClickableGetBox = null;
        java.lang.Boolean dataAssistantVisibleGetBox = null;
        java.lang.Boolean dataMaskVisibleGetBox = null;
        java.lang.Boolean dataTinyMenuVisibleGetBox = null;
        java.lang.Integer dataProgressGetBox = null;

        // 0x205 is 0x200 (all) plus 0x4 (model) plus 0x1 (assistantVisible). For example, if only
        // assistantVisible changed, dirtyFlags is 0x1, this is the only read block whose mask
        // matches, and only the visibility of ivAssistant is rewritten.
        if ((dirtyFlags & 0x205L) != 0) {



                // With a null model the field reference stays null. updateRegistration then drops
                // the old listener, and safeUnbox turns the null Boolean into false.
                if (data != null) {
                    // read data.assistantVisible
                    dataAssistantVisibleGet = data.assistantVisible;
                }
                // Registration is redone on every read, so a replaced ObservableField is watched
                // instead of the old one. Slot 0 here matches case 0 in onFieldChange.
                updateRegistration(0, dataAssistantVisibleGet);


                if (dataAssistantVisibleGet != null) {
                    // read data.assistantVisible.get()
                    dataAssistantVisibleGetBox = dataAssistantVisibleGet.get();
                }


                // read safeUnbox(data.assistantVisible.get())
                dataAssistantVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataAssistantVisibleGetBox);
        }
        // The same read pattern for backwardClickable, on slot 1 and bit 0x2.
        if ((dirtyFlags & 0x206L) != 0) {



                if (data != null) {
                    // read data.backwardClickable
                    dataBackwardClickableGet = data.backwardClickable;
                }
                updateRegistration(1, dataBackwardClickableGet);


                if (dataBackwardClickableGet != null) {
                    // read data.backwardClickable.get()
                    dataBackwardClickableGetBox = dataBackwardClickableGet.get();
                }


                // read safeUnbox(data.backwardClickable.get())
                dataBackwardClickableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataBackwardClickableGetBox);
        }
        // The mainMenuVisible read uses slot 3 and bit 0x8. 0x20c is 0x200, 0x8 and 0x4.
        if ((dirtyFlags & 0x20cL) != 0) {



                if (data != null) {
                    // read data.mainMenuVisible
                    dataMainMenuVisibleGet = data.mainMenuVisible;
                }
                updateRegistration(3, dataMainMenuVisibleGet);


                if (dataMainMenuVisibleGet != null) {
                    // read data.mainMenuVisible.get()
                    dataMainMenuVisibleGetBox = dataMainMenuVisibleGet.get();
                }


                // read safeUnbox(data.mainMenuVisible.get())
                dataMainMenuVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataMainMenuVisibleGetBox);
        }
        // The maskVisible read uses slot 4 and bit 0x10.
        if ((dirtyFlags & 0x214L) != 0) {



                if (data != null) {
                    // read data.maskVisible
                    dataMaskVisibleGet = data.maskVisible;
                }
                updateRegistration(4, dataMaskVisibleGet);


                if (dataMaskVisibleGet != null) {
                    // read data.maskVisible.get()
                    dataMaskVisibleGetBox = dataMaskVisibleGet.get();
                }


                // read safeUnbox(data.maskVisible.get())
                dataMaskVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataMaskVisibleGetBox);
        }
        // The backwardBackground read uses slot 6 and bit 0x40. A null Integer unboxes to 0, so a
        // missing model passes resource 0 to mboundView4.
        if ((dirtyFlags & 0x244L) != 0) {



                if (data != null) {
                    // read data.backwardBackground
                    dataBackwardBackgroundGet = data.backwardBackground;
                }
                updateRegistration(6, dataBackwardBackgroundGet);


                if (dataBackwardBackgroundGet != null) {
                    // read data.backwardBackground.get()
                    dataBackwardBackgroundGetBox = dataBackwardBackgroundGet.get();
                }


                // read safeUnbox(data.backwardBackground.get())
                dataBackwardBackgroundGetInt = androidx.databinding.ViewDataBinding.safeUnbox(dataBackwardBackgroundGetBox);
        }
        // The progress read uses slot 7 and bit 0x80. With no model the progress becomes 0.
        if ((dirtyFlags & 0x284L) != 0) {



                if (data != null) {
                    // read data.progress
                    dataProgressGet = data.progress;
                }
                updateRegistration(7, dataProgressGet);


                if (dataProgressGet != null) {
                    // read data.progress.get()
                    dataProgressGetBox = dataProgressGet.get();
                }


                // read safeUnbox(data.progress.get())
                dataProgressGetInt = androidx.databinding.ViewDataBinding.safeUnbox(dataProgressGetBox);
        }
        // The progressBarVisible read uses slot 5 and bit 0x20. The slot order differs from the
        // bit order, so match slots by the case labels in onFieldChange.
        if ((dirtyFlags & 0x224L) != 0) {



                if (data != null) {
                    // read data.progressBarVisible
                    dataProgressBarVisibleGet = data.progressBarVisible;
                }
                updateRegistration(5, dataProgressBarVisibleGet);


                if (dataProgressBarVisibleGet != null) {
                    // read data.progressBarVisible.get()
                    dataProgressBarVisibleGetBox = dataProgressBarVisibleGet.get();
                }


                // read safeUnbox(data.progressBarVisible.get())
                dataProgressBarVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataProgressBarVisibleGetBox);
        }
        // The tinyMenuVisible read uses slot 8 and bit 0x100. 0x304 is 0x200, 0x100 and 0x4.
        if ((dirtyFlags & 0x304L) != 0) {



                if (data != null) {
                    // read data.tinyMenuVisible
                    dataTinyMenuVisibleGet = data.tinyMenuVisible;
                }
                updateRegistration(8, dataTinyMenuVisibleGet);


                if (dataTinyMenuVisibleGet != null) {
                    // read data.tinyMenuVisible.get()
                    dataTinyMenuVisibleGetBox = dataTinyMenuVisibleGet.get();
                }


                // read safeUnbox(data.tinyMenuVisible.get())
                dataTinyMenuVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataTinyMenuVisibleGetBox);
        }
        // Runs only when 0x200 is set, which happens through invalidateAll or the initial all-ones
        // value. setData and field changes never touch these listeners. mboundView4 is left out
        // because its listener goes on together with its data-bound clickability below.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivAssistant.setOnClickListener(mCallback7);
            this.mask.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        // Each write step uses the same mask as its read step, so a view changes only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x205L) != 0) {

            com.quaralio.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.ivAssistant, dataAssistantVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.quaralio.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.llyTinyMenu, dataTinyMenuVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            com.quaralio.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.llyMainMenu, dataMainMenuVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            com.quaralio.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mask, dataMaskVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The resource id comes straight from backwardBackground.
            this.mboundView4.setImageResource(dataBackwardBackgroundGetInt);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // Attaches mCallback2 and sets mboundView4 clickable only when backwardClickable is
            // true. With no model the value is false and the view is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback2, dataBackwardClickableGetBoolean);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Progress is the unboxed value of data.progress, 0 when it is missing.
            this.progressBar.setProgress(dataProgressGetInt);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            com.quaralio.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.progressBar, dataProgressBarVisibleGetBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.quaralio.viewmodel.MainViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Source ids map as follows: 1 on mask calls onMaskClick, 2 on mboundView4 calls
        // onGoBackClick, 3 to 6 on mboundView5 to mboundView8 call onRefreshClick, onShareClick,
        // onExitFullScreenClick and onDownloadClick, and 7 on ivAssistant calls onTinyMenuClick. A
        // null model turns every click into a no-op, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onMaskClick();
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onGoBackClick();
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onRefreshClick();
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onShareClick();
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onExitFullScreenClick();
                }
                break;
            }
            case 6: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onDownloadClick();
                }
                break;
            }
            // ivAssistant carries id 7, so tapping it calls onTinyMenuClick; follow the ids, not
            // the view names, when changing this wiring.
            case 7: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onTinyMenuClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
