/*
 * Hands out a new, stateless FinancialTagShareImage on every getShareImageImp call.
 */
package share;

import com.finance.oneaset.service.community.IShareFinancialTagImage;
import com.finance.oneaset.service.community.IShareFinancialTagImageService;

public class FinancialTagShareImageService implements IShareFinancialTagImageService {
    @Override
    public IShareFinancialTagImage getShareImageImp() {
        return new FinancialTagShareImage();
    }
}
