/*
 * Connects a SubMenuViewModel to the sub menu views and keeps them current through dirty bits.
 * setData and change notices from the view model or its picModeText and picModeIcon fields each
 * set a bit and ask for a rebind. executeBindings then takes and clears the bits under the lock.
 * It refreshes only the views whose inputs changed: the mode label, the mode icon, and one click
 * listener shared by six rows. The constructor calls invalidateAll so that the first pass writes
 * every view.
 */
package com.quaralio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralio.R;

public class IncludeSubMenuBindingImpl extends IncludeSubMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes; sViewsWithIds places the two views found by id in slots 9
        // and 10 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen, 9);
        sViewsWithIds.put(R.id.screen_text, 10);
    }

    public IncludeSubMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 8 hold the bound views, and slots 9 and
        // 10 hold screen and screenText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeSubMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers observable slots 0 for picModeText, 1 for picModeIcon and 2
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views once mapBindings has placed them; screen and
        // screenText were found by id and are skipped.
        this.ivPictureMode.setTag(null);
        this.llyClearCache.setTag(null);
        this.llyDown.setTag(null);
        this.llyFullscreen.setTag(null);
        this.llyPictureMode.setTag(null);
        this.llyRefresh.setTag(null);
        this.llySubMenu.setTag(null);
        this.llySwitch.setTag(null);
        this.tvPictureMode.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 3 alone; every mask in executeBindings includes 0x8, so one pass refreshes
            // all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit included, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id that setData also passes to notifyPropertyChanged; any other id is
        // ignored and false is returned.
        if (3 == variableId) {
            setData((com.quaralio.viewmodel.SubMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaralio.viewmodel.SubMenuViewModel Data) {
        // Moves the slot 2 observer from the old view model to the new one, or drops it when Data
        // is null, so onChangeData follows the current object.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 2 is in all three masks 0xd, 0xe and 0xc, so a new view model refreshes the
            // label, the icon and the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 and 1 come from executeBindings, 2 from
        // setData. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPicModeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPicModeIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeData((com.quaralio.viewmodel.SubMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPicModeText(androidx.databinding.ObservableField<java.lang.String> DataPicModeText, int fieldId) {
        // Only a whole-object notice (BR._all, which ObservableField.set sends) marks bit 0; any
        // other field id is ignored.
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPicModeIcon(androidx.databinding.ObservableField<java.lang.Integer> DataPicModeIcon, int fieldId) {
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.quaralio.viewmodel.SubMenuViewModel Data, int fieldId) {
        // Only BR._all counts, so notifyPropertyChanged for one property of the view model does
        // not trigger a rebind through this slot.
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so notices that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataPicModeText = null;
        java.lang.String dataPicModeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataPicModeIcon = null;
        // mData is read once; a setData during the pass sets bit 2 again and requests another
        // pass.
        com.quaralio.viewmodel.SubMenuViewModel data = mData;
        int dataPicModeIconGet = 0;
        android.view.View.OnClickListener dataClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers bits 0, 2 and 3: a new picModeText value, a new view model, or a full
                // rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.picModeText
                            dataPicModeText = data.picModeText;
                        }
                        // Re-registered on every pass, so a replaced picModeText object is
                        // observed and a null one stops being observed.
                        updateRegistration(0, dataPicModeText);

                        if (dataPicModeText != null) {
                            // read data.picModeText.get()
                            dataPicModeTextGet = dataPicModeText.get();
                        }
                }
                // 0xe covers bits 1, 2 and 3. For example, picModeIcon.set marks 0x2, which passes
                // this test but fails 0xd and 0xc, so only the icon is redrawn.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.picModeIcon
                            dataPicModeIcon = data.picModeIcon;
                        }
                        updateRegistration(1, dataPicModeIcon);

                        // read data.picModeIcon.get()
                        dataPicModeIconGet = ViewDataBinding.safeUnbox(dataPicModeIcon != null ? dataPicModeIcon.get() : null);
                }
                // 0xc is bits 2 and 3 only; the listener is not observable, so only a new view
                // model or a full rebind reads it again.
                if ((dirtyFlags & 0xcL) != 0 && data != null) {
                        // read data.getClickListener()
                        dataClickListener = data.getClickListener();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Resource 0, from a missing model or field, leaves the ImageView with no image.
            this.ivPictureMode.setImageResource(dataPicModeIconGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One listener receives clicks from all six rows; a null view model sets null on each.
            this.llyClearCache.setOnClickListener(dataClickListener);
            this.llyDown.setOnClickListener(dataClickListener);
            this.llyFullscreen.setOnClickListener(dataClickListener);
            this.llyPictureMode.setOnClickListener(dataClickListener);
            this.llyRefresh.setOnClickListener(dataClickListener);
            this.llySwitch.setOnClickListener(dataClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the read above, so it only writes a label that was
            // just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPictureMode, dataPicModeTextGet);
        }
    }
    // dirty flag: bits 0-2 follow the local field ids, bit 3 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
