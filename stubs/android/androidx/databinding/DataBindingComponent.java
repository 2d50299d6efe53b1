// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime), not served: the app's
// build would generate it; this app has no instance binding adapters, so it is an empty interface.
package androidx.databinding;

public interface DataBindingComponent {
}
