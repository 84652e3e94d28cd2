/*
 * Abstract holder for one value of type V, which clear resets to null.
 */
package ui.common;

public abstract class ValueHolder <V> {
    protected V value;

    public ValueHolder(V value) {
        this.value = value;
    }

    public void clear() {
        this.value = null;
    }


    public V getValue() {
        return value;
    }

}
