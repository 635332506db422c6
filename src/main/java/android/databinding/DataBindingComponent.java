package android.databinding;

/**
 * The component that the data binding compiler generates for each app; no binding adapter here
 * needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
