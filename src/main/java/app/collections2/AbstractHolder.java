/*
 * Stores one untyped data field and casts it to whatever each method needs. That field can hold a
 * ValueItem listener chain, a LinkedItem stack, a Map from names to string lists, an ArrayList of
 * strings, a Core whose services are handed out, a Level threshold, Annotations, a Type or a
 * Descriptor. A caller must only use the methods that match what the chosen constructor or later
 * pushes put there. Any other method fails with ClassCastException. Subclasses supply dispatch,
 * writeLog, onHeaders, getLabel and onRequest, which the list, logging and header paths call into.
 */
package app.collections2;

import annotations.Annotated;
import annotations.Annotations;

import sink.Sink;
import sink.SinkImpl;

import android.content.Context;

import binding.Binding;
import binding.Session;

import collect.Collector;

import com.google.android.gms.common.internal.I_2;

import descriptor.Descriptor;

import core.Config;
import core.Core;
import core.Event;
import core.Logger;
import core.Metrics;
import core.Owner;
import core.Store;
import core.Worker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import constants.Token;

import keys.Key;
import keys.ParsedUrl;

import intrinsics.Intrinsics;

import functions.Consumer;

import types.Type;

import marker.Marker;

import logging.Level;

import listeners.Listener;

import reflection.RecordReflectionCache;

import source.ListSource;

import collections.CollectionUtils;

import errors.Errors;

import counter.Counter;

import dispatch.Dispatcher;

/** @noinspection rawtypes*/
public abstract class AbstractHolder implements Annotated, Sink, Session, Owner, Marker 
{
	/**
	 * Replaced by push, pushMany, addListener and removeListener, so after those calls it holds
	 * the chain's current head.
	 */
	public Object data;
	
	public AbstractHolder(Object data)
	{
		this.data = data;
	}
	
	public AbstractHolder(Core core)
	{
		I_2.j(core);
		this.data = core;
	}
	
	/**
	 * The argument picks the storage: 4 gives an empty string list that addValue fills and finish
	 * reads; any other value gives a SinkImpl.
	 */
	public AbstractHolder(int ignored)
	{
		switch (ignored) {
			case 4:
				this.data = new ArrayList<String>();
				break;
			default:
				this.data = new SinkImpl();
		}
	}

	/**
	 * The throw null after the helper call is never reached, because the helper throws on every
	 * path; it only marks the branch as ending.
	 */
	public AbstractHolder(Annotations data) {
		if (data == null) {
			throwNotNullViolation(0);
			throw null;
		}

		this.data = data;
	}

	public AbstractHolder(Type data) {
		if (data == null) {
			throwNotNullReceiverViolation(0);
			throw null;
		}

		this.data = data;
	}

	public AbstractHolder() {}
	
