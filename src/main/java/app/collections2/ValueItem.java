/*
 * A chain node carrying one fixed value, used for listener chains.
 */
package app.collections2;

public final class ValueItem extends LinkedItem
{
	public final Object value;

	public ValueItem(Object value)
	{
		this.value = value;
	}
}
