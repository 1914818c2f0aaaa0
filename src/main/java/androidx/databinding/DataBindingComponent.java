package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler writes it for each app; this app binds
 * through static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
