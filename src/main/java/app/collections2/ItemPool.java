/*
 * Keeps a bounded free list of LinkedItem for reuse, guarded by the pool's monitor. acquire pops a
 * free item or asks the subclass to create one. release keeps an item only if canRecycle accepts
 * it and fewer than maxSize items are held, and passes every other item to destroy. size counts
 * the items in the free list.
 */
package app.collections2;

public abstract class ItemPool
{
	public LinkedItem freeList;
	public int size;
	public final int maxSize;
	
	public ItemPool(int maxSize)
	{
		this.maxSize = maxSize;
		size = 0;
	}
	
	public void destroy(LinkedItem item) {}
	public abstract boolean canRecycle(LinkedItem item);
	public abstract LinkedItem create();

	/**
	 * The popped item's next is cleared so it leaves detached from the free list.
	 */
	public LinkedItem acquire()
	{
		synchronized (this)
		{
			LinkedItem free = freeList;
			if (free != null)
			{
				size--;
				freeList = free.next;
				free.next = null;
				return free;
			}
			return create();
		}
	}

	/**
	 * With maxSize 2 and two free items, a third release goes to destroy, which runs after the
	 * lock is released.
	 */
	public final void release(LinkedItem item)
	{
		if (item == null)
			return;
		if (!canRecycle(item))
		{
			destroy(item);
			return;
		}
		synchronized (this)
		{
			if (size < maxSize)
			{
				size++;
				item.next = freeList;
				freeList = item;
				return;
			}
		}
		destroy(item);
	}

	public LinkedItem recycleAll(LinkedItem list)
	{
		if (list == null)
			return null;
		if (size <= maxSize) {
			synchronized (this) {
				while (list != null) {
					LinkedItem next = list.next;
					if (!canRecycle(list) || size >= maxSize) {
						destroy(list);
						list = next;
					} else {
						size++;
						list.next = this.freeList;
						this.freeList = list;
						list = next;
					}
				}
			}
		}
		while (list != null) {
			canRecycle(list);
			destroy(list);
			list = list.next;
		}
		return null;
	}
}