	/**
	 * Index 1 means a getter returned null and raises IllegalStateException; any other index
	 * reports a null constructor argument as IllegalArgumentException.
	 */
	public static void throwNotNullViolation(int index) {
		String message;
		Object[] arguments;
		switch (index) {
			default:
				arguments = new Object[3];
				arguments[0] = "annotations";
				arguments[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
				arguments[2] = "<init>";
				message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
				break;
			case 1:
				arguments = new Object[2];
				arguments[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
				arguments[1] = "getAnnotations";
				message = "@NotNull method %s.%s must not return null";
		}

		String formatted = String.format(message, arguments);
		switch (index) {
			default:
				throw new IllegalArgumentException(formatted);
			case 1:
				throw new IllegalStateException(formatted);
		}
	}

	/**
	 * Index 1 (getType) or 2 (getOriginal) reports a null return as IllegalStateException; any
	 * other index reports a null receiverType argument as IllegalArgumentException.
	 */
	public static void throwNotNullReceiverViolation(int index) {
		Object[] arguments;
		String message;
		switch (index) {
			default:
				arguments = new Object[3];
				arguments[0] = "receiverType";
				arguments[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
				arguments[2] = "<init>";
				message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
				break;
			case 1:
			case 2:
				arguments = new Object[2];
				arguments[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
				switch (index) {
					default:
						arguments[1] = "getOriginal";
						break;
					case 1:
						arguments[1] = "getType";
						break;
				}
				message = "@NotNull method %s.%s must not return null";
		}

		String formatted = String.format(message, arguments);
		switch (index) {
			default:
				throw new IllegalArgumentException(formatted);
			case 1:
			case 2:
				throw new IllegalStateException(formatted);
		}
	}

	/**
	 * The value is checked before getOrCreateList runs, so a rejected value creates no new empty
	 * entry for the name.
	 */
	public void append(String name, String value) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(value, "value");
		validateValue(value);
		getOrCreateList(name).add(value);
	}

	public abstract void onRequest(RecordReflectionCache cache);
	
	/**
	 * Duplicates are found by identity, so adding the same listener twice keeps one entry; a new
	 * listener becomes the head and is dispatched first.
	 */
	public void addListener(Listener listener)
	{
		for (ValueItem valueItem = (ValueItem) data; valueItem != null; valueItem = (ValueItem) valueItem.next)
		{
			if (valueItem.value == listener)
				return;
		}
		ValueItem first = (ValueItem) data;
		LinkedItem item = new ValueItem(listener);
		item.next = first;
		data = item;
	}

	public abstract void dispatch(Listener listener, Event event, Object obj);

	/**
	 * Visits listeners from the head, so the most recently added one is dispatched first.
	 */
	public void notifyListeners(Event event, Object obj) {
		ValueItem valueItem = (ValueItem) data;
		while (valueItem != null) {
			dispatch((Listener) valueItem.value, event, obj);
			valueItem = (ValueItem) valueItem.next;
		}
	}

	public void onItemAdded(LinkedItem item){}

	/**
	 * The item's existing next is overwritten, so any chain hanging off it is cut loose;
	 * onItemAdded sees the item before it is linked.
	 */
	public void push(LinkedItem item) {
		if (item == null) {
			return;
		}
		onItemAdded(item);
		item.next = (LinkedItem) data;
		data = item;
	}

	/**
	 * The next item is saved before relinking because pushing rewrites list.next; the order
	 * reverses, e.g. A→B→C pushed onto an empty holder leaves C→B→A.
	 */
	public void pushMany(LinkedItem list) {
		if (list != null) {
			while (list != null) {
				LinkedItem nextItem = list.next;
				onItemAdded(list);
				list.next = (LinkedItem) data;
				data = list;
				list = nextItem;
			}
		}
	}

	/**
	 * Only the first match, compared by identity, is unlinked; an absent listener leaves the chain
	 * as it was.
	 */
	public void removeListener(Listener listener)
	{
		ValueItem first = (ValueItem) data;
		if (first.value == listener)
			first = (ValueItem) first.next;
		else
		{
			ValueItem prev = first;
			ValueItem cur;
			while ((cur = (ValueItem) prev.next) != null)
			{
				if (cur.value == listener)
				{
					prev.next = cur.next;
					break;
				}
				else
					prev = cur;
			}
		}
		data = first;
	}

	/**
	 * validateName runs only when a name is first seen; later calls return the same stored list,
	 * so appends accumulate.
	 */
	public List getOrCreateList(String name) {
		Map map = (Map) data;
		List list = (List) map.get(name);
		if (list == null) {
			list = new ArrayList<>();
			validateName(name);
			map.put(name, list);
		}
		return list;
	}

	/**
	 * Works only when this object is a ListSource; the list is the value of the loader's result
	 * for the source's key and options.
	 */
	public List loadList() {
		ListSource source = (ListSource) this;
		Collector collector = new Collector(source, 4);
		Integer key = source.key;
		return (List) source.loader.load(key, source.options, collector, 0, null).value;
	}

	/**
	 * Returns null when the name was never added, otherwise the first value of its list.
	 */
	public String get(String name) {
		List list = getAll(name);
		if (list != null) {
			return (String) CollectionUtils.firstOrNull(list);
		}
		return null;
	}

	public abstract String getLabel();

	/**
	 * Keys the consumer reports go into an insertion-ordered set, so duplicates are looked up
	 * once.
	 */
	public void notifyQueryKeys(Consumer consumer) {
		if (((Descriptor) data).state.get() != null) {
			throw new ClassCastException();
		}
		Collection collection = new LinkedHashSet<>();
		consumer.invoke(new Collector(collection, 3));
		Descriptor descriptor = (Descriptor) data;
		String[] keys = (String[]) collection.toArray(new String[0]);
		String[] queryKeys = Arrays.copyOf(keys, keys.length);
		Intrinsics.checkNotNullParameter(queryKeys, "queryKeys");
		LinkedHashSet observers = new LinkedHashSet<>();
		// The matches are copied into observers while keyMap's monitor is held, so the check below
		// reads that copy and not the live sets.
		synchronized (descriptor.keyMap) {
			for (String key : queryKeys) {
				Set registered = (Set) descriptor.keyMap.get(key);
				if (registered != null) {
					observers.addAll((Collection) registered);
				}
			}
		}
		// any entry registered under one of the collected keys ends in an error
		Iterator iterator = observers.iterator();
		if (iterator.hasNext()) {
			throw Errors.unexpected(iterator);
		}
	}

	public void validateName(String name) {
		Intrinsics.checkNotNullParameter(name, "name");
	}

	public void validateValue(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
	}
	
	public abstract void onHeaders(String[] headers);
	
	/**
	 * Values that are not String are dropped silently.
	 */
	@Override
	public void addValue(Object name) {
		if (name instanceof String)
			((ArrayList)data).add((String) name);
	}

	/**
	 * getType and getAnnotations turn a null data into IllegalStateException, so they never return
	 * null.
	 */
	@Override
	public Type getType() {
		Type found = (Type) data;
		if (found == null) {
			throwNotNullReceiverViolation(1);
			throw null;
		}

		return found;
	}

	@Override
	public Annotations getAnnotations() {
		Annotations annotations = (Annotations) data;
		if (annotations == null) {
			throwNotNullViolation(1);
			throw null;
		}

		return annotations;
	}

	/**
	 * Unlike getStore and getRegistry, this skips Core.checkReady.
	 */
	public Config getConfig() {
		return ((Core) data).config;
	}

	public Store getStore() {
		Store store = ((Core) data).store;
		Core.checkReady(store);
		return store;
	}

	public Metrics getRegistry() {
		Metrics registry = ((Core) data).metrics;
		Core.checkReady(registry);
		return registry;
	}

	/**
	 * A level passes when the stored threshold compares at or before it in Level's ordering.
	 */
	public boolean isLoggable(Level level)
	{
		return ((Level) data).compareTo(level) <= 0;
	}
	
	/**
	 * The null check on the message happens even when the level is filtered out.
	 */
	public void log(Level level, String message)
	{
		Intrinsics.checkNotNullParameter(message, "msg");
		if (isLoggable(level))
			writeLog(level, message);
	}

	public void debug(String str) {
		Intrinsics.checkNotNullParameter(str, "msg");
		log(Level.DEBUG, str);
	}

	/**
	 * Core.checkStarted runs on the worker before its tasks are flushed.
	 */
	public void flush() {
		Worker worker = ((Core) this.data).worker;
		Core.checkStarted(worker);
		worker.flushTasks();
	}

	public abstract void writeLog(Level level, String str);

	/**
	 * Returns a read-only view, not a copy, so later appends still show in it.
	 */
	@Override
	public Set entries() {
		Set set = ((Map) data).entrySet();
		Intrinsics.checkNotNullParameter(set, "<this>");
		Set unmodifiable = Collections.unmodifiableSet(set);
		Intrinsics.checkNotNullExpressionValue(unmodifiable, "unmodifiableSet(this)");
		return unmodifiable;
	}

	/**
	 * The list is created before any value is checked, so a failing value leaves the list and the
	 * values before it in place.
	 */
	@Override
	public void appendAll(String name, Iterable values) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(values, "values");
		List list = getOrCreateList(name);
		for (String value : (Iterable<String>) values) {
			validateValue(value);
			list.add(value);
		}
	}

	/**
	 * Returns the map's live key set.
	 */
	@Override
	public Set names() {
		return ((Map) data).keySet();
	}

	/**
	 * Returns the stored list itself, so changes through it affect later get and append calls.
	 */
	@Override
	public List getAll(String name) {
		Intrinsics.checkNotNullParameter(name, "name");
		return (List) ((Map) data).get(name);
	}

	@Override
	public Binding openBinding(Key key) {
		return null;
	}

	@Override
	public void onToken(Token token) {
	}

	/**
	 * Passes the strings collected by addValue to onHeaders in the order they were added.
	 */
	@Override
	public void finish() {
		onHeaders((String[]) ((ArrayList) data).toArray(new String[0]));
	}

	@Override
	public void onEntry(Key key, ParsedUrl parsedUrl) {
	}

	@Override
	public Context getContext() {
		return ((Core) this.data).context;
	}

	@Override
	public Counter getCounter() {
		return ((Core) this.data).counter;
	}

	@Override
	public Dispatcher getDispatcher() {
		return ((Core) this.data).dispatcher;
	}

	/**
	 * getLogger and getWorker require Core.checkStarted, while context, counter and dispatcher are
	 * returned unchecked.
	 */
	@Override
	public Logger getLogger() {
		Logger logger = ((Core) this.data).logger;
		Core.checkStarted(logger);
		return logger;
	}

	@Override
	public Worker getWorker() {
		Worker worker = ((Core) this.data).worker;
		Core.checkStarted(worker);
		return worker;
	}
}
