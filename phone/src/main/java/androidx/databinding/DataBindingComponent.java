package androidx.databinding;

/**
 * The phone app's binding component, in the form the data binding compiler generates: every binding
 * adapter of the app (awl.application.util.BindingAdaptersKt) is static, so it has no getters.
 */
public interface DataBindingComponent {
}
