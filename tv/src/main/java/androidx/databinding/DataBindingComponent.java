package androidx.databinding;

/**
 * The tv app's binding component, in the form the data binding compiler generates: every binding
 * adapter of the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
