package androidx.databinding;

/**
 * The app's binding component, which data binding's build step would generate: the layouts use
 * no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
