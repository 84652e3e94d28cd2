package database.tree;

import com.google.firebase.database.core.l_2;

import key.ChildKey;
import tree.Predicate;
import tree.ValueTree;

/**
 * An immutable tree of boolean markers over paths. Methods that change the markers return a new forest.
 */
public class PruneForest {

    /**
     * Matches false markers, meaning pruned locations.
     */
    private static final Predicate<Boolean> negateFilter = new Predicate<Boolean>() {
        @Override
        public boolean evaluate(Boolean item) {
            return !item;
        }
    };

    /**
     * Matches true markers, meaning kept locations.
     */
    private static final Predicate<Boolean> identityFilter = new Predicate<Boolean>() {
        @Override
        public boolean evaluate(Boolean item) {
            return item;
        }
    };

    /**
     * Single-node trees are shared across forests because a forest never changes its tree in
     * place.
     */
    private static final ValueTree<Boolean> trueTree = new ValueTree<>(Boolean.TRUE);
    private static final ValueTree<Boolean> falseTree = new ValueTree<>(Boolean.FALSE);
    private final ValueTree<Boolean> tree;

    private PruneForest(ValueTree<Boolean> tree) {
        this.tree = tree;
    }

    /**
     * An empty forest has no markers, so isPruned and isKept are both false for every path and
     * anyKept is false.
     */
    public PruneForest() {
        this.tree = ValueTree.empty();
    }

    /**
     * Returns the forest below the given child key. The root value of this forest is carried over
     * when the child has no value of its own.
     *
     * @param path child key to descend into
     * @return A new forest for the child
     */
    public PruneForest add(ChildKey path) {
        // A child with no value of its own inherits this root's marker, so a pruned parent stays
        // pruned below the child.
        ValueTree<Boolean> modify = this.tree.getChild(path);
        if (modify == null) {
            modify = new ValueTree<>(this.tree.getValue());
        } else if (modify.getValue() == null && this.tree.getValue() != null) {
            modify = modify.set(l_2.u(), this.tree.getValue());
        }

        return new PruneForest(modify);
    }

    /**
     * Folds over the locations marked false, passing each one's path to the visitor.
     */
    public <T> T fold(T accum, final ValueTree.Visitor<Void, T> visitor) {
        return this.tree.fold(accum, new ValueTree.Visitor<Boolean, T>() {
            @Override
            public T visit(l_2 relativePath, Boolean item, T accum) {
                // True markers pass accum through unchanged. The visitor sees only false markers,
                // always with a null item.
                if (!item) {
                    return visitor.visit(relativePath, null, accum);
                } else {
                    return accum;
                }
            }
        });
    }

    /**
     * Marks the given location false.
     *
     * @param path Path to be marked
     * @return This instance if a false marker already covers the path, otherwise a new forest.
     */
    public PruneForest prune(l_2 path) {
        // prune does not check for true markers. Calling pruneChild("a") then prune("a") is
        // therefore allowed, but the reverse order throws in pruneChild.
        if (this.tree.findValueOnPath(path, negateFilter) != null) {
            return this;
        }
        ValueTree<Boolean> updated = this.tree.setTree(path, falseTree);
        return new PruneForest(updated);
    }

    /**
     * Marks the given location true. Throws if a false marker already covers the path.
     *
     * @param path Path to be marked
     * @return This instance if a true marker already covers the path, otherwise a new forest.
     */
    public PruneForest pruneChild(l_2 path) {
        // Keeping a path that a false marker already covers is rejected, not silently ignored.
        if (this.tree.findValueOnPath(path, negateFilter) != null) {
            throw new IllegalArgumentException("Can't prune path that was kept previously!");
        } else if (this.tree.findValueOnPath(path, identityFilter) != null) {
            return this;
        } else {
            ValueTree<Boolean> updated = this.tree.setTree(path, trueTree);
            return new PruneForest(updated);
        }
    }

    /**
     * True if any true marker exists anywhere in the forest.
     */
    public boolean anyKept() {
        return this.tree.containsMatchingValue(identityFilter);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PruneForest)) return false;

        PruneForest that = (PruneForest) o;

        // Equality and hashCode depend only on the marker tree.
        if (!(this.tree.equals(that.tree))) return false;

        return true;
    }

    public boolean isPruned(l_2 path) {
        // The deepest marker along path decides. With no marker on the path, the location is
        // neither pruned nor kept.
        Boolean value = this.tree.deepestValue(path);
        return (value != null && !value);
    }

    public boolean isKept(l_2 path) {
        Boolean value = this.tree.deepestValue(path);
        return (value != null && value);
    }

    @Override
    public int hashCode() {
        return this.tree.hashCode();
    }

    @Override
    public String toString() {
        return "{PruneForest:" + this.tree.toString() + "}";
    }

}
