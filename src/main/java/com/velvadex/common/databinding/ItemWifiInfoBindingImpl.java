/*
 * Shows a name string and a value string in two TextViews, each with its own dirty bit so that a
 * change to one leaves the other view untouched. setName sets 0x1, setValue sets 0x2 and
 * invalidateAll sets 0x4, and each schedules a rebind. executeBindings reads and clears the flags
 * atomically, then updates the name view when 0x1 or 0x4 is set and the value view when 0x2 or 0x4
 * is set.
 */
package com.velvadex.common.databinding;

import app.base.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWifiInfoBindingImpl extends ItemWifiInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWifiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views; no view needs an id entry, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 lies in both update masks, so it forces both texts to refresh on the next rebind.
        synchronized(this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            // Casting to String throws for other types; null clears the text on the next rebind.
            setName((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setValue alone leaves flags 0x2; 0x2 & 0x5 = 0 skips the name view and 0x2 &
        // 0x6 = 0x2 updates the value view.
        if ((dirtyFlags & 0x5L) != 0) TextViewBindingAdapter.setText(this.mboundView1, mName);
        if ((dirtyFlags & 0x6L) != 0) TextViewBindingAdapter.setText(this.mboundView2, mValue);
    }
}
