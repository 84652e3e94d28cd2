package factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;

import callback.ElementCallback;

/**
 * Makes the holder of one row type of the community's personal lists (users, financial tags);
 * app.community.adapter.ViewHolderFactoryRegistry keys them by view type.
 */
public interface ViewHolderFactory<VH extends AbstractViewHolder<? extends AdapterElementBean>> {
    VH createViewHolder(LayoutInflater inflater, ElementCallback<? extends AdapterElementBean> elementCallback, ViewGroup container, Object... args);
}
