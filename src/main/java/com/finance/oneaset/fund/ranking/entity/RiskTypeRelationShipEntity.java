/*
 * Holds two lookup maps between risk levels and fund types, keyed by integer code. The filter
 * dialog reads type2RiskMap to find which risk codes are allowed for a fund type.
 */
package com.finance.oneaset.fund.ranking.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * @introduction:用于管理风险和基金类型的对应关系
 */
public class RiskTypeRelationShipEntity implements Parcelable {

    public Map<Integer, List<Integer>> risk2TypeMap;
    /**
     * Maps a fund type code to the risk level codes allowed for it. When a type is absent from the
     * map, the dialog treats it as allowing none.
     */
    public Map<Integer, List<Integer>> type2RiskMap;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected RiskTypeRelationShipEntity(Parcel in) {
    }

    public static final Creator<RiskTypeRelationShipEntity> CREATOR = new Creator<RiskTypeRelationShipEntity>() {
        @Override
        public RiskTypeRelationShipEntity createFromParcel(Parcel source) {
            return new RiskTypeRelationShipEntity(source);
        }

        @Override
        public RiskTypeRelationShipEntity[] newArray(int size) {
            return new RiskTypeRelationShipEntity[size];
        }
    };
}
