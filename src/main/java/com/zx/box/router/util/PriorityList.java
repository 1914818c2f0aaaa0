package com.zx.box.router.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Items kept in descending priority; items of equal priority keep the order they were added in.
 */
public class PriorityList<T> implements Iterable<T> {

    private final List<T> items = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public void addItem(T item, int priority) {
        int index = 0;
        while (index < priorities.size() && priorities.get(index) >= priority) {
            index++;
        }
        items.add(index, item);
        priorities.add(index, priority);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
