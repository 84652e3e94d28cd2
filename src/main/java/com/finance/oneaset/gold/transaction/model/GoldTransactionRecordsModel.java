/*
 * ViewModel that loads paged gold transaction records and exposes the results and load progress as
 * LiveData for a screen to observe. The reload and load-more calls all pass through loadRecords.
 * loadRecords builds the request parameters, and its callback either replaces or extends the
 * cached record list and sets an integer load state. It also fetches account status and claim info
 * and performs the gold claim, each posting its result to its own LiveData. Page requests share
 * processStatus, the stored date filter and nextPage, which each response updates for the
 * following load-more.
 */
package com.finance.oneaset.gold.transaction.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.gold.transaction.entity.GoldAccountStatus;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveInfo;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveResult;
import com.finance.oneaset.gold.transaction.entity.GoldTransactionRecordBean;
import com.finance.oneaset.net.ApiObserver;

import app.net.support.TimeUtils;

import dialog.NoticeHelper;

import goldapi.GoldRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoldTransactionRecordsModel extends ViewModel {

  /**
   * Integer codes: 1 or 3 when a request starts (3 when a page is given), 2 for the first page, 4
   * or 5 for later pages, and 6 when an error leaves no records shown.
   */
  private final MutableLiveData<Integer> loadState = new MutableLiveData<>();

  private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

  private final MutableLiveData<ArrayList<GoldTransactionRecordBean>> records = new MutableLiveData<>();

  private final MutableLiveData<GoldReceiveResult> receiveResult = new MutableLiveData<>();

  private final MutableLiveData<GoldAccountStatus> accountStatus = new MutableLiveData<>();

  private final MutableLiveData<GoldReceiveInfo> receiveInfo = new MutableLiveData<>();

  /**
   * Default filter runs from the start to the end of the current month. The values are kept as
   * strings because they are sent as request parameters unchanged.
   */
  private final MutableLiveData<String> startTime = new MutableLiveData<>(String.valueOf(FormatUtils.getMonthStart(TimeUtils.getCurrentTime())));
  private final MutableLiveData<String> endTime = new MutableLiveData<>(String.valueOf(FormatUtils.getCurrentMonthEnd(TimeUtils.getCurrentTime())));

  private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

  /** Whether the filter is a picked day range (true) or a month (false). */
  private final MutableLiveData<Boolean> isDateRange = new MutableLiveData<>(false);

  /**
   * Sent as processStatus on every records request; it defaults to "10" until setProcessStatus
   * changes it.
   */
  private String processStatus = "10";

  /**
   * Null until a response arrives, then set from each response. If it is still null,
   * loadMoreRecords sends a null page, which onStart and onData treat as a first-page load.
   */
  private String nextPage;

  public void setProcessStatus(String processStatus) {
    this.processStatus = processStatus;
  }

  public void reloadRecords(LifecycleOwner lifecycleOwner, int type) {
    // Always page "1" with the list reset and no date filter.
    loadRecords(lifecycleOwner, processStatus, type, null, null,
      "1", true);
  }

  public void reloadFilteredRecords(LifecycleOwner lifecycleOwner, int type) {
    // Same as reloadRecords but with the stored start and end times as the filter.
    loadRecords(lifecycleOwner, processStatus, type, startTime.getValue(), endTime.getValue(),
      "1", true);
  }

  public void loadMoreRecords(LifecycleOwner lifecycleOwner, boolean noPosture, int type) {
    // The stored date filter is sent only when noPosture is true; otherwise the next page is
    // requested unfiltered.
    loadRecords(lifecycleOwner, processStatus, type, noPosture ? startTime.getValue() : null,
      noPosture ? endTime.getValue() : null, nextPage, false);
  }

  public void loadRecords(LifecycleOwner lifecycleOwner, String processStatus, int type, String startTime, String endTime,
                          String page, boolean resetData) {
    // Type 0 means no type filter and the parameter is omitted; for example, type 3 is sent as
    // "3".
    String typeVal = type == 0 ? "" : "" + type;
    Map<String, String> params = new HashMap<>(5);
    params.put("processStatus", processStatus);
    if (!TextUtils.isEmpty(typeVal)) {
      params.put("type", typeVal);
    }
    if (!TextUtils.isEmpty(startTime)) {
      params.put("pstartTime", startTime);
    }
    if (!TextUtils.isEmpty(endTime)) {
      params.put("endTime", endTime);
    }
    params.put("page", page);
    // The parameter map is serialised to a JSON string for the request body.
    GoldRequests.getGoldTransactionRecords(lifecycleOwner, GsonUtils.toJson(params), new ApiObserver<BaseListWrapBean<GoldTransactionRecordBean>>() {
      @Override
      protected void onStart() {
        super.onStart();
        if (TextUtils.isEmpty(page)) {
          loadState.postValue(1);
        } else {
          loadState.postValue(3);
        }
      }

      @Override
      protected void onApiError(String code, String mesg) {
        // Errors never clear the list. A failed load-more keeps the existing records and load
        // state, and state 6 is set only when nothing is cached.
        errorMessage.setValue(mesg);
        ArrayList<GoldTransactionRecordBean> datas = records.getValue();
        if (datas == null || datas.size() <= 0) {
          loadState.setValue(6);
        }
      }

      @Override
      protected void onData(BaseListWrapBean<GoldTransactionRecordBean> baseListWrapBean) {
        // Clears the cached list so the new first page does not get appended to old data.
        if (resetData) {
          records.postValue(null);
        }
        // The cast requires the wrapper's content to be an ArrayList.
        ArrayList<GoldTransactionRecordBean> data = (ArrayList<GoldTransactionRecordBean>) baseListWrapBean.getContent();
        nextPage = baseListWrapBean.getNextPage();
        if (TextUtils.isEmpty(page) || "1".equals(page)) {
          records.postValue(data);
        } else {
          // Later pages grow the cached list in place and set it again. For example, 20 cached
          // records plus a 20-record page gives observers 40.
          ArrayList<GoldTransactionRecordBean> listReturnCache = records.getValue();
          if (listReturnCache != null && listReturnCache.size() > 0) {
            listReturnCache.addAll(data);
            records.setValue(listReturnCache);
          } else {
            records.setValue(data);
          }
        }
        // first page, last page, or more pages to follow
        int pageState;
        if (TextUtils.isEmpty(page) || "1".equals(page)) {
          pageState = 2;
        } else {
          // An empty next page after page 1 means the last page has been reached (4); otherwise
          // more pages follow (5).
          if (TextUtils.isEmpty(baseListWrapBean.getNextPage())) {
            pageState = 4;
          } else {
            pageState = 5;
          }
        }
        // setValue, used here and in onApiError, requires these callbacks to run on the main
        // thread.
        loadState.setValue(pageState);
      }

      @Override
      protected void handleComplete() {

      }
    });
  }

  /**
   * Errors are shown as a toast rather than through errorMessage; a successful result is posted to
   * accountStatus.
   */
  public void loadAccountStatus(LifecycleOwner lifecycleOwner, String orderId) {
    GoldRequests.getGoldAccountStatus(lifecycleOwner, orderId, new ApiObserver<GoldAccountStatus>() {
      @Override
      protected void onStart() {
        super.onStart();
      }

      @Override
      protected void onApiError(String code, String mesg) {
        ToastUtil.showLongToast(mesg);
      }

      @Override
      protected void onData(GoldAccountStatus loadState) {
        accountStatus.postValue(loadState);
      }

      @Override
      protected void handleComplete() {

      }
    });
  }


  /**
   * Like loadAccountStatus: errors go to a toast and the claim info goes to receiveInfo.
   */
  public void loadReceiveInfo(LifecycleOwner lifecycleOwner) {
    GoldRequests.getGoldReceiveInfo(lifecycleOwner, new ApiObserver<GoldReceiveInfo>() {
      @Override
      protected void onStart() {
        super.onStart();
      }

      @Override
      protected void onApiError(String code, String mesg) {
        ToastUtil.showLongToast(mesg);
      }

      @Override
      protected void onData(GoldReceiveInfo transactionResultBean) {
        receiveInfo.postValue(transactionResultBean);
      }

      @Override
      protected void handleComplete() {

      }
    });
  }

  /**
   * A progress notice is shown before the request and replaced by a receiving message on start. It
   * is dismissed on completion or error, and the claim outcome is posted to receiveResult.
   */
  public void receiveGold(BaseFinanceActivity mBaseFinanceActivity) {
    NoticeHelper.showProgress();
    GoldRequests.getGoldReceiveResult(mBaseFinanceActivity, new ApiObserver<GoldReceiveResult>() {
      @Override
      protected void onStart() {
        super.onStart();
        NoticeHelper.showPlainText(mBaseFinanceActivity,mBaseFinanceActivity.getString(R.string.gold_trt_receiving));
      }

      @Override
      protected void handleComplete() {
        NoticeHelper.dismiss();
      }

      @Override
      protected void onApiError(String code, String mesg) {
        NoticeHelper.dismiss();
        ToastUtil.showLongToast(mesg);
      }

      @Override
      protected void onData(GoldReceiveResult transactionResultBean) {
        receiveResult.postValue(transactionResultBean);
      }
    });
  }

  /**
   * Getters return the mutable LiveData itself, so observers can also write to it.
   */
  public MutableLiveData<Integer> getLoadState() {
    return loadState;
  }

  public MutableLiveData<String> getErrorMessage() {
    return errorMessage;
  }

  public MutableLiveData<ArrayList<GoldTransactionRecordBean>> getRecords() {
    return records;
  }

  public String getNextPage() {
    return nextPage;
  }

  public String getProcessStatus() {
    return processStatus;
  }

  public MutableLiveData<String> getStartTime() {
    return startTime;
  }

  public MutableLiveData<String> getEndTime() {
    return endTime;
  }

  public MutableLiveData<GoldReceiveResult> getReceiveResult() {
    return receiveResult;
  }

  public MutableLiveData<GoldAccountStatus> getAccountStatus() {
    return accountStatus;
  }

  public MutableLiveData<GoldReceiveInfo> getReceiveInfo() {
    return receiveInfo;
  }

  public MutableLiveData<Boolean> getIsDateRange() {
    return isDateRange;
  }

  public MutableLiveData<Boolean> getLoading() {
    return loading;
  }
}
