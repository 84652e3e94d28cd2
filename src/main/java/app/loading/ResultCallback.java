/*
 * Reports outcomes, toggles loading, and picks a T from a list of choices.
 */
package app.loading;

import java.util.List;

public interface ResultCallback {

    void onResult(boolean success, String code, String message);

    void setLoading(boolean loading);

    <T> T pickItem(boolean optionalFlag, String code, List<? extends T> choices);
}
