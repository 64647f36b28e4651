/*
 * Singleton that keeps one DecodeState per thread and lets callers mark threads as cancelled.
 * Every state access is synchronized on the single instance, so cancel can notifyAll to wake
 * threads waiting on it.
 */
package com.lee.devislib.activity;

import java.util.WeakHashMap;

public class BitmapManager {
	private static BitmapManager instance = null;
	/**
	 * Weak keys let a thread's entry disappear once the thread itself is collected.
	 */
	private final WeakHashMap<Thread, DecodeState> threadStates = new WeakHashMap<Thread, DecodeState>();

	private BitmapManager() {
	}

	public static synchronized BitmapManager getInstance() {
		if (instance == null) {
			instance = new BitmapManager();
		}
		return instance;
	}

	/**
	 * Creates and stores a fresh state on first lookup, so cancelling a thread that never decoded
	 * still records CANCEL for it.
	 */
	private synchronized DecodeState getState(Thread thread) {
		DecodeState state = threadStates.get(thread);
		if (state == null) {
			state = new DecodeState();
			threadStates.put(thread, state);
		}
		return state;
	}

	public synchronized void cancelAll(ThreadSet threads) {
		for (Thread thread : threads) {
			cancel(thread);
		}
	}

	public synchronized void cancel(Thread thread) {
		DecodeState state = getState(thread);
		state.state = BitmapManagerState.CANCEL;
		if (state.options != null) {
			state.options.requestCancelDecode();
		}
		notifyAll();
	}
}
