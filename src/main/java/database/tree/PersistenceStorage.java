/*
 * Persistence contract for a Firebase Realtime Database client. It stores user writes by write id,
 * server cache nodes by location and tracked queries with their child key sets. It also prunes the
 * cache as directed by a PruneForest.
 */
package database.tree;

import com.google.firebase.database.core.b_2;
import com.google.firebase.database.core.l_2;
import com.google.firebase.database.core.y_2;
import com.google.firebase.database.snapshot.Node;

import java.util.List;
import java.util.Set;

import key.ChildKey;

public interface PersistenceStorage {

    void saveOverwrite(l_2 path, Node val, long writeId);

    void saveMerge(l_2 path, b_2 children, long writeId);

    void saveTrackedQuery(TrackedQuery query);

    List<TrackedQuery> getTrackedQueries();

    void deleteTrackedQuery(long queryId);

    void updateServerCache(l_2 path, Node node);

    Node getServerCache(l_2 path);

    void updateTrackedQuery(l_2 path, b_2 newMerge);


    /**
     * Applies added and removed keys to a query's key set, whereas setTrackedQueryKeys replaces
     * the whole set.
     */
    void updateTrackedQueryKeys(long queryId, Set<ChildKey> added, Set<ChildKey> removed);

    void setQueryActive(long queryId);

    void setTrackedQueryKeys(long queryId, Set<ChildKey> keys);

    void removeTrackedQuery(long queryId);

    Set<ChildKey> getTrackedQueryKeys(long queryId);

    /**
     * Collects tracked keys for several query ids in one call.
     */
    Set<ChildKey> getTrackedQueryKeysFor(Set<Long> queryIds);

    /**
     * Prunes cached data below pruneRoot according to the markers in the given forest.
     */
    void pruneCache(l_2 pruneRoot, PruneForest pruneForest);

    long getLastPruneTime();

    void truncateCache();

    void replaceCompleteServerCache(l_2 path, Node node);

    void removeAllUserWrites();

    void killSession();

    List<y_2> getQueryStates();

}
