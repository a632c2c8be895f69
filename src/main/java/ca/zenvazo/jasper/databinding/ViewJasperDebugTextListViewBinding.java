/*
 * Abstract data-binding class for one row of the debug text list. It exposes a single item text
 * view and holds a debug text view model and a lifecycle owner wrapper as bindable variables.
 * inflate and bind resolve view_jasper_debug_text_list_view through ViewDataBinding and cast the
 * result to this class. The subclass implements the setters and pushes the model's label into the
 * text view.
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

import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoTextViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ViewJasperDebugTextListViewBinding extends androidx.databinding.ViewDataBinding {

    // Marked Nullable, so callers should check it before use.
    @Nullable
    public final TextView itemText;
    // The getters return these fields directly, so each reads null until its setter stores a
    // value.
    @Bindable
    protected JasperDebugInfoTextViewModel mViewModel;
    @Bindable
    protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

    protected ViewJasperDebugTextListViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    public abstract void setViewModel(@Nullable JasperDebugInfoTextViewModel viewModel);

    @Nullable
    public JasperDebugInfoTextViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

    @Nullable
    public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
        return mLifecycleOwnerWrapper;
    }

    // Uses the default binding component. root gives layout parameters and, when attachToRoot is
    // true, also receives the inflated view.
    @NonNull
    public static ViewJasperDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewJasperDebugTextListViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ca.zenvazo.jasper.R.layout.view_jasper_debug_text_list_view, root, attachToRoot, bindingComponent);
    }

    // No parent is given, so the row comes back detached.
    @NonNull
    public static ViewJasperDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewJasperDebugTextListViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ca.zenvazo.jasper.R.layout.view_jasper_debug_text_list_view, null, false, bindingComponent);
    }

    // The view must be the root of this layout, because the layout id is passed with it and the
    // result is cast to this class.
    @NonNull
    public static ViewJasperDebugTextListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperDebugTextListViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewJasperDebugTextListViewBinding)bind(component, view, ca.zenvazo.jasper.R.layout.view_jasper_debug_text_list_view);
    }
}
