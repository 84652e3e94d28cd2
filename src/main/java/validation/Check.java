package validation;

/**
 * One step of a CheckChain: true lets the chain go on.
 */
public interface Check {

    boolean check();
}
