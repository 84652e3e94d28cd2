package com.finance.oneaset.community.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The product types that financial tags are listed by (one tab each): P2P 1000, insurance 2000,
 * fund 3000, gold 4000, with their tab titles.
 */
public class ProductTypeBean {
    private List<Product> content;

    public List<Product> getContent() {
        return content;
    }

    /** One product type; handed to the add and search screens in the intent. */
    public static class Product implements Parcelable {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        protected Product(Parcel in) {
            type = in.readInt();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Product> CREATOR = new Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };
    }
}
