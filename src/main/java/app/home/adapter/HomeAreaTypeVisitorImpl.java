/*
 * Implements the home-page visitor with layout resource ids as view types: each visit method
 * returns a holder's layout constant, and createViewHolder compares an incoming view type against
 * those constants in turn to pick and build the holder. Several bean classes share one view type,
 * so they render with the same holder. Every constant returned by a visit method has a branch in
 * createViewHolder, so a new area needs both a visit method and a branch, or creation throws.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.base.exception.TypeNotSupportedException;
import com.finance.oneaset.home.adapter.viewholders.FooterViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeAdvancedFinanceTravelViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeBannerViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeDailyTaskAreaViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeExclusiveForNewUserViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFinanceFinanceClassViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFinanceManagementViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFinanceNewsFlashViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFundProductViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeHeaderViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeInsuranceProductViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeP2pProductViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeTitleViewHolder;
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

/**
 * @Description
 * create ViewHolder by viewType and map each area bean to its viewType
 */
public class HomeAreaTypeVisitorImpl implements HomeAreaTypeVisitor {
    /**
     * DefaultLocale is suppressed for the String.format call in the error branch, which formats
     * with the default locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public AbstractViewHolder<? extends HomeAreaItem> createViewHolder(View view, int viewType) {
        // The raw type lets each branch assign a holder with a different item type; every branch
        // either assigns a newly built holder or throws, so the returned value is never null.
        AbstractViewHolder h = null;
        // Branches are checked in order, so if two holders declared the same layout value, the
        // earlier branch would win.
        if (viewType == HomeHeaderViewHolder.layoutId) {
            h = new HomeHeaderViewHolder(view);
        } else if (viewType == HomeExclusiveForNewUserViewHolder.layoutRes) {
            h = new HomeExclusiveForNewUserViewHolder(view);
        } else if (viewType == HomeAdvancedFinanceTravelViewHolder.layoutRes) {
            h = new HomeAdvancedFinanceTravelViewHolder(view);
        } else if (viewType == HomeTitleViewHolder.layout) {
            h = new HomeTitleViewHolder(view);
        } else if (viewType == HomeBannerViewHolder.layoutRes) {
            // The banner holder gets the incoming view as its parent plus a layout inflated here
            // from the view type with attachToRoot false; the incoming view must be a ViewGroup,
            // or the cast throws ClassCastException.
            ViewGroup parent = (ViewGroup) view;
            View innerView = LayoutInflater.from(view.getContext()).inflate(viewType, parent, false);
            h = new HomeBannerViewHolder(parent, innerView);
        } else if (viewType == HomeFinanceManagementViewHolder.layoutId) {
            h = new HomeFinanceManagementViewHolder(view);
        } else if (viewType == HomeInsuranceProductViewHolder.layoutId) {
            h = new HomeInsuranceProductViewHolder(view);
        } else if (viewType == HomeFinanceNewsFlashViewHolder.layoutId) {
            h = new HomeFinanceNewsFlashViewHolder(view);
        } else if (viewType == HomeFinanceFinanceClassViewHolder.layoutId) {
            // This branch uses the same two-argument pattern as the banner branch: the view type
            // itself is inflated as the holder's inner view.
            ViewGroup parent = (ViewGroup) view;
            View innerView = LayoutInflater.from(view.getContext()).inflate(viewType, parent, false);
            h = new HomeFinanceFinanceClassViewHolder(parent, innerView);
        } else if (viewType == HomeFundProductViewHolder.layoutId) {
            h = new HomeFundProductViewHolder(view);
        } else if (viewType == HomeDailyTaskAreaViewHolder.layoutRes) {
            h = new HomeDailyTaskAreaViewHolder(view);
        } else if (viewType == HomeP2pProductViewHolder.layoutId) {
            h = new HomeP2pProductViewHolder(view);
        } else if (viewType == FooterViewHolder.layoutId) {
            // The footer holder receives only the newly inflated view; the incoming view serves
            // only as the parent that supplies layout params.
            Context context = view.getContext();
             View innerView = LayoutInflater.from(context).inflate(viewType, (ViewGroup)view, false);
             h = new FooterViewHolder(innerView);
        } else {
            // Any view type without a branch ends here: text such as "LayoutType: 42" for an
            // unknown 42 is passed to TypeNotSupportedException.create, and the result is thrown.
            throw TypeNotSupportedException.create(String.format("LayoutType: %d", viewType));
        }
        return h;
    }

    /**
     * New-user product beans share the exclusive-for-new-user holder with
     * visitExclusiveForNewUser; the argument is not read, so the result depends only on the bean
     * class.
     */
    @Override
    public int visitNewUserProduct(NewUserProductBean newUserProductBean) {
        return HomeExclusiveForNewUserViewHolder.layoutRes;
    }


