package androidx.databinding;

/**
 * What Android's data-binding compiler generates in the app: the component that binding adapters
 * are looked up on. No layout of this app uses an instance binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
