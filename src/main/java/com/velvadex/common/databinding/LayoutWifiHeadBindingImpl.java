/*
 * Binds the Wi-Fi header layout, which includes the function panel layout, and keeps the child
 * binding in step with its own. invalidateAll, hasPendingBindings and setLifecycleOwner each apply
 * to this binding and then to the child, and executeBindings clears this binding's flags before
 * running the child's pending bindings. With no expressions, the only state is a dirty word where
 * 0x2 marks full invalidation and 0x1 marks a change reported by the child.
 */
package com.velvadex.common.databinding;

import app.base.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class LayoutWifiHeadBindingImpl extends LayoutWifiHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included panel sits inside view slot 0, the root, and its binding takes slot 1 of
        // the 8 slots.
        sIncludes.setIncludes(0,
            new String[] {"layout_main_funtion"},
            new int[] {1},
            new int[] {R.layout.layout_main_funtion});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_name, 2);
        sViewsWithIds.put(R.id.wifi_info_lay, 3);
        sViewsWithIds.put(R.id.wifi_speed, 4);
        sViewsWithIds.put(R.id.signal_strength, 5);
        sViewsWithIds.put(R.id.protect_check, 6);
        sViewsWithIds.put(R.id.device_check, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutWifiHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWifiHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which onFieldChange below
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (LayoutMainFuntionBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained by this one, tying its rebind requests to
        // this binding.
        setContainedBinding(this.layoutMainFuntion);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        layoutMainFuntion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (layoutMainFuntion.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainFuntion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only an all-properties change on the included binding sets bit 0x1 and returns true; any
        // other field change is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        // Runs the child's pending bindings after this binding's flags are cleared, so the panel
        // is updated in the same pass.
        executeBindingsOn(layoutMainFuntion);
    }
}
