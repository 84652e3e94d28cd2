/*
 * Contract for a listener that takes user overwrites, merges and acknowledgements by write id, and
 * server data for a query. It also takes event registrations by location and changes in a query's
 * lifecycle. It returns a query's view cache and the list of query states.
 */
package database.tree;

import com.google.firebase.database.core.b_2;
import com.google.firebase.database.core.l_2;
import com.google.firebase.database.core.view.a_2;
import com.google.firebase.database.core.view.g_2;
import com.google.firebase.database.core.y_2;
import com.google.firebase.database.snapshot.Node;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import key.ChildKey;

public interface ViewEventListener {

    void updateAfterWrite(l_2 path, Node completeServerCache);

    <T> T runInTransaction(Callable<T> update);

    void ackUserWrite(long writeId);

    void applyUserOverwrite(l_2 path, Node newData, long writeId);

    void applyUserMerge(l_2 path, b_2 children, long writeId);

    void updateServerCache(g_2 query, Node newData);

    void addEventRegistration(l_2 path, b_2 eventRegistration);

    void removeEventRegistration(l_2 path, b_2 cancelRegistration);

    a_2 getViewCache(g_2 query);

    /**
     * Takes both the keys in use and the unused keys for one query in a single call.
     */
    void applyQueryUpdates(g_2 queriesToStop, Set<ChildKey> inUseKeys, Set<ChildKey> unusedKeys);

    void onQueryAdded(g_2 queryToStop);

    void onQueryRemoved(g_2 queryToStop);

    /**
     * Takes only the keys in use, whereas applyQueryUpdates also receives the unused keys.
     */
    void applyQueryKeysMerge(g_2 queryToStop, Set<ChildKey> inUseKeys);

    void onQueryCompleted(g_2 queryToStop);

    List<y_2> getQueryStates();
}
