package task;

/**
 * Posted by the close icon of the home page's daily task card: the home page asks the server to close the card
 * and then reloads the task area.
 */
public class CloseTaskEvent {
}
