package app.redpacket.api;

import com.finance.oneaset.community.promotions.entity.RedPacketItemBean;
import com.finance.oneaset.community.promotions.entity.WithdrawResultBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.BaseListWrapBean;
import com.finance.oneaset.entity.ProWithdrawBean;

import ej.f_2;
import ej.t_2;

import mh.h_2;

public interface RedPacketListRequest {
    @f_2("/api/app/activity/red/envelope/user/page")
    h_2<BaseBean<BaseListWrapBean<RedPacketItemBean>>> fetchUserRedPackets(@t_2("page") String page);

    @f_2("/api/app/activity/red/envelope/account/detail")
    h_2<BaseBean<ProWithdrawBean>> fetchAccountDetail();

    @f_2("/api/app/activity/red/envelope/withdraw/request")
    h_2<BaseBean<WithdrawResultBean>> requestWithdraw(@t_2("payPassword") String payPassword,
                                                      @t_2("amount") double amount);
}
