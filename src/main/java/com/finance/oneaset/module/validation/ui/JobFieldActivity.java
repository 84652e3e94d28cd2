/*
 * Hosts JobFieldFragment and hands it a ValEntryBean. createIntent stores the bean as a parcelable
 * under "jobs" inside a nested Bundle kept under the "bundle" extra. createFirstFragment reads
 * that nested Bundle back and sets it as the fragment's arguments, so the fragment finds the bean
 * under "jobs".
 */
package com.finance.oneaset.module.validation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.entity.ValEntryBean;

public class JobFieldActivity extends BaseFinanceFragmentActivity {


    public static Intent createIntent(Activity context, ValEntryBean model, int requestCode) {
        Intent intent = new Intent(context, JobFieldActivity.class);
        Bundle bundle = new Bundle();
        // The key "jobs" is what the fragment has to read from its arguments.
        bundle.putParcelable("jobs", model);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @Override
    protected JobFieldFragment createFirstFragment(Bundle savedInstanceState) {
        // If the activity was started without createIntent, getBundleExtra returns null and the
        // fragment gets no arguments.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        JobFieldFragment jobFieldFragment = new JobFieldFragment();
        jobFieldFragment.setArguments(bundle);
        return jobFieldFragment;
    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initListeners() {

    }
}
