package android.databinding;

/**
 * The app's half of data binding, as the data binding plugin would generate it: every binding
 * adapter of the app is static, so the component has no getters.
 */
public interface DataBindingComponent {
}
