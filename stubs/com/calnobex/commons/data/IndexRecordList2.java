// Stand-in for the commons library's IndexRecordList2: a record list with two lookup indexes kept in step with it.
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

public class IndexRecordList2<L, E, K1, K2> implements Iterable<E> {
    private final List<E> list;
    private final Function<E, K1> index1Key;
    private final Function<E, K2> index2Key;
    private final Map<K1, E> index1 = new HashMap<>();
    private final Map<K2, E> index2 = new HashMap<>();

    /** The list that the database keeps under {@code field} for the master record. */
    @SuppressWarnings("unchecked")
    public IndexRecordList2(Database database, long masterRecordId, RecordBeanField field, Function<E, K1> index1Key, Function<E, K2> index2Key, int flags) {
        this((List<E>) database.getValues(masterRecordId).computeIfAbsent(field, f -> new ArrayList<E>()), index1Key, index2Key);
    }

    public IndexRecordList2(Record owner, RecordBeanField field, Function<E, K1> index1Key, Function<E, K2> index2Key) {
        this(new ArrayList<>(), index1Key, index2Key);
    }

    private IndexRecordList2(List<E> list, Function<E, K1> index1Key, Function<E, K2> index2Key) {
        this.list = list;
        this.index1Key = index1Key;
        this.index2Key = index2Key;
        list.forEach(this::index);
    }

    public void add(E element) {
        list.add(element);
        index(element);
    }

    private void index(E element) {
        index1.put(index1Key.apply(element), element);
        index2.put(index2Key.apply(element), element);
    }

    public E getByIndex1(K1 key) {
        return index1.get(key);
    }

    public E getByIndex2(K2 key) {
        return index2.get(key);
    }

    /** A read-only view: elements are added through {@link #add}, so that the indexes follow. */
    public List<E> getList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public Iterator<E> iterator() {
        return getList().iterator();
    }

    public Stream<E> stream() {
        return list.stream();
    }
}
