package android.databinding;

/**
 * The component type of the generated bindings (normally written by the data-binding compiler);
 * the app declares no binding adapters of instance kind, so it has no members.
 */
public interface DataBindingComponent {
}
