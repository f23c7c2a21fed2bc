// Stands in for the data binding runtime's DataBindingComponent (no binding adapters are used).
package android.databinding;

public interface DataBindingComponent {
}
