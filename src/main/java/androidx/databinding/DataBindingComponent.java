package androidx.databinding;

/**
 * The binding-component interface the data-binding compiler writes for an app. Every binding
 * adapter of this app (BadgeItem, TextItem) is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
