package model;

/**
 * EventBus event: a search of community posts, by the user whose posts are searched and the text
 * searched for (null for all of that user's posts).
 */
public class BasePresenter {
    public final String uid;
    public final String content;

    public BasePresenter(String uid, String content) {
        this.uid = uid;
        this.content = content;
    }
}
