/*
 * Models one form entry with a type code, error message, placeholder, id, current value, an int
 * need, a list of key/value options and a name, and copies it through a Parcel. The Parcel
 * constructor and writeToParcel handle the eight fields in one shared order: type, errMsg,
 * placeholder, id, value, need, content, name. CREATOR connects the constructor to Android's
 * Parcelable machinery.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ValEntryBean implements Parcelable {
    private int type;
    private String errMsg;
    private String placeholder;
    private int id;
    private String value;
    private int need;
    private List<ContentBean> content;
    private String name;

    /**
     * Each read must line up with the write at the same position in writeToParcel; content sits
     * between need and name, so moving it on only one side would shift the read of every field
     * after it.
     */
    protected ValEntryBean(Parcel in) {
        type = in.readInt();
        errMsg = in.readString();
        placeholder = in.readString();
        id = in.readInt();
        value = in.readString();
        need = in.readInt();
        // createTypedArrayList pairs with writeTypedList and builds each element through
        // ContentBean.CREATOR.
        content = in.createTypedArrayList(ContentBean.CREATOR);
        name = in.readString();
    }

    public static final Creator<ValEntryBean> CREATOR = new Creator<ValEntryBean>() {
        @Override
        public ValEntryBean createFromParcel(Parcel in) {
            return new ValEntryBean(in);
        }

        @Override
        public ValEntryBean[] newArray(int size) {
            return new ValEntryBean[size];
        }
    };

    public List<ContentBean> getContent() {
        return content;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNeed() {
        return need;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getType() {
        return type;
    }
    public String getValue() {
        return value;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setNeed(int need) {
        this.need = need;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Key/value option for this entry, sent through a Parcel as key then value; toString returns
     * value only, without the key.
     */
    public static class ContentBean implements Parcelable {
        private String key;
        private String value;

        protected ContentBean(Parcel in) {
            key = in.readString();
            value = in.readString();
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };

        public ContentBean() {}

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; content is written as a typed list without
     * per-element class names, matching createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(errMsg);
            dest.writeString(placeholder);
            dest.writeInt(id);
            dest.writeString(value);
            dest.writeInt(need);
            dest.writeTypedList(content);
            dest.writeString(name);
    }

}
