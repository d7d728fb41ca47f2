package unnamed;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a list shown by {@link AudioListAdapter}: its layout and how it fills the row's
 * binding (the type argument B, made from the inflated layout).
 */
public abstract class BindableItem<B extends BaseBinding> {

    private final Layouts layout;

    protected BindableItem(Layouts layout) {
        this.layout = layout;
    }

    public Layouts getLayout() {
        return layout;
    }

    public abstract void bind(B binding);

    /**
     * The row's position in its list, given by the adapter before each bind.
     */
    public void setPosition(int position) {
    }

    /**
     * The row's view came on screen (was attached to the list's window).
     */
    protected void onAttached(B binding) {
    }

    /**
     * The row's view went off screen.
     */
    protected void onDetached(B binding) {
    }

    /**
     * Whether the other item stands for the same thing as this one (its content may differ).
     */
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        return equals(other);
    }

    /**
     * Whether the other item, being the same thing, shows the same content.
     */
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        return equals(other);
    }

    /**
     * What changed from the other item (the one this replaces) that a partial rebind can show;
     * null when the row needs a full bind.
     */
    protected Object getChangePayload(BindableItem<? extends BaseBinding> other) {
        return null;
    }

    /**
     * Binds the row on a change with the payloads getChangePayload gave (empty for a full bind).
     */
    protected void bindWithPayloads(B binding, List<Object> payloads) {
        bind(binding);
    }

    /**
     * Makes this item's binding type from the row's root view.
     */
    B createBinding(View view) {
        try {
            @SuppressWarnings("unchecked")
            Class<B> type = (Class<B>) bindingClass(getClass());
            return type.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make the binding of " + getClass().getName(), e);
        }
    }

    private static Class<?> bindingClass(Class<?> itemClass) {
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        for (Class<?> c = itemClass; c != BindableItem.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                TypeVariable<?>[] variables = ((Class<?>) parameterized.getRawType()).getTypeParameters();
                Type[] actual = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = actual[i];
                    arguments.put(variables[i], arguments.containsKey(argument) ? arguments.get(argument) : argument);
                }
            }
        }
        Type binding = arguments.get(BindableItem.class.getTypeParameters()[0]);
        if (binding instanceof ParameterizedType) {
            binding = ((ParameterizedType) binding).getRawType();
        }
        return binding instanceof Class ? (Class<?>) binding : BaseBinding.class;
    }
}
