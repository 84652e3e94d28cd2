/*
 * Fetches product lists and product types from CommunityApi and hands each result to the caller as
 * LiveData. Both methods work the same way. Each makes a fresh MutableLiveData, subscribes the
 * call through ApiHelper under the given lifecycle owner, and returns the LiveData at once, before
 * any response. A reply then sets it to a ResponseWrapperBean holding either the content bean or a
 * ResponseError, and handleComplete does nothing. Callers must observe the returned LiveData to
 * see the result.
 */
package com.finance.oneaset.community.dynamicpublish.productlink;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.community.net.CommunityApi;
import app.net.retrofit.RetrofitClient;
import com.finance.oneaset.community.dynamicpublish.entity.ProductInfoContentBean;
import com.finance.oneaset.community.dynamicpublish.entity.ProductTypeContentBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.ApiCall;

class ProductRepository {
    LiveData<ResponseWrapperBean<ProductInfoContentBean>> loadProducts(LifecycleOwner lifecycleOwner, String productType, String keyword, String nextPage) {
        final MutableLiveData mutableLiveData = new MutableLiveData();
        // A null nextPage or keyword is passed through to listProducts unchanged, so the request's
        // meaning for those cases is set by CommunityApi.
        ApiCall listProducts = RetrofitClient.create(CommunityApi.class).listProducts(productType, keyword, nextPage);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, listProducts, new ApiObserver<ProductInfoContentBean>() {
            @Override protected void handleComplete() {

            }

            @Override protected void onApiError(String code, String msg) {
                // The tag "getListProduct" marks which request failed, while code and msg are
                // passed on from the API unchanged.
                mutableLiveData.setValue(new ResponseWrapperBean(new ResponseError("getListProduct", code, msg)));
            }

            @Override protected void onData(ProductInfoContentBean productInfoBean) {
                mutableLiveData.setValue(new ResponseWrapperBean(productInfoBean));
            }
        });
        return mutableLiveData;
    }

    LiveData<ResponseWrapperBean<ProductTypeContentBean>> loadProductTypes(LifecycleOwner lifecycleOwner) {
        final MutableLiveData mutableLiveData = new MutableLiveData();
        ApiCall listProductTypes = RetrofitClient.create(CommunityApi.class).listProductTypes();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, listProductTypes, new ApiObserver<ProductTypeContentBean>() {
            @Override protected void handleComplete() {

            }

            @Override protected void onApiError(String code, String msg) {
                // This tag differs from loadProducts' tag, so an error can be traced to the
                // product-type request.
                mutableLiveData.setValue(new ResponseWrapperBean(new ResponseError("getListProductType", code, msg)));
            }

            @Override protected void onData(ProductTypeContentBean productTypeContentBean) {
                mutableLiveData.setValue(new ResponseWrapperBean(productTypeContentBean));
            }
        });
        return mutableLiveData;
    }
}
