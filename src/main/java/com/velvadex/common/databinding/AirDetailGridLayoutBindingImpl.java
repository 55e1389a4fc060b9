/*
 * Binds an air-quality City object to a GridLayout holding six included air_item_layout cells,
 * each showing a pollutant name and value. The constructor maps the seven views, registers each
 * cell as a contained binding and calls invalidateAll. setCity or setVariable stores the object
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits,
 * writes the fixed names only on 0x2 and writes the six readings on either bit. It then runs each
 * cell's own pending bindings.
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

import com.velvadex.lib_weather.bean.AirNowBean;

public class AirDetailGridLayoutBindingImpl extends AirDetailGridLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: the GridLayout root is slot 0 and its six included cells fill
        // slots 1 through 6. No views are looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"air_item_layout", "air_item_layout", "air_item_layout", "air_item_layout", "air_item_layout", "air_item_layout"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.velvadex.common.R.layout.air_item_layout, com.velvadex.common.R.layout.air_item_layout, com.velvadex.common.R.layout.air_item_layout, com.velvadex.common.R.layout.air_item_layout, com.velvadex.common.R.layout.air_item_layout, com.velvadex.common.R.layout.air_item_layout});
        sViewsWithIds = null;
    }

    @Nullable
    private final com.velvadex.common.databinding.AirItemLayoutBinding mboundView0;
    @NonNull
    private final android.widget.GridLayout mboundView01;
    @Nullable
    private final com.velvadex.common.databinding.AirItemLayoutBinding mboundView02;
    @Nullable
    private final com.velvadex.common.databinding.AirItemLayoutBinding mboundView03;
    @Nullable
    private final com.velvadex.common.databinding.AirItemLayoutBinding mboundView04;
    @Nullable
    private final com.velvadex.common.databinding.AirItemLayoutBinding mboundView05;
    @Nullable
    private final com.velvadex.common.databinding.AirItemLayoutBinding mboundView06;

    /**
     * Bit 0x1 marks a new city and 0x2 marks a full rebind. The all-ones start keeps the binding
     * pending until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AirDetailGridLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AirDetailGridLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, and this layout passes no id-bound views up to the
        // superclass.
        super(bindingComponent, root, 0
        );
        // The first cell comes from slot 1, while the GridLayout in slot 0 is stored separately
        // below.
        this.mboundView0 = (com.velvadex.common.databinding.AirItemLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.GridLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.velvadex.common.databinding.AirItemLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.velvadex.common.databinding.AirItemLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.velvadex.common.databinding.AirItemLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.velvadex.common.databinding.AirItemLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.velvadex.common.databinding.AirItemLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        // invalidateAll runs after every cell is assigned, because it invalidates each of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing drops a pending 0x1, but the 0x3 test in
                // executeBindings still catches 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding, or any cell checked in order, still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.city is handled, and other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (BR.city == variableId) {
            setCity((AirNowBean.Result.Air.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable AirNowBean.Result.Air.City City) {
        // The city is stored outside the lock, so the next executeBindings reads whichever city
        // was set last.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each cell receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while binding set new bits
        // and start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityPm10 = null;
        java.lang.String cityNo2 = null;
        java.lang.String cityO3 = null;
        com.velvadex.lib_weather.bean.AirNowBean.Result.Air.City city = mCity;
        java.lang.String cityCo = null;
        java.lang.String citySo2 = null;
        java.lang.String cityPm25 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null city leaves all six readings null, and each cell is then handed null as
                // its value.
                if (city != null) {
                    // read city.pm10
                    cityPm10 = city.getPm10();
                    // read city.no2
                    cityNo2 = city.getNo2();
                    // read city.O3
                    cityO3 = city.getO3();
                    // read city.co
                    cityCo = city.getCo();
                    // read city.so2
                    citySo2 = city.getSo2();
                    // read city.pm25
                    cityPm25 = city.getPm25();
                }
        }
        // The names depend on nothing but the layout, so they are written only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setAqiName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView02.setAqiName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView03.setAqiName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView04.setAqiName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView05.setAqiName(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.mboundView06.setAqiName(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cells are filled in grid order: pm25, pm10, so2, no2, co, then O3. For example, a
            // city whose pm25 is "35" puts 35 in the first cell.
            this.mboundView0.setAqiValue(cityPm25);
            this.mboundView02.setAqiValue(cityPm10);
            this.mboundView03.setAqiValue(citySo2);
            this.mboundView04.setAqiValue(cityNo2);
            this.mboundView05.setAqiValue(cityCo);
            this.mboundView06.setAqiValue(cityO3);
        }
        // Cells flush their own bindings after the new values are set, so the whole grid updates
        // in a single pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
}
