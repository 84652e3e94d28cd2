/*
 * Maps a numeric region key to a flag drawable, a round flag drawable or a localized country name,
 * all through one shared instance. Keys 1 to 4 pick one resource in each of the three methods, in
 * the same order, so a new region has to be added to every chain.
 */
package com.finance.oneaset.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.base.R;

public class RegionBean {

    private static RegionBean instance;

    private RegionBean() {
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static RegionBean create() {
        if (instance == null) {
            instance = new RegionBean();
        }
        return instance;
    }

    /**
     * Returns null for any key outside 1 to 4, so callers must handle a missing drawable; for
     * example key 3 gives ic_region_ph_63 and key 5 gives null.
     */
    public Drawable getDrawable(Context ctx, long regionKey) {
        Drawable drawable = null;
        if (regionKey == 1) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_id_62);
        } else if (regionKey == 2) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_my_60);
        } else if (regionKey == 3) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_ph_63);
        } else if (regionKey == 4) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_vn_84);
        }
        return drawable;
    }

    /**
     * Same key mapping as getDrawable but with the round resources; unknown keys also give null.
     */
    public Drawable getDrawableRound(Context ctx, long regionKey) {
        Drawable drawable = null;
        if (regionKey == 1) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_round_id_62);
        } else if (regionKey == 2) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_round_my_60);
        } else if (regionKey == 3) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_round_ph_63);
        } else if (regionKey == 4) {
            drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_region_round_vn_84);
        }
        return drawable;
    }

    /**
     * Unknown keys give an empty string rather than null, unlike the drawable methods; key 2
     * resolves base_country_malaysia in the context's current locale.
     */
    public String getName(Context ctx, long regionKey) {
        String name = "";
        if (regionKey == 1) {
            name = ctx.getString(R.string.base_country_indonesia);
        } else if (regionKey == 2) {
            name = ctx.getString(R.string.base_country_malaysia);
        } else if (regionKey == 3) {
            name = ctx.getString(R.string.base_country_philippines);
        } else if (regionKey == 4) {
            name = ctx.getString(R.string.base_country_vietnam);
        }
        return name;
    }
}
