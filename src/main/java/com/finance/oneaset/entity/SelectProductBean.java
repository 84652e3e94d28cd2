/*
 * Holds one selectable product for a product-choice list: rates, period, first and continued
 * income, sale points, VIP and recommendation flags, selection state and label size. It is
 * Parcelable, and writeToParcel and the Parcel constructor handle the sixteen fields in one shared
 * order. The boolean helpers read integer codes: isMember 1 means VIP, isContinueRecommend 1 means
 * recommended, and labelType 1 or 0 picks an image or text label.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectProductBean implements Parcelable {

    public long id;

    public String name;

    public double rate;

    public double addRate;

    public int period;

    public int periodUnit;

    public double firstIncome;

    public double continueIncome;

    public List<String> salePointList;

    public int isMember; //1-vip

    public int isContinueRecommend; //1－推荐

    public boolean hasSelected; //true－已选中

    public String label;

    public int labelType; // 0:text类型 1:图片类型

    public int labelHeight;

    public int labelWidth;

    public boolean isVipProduct() {
        return isMember == 1;
    }

    public boolean isRecommendProduct() {
        return isContinueRecommend == 1;
    }

    /**
     * Any labelType other than 0 or 1 makes both isImgLable and isTextLable false, so a caller
     * that tests one must not assume the other.
     */
    public boolean isImgLable() {
        return labelType == 1;
    }

    public boolean isTextLable() {
        return labelType == 0;
    }

    /**
     * Reads the sixteen fields in the same order writeToParcel writes them; adding a field means
     * adding it at the same position on both sides.
     */
    protected SelectProductBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        rate = in.readDouble();
        addRate = in.readDouble();
        period = in.readInt();
        periodUnit = in.readInt();
        firstIncome = in.readDouble();
        continueIncome = in.readDouble();
        // createStringArrayList pairs with writeStringList, so a null list comes back as null and
        // any other list as a new ArrayList.
        salePointList = in.createStringArrayList();
        isMember = in.readInt();
        isContinueRecommend = in.readInt();
        hasSelected = in.readByte() != 0;
        label = in.readString();
        labelType = in.readInt();
        labelHeight = in.readInt();
        labelWidth = in.readInt();
    }

    public static final Creator<SelectProductBean> CREATOR = new Creator<SelectProductBean>() {
        @Override
        public SelectProductBean createFromParcel(Parcel in) {
            return new SelectProductBean(in);
        }

        @Override
        public SelectProductBean[] newArray(int size) {
            return new SelectProductBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeDouble(rate);
        dest.writeDouble(addRate);
        dest.writeInt(period);
        dest.writeInt(periodUnit);
        dest.writeDouble(firstIncome);
        dest.writeDouble(continueIncome);
        dest.writeStringList(salePointList);
        dest.writeInt(isMember);
        dest.writeInt(isContinueRecommend);
        // hasSelected travels as one byte; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (hasSelected ? 1 : 0));
        dest.writeString(label);
        dest.writeInt(labelType);
        dest.writeInt(labelHeight);
        dest.writeInt(labelWidth);
    }
}
