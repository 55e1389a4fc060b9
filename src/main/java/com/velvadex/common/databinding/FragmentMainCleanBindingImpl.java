/*
 * Binds a ConstraintLayout screen whose inner LinearLayout holds seven included normal_list_item
 * layouts, each exposed as its own NormalListItemBinding. The static tables tell mapBindings which
 * slots hold includes, and the constructor unpacks the resulting array into the superclass fields
 * and registers every child as contained. A 64-bit dirty mask uses bits 0–6 for a whole-object
 * change reported by one child and bit 7 for a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all seven children, and executeBindings
 * clears the mask before the children rebind.
 */
package com.velvadex.common.databinding;

import app.base.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class FragmentMainCleanBindingImpl extends FragmentMainCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 the LinearLayout, 2–8 the includes. setIncludes(1,
        // ...) places the includes inside the view at slot 1, with layout names, slot indexes and
        // layout ids given in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item", "normal_list_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.normal_list_item,
                R.layout.normal_list_item, R.layout.normal_list_item
                , R.layout.normal_list_item, R.layout.normal_list_item, R.layout.normal_list_item,
                R.layout.normal_list_item});
        // No view is found by id alone here, because all nine slots come from tags and includes,
        // so no id table is passed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMainCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-element array in slot order, which the
        // private constructor then unpacks. The count must equal the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids tracked by the base, one per child, matching cases
        // 0–6 in onFieldChange. The arguments follow the superclass parameter order, not slot
        // order: for example slot 8 is passed second.
        super(bindingComponent, root, 7
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[2]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[8]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[6]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[4]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[7]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[3]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[5]
            );
        // Registering each child links it to this parent, so a change inside the child comes back
        // through onFieldChange.
        setContainedBinding(this.deviceCheck);
        setContainedBinding(this.deviceCool);
        setContainedBinding(this.deviceOneSpeed);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the view carried for lookup during mapBindings, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.phoneSpeed);
        setContainedBinding(this.protectCheck);
        setContainedBinding(this.rubbishClean);
        setContainedBinding(this.savePower);
        // Stores this binding on the root view. invalidateAll comes last so that every field is
        // assigned before the first bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 (0x80), the flag tied to no child, is set, replacing earlier bits; a
                // non-zero mask is enough for hasPendingBindings to report true. Each child is
                // then invalidated on its own before a rebind is scheduled.
                mDirtyFlags = 0x80L;
        }
        deviceCheck.invalidateAll();
        rubbishClean.invalidateAll();
        phoneSpeed.invalidateAll();
        savePower.invalidateAll();
        deviceOneSpeed.invalidateAll();
        protectCheck.invalidateAll();
        deviceCool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this object's own mask is non-zero, otherwise true as soon as any
            // child is pending; false only when all seven children are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceCheck.hasPendingBindings()) {
            return true;
        }
        if (rubbishClean.hasPendingBindings()) {
            return true;
        }
        if (phoneSpeed.hasPendingBindings()) {
            return true;
        }
        if (savePower.hasPendingBindings()) {
            return true;
        }
        if (deviceOneSpeed.hasPendingBindings()) {
            return true;
        }
        if (protectCheck.hasPendingBindings()) {
            return true;
        }
        if (deviceCool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included layout is given the same owner as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        deviceCheck.setLifecycleOwner(lifecycleOwner);
        rubbishClean.setLifecycleOwner(lifecycleOwner);
        phoneSpeed.setLifecycleOwner(lifecycleOwner);
        savePower.setLifecycleOwner(lifecycleOwner);
        deviceOneSpeed.setLifecycleOwner(lifecycleOwner);
        protectCheck.setLifecycleOwner(lifecycleOwner);
        deviceCool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the child's registration index 0–6 and selects a handler that sets bit 1
        // << id. For example, id 3 reaches onChangeDeviceOneSpeed, which sets 0x8. Any other id
        // returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceCheck((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 1 :
                return onChangeDeviceCool((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 2 :
                return onChangePhoneSpeed((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 3 :
                return onChangeDeviceOneSpeed((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 4 :
                return onChangeRubbishClean((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 5 :
                return onChangeSavePower((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 6 :
                return onChangeProtectCheck((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceCheck(com.velvadex.common.databinding.NormalListItemBinding DeviceCheck, int fieldId) {
        // Only a whole-object change (BR._all) sets this child's bit and returns true; any other
        // fieldId leaves the mask unchanged and returns false. The other six handlers follow the
        // same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceCool(com.velvadex.common.databinding.NormalListItemBinding DeviceCool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneSpeed(com.velvadex.common.databinding.NormalListItemBinding PhoneSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceOneSpeed(com.velvadex.common.databinding.NormalListItemBinding DeviceOneSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRubbishClean(com.velvadex.common.databinding.NormalListItemBinding RubbishClean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSavePower(com.velvadex.common.databinding.NormalListItemBinding SavePower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtectCheck(com.velvadex.common.databinding.NormalListItemBinding ProtectCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before any child runs, so a flag set while the
            // children rebind stays set for the next pass. This layout binds no values of its own;
            // executeBindingsOn only runs each child's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(deviceCheck);
        executeBindingsOn(rubbishClean);
        executeBindingsOn(phoneSpeed);
        executeBindingsOn(savePower);
        executeBindingsOn(deviceOneSpeed);
        executeBindingsOn(protectCheck);
        executeBindingsOn(deviceCool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceCheck
        flag 1 (0x2L): deviceCool
        flag 2 (0x4L): phoneSpeed
        flag 3 (0x8L): deviceOneSpeed
        flag 4 (0x10L): rubbishClean
        flag 5 (0x20L): savePower
        flag 6 (0x40L): protectCheck
        flag 7 (0x80L): null
    flag mapping end*/
}