    /**
     * MA module beans render with the footer holder, which createViewHolder builds from a newly
     * inflated layout.
     */
    @Override
    public int visitMAModule(MAModuleBean maModuleBean) {
        return FooterViewHolder.layoutId;
    }

    @Override
    public int visitPageTitle(HomePageTitleAreaBean homePageTitleAreaBean) {
        return HomeTitleViewHolder.layout;
    }


    /**
     * Fund product beans and fund area beans both map to the fund product holder's layout.
     */
    @Override
    public int visitFundProduct(FundProductBean fundProductBean) {
        return HomeFundProductViewHolder.layoutId;
    }
    

    @Override
    public int visitFinanceClass(HomeFinanceFinanceClassAreaBean homeFinanceFinanceClassAreaBean) {
        return HomeFinanceFinanceClassViewHolder.layoutId;
    }

    @Override
    public int visitFund(HomeFundAreaBean homeFundAreaBean) {
        return HomeFundProductViewHolder.layoutId;
    }

    @Override
    public int visitNewsFlash(HomeFinanceNewsFlashAreaBean homeFinanceNewsFlashAreaBean) {
        return HomeFinanceNewsFlashViewHolder.layoutId;
    }

    @Override
    public int visitFinanceManagement(FinanceManagementAreaBean financeManagementAreaBean) {
        return HomeFinanceManagementViewHolder.layoutId;
    }


    /**
     * New product beans use the P2p product holder, and this is the only visit method that returns
     * its layout.
     */
    @Override
    public int visitNewProduct(NewProductBean newProductBean) {
        return HomeP2pProductViewHolder.layoutId;
    }

    @Override
    public int visitInsuranceProduct(InsuranceProductBean insuranceProductBean) {
        return HomeInsuranceProductViewHolder.layoutId;
    }

    @Override
    public int visitExclusiveForNewUser(ExclusiveForNewUserAreaBean exclusiveForNewUserAreaBean) {
        return HomeExclusiveForNewUserViewHolder.layoutRes;
    }

    /**
     * Family essential guarantee beans reuse the insurance product holder, as
     * visitInsuranceProduct does.
     */
    @Override
    public int visitFamilyEssentialGuarantee(FamilyEssentialGuaranteeAreaBean familyEssentialGuaranteeAreaBean) {
        return HomeInsuranceProductViewHolder.layoutId;
    }

    @Override
    public int visitDailyTask(DailyTaskAreaBean dailyTaskAreaBean) {
        return HomeDailyTaskAreaViewHolder.layoutRes;
    }

    @Override
    public int visitBanner(HomeBannerAreaBean homeBannerAreaBean) {
        return HomeBannerViewHolder.layoutRes;
    }

    /**
     * User task beans map to the advanced finance travel holder, and this is the only visit method
     * that returns its layout.
     */
    @Override
    public int visitUserTask(UserTaskAreaBean userTaskAreaBean) {
        return HomeAdvancedFinanceTravelViewHolder.layoutRes;
    }

    @Override
    public int visitHeader(HeaderAreaBean headerAreaBean) {
        // Header beans use HomeHeaderViewHolder.layoutId, the first constant that createViewHolder
        // checks.
        return HomeHeaderViewHolder.layoutId;
    }

}
