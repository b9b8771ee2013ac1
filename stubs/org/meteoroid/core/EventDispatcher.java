/*
 * Stand-in for the host program's event dispatcher (the host can't be had here): listeners
 * registered by the game get the host's lifecycle messages.
 */
package org.meteoroid.core;

import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {

	public interface Listener {
		boolean handleMessage(Message msg);
	}

	private static final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public static void addListener(Listener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** Hands the message to each listener in turn until one of them consumes it. */
	static void dispatch(Message msg) {
		for (Listener listener : listeners) {
			if (listener.handleMessage(msg)) {
				break;
			}
		}
		msg.recycle();
	}
}
