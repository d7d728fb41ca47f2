package unnamed;

import android.view.View;

import com.obdezo.gc1112.free.core.navigation.model.NavItem;

/**
 * A row of the navigation drawer showing a {@link NavItem}: its binding is the wrapper's own nested
 * binding class, made from the row's layout; a clickable row opens where the item leads.
 */
public abstract class NavItemWrapper extends BindableItem<BaseBinding> {

    protected final NavItem item;

    protected NavItemWrapper(Layouts layout, NavItem item) {
        super(layout);
        this.item = item;
    }

    public abstract boolean isClickable();

    /**
     * Sets the row's tap: a clickable row opens the item's screen, any other takes no taps. The
     * wrappers fill the row's views after this.
     */
    public void bindItem(BaseBinding binding) {
        if (isClickable()) {
            binding.getRoot().setOnClickListener(view -> item.navigateTo(view.getContext()));
        } else {
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        }
    }

    @Override
    public void bind(BaseBinding binding) {
        bindItem(binding);
    }

    @Override
    BaseBinding createBinding(View view) {
        for (Class<?> type : getClass().getDeclaredClasses()) {
            if (BaseBinding.class.isAssignableFrom(type)) {
                try {
                    return (BaseBinding) type.getConstructor(View.class).newInstance(view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't make the binding of " + getClass().getName(), e);
                }
            }
        }
        return super.createBinding(view);
    }
}
