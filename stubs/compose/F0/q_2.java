package F0;

/** Stand-in for the SnapshotStateList iterator under its R8 name (e0.p_2's listIterator gives one): a list iterator over the list. */
public class q_2<T> implements java.util.ListIterator<T> {
    private final java.util.ListIterator<T> iterator;

    public q_2(java.util.List<T> list, int index) {
        this.iterator = list.subList(0, list.size()).listIterator(index);
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public T next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public T previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { iterator.remove(); }
    @Override public void set(T element) { iterator.set(element); }
    @Override public void add(T element) { iterator.add(element); }
}
