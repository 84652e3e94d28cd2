/*
 * Maps each home-page area bean class to an int view type and turns such a view type back into a
 * view holder. HomeAreaItem.type takes this visitor and returns an int, so a list item can get its
 * view type through the visit method for its own class. createViewHolder later receives that same
 * int when a holder must be built. Any value that a visit method returns must therefore be
 * accepted by createViewHolder.
 */
package app.home.adapter;

import android.view.View;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.entity.DailyTaskAreaBean;
import com.finance.oneaset.home.entity.ExclusiveForNewUserAreaBean;
import com.finance.oneaset.home.entity.FamilyEssentialGuaranteeAreaBean;
import com.finance.oneaset.home.entity.FinanceManagementAreaBean;
import com.finance.oneaset.home.entity.FundProductBean;
import com.finance.oneaset.home.entity.HeaderAreaBean;
import com.finance.oneaset.home.entity.HomeBannerAreaBean;
import com.finance.oneaset.home.entity.HomeFinanceFinanceClassAreaBean;
import com.finance.oneaset.home.entity.HomeFinanceNewsFlashAreaBean;
import com.finance.oneaset.home.entity.HomeFundAreaBean;
import com.finance.oneaset.home.entity.HomePageTitleAreaBean;
import com.finance.oneaset.home.entity.InsuranceProductBean;
import com.finance.oneaset.home.entity.MAModuleBean;
import com.finance.oneaset.home.entity.NewProductBean;
import com.finance.oneaset.home.entity.NewUserProductBean;
import com.finance.oneaset.home.entity.UserTaskAreaBean;

public interface HomeAreaTypeVisitor {
    /**
     * Builds the holder for a view type produced by one of the visit methods below; the holder's
     * item type is bounded only by HomeAreaItem.
     */
    AbstractViewHolder<? extends HomeAreaItem> createViewHolder(View view, int viewType);

    /**
     * Each visit method returns the view type for one bean class, and two bean classes may share
     * the same value.
     */
    int visitNewUserProduct(NewUserProductBean newUserProductBean);

    int visitMAModule(MAModuleBean maModuleBean);

    int visitPageTitle(HomePageTitleAreaBean homePageTitleAreaBean);

    int visitFundProduct(FundProductBean fundProductBean);

    int visitFinanceClass(HomeFinanceFinanceClassAreaBean homeFinanceFinanceClassAreaBean);

    int visitFund(HomeFundAreaBean homeFundAreaBean);

    int visitNewsFlash(HomeFinanceNewsFlashAreaBean homeFinanceNewsFlashAreaBean);

    int visitFinanceManagement(FinanceManagementAreaBean financeManagementAreaBean);

    int visitNewProduct(NewProductBean newProductBean);

    int visitInsuranceProduct(InsuranceProductBean insuranceProductBean);

    int visitExclusiveForNewUser(ExclusiveForNewUserAreaBean exclusiveForNewUserAreaBean);

    int visitFamilyEssentialGuarantee(FamilyEssentialGuaranteeAreaBean familyEssentialGuaranteeAreaBean);

    int visitDailyTask(DailyTaskAreaBean dailyTaskAreaBean);

    int visitBanner(HomeBannerAreaBean homeBannerAreaBean);

    int visitUserTask(UserTaskAreaBean userTaskAreaBean);

    int visitHeader(HeaderAreaBean headerAreaBean);
}
