/*
 * Gives both picker fragments one entry point to product data and forwards each query to a
 * ProductRepository it creates. Both fragments obtain it with the activity as owner, so they share
 * this instance and its repository.
 */
package com.finance.oneaset.community.dynamicpublish.productlink;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.dynamicpublish.entity.ProductInfoContentBean;
import com.finance.oneaset.community.dynamicpublish.entity.ProductTypeContentBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

public class ProductListViewModel extends ViewModel {
    private final ProductRepository repository;

    public ProductListViewModel() {
        repository = new ProductRepository();
    }

    /**
     * Callers pass a null nextPage for a first page or a new search, and the previous response's
     * cursor when loading more.
     */
    LiveData<ResponseWrapperBean<ProductInfoContentBean>> queryProducts(LifecycleOwner owner, String productType, String keyword, String nextPage) {
        return repository.loadProducts(owner, productType, keyword, nextPage);
    }

    LiveData<ResponseWrapperBean<ProductTypeContentBean>> queryProductTypes(LifecycleOwner owner) {
        return repository.loadProductTypes(owner);
    }
}
