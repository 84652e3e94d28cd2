/*
 * Asks the network layer for fund filter data, risk type relations and rank types, and hands each
 * result to the view reached through getValue(). loadFilters sends two requests that do not wait
 * for each other, so the view may get onFilterLoaded and onRiskTypeRelationLoaded in either order.
 * Only the rank type request reports a failure to the view.
 */
package app.fundrank;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;
import com.finance.oneaset.net.ApiObserver;

import java.util.List;

import fund.ranking.view.FundFilterView;

import ui.common.ValueHolder;

/**
 * 基金列表的 Presenter（处理器），继承自底层Presenter
 */
public class FundFilterPresenter extends ValueHolder<FundFilterView> {

    public FundFilterPresenter(FundFilterView fundFilterView) {
        super(fundFilterView);
    }

    public void loadFilters(LifecycleOwner source) {
        // Completion and API errors are ignored for both filter requests, so on failure the view
        // just gets no callback for that request.
        FundRankApi.requestFilter(source, new ApiObserver<FundFilterEntity>() {

            @Override
            protected void onData(FundFilterEntity data) {
                getValue().onFilterLoaded(data);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errCode, String msg) {
            }
        });

        FundRankApi.requestRiskTypes(source, new ApiObserver<RiskTypeRelationShipEntity>() {

            @Override
            protected void onData(RiskTypeRelationShipEntity data) {
                getValue().onRiskTypeRelationLoaded(data);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errCode, String msg) {
            }
        });
    }

    public void loadRankTypes(LifecycleOwner source) {
        FundRankApi.requestRankTypes(source, new ApiObserver<List<FundRankTypeEntity>>() {
            @Override
            protected void onData(List<FundRankTypeEntity> data) {
                getValue().onRankTypesLoaded(data);
            }

            @Override
            protected void handleComplete() {

            }

            // On failure only the message goes to showError; the error code is dropped.
            @Override
            protected void onApiError(String errCode, String msg) {
                getValue().showError(msg);
            }
        });
    }
}
