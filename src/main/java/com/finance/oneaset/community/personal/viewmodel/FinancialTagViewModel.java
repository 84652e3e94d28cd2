package com.finance.oneaset.community.personal.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.List;

import app.financialtag.FinancialTagRepository;

/**
 * 编辑金融标签页 ViewModel
 */
public class FinancialTagViewModel extends ViewModel {

    /**
     * Every call forwards here positionally. Most parameters are ints, so a swapped argument
     * compiles silently; keep the order identical to the repository signatures.
     */
    private final FinancialTagRepository repository = FinancialTagRepository.getInstance();

    /**
     * 保存个人金融标签
     * @param owner LifecycleOwner
     * @param tagSource 标签来源
     * @param productTypeId 产品类型ID
     * @param operateType 操作类型
     * @param tagId 标签ID
     * @param tagName 标签名称
     * @param tagExplanation 标签说明
     * @param operateResult 操作结果
     * @return LiveData<ResponseWrapperBean<BaseBean>>
     */
    public LiveData<ResponseWrapperBean<BaseBean>> saveFinancialTag(LifecycleOwner owner, int tagSource, int productTypeId, int operateType,
                                                                final String tagId, final String tagName, String tagExplanation, int operateResult) {
        // Saving goes to fetchCancelMarkTagList, while updateFinancialTag goes to
        // fetchMarkTagList. Both take the same eight arguments in the same order, so changing one
        // list means changing both.
        return repository.fetchCancelMarkTagList(owner, tagSource, productTypeId, operateType, tagId, tagName, tagExplanation, operateResult);
    }

    /**
     * 获取个人金融标签列表
     * @param owner LifecycleOwner
     * @param direction 标签方向
     * @param status 标签状态
     * @param mode 模式
     * @return LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>>
     */
    public LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> fetchFinancialTags(LifecycleOwner owner, int direction, int status, int mode) {
        // direction, status and mode are all ints passed in this order. Swapping any two still
        // compiles.
        return repository.fetchPersonalTagList(owner, direction, status, mode);
    }

    /**
     * 搜索个人金融标签列表
     * @param owner LifecycleOwner
     * @param direction 标签方向
     * @param keyword 关键词
     * @return LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>>
     */
    public LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> searchFinancialTags(LifecycleOwner owner, int direction, String keyword) {
        // keyword is forwarded as given. No trimming, null check or empty check happens here.
        return repository.fetchPersonalAddTagList(owner, direction, keyword);
    }

    /**
     * 获取个人金融标签列表 方向
     * @param owner LifecycleOwner
     * @param direction 标签方向
     * @param filterState 标签状态
     * @return LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>>
     */
    public LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> fetchTagsByType(LifecycleOwner owner, int direction, int filterState) {
        // Unlike fetchFinancialTags, this passes only direction and filterState, with no mode.
        return repository.fetchPersonalTagListOf(owner, direction, filterState);
    }

    /**
     * 请求定义的产品列表
     * @param owner LifecycleOwner
     * @return LiveData<ResponseWrapperBean<ProductTypeBean>>
     */
    public LiveData<ResponseWrapperBean<ProductTypeBean>> fetchProductTypes(LifecycleOwner owner) {
        // Takes no filter arguments. The result is a single ProductTypeBean, not a list.
        return repository.fetchProductTypeList(owner);
    }

    /**
     * 修改个人金融标签
     * @param owner LifecycleOwner
     * @param tagSource 标签来源
     * @param productTypeId 产品类型ID
     * @param operateType 操作类型
     * @param tagId 标签ID
     * @param tagName 标签名称
     * @param tagExplanation 标签说明
     * @param operateResult 操作结果
     * @return LiveData<ResponseWrapperBean<BaseBean>>
     */
    public LiveData<ResponseWrapperBean<BaseBean>> updateFinancialTag(LifecycleOwner owner, int tagSource, int productTypeId, int operateType,
                                                                      final String tagId, final String tagName, String tagExplanation, int operateResult) {
        // Same argument list as saveFinancialTag. Only the repository method differs.
        return repository.fetchMarkTagList(owner, tagSource, productTypeId, operateType, tagId, tagName, tagExplanation, operateResult);
    }
}
