/*
 * Stores one value behind Kotlin delegated-property getValue and setValue calls, and reacts to
 * writes according to variant. Variants 0 to 2 are built with an ItemList, start at 0L and call
 * ItemList.notifyChanged on that list after each write. Variant 3 is built with RendererOptions
 * and rejects writes once those options are locked. getValue ignores both of its arguments and
 * simply returns the stored value.
 */
package app.offlinemaps;

import kotlin.reflect.KProperty;

import renderer.RendererOptions;

public final class ObservableProperty
{
    public Object owner;

    public Object value;
    /**
     * 0, 1 and 2 behave identically in every method here; only 3 enables the lock check and skips
     * the notification.
     */
    public int variant;


    public ObservableProperty(final Object value) {
        this.value = value;
    }

    public ObservableProperty(final ItemList owner, int variant)
    {
        this((Object)0L);
        this.variant = variant;

        // Every branch, the default included, stores the owner, so any variant number is accepted
        // by this constructor.
        switch (variant)
        {
            case 0:
            {
                this.owner 	= owner;

            }
            break;

            case 1:
            {
                this.owner = owner;
            }
            break;

            case 2:
            {
                this.owner = owner;
            }
            break;

                default: this.owner = owner;
        }
    }

    public ObservableProperty(Object value, final RendererOptions properties)
    {
        this(value);
        variant = 3;
        this.owner = properties;
    }

    public final Object getValue(final Object object, KProperty property)
    {
        return value;
    }

    public final void setValue(final Object object, KProperty property, final Object newValue)
    {
        final Object oldValue = value;

        // The lock is checked before the assignment, so a rejected write throws and leaves the old
        // value in place.
        if (variant == 3)
        {
            if (((RendererOptions)owner).locked)
            {
                throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
            }
        }

        value = newValue;

        switch (variant)
        {
            case 0:
            {
                // For variants 0 to 2, both the new and the old value must be Numbers, otherwise
                // this cast throws ClassCastException.
                long newValueLong = ((Number) newValue).longValue();
                long oldValueLong = ((Number) oldValue).longValue();
                ItemList.notifyChanged((ItemList) owner);
            }
            break;

            case 1:
            {
                long newValueLong = ((Number) newValue).longValue();
                long oldValueLong = ((Number) oldValue).longValue();
                ItemList.notifyChanged((ItemList) owner);
            }
            break;

            case 2:
            {
                long newValueLong = ((Number) newValue).longValue();
                long oldValueLong = ((Number) oldValue).longValue();
                ItemList.notifyChanged((ItemList) owner);
            }
            break;

            default:
                break;
        }
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
