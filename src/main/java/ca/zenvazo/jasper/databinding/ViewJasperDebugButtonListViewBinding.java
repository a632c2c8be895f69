/*
 * Abstract data-binding class for one row of the debug button list. It exposes the row's button
 * and text view, and holds a debug button view model and a lifecycle owner wrapper as bindable
 * variables. The static inflate and bind methods resolve the view_jasper_debug_button_list_view
 * layout through ViewDataBinding and cast the result to this class. The subclass implements the
 * setters and copies the model's label and button into the views.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ViewJasperDebugButtonListViewBinding extends androidx.databinding.ViewDataBinding {

    // Both views are marked Nullable, so code using them should check for null before
    // dereferencing.
    @Nullable
    public final androidx.appcompat.widget.AppCompatButton debugItemButton;
    @Nullable
    public final TextView debugItemText;
    // The getters return these fields directly, so each stays null until its setter stores a
    // value.
    @Bindable
    protected JasperDebugInfoButtonViewModel mViewModel;
    @Bindable
    protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

    protected ViewJasperDebugButtonListViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatButton debugItemButton,
        TextView debugItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugItemButton = debugItemButton;
        this.debugItemText = debugItemText;
    }

    public abstract void setViewModel(@Nullable JasperDebugInfoButtonViewModel viewModel);

    @Nullable
    public JasperDebugInfoButtonViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

    @Nullable
    public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
        return mLifecycleOwnerWrapper;
    }

    // Uses the default binding component. root supplies layout parameters and, with attachToRoot
    // true, also becomes the row's parent.
    @NonNull
    public static ViewJasperDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewJasperDebugButtonListViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ca.zenvazo.jasper.R.layout.view_jasper_debug_button_list_view, root, attachToRoot, bindingComponent);
    }

    // No parent is given, so the returned row view is detached until the caller adds it somewhere.
    @NonNull
    public static ViewJasperDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewJasperDebugButtonListViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ca.zenvazo.jasper.R.layout.view_jasper_debug_button_list_view, null, false, bindingComponent);
    }

    // The view must be the root of this layout, because the layout id is passed along with it and
    // the result is cast to this class.
    @NonNull
    public static ViewJasperDebugButtonListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperDebugButtonListViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewJasperDebugButtonListViewBinding)bind(component, view, ca.zenvazo.jasper.R.layout.view_jasper_debug_button_list_view);
    }
}
