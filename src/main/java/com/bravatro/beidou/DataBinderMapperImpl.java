/*
 * Maps this module's fifteen binding layouts to their ViewDataBinding classes for androidx data
 * binding. getLayoutId turns the tag on a layout's root view into its layout id, getDataBinder
 * builds the binding for that id on a single root view, and collectDependencies hands back the
 * base adapters mapper as the one dependency. The two switches list the same layouts and must stay
 * in step: a layout added only to getDataBinder is never found from its tag, and one added only to
 * getLayoutId is found but gets a null binding.
 */
package com.bravatro.beidou;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belterix.ftjj.databinding.*;

import java.util.Collections;
import java.util.List;

/** App mapper: what the data binding compiler would generate for this module. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id not listed falls through to null, meaning this mapper has no binding for that
        // layout.
        switch (layoutId) {
            case R.layout.activity_about: return new ActivityAboutBindingImpl(component, view);
            case R.layout.activity_feedback: return new ActivityFeedbackBindingImpl(component, view);
            case R.layout.activity_login: return new ActivityLoginBindingImpl(component, view);
            case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_panorama: return new ActivityPanoramaBindingImpl(component, view);
            case R.layout.activity_pay: return new ActivityPayBindingImpl(component, view);
            case R.layout.activity_poi: return new ActivityPoiBindingImpl(component, view);
            case R.layout.activity_protocol: return new ActivityProtocolBindingImpl(component, view);
            case R.layout.activity_register: return new ActivityRegisterBindingImpl(component, view);
            case R.layout.activity_route_survey: return new ActivityRouteSurveyBindingImpl(component, view);
            case R.layout.fragment_explore_world: return new FragmentExploreWorldBindingImpl(component, view);
            case R.layout.fragment_home: return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_poi: return new FragmentPoiBindingImpl(component, view);
            case R.layout.fragment_setting: return new FragmentSettingBindingImpl(component, view);
            case R.layout.fragment_vr: return new FragmentVrBindingImpl(component, view);
        }
        return null;
    }

    /**
     * The multi-root form always returns null, so none of these layouts gets a binding across
     * several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }

    /** The root tag of a binding layout is "layout/<name>_0". */
    @Override
    public int getLayoutId(String tag) {
        // Checked first because switching on a null String throws NullPointerException; 0 stands
        // for no layout.
        if (tag == null) return 0;
        // For example "layout/activity_pay_0" gives R.layout.activity_pay, while
        // "layout/activity_pay_1" or a plain "activity_pay" falls through to 0.
        switch (tag) {
            case "layout/activity_about_0": return R.layout.activity_about;
            case "layout/activity_feedback_0": return R.layout.activity_feedback;
            case "layout/activity_login_0": return R.layout.activity_login;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_panorama_0": return R.layout.activity_panorama;
            case "layout/activity_pay_0": return R.layout.activity_pay;
            case "layout/activity_poi_0": return R.layout.activity_poi;
            case "layout/activity_protocol_0": return R.layout.activity_protocol;
            case "layout/activity_register_0": return R.layout.activity_register;
            case "layout/activity_route_survey_0": return R.layout.activity_route_survey;
            case "layout/fragment_explore_world_0": return R.layout.fragment_explore_world;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_poi_0": return R.layout.fragment_poi;
            case "layout/fragment_setting_0": return R.layout.fragment_setting;
            case "layout/fragment_vr_0": return R.layout.fragment_vr;
        }
        return 0;
    }

    /**
     * Always null, so this mapper turns no binding variable id into a name.
     */
    @Override
    public String convertBrIdToString(int localId) { return null; }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fixed single-element list, rebuilt on each call with a new base adapters mapper.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
