/*
 * Base node for singly linked chains. append walks to the tail, so it takes one step per item, and
 * returns the head, or the item itself when the list is empty.
 */
package app.collections2;

public abstract class LinkedItem
{
	public LinkedItem next;

	public static LinkedItem append(LinkedItem list, LinkedItem item)
	{
		if (item.next != null)
			throw new IllegalArgumentException("'item' is list");
		if (list == null)
			return item;
		LinkedItem next;
		LinkedItem cur = list;
		while ((next = cur.next) != null)
			cur = next;
		cur.next = item;
		return list;
	}
}
