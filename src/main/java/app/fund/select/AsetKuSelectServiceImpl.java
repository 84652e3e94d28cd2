/*
 * Opens the fund product selection screen for callers of the service interface by starting
 * FundSelectProductsActivity with an explicit intent from the given context.
 */
package app.fund.select;

import android.content.Context;
import android.content.Intent;

import com.finance.oneaset.fund.select.FundSelectProductsActivity;
import com.finance.oneaset.service.fundselect.AsetKuSelectService;

public class AsetKuSelectServiceImpl implements AsetKuSelectService {

    @Override
    public void launchAsetKuSelectActivity(Context context) {
        Intent intent = new Intent(context, FundSelectProductsActivity.class);
        context.startActivity(intent);
    }
}
