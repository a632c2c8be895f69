/*
 * Abstract data-binding class for the confirmation popup layout. It exposes the accept and decline
 * buttons, the title and description text views and the container, and holds two bindable
 * variables: a popup view model and a lifecycle owner wrapper. Callers get an instance from
 * inflate or bind, which resolve view_jasper_confirmation_popup through ViewDataBinding and cast
 * the result. A subclass implements the two setters and copies the view model's data into the
 * views.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import ca.zenvazo.jasper.viewmodels.player.popup.JasperConfirmationPopupViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ViewJasperConfirmationPopupBinding extends androidx.databinding.ViewDataBinding {

    // acceptButton, declineButton and description are marked Nullable while container and title
    // are NonNull, so code that uses the first three should check them for null.
    @Nullable
    public final androidx.appcompat.widget.AppCompatButton acceptButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public final androidx.appcompat.widget.AppCompatButton declineButton;
    @Nullable
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    // The getters below return these fields directly, so each reads null until its setter has
    // stored a value.
    @Bindable
    protected JasperConfirmationPopupViewModel mViewModel;
    @Bindable
    protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

    protected ViewJasperConfirmationPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatButton acceptButton,
        androidx.constraintlayout.widget.ConstraintLayout container,
        androidx.appcompat.widget.AppCompatButton declineButton,
        android.widget.TextView description, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.container = container;
        this.declineButton = declineButton;
        this.description = description;
        this.title = title;
    }

    // Implementations store the model, mark it changed and schedule a rebind rather than updating
    // the views right away.
    public abstract void setViewModel(@Nullable JasperConfirmationPopupViewModel viewModel);

    @Nullable
    public JasperConfirmationPopupViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

    @Nullable
    public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
        return mLifecycleOwnerWrapper;
    }

    // Uses the default binding component. root supplies layout parameters, and only with
    // attachToRoot true does it also become the parent of the inflated view.
    @NonNull
    public static ViewJasperConfirmationPopupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperConfirmationPopupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewJasperConfirmationPopupBinding) androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, ca.zenvazo.jasper.R.layout.view_jasper_confirmation_popup,
            root, attachToRoot, bindingComponent);
    }

    // No parent is given (null root, attachToRoot false), so the returned binding's root view is
    // detached and the caller must add it to a hierarchy.
    @NonNull
    public static ViewJasperConfirmationPopupBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperConfirmationPopupBinding inflate(
        @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewJasperConfirmationPopupBinding) androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, ca.zenvazo.jasper.R.layout.view_jasper_confirmation_popup,
            null, false, bindingComponent);
    }

    // The view must be the root of view_jasper_confirmation_popup, because that layout id is
    // passed along with it and the result is cast to this class.
    @NonNull
    public static ViewJasperConfirmationPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewJasperConfirmationPopupBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewJasperConfirmationPopupBinding)bind(component, view, ca.zenvazo.jasper.R.layout.view_jasper_confirmation_popup);
    }
}
