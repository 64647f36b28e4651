package com.lee.devislib.activity;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * A set of decoding threads that does not keep them alive.
 */
class ThreadSet implements Iterable<Thread> {
	private final WeakHashMap<Thread, Object> threads = new WeakHashMap<Thread, Object>();

	@Override
	public Iterator<Thread> iterator() {
		return threads.keySet().iterator();
	}
}
