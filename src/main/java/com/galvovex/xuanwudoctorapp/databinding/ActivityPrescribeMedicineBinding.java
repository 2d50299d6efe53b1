/*
 * Abstract binding for the prescribe-medicine layout, exposing its 25 views and holding a
 * PrescriptionMedicineViewModel. Callers reach it through the static inflate and bind overloads.
 * Each overload delegates to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_prescribe_medicine, and the object returned is the concrete subclass that
 * implements setViewModel. The view fields are final and set once in the constructor, so code
 * holding this binding can read them at any time after inflation without null checks.
 */
package com.galvovex.xuanwudoctorapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.xuanwudoctorapp.R;

public abstract class ActivityPrescribeMedicineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnCleanPrescriptionCnMedicine;
    @NonNull
    public final android.widget.Button btnCleanPrescriptionMedicine;
    @NonNull
    public final android.widget.Button btnPrescriptionCnMedicine;
    @NonNull
    public final android.widget.Button btnPrescriptionMedicine;
    @NonNull
    public final android.widget.Button btnPrescriptionSubmit;
    @NonNull
    public final android.widget.Button btnSelectDiagnostics;
    @NonNull
    public final android.widget.Button btnSelectMainDiagnostics;
    /**
     * The only CheckBox in the layout; the layout gives it no binding expression, so its state is
     * read by the screen code.
     */
    @NonNull
    public final android.widget.CheckBox cbSelect;
    /**
     * One of two SlidButtonView instances; westSlidButtonView is the other. Each has its own slot
     * and is typed with the same class.
     */
    @NonNull
    public final com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview.SlidButtonView cnSlidButtonView;
    /**
     * Eight EditTexts follow for free-text entry. Their contents are not bound to the model, so
     * the screen code reads them directly.
     */
    @NonNull
    public final android.widget.EditText etChiefComplaint;
    @NonNull
    public final android.widget.EditText etDisposeOpinion;
    @NonNull
    public final android.widget.EditText etDrugAllergiesHistory;
    @NonNull
    public final android.widget.EditText etEpidemicHistory;
    @NonNull
    public final android.widget.EditText etHealthPrompt;
    @NonNull
    public final android.widget.EditText etHistoryDisease;
    @NonNull
    public final android.widget.EditText etRemarksInfo;
    @NonNull
    public final android.widget.EditText existDisease;
    /**
     * The back row container; this layout has no click binding on it, unlike the evaluate-list
     * screen.
     */
    @NonNull
    public final android.widget.LinearLayout lineBack;
    /**
     * The layout's IdeaScrollView, paired here with the TabLayout below.
     */
    @NonNull
    public final com.galvovex.xuanwudoctorapp.view.IdeaScrollView scrollView;
    /**
     * A Material TabLayout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * Four TextViews for drug type and prompt text, two for each SlidButtonView section.
     */
    @NonNull
    public final android.widget.TextView tvDrugCnPrompt;
    @NonNull
    public final android.widget.TextView tvDrugCnType;
    @NonNull
    public final android.widget.TextView tvDrugPrompt;
    @NonNull
    public final android.widget.TextView tvDrugType;
    @NonNull
    public final com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview.SlidButtonView westSlidButtonView;
    // variables
    @Bindable
    @Nullable
    protected com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionMedicineViewModel mViewModel;

    /**
     * Parameters follow field-name order, not layout order, so the subclass must pick each slot
     * index to match. For example, btnCleanPrescriptionCnMedicine comes first here but is slot 21.
     */
    protected ActivityPrescribeMedicineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCleanPrescriptionCnMedicine
        , android.widget.Button btnCleanPrescriptionMedicine
        , android.widget.Button btnPrescriptionCnMedicine
        , android.widget.Button btnPrescriptionMedicine
        , android.widget.Button btnPrescriptionSubmit
        , android.widget.Button btnSelectDiagnostics
        , android.widget.Button btnSelectMainDiagnostics
        , android.widget.CheckBox cbSelect
        , com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview.SlidButtonView cnSlidButtonView
        , android.widget.EditText etChiefComplaint
        , android.widget.EditText etDisposeOpinion
        , android.widget.EditText etDrugAllergiesHistory
        , android.widget.EditText etEpidemicHistory
        , android.widget.EditText etHealthPrompt
        , android.widget.EditText etHistoryDisease
        , android.widget.EditText etRemarksInfo
        , android.widget.EditText existDisease
        , android.widget.LinearLayout lineBack
        , com.galvovex.xuanwudoctorapp.view.IdeaScrollView scrollView
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView tvDrugCnPrompt
        , android.widget.TextView tvDrugCnType
        , android.widget.TextView tvDrugPrompt
        , android.widget.TextView tvDrugType
        , com.galvovex.xuanwudoctorapp.activity.speedyReply.slideview.SlidButtonView westSlidButtonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCleanPrescriptionCnMedicine = btnCleanPrescriptionCnMedicine;
        this.btnCleanPrescriptionMedicine = btnCleanPrescriptionMedicine;
        this.btnPrescriptionCnMedicine = btnPrescriptionCnMedicine;
        this.btnPrescriptionMedicine = btnPrescriptionMedicine;
        this.btnPrescriptionSubmit = btnPrescriptionSubmit;
        this.btnSelectDiagnostics = btnSelectDiagnostics;
        this.btnSelectMainDiagnostics = btnSelectMainDiagnostics;
        this.cbSelect = cbSelect;
        this.cnSlidButtonView = cnSlidButtonView;
        this.etChiefComplaint = etChiefComplaint;
        this.etDisposeOpinion = etDisposeOpinion;
        this.etDrugAllergiesHistory = etDrugAllergiesHistory;
        this.etEpidemicHistory = etEpidemicHistory;
        this.etHealthPrompt = etHealthPrompt;
        this.etHistoryDisease = etHistoryDisease;
        this.etRemarksInfo = etRemarksInfo;
        this.existDisease = existDisease;
        this.lineBack = lineBack;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.tvDrugCnPrompt = tvDrugCnPrompt;
        this.tvDrugCnType = tvDrugCnType;
        this.tvDrugPrompt = tvDrugPrompt;
        this.tvDrugType = tvDrugType;
        this.westSlidButtonView = westSlidButtonView;
    }
    /**
     * The subclass decides whether setting a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionMedicineViewModel viewModel);
    @Nullable
    public com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel.PrescriptionMedicineViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPrescribeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrescribeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_prescribe_medicine mapping to this binding type. With
        // attachToRoot false, root only supplies layout parameters.
        return (ActivityPrescribeMedicineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_prescribe_medicine, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrescribeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrescribeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller attaches the returned root.
        return (ActivityPrescribeMedicineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_prescribe_medicine, null, false, component);
    }
    public static ActivityPrescribeMedicineBinding bind(@NonNull android.view.View view) {
        // The view must have been inflated from activity_prescribe_medicine.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrescribeMedicineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding class to construct.
        return (ActivityPrescribeMedicineBinding)bind(component, view, R.layout.activity_prescribe_medicine);
    }
}
