package app.events;

/**
 * Wraps one boolean flag, fixed at construction and exposed through getFlag.
 */
public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
