package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: it has a getter
 * for each binding adapter that is an instance method, and the app has none.
 */
public interface DataBindingComponent {
}
