/*
 * Connects a MainMenuViewModel to the main menu views through dirty bits. setData and change
 * notices from the model or its four ObservableFields set the bits, and executeBindings clears
 * them. Each pass reads only the values whose bits are set and re-registers their observers. It
 * then updates the backward and forward icons, the clickability and listener of the backward and
 * forward rows, and one listener shared by the drawer, home and share rows. The constructor starts
 * with invalidateAll so that the first pass writes everything.
 */
package com.quaralio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeMainMenuBindingImpl extends IncludeMainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table and no includes, mapBindings places all eight views, the root
        // LinearLayout in slot 0 among them, into the 8-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields map to slots 0 backwardClickable, 1 the view model, 2
        // forwardBackground, 3 forwardClickable and 4 backwardBackground.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags are cleared on all eight views once mapBindings has placed them.
        this.ivBackward.setTag(null);
        this.ivForward.setTag(null);
        this.llyBackward.setTag(null);
        this.llyDrawer.setTag(null);
        this.llyForward.setTag(null);
        this.llyHome.setTag(null);
        this.llyMainMenu.setTag(null);
        this.llyShare.setTag(null);
        // Links the root view to this binding, so a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is bit 5, which every read and write mask below includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id that setData notifies, is handled; anything else returns false.
        if (3 == variableId) {
            setData((com.quaralio.viewmodel.MainMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaralio.viewmodel.MainMenuViewModel Data) {
        // Slot 1 now observes the new model; the old one is released, and a null model leaves the
        // slot empty.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 1 is in every mask from 0x22 to 0x32, so a new model refreshes all the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration slots, not the order of fields in the view model; swapping
        // two cases would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBackwardClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((com.quaralio.viewmodel.MainMenuViewModel) object, fieldId);
            case 2 :
                return onChangeDataForwardBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataForwardClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataBackwardBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBackwardClickable(androidx.databinding.ObservableField<java.lang.Boolean> DataBackwardClickable, int fieldId) {
        // Only BR._all, which ObservableField.set sends, counts as a change.
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.quaralio.viewmodel.MainMenuViewModel Data, int fieldId) {
        // notifyPropertyChanged for a single property of the model does not reach this branch;
        // only a whole-object notice marks bit 1.
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataForwardBackground(androidx.databinding.ObservableField<java.lang.Integer> DataForwardBackground, int fieldId) {
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataForwardClickable(androidx.databinding.ObservableField<java.lang.Boolean> DataForwardClickable, int fieldId) {
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackwardBackground(androidx.databinding.ObservableField<java.lang.Integer> DataBackwardBackground, int fieldId) {
        if (fieldId == com.quaralio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so notices that arrive during the pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once; a setData during the pass sets bit 1 again and requests another
        // pass.
        com.quaralio.viewmodel.MainMenuViewModel data = mData;
        boolean dataBackwardClickableGet = false;
        int dataForwardBackgroundGet = 0;
        boolean dataForwardClickableGet = false;
        android.view.View.OnClickListener clickListenerProvider = null;
        int dataBackwardBackgroundGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is bits 0, 1 and 5: backwardClickable changed, a new model, or a full rebind.
            if ((dirtyFlags & 0x23L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> dataBackwardClickable = null;
                if (data != null) {
                    // read data.backwardClickable
                    dataBackwardClickable = data.backwardClickable;
                }
                // Re-registered each pass, so a replaced field object is observed; a null model or
                // field clears the slot and unboxes to false.
                updateRegistration(0, dataBackwardClickable);
                // read data.backwardClickable.get()
                dataBackwardClickableGet = ViewDataBinding.safeUnbox(dataBackwardClickable != null ? dataBackwardClickable.get() : null);
            }
            // 0x26 is bits 1, 2 and 5: forwardBackground, a new model, or a full rebind.
            if ((dirtyFlags & 0x26L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> dataForwardBackground = null;
                if (data != null) {
                    // read data.forwardBackground
                    dataForwardBackground = data.forwardBackground;
                }
                updateRegistration(2, dataForwardBackground);
                // read data.forwardBackground.get()
                dataForwardBackgroundGet = ViewDataBinding.safeUnbox(dataForwardBackground != null ? dataForwardBackground.get() : null);
            }
            // 0x2a is bits 1, 3 and 5: forwardClickable, a new model, or a full rebind.
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> dataForwardClickable = null;
                if (data != null) {
                    // read data.forwardClickable
                    dataForwardClickable = data.forwardClickable;
                }
                updateRegistration(3, dataForwardClickable);
                // read data.forwardClickable.get()
                dataForwardClickableGet = ViewDataBinding.safeUnbox(dataForwardClickable != null ? dataForwardClickable.get() : null);
            }
            // 0x2b is bits 0, 1, 3 and 5. The listener is read again whenever either clickable
            // flag changes, because the setOnClick calls below pass it again. For example,
            // forwardClickable.set marks 0x8, which passes 0x2b and 0x2a but not 0x23, so only
            // llyForward is rebound.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (data != null) {
                    // read data.getClickListener()
                    clickListenerProvider = data.getClickListener();
                }
            }
            // 0x32 is bits 1, 4 and 5: backwardBackground, a new model, or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> dataBackwardBackground = null;
                if (data != null) {
                    // read data.backwardBackground
                    dataBackwardBackground = data.backwardBackground;
                }
                updateRegistration(4, dataBackwardBackground);
                // read data.backwardBackground.get()
                dataBackwardBackgroundGet = ViewDataBinding.safeUnbox(dataBackwardBackground != null ? dataBackwardBackground.get() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null model or field gives resource 0, and the ImageView then shows no image.
            this.ivBackward.setImageResource(dataBackwardBackgroundGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.ivForward.setImageResource(dataForwardBackgroundGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // setOnClick installs the listener and then applies the flag with setClickable, so
            // false leaves the row unclickable even though it has a listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llyBackward, clickListenerProvider, dataBackwardClickableGet);
        }
        // 0x22 is bits 1 and 5 only; these three rows have no observable input, so they change
        // only with a new model or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            this.llyDrawer.setOnClickListener(clickListenerProvider);
            this.llyHome.setOnClickListener(clickListenerProvider);
            this.llyShare.setOnClickListener(clickListenerProvider);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Same pattern as llyBackward, driven by forwardClickable; a null model gives a null
            // listener and false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llyForward, clickListenerProvider, dataForwardClickableGet);
        }
    }
    // dirty flag: bits 0-4 follow the local field ids, bit 5 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
