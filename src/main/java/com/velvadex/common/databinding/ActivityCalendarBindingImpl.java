/*
 * Binds a calendar screen layout to three variables, a lunar-day record and two strings, and fills
 * twelve TextViews from them, while the parent class gets the toolbar and calendar view. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views tied to them. Bit
 * 0x8 marks a full invalidation and is part of every mask, so the constructor's invalidateAll call
 * makes the first pass fill every view. setVariable routes generic variable ids to the three
 * setters.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;
import app.base.common.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has nothing of
     * that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry an id are listed here, each with its fixed slot in the bindings
        // array; the untagged-id TextViews and the root take slots 0 to 12 from their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the toolbar and slot 14 the calendar view, and the private constructor hands
        // exactly these two slots to the parent class.
        sViewsWithIds.put(com.velvadex.common.R.id.toolbar, 13);
        sViewsWithIds.put(com.velvadex.common.R.id.calendar_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 12 are plain TextViews. Views 6 and 8 show the shen and guiren strings as given,
     * view 7 shows taishen as given, and the rest show text built from the lunar record.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills an array of 15 slots, 0 to 14, which is why
     * 15 is passed and why the highest mapped index is 14.
     */
    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the parent class that this binding watches no observable fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the tag is not read
        // again; each view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes
        // into those fields.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): lunar
        flag 1 (0x2L): shen
        flag 2 (0x4L): guiren
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, and that bit is in all three masks checked by executeBindings, so
                // every view is refreshed: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a full invalidation, counts as pending work
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves every field untouched and returns false. A known id with a value of
        // the wrong type fails at the cast.
        if (BR.lunar == variableId) {
            setLunar((com.velvadex.common.bean.CalendarBean.Newslist) variable);
        }
        else if (BR.shen == variableId) {
            setShen((String) variable);
        }
        else if (BR.guiren == variableId) {
            setGuiren((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLunar(@Nullable com.velvadex.common.bean.CalendarBean.Newslist Lunar) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mLunar = Lunar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change first, then a rebind is requested so executeBindings
        // runs later and picks up bit 0x1.
        notifyPropertyChanged(BR.lunar);
        super.requestRebind();
    }
    @Override
    public void setShen(@Nullable String Shen) {
        this.mShen = Shen;
        synchronized(this) {
            // Bit 0x2 only reaches mboundView6, through the 0xa check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shen);
        super.requestRebind();
    }
    @Override
    public void setGuiren(@Nullable String Guiren) {
        this.mGuiren = Guiren;
        synchronized(this) {
            // Bit 0x4 only reaches mboundView8, through the 0xc check.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guiren);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs after this sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once after the snapshot, so a single pass uses one consistent set
        // of values.
        com.velvadex.common.bean.CalendarBean.Newslist lunar = mLunar;
        String shen = mShen;
        String guiren = mGuiren;

        // Every local starts as null, so when the lunar block is skipped or the record is null,
        // the parts stay null.
        java.lang.String lunarTaishen = null;
        java.lang.String lunarChongsha = null;
        java.lang.String lunarSuisha = null;
        java.lang.String lunarPengzu = null;
        java.lang.String lunarXingsu = null;
        java.lang.String lunarShengxiao = null;
        java.lang.String lunarFitness = null;
        java.lang.String lunarJieqi = null;
        java.lang.String lunarTiangandizhiday = null;
        java.lang.String lunarLubarmonth = null;
        java.lang.String lunarTiangandizhimonth = null;
        java.lang.String lunarTaboo = null;
        java.lang.String lunarLunarFestival = null;
        java.lang.String lunarLunarday = null;
        java.lang.String lunarTiangandizhiyear = null;
        // In the lunar block this becomes a StringDecoder prefix followed by the chongsha value.
        // suisha, pengzu, xingsu, fitness and taboo are built the same way, each with its own
        // decoded prefix.
        java.lang.String chongshaText = null;
        java.lang.String suishaText = null;
        java.lang.String pengzuText = null;
        java.lang.String xingsuText = null;
        java.lang.String fitnessText = null;
        java.lang.String tabooText = null;
        // Month and day joined by one space: a month of "M" and a day of "D" give "M D".
        java.lang.String lunarDateText = null;
        // Festival and jieqi joined by one space, in that order.
        java.lang.String festivalJieqiText = null;
        // Year, month and day stem-branch values followed by the zodiac animal, with a decoded
        // separator after each of the first three parts.
        java.lang.String ganzhiText = null;

        // Mask 0x9 covers bit 0x1 (lunar changed) and bit 0x8 (full invalidation). For example,
        // setShen alone leaves 0x2, and 0x2 & 0x9 is 0, so the lunar texts are neither rebuilt nor
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null record the getters are skipped, yet the combined texts below are
                // still built. Java string concatenation renders each null part as the word null.
                if (lunar != null) {
                    // read lunar.taishen
                    lunarTaishen = lunar.getTaishen();
                    // read lunar.chongsha
                    lunarChongsha = lunar.getChongsha();
                    // read lunar.suisha
                    lunarSuisha = lunar.getSuisha();
                    // read lunar.pengzu
                    lunarPengzu = lunar.getPengzu();
                    // read lunar.xingsu
                    lunarXingsu = lunar.getXingsu();
                    // read lunar.shengxiao
                    lunarShengxiao = lunar.getShengxiao();
                    // read lunar.fitness
                    lunarFitness = lunar.getFitness();
                    // read lunar.jieqi
                    lunarJieqi = lunar.getJieqi();
                    // read lunar.getTiangandizhiday()
                    lunarTiangandizhiday = lunar.getTiangandizhiday();
                    // read lunar.getLubarmonth()
                    lunarLubarmonth = lunar.getLubarmonth();
                    // read lunar.getTiangandizhimonth()
                    lunarTiangandizhimonth = lunar.getTiangandizhimonth();
                    // read lunar.getTaboo()
                    lunarTaboo = lunar.getTaboo();
                    // read lunar.lunar_festival
                    lunarLunarFestival = lunar.getLunar_festival();
                    // read lunar.getLunarday()
                    lunarLunarday = lunar.getLunarday();
                    // read lunar.getTiangandizhiyear()
                    lunarTiangandizhiyear = lunar.getTiangandizhiyear();
                }

                // read StringDecoder.decode(new byte[]{}, new byte[]{}) + lunar.chongsha
                chongshaText = StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarChongsha;
                // read StringDecoder.decode(new byte[]{}, new byte[]{}) + lunar.suisha
                suishaText = StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarSuisha;
                // read StringDecoder.decode(new byte[]{}, new byte[]{}) + lunar.pengzu
                pengzuText = StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarPengzu;
                // read StringDecoder.decode(new byte[]{}, new byte[]{}) + lunar.xingsu
                xingsuText = StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarXingsu;
                // read StringDecoder.decode(new byte[]{}, new byte[]{}) + lunar.fitness
                fitnessText = StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarFitness;
                // read StringDecoder.decode(new byte[]{}, new byte[]{}) + lunar.getTaboo()
                tabooText = StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarTaboo;
                // read lunar.getLubarmonth() + " " + lunar.getLunarday()
                lunarDateText = lunarLubarmonth + " " + lunarLunarday;
                // read lunar.lunar_festival + " " + lunar.jieqi
                festivalJieqiText = lunarLunarFestival + " " + lunarJieqi;
                // year, month and day stems and branches, then the zodiac animal
                ganzhiText = lunarTiangandizhiyear + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + lunarTiangandizhimonth + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + lunarTiangandizhiday + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + lunarShengxiao;
        }

        // Same mask as the block that builds the texts, so views are written only in a pass where
        // those texts were just computed.
        if ((dirtyFlags & 0x9L) != 0) {

            // View 1 takes the lunar date, view 2 the festival and jieqi text, view 3 the
            // stem-branch text, views 4 and 5 fitness and taboo, and views 9 to 12 chongsha,
            // suisha, xingsu and pengzu.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lunarDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, suishaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xingsuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, pengzuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, festivalJieqiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ganzhiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fitnessText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tabooText);
            // Taishen is the only lunar field shown as read, with no prefix and not joined to
            // anything.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lunarTaishen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, chongshaText);
        }
        // Mask 0xa is bit 0x2 (shen) or bit 0x8 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shen);
        }
        // Mask 0xc is bit 0x4 (guiren) or bit 0x8 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, guiren);
        }
    }
}
