/*
 * Keeps a singly linked stack of LinkedItem and serves as its own iterator. iterator() resets the
 * cursor to head and returns this, so only one traversal can run at a time, and starting another
 * restarts it.
 */
package app.collections2;

import java.util.Iterator;

public class ItemList implements Iterable, Iterator
{
	public LinkedItem head;
	public LinkedItem cursor;

	/**
	 * Rejects an item that is already linked, so a whole chain cannot be spliced in.
	 */
	public final void push(LinkedItem item)
	{
		if (item.next != null)
			throw new IllegalArgumentException("item.next must be null");
		item.next = head;
		head = item;
	}

	@Override
	public final boolean hasNext()
	{
		return cursor != null;
	}

	@Override
	public final Iterator iterator()
	{
		cursor = head;
		return this;
	}

	@Override
	public final Object next()
	{
		LinkedItem item = cursor;
		if (item == null)
			throw new IllegalStateException("'cur' item is null");
		cursor = item.next;
		return item;
	}

	// unlinks the item last returned by next()
	@Override
	public final void remove()
	{
		LinkedItem before = head;
		LinkedItem after = before.next;
		if (after == cursor)
		{
			head = after;
			return;
		}
		
		while (after.next != cursor) {
			before = after;
			after = before.next;
		}
		before.next = cursor;
	}
}
