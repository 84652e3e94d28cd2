package app.home.adapter;

/**
 * @Description 首页 列表条目抽象
 */
public interface HomeAreaItem {

    /**
     * Returns this item's view type, as decided by the given visitor.
     */
    int type(HomeAreaTypeVisitor visitor);
}
