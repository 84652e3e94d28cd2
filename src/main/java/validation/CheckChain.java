/*
 * Runs the added checks in insertion order and stops at the first failure, so an empty chain
 * passes.
 */
package validation;

import java.util.LinkedList;
import java.util.List;

public class CheckChain<T extends Check> {

    private final List<T> checks = new LinkedList<>();

    public void add(T t) {
        checks.add(t);
    }

    public boolean checkAll() {
        for (T t : checks) {
            if (!t.check()) {
                return false;
            }
        }
        return true;
    }

}
