/*
 * Shows the name of one IWifi entry in a TextView, while the connect Button is passed to the base
 * class for callers to wire up. setWifi, or setVariable with BR.wifi, stores the entry, sets bit
 * 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock and, when either bit is set, writes mWifi.name(), or null text if no entry is set.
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

import com.velvadex.common.R;
import com.wifi.wifimanager.IWifi;

public class LayoutItemWifiBindingImpl extends LayoutItemWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the Button; slots 0 and 1 are the root and the name TextView, for three slots
        // in total.
        sViewsWithIds.put(R.id.wifi_connect, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first rebind fills the name view even before setWifi is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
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
        if (BR.wifi == variableId) {
            setWifi((IWifi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWifi(@Nullable IWifi Wifi) {
        this.mWifi = Wifi;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.wifi);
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
        // Example: after setWifi the flags are 0x1 and 0x1 & 0x3 = 0x1, so name() is read from the
        // new entry; a null entry yields null text instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // read wifi.name
            TextViewBindingAdapter.setText(this.mboundView1, mWifi != null ? mWifi.name() : null);
        }
    }
}
