package androidx.databinding;

// The data-binding compiler would write this interface; the app has no binding adapters of its own.
public interface DataBindingComponent {
}
