package app.purchase.view;

import com.finance.oneaset.purchase.entity.InvesterDetailBean;

import java.util.List;

/** The investors of a product (InvesterDetailsFragment) as InvesterDetailPresenter fills it. */
public interface InvesterDetailView {

    void showInvesterDetails(List<InvesterDetailBean> investerDetails);
}
