package market;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.AbstractViewHolder;

/**
 * The view-holder factories of the fund market list, keyed by the layout resource id that each
 * factory builds; the market beans give that id as their view type.
 */
public class ViewHolderFactoryRegistry {

    /**
     * Builds one section's holder; the fragment hosts any child fragments of the section.
     */
    public interface Factory {
        AbstractViewHolder<?> create(LayoutInflater inflater, ViewGroup parent, Fragment fragment);
    }

    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    static {
        FACTORIES.put(HeadFactory.layoutResId, new HeadFactory());
        FACTORIES.put(AsetkuSelectFundFactory.layoutResId, new AsetkuSelectFundFactory());
        FACTORIES.put(FundsReturnRankingFactory.layoutResId, new FundsReturnRankingFactory());
    }

    /**
     * Returns null for a view type with no factory.
     */
    public static Factory getFactory(int viewType) {
        return FACTORIES.get(viewType);
    }
}
