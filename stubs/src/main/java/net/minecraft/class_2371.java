// Stand-in for net.minecraft.util.collection.DefaultedList (Minecraft 1.20.1).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
	private final List<E> field_11115;
	private final E field_11116;

	protected class_2371(List<E> delegate, E initialElement) {
		field_11115 = delegate;
		field_11116 = initialElement;
	}

	@SuppressWarnings("unchecked")
	public static <E> class_2371<E> method_10213(int size, E defaultValue) {
		Object[] a = new Object[size];
		Arrays.fill(a, defaultValue);
		return new class_2371<>(Arrays.asList((E[]) a), defaultValue);
	}

	public E get(int index) { return field_11115.get(index); }

	/**
	 * Accepts null; Minecraft's version rejects a null element here and in add.
	 */
	public E set(int index, E element) { return field_11115.set(index, element); }

	public void add(int index, E element) { field_11115.add(index, element); }

	public E remove(int index) { return field_11115.remove(index); }

	public int size() { return field_11115.size(); }

	public void clear() {
		if (field_11116 == null) super.clear();
		else for (int i = 0; i < size(); i++) set(i, field_11116);
	}
}
