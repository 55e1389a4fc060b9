/*
 * Binds an IWifi object to a screen of six included item rows, each with a name and a value, plus
 * a toolbar and a connect button. The constructor maps the inflated views, registers each row as a
 * contained binding and calls invalidateAll to schedule the first pass. setWifi or setVariable
 * stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears those bits under the lock, writes the fixed labels only on bit 0x2, and writes values
 * and visibility on either bit. It then runs each row's own pending bindings.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;
import app.base.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;
import com.wifi.wifimanager.IWifi;

public class ActivityWifiInfoBindingImpl extends ActivityWifiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all: six copies of item_wifi_info are included inside view slot 1
        // and land in slots 2 through 7, while slots 8 and 9 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"item_wifi_info", "item_wifi_info", "item_wifi_info", "item_wifi_info", "item_wifi_info", "item_wifi_info"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and connect button are found by id and land in slots 8 and 9, which the
        // private constructor hands to the superclass.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bt_connect, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.velvadex.common.databinding.ItemWifiInfoBinding mboundView11;
    @Nullable
    private final com.velvadex.common.databinding.ItemWifiInfoBinding mboundView12;
    @Nullable
    private final com.velvadex.common.databinding.ItemWifiInfoBinding mboundView13;
    @Nullable
    private final com.velvadex.common.databinding.ItemWifiInfoBinding mboundView14;
    @Nullable
    private final com.velvadex.common.databinding.ItemWifiInfoBinding mboundView15;
    @Nullable
    private final com.velvadex.common.databinding.ItemWifiInfoBinding mboundView16;

    /**
     * Bit 0x1 means the wifi variable changed and bit 0x2 means a full rebind. Starting with all
     * bits set keeps the binding pending until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWifiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to track, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that were placed on these views for mapBindings are cleared once the views have
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velvadex.common.databinding.ItemWifiInfoBinding) bindings[2];
        // Registering each row as contained ties it to this binding, and each row is later
        // invalidated, queried and flushed together with it.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.velvadex.common.databinding.ItemWifiInfoBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.velvadex.common.databinding.ItemWifiInfoBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.velvadex.common.databinding.ItemWifiInfoBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.velvadex.common.databinding.ItemWifiInfoBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.velvadex.common.databinding.ItemWifiInfoBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        // setRootTag stores this binding on the root view. invalidateAll must come last because it
        // calls into the row bindings assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is dropped. The 0x3 mask in
                // executeBindings still covers bit 0x2, so the values are recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated too, so its own name and value are redrawn in the next pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. The rows are then asked
            // in order, and the first one with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.wifi is accepted; any other id returns false and leaves the state unchanged. An
        // object for BR.wifi that is not an IWifi fails the cast with ClassCastException.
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
        // The field is written before the lock is taken, so executeBindings reads whichever value
        // was stored last when it runs.
        this.mWifi = Wifi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the wifi property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.wifi);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included row so their lifecycle-aware bindings follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setWifi that arrives while this runs
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wifiIpViewVISIBLEGONE = 0;
        java.lang.String wifiEncryption = null;
        com.wifi.wifimanager.IWifi wifi = mWifi;
        java.lang.String wifiMac = null;
        java.lang.String wifiIp = null;
        java.lang.String stringLevelWifiLevel = null;
        java.lang.String wifiSpeed = null;
        java.lang.String wifiName = null;
        int wifiSpeedViewVISIBLEGONE = 0;

        // Both bits lead here, because a new wifi object and a full rebind both need the derived
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                int wifiLevel = 0;

                // When wifi is null, every string stays null and wifiLevel stays 0. The level row
                // then shows 0 followed by the suffix, and the ip and speed rows are hidden.
                if (wifi != null) {
                    // read wifi.encryption
                    wifiEncryption = wifi.encryption();
                    // read wifi.name
                    wifiName = wifi.name();
                    // read wifi.ip
                    wifiIp = wifi.ip();
                    // read wifi.speed
                    wifiSpeed = wifi.speed();
                    // read wifi.mac
                    wifiMac = wifi.mac();
                    // read wifi.level
                    wifiLevel = wifi.level();
                }
                // read String.valueOf(wifi.level)
                stringLevelWifiLevel = java.lang.String.valueOf(wifiLevel);
                // read android.text.TextUtils.isEmpty(wifi.ip)
                boolean androidTextTextUtilsIsEmptyWifiIp = android.text.TextUtils.isEmpty(wifiIp);
                // read (android.text.TextUtils.isEmpty(wifi.ip)) ? View.GONE : View.VISIBLE
                wifiIpViewVISIBLEGONE = ((androidTextTextUtilsIsEmptyWifiIp) ? (View.GONE) : (View.VISIBLE));
                // read (wifi.speed == null)
                boolean wifiSpeedNull = (wifiSpeed == null);
                // level text followed by a fixed suffix
                stringLevelWifiLevel = stringLevelWifiLevel + StringDecoder.decode(new byte[]{},new byte[]{});
            // By this point a level of 3 has become "3" plus the decoded suffix. An ip that is
            // null or "" has produced View.GONE, and any non-empty ip produces View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(wifiSpeedNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyWifiIp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the speed row is hidden when wifi.speed is null
                wifiSpeedViewVISIBLEGONE = ((wifiSpeedNull) ? (View.GONE) : (View.VISIBLE));
        }
        // The fixed labels depend only on bit 0x2 and never on wifi, so a plain setWifi skips
        // rewriting them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView11.setName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView12.setName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView13.setName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView14.setName(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The fourth row also gets a fixed value here. wifi.speed only decides whether that
            // row is visible.
            this.mboundView14.setValue(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView15.setName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView16.setName(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setValue(wifiName);
            this.mboundView12.setValue(stringLevelWifiLevel);
            this.mboundView13.setValue(wifiEncryption);
            // Visibility is set on the row's root view, so a hidden row takes no space in the
            // list.
            this.mboundView14.getRoot().setVisibility(wifiSpeedViewVISIBLEGONE);
            this.mboundView15.setValue(wifiIp);
            this.mboundView15.getRoot().setVisibility(wifiIpViewVISIBLEGONE);
            this.mboundView16.setValue(wifiMac);
        }
        // The rows are flushed after their setters ran, so the new names, values and visibility
        // are applied in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
}
