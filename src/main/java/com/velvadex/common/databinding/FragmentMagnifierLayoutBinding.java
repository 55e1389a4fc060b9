/*
 * Holds the root LinearLayoutCompat of the magnifier layout and seven child views: five
 * LinearLayout rows, a CameraX PreviewView and a Toolbar. Both inflate overloads end in bind,
 * which finds each child by id and throws if any is absent, so a binding object exists only with
 * all seven views present.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class FragmentMagnifierLayoutBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayoutCompat rootView;
    
    @NonNull
    public final LinearLayout calendarLl;
    
    @NonNull
    public final LinearLayout cameraLl;
    
    @NonNull
    public final LinearLayout fontLl;
    
    @NonNull
    public final LinearLayout lightLl;
    
    @NonNull
    public final LinearLayout pictureLl;
    
    @NonNull
    public final PreviewView pv;
    
    @NonNull
    public final Toolbar toolbar;
    
    private FragmentMagnifierLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout calendarLl, @NonNull LinearLayout cameraLl, @NonNull LinearLayout fontLl, @NonNull LinearLayout lightLl, @NonNull LinearLayout pictureLl, @NonNull PreviewView pv, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.calendarLl = calendarLl;
        this.cameraLl = cameraLl;
        this.fontLl = fontLl;
        this.lightLl = lightLl;
        this.pictureLl = pictureLl;
        this.pv = pv;
        this.toolbar = toolbar;
    }
    
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static FragmentMagnifierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return FragmentMagnifierLayoutBinding.inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentMagnifierLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Always inflates unattached and adds the view by hand when asked. The returned view is
        // then the layout root itself, which bind casts to LinearLayoutCompat.
        View view = inflater.inflate(R.layout.fragment_magnifier_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return FragmentMagnifierLayoutBinding.bind(view);
    }
    
    @NonNull
    public static FragmentMagnifierLayoutBinding bind(@NonNull View view) {
        // id keeps the last id tried, so after a break it names the view that was missing. Any
        // null lookup breaks out of the labeled block to the throw; only a complete set reaches
        // the return.
        int id;
        missingId: {
            id = R.id.calendar_ll;
            LinearLayout calendarLl = view.findViewById(id);
            if (calendarLl == null) {
                break missingId;
            }
            id = R.id.camera_ll;
            LinearLayout cameraLl = view.findViewById(id);
            if (cameraLl == null) {
                break missingId;
            }
            id = R.id.font_ll;
            LinearLayout fontLl = view.findViewById(id);
            if (fontLl == null) {
                break missingId;
            }
            id = R.id.light_ll;
            LinearLayout lightLl = view.findViewById(id);
            if (lightLl == null) {
                break missingId;
            }
            id = R.id.picture_ll;
            LinearLayout pictureLl = view.findViewById(id);
            if (pictureLl == null) {
                break missingId;
            }
            id = R.id.pv;
            PreviewView pv = view.findViewById(id);
            if (pv == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Assumes the bound view is the layout's LinearLayoutCompat root; any other root type
            // throws ClassCastException here.
            return new FragmentMagnifierLayoutBinding((LinearLayoutCompat) view, calendarLl, cameraLl, fontLl, lightLl, pictureLl, pv, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form, which is appended
        // to a decoded prefix for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
