package android.databinding;

/**
 * The component interface that the data-binding compiler would generate. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
