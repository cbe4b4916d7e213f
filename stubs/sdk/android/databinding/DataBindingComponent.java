// Stand-in for the data-binding runtime's DataBindingComponent (android.databinding, no registry
// serves it): what a binding is handed to reach instance binding adapters. The app's bindings use
// static adapters only, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
