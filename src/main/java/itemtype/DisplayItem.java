package itemtype;

/** A row of the P2P product page: it tells its view type by handing itself to the factory. */
public interface DisplayItem {
    int type(ViewHolderFactory factory);
}
