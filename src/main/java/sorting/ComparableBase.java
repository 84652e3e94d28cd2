/*
 * Base for comparable types whose compareTo always returns 0, so any two instances compare as
 * equal unless a subclass overrides it.
 */
package sorting;

/**
 * 排序base
 */
public abstract class ComparableBase implements Comparable<ComparableBase> {
    @Override
    public int compareTo(ComparableBase another) {
        return 0;
    }
}
