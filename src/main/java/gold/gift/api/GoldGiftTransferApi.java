/*
 * Static entry points for gold transfer: looking up the transferable gold for a product, looking
 * up a receiver by phone number, and submitting a transfer. Each one builds an ApiCall from
 * app.gold.GoldGiftApi and subscribes the caller's observer through ApiHelper, bound to the given
 * lifecycle owner.
 */
package gold.gift.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.ApiCall;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.gold.gift.entity.AvailableGoldNum;
import com.finance.oneaset.gold.gift.entity.ReceiverInfo;
import com.finance.oneaset.gold.gift.entity.TransferGoldEntity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import app.net.retrofit.RetrofitClient;

public class GoldGiftTransferApi {
    public static void fetchAvailableGoldNum(LifecycleOwner owner, String productId, ApiObserver<AvailableGoldNum> apiObserver) {
        app.gold.GoldGiftApi giftApi = RetrofitClient.create(app.gold.GoldGiftApi.class);
        ApiCall call = giftApi.getAvailableGoldNum(productId);
        ApiHelper.getInstance().subscribeData(owner, call, apiObserver);
    }

    public static void fetchReceiverInfo(LifecycleOwner owner, String phoneNumber, ApiObserver<ReceiverInfo> apiObserver) {
        app.gold.GoldGiftApi giftApi = RetrofitClient.create(app.gold.GoldGiftApi.class);
        ApiCall call = giftApi.getReceiverInfo(phoneNumber);
        ApiHelper.getInstance().subscribeData(owner, call, apiObserver);
    }

    public static void transferGold(LifecycleOwner owner, String phoneNumber, double giftWeight, long productId, ApiObserver<TransferGoldEntity> apiObserver) {
        // The request body is a map with the keys toPhoneNumber, num and productId, which
        // GsonUtils turns into a JSON string for applyGoldTransfer; HashMap keeps no fixed key
        // order, so the field order in the JSON can vary.
        Map<String, Object> map = new HashMap<>();
        map.put("toPhoneNumber", phoneNumber);
        map.put("num", giftWeight);
        map.put("productId", productId);
        String json = GsonUtils.toJson(map);
        app.gold.GoldGiftApi giftApi = RetrofitClient.create(app.gold.GoldGiftApi.class);
        ApiCall call = giftApi.applyGoldTransfer(json);
        ApiHelper.getInstance().subscribeData(owner, call, apiObserver);
    }
}
