// Stand-in for Fabric API's net.fabricmc.fabric.api.event.Event.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private final Class<? super T> type;
	private final Function<T[], T> combiner;
	private final List<T> listeners = new ArrayList<>();
	private T invoker;

	public Event(Class<? super T> type, Function<T[], T> combiner) {
		this.type = type;
		this.combiner = combiner;
		update();
	}

	public T invoker() {
		return invoker;
	}

	public void register(T listener) {
		// There is no null check, while Fabric API rejects a null listener at registration.
		listeners.add(listener);
		update();
	}

	@SuppressWarnings("unchecked")
	private void update() {
		invoker = combiner.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
	}
}
