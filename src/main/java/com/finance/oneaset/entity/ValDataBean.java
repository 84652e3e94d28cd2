/*
 * Models a group of form entries as a nested Parcelable tree. The top-level item has an icon, id,
 * name and a list of entries; each entry has its own text fields, int values and a list of
 * key/value options. Each of the three levels writes its fields to a Parcel in a fixed order and
 * reads them back in that same order through its protected Parcel constructor, which its static
 * CREATOR calls. The top level sends its entries with writeList/readList, while each entry sends
 * its options as a typed list through ContentBean.CREATOR.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ValDataBean implements Parcelable {
    private String icon;
    private int id;
    private String name;
    private List<EntriesBean> entries;

    /**
     * Reads icon, id, name and then the entries list, in exactly the order writeToParcel writes
     * them; changing either side alone shifts every later read. Here entries is always a fresh
     * ArrayList that readList fills, so it is never null on an instance built from a Parcel.
     */
    protected ValDataBean(Parcel in) {
        icon = in.readString();
        id = in.readInt();
        name = in.readString();
        entries = new ArrayList<EntriesBean>();
        // The class loader is passed because readList reads each element as a generic value and
        // must resolve EntriesBean from the class name stored with it.
        in.readList(entries, EntriesBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild single objects and arrays from a Parcel; createFromParcel only
     * delegates to the protected constructor.
     */
    public static final Creator<ValDataBean> CREATOR = new Creator<ValDataBean>() {
        @Override
        public ValDataBean createFromParcel(Parcel in) {
            return new ValDataBean(in);
        }

        @Override
        public ValDataBean[] newArray(int size) {
            return new ValDataBean[size];
        }
    };

    public List<EntriesBean> getEntries() {
        return entries;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * One form entry: an id and name, an error message, a placeholder and a default value, the int
     * values need and type, and a list of ContentBean key/value options.
     */
    public static class EntriesBean implements Parcelable {
        private String errMsg;
        private int id;
        private String name;
        private int need;
        private String placeholder;
        private String defValue;
        private int type;
        private List<ContentBean> content;

        /**
         * Read order must mirror writeToParcel: errMsg, id, name, need, placeholder, defValue,
         * type, content. Here content is rebuilt with createTypedArrayList, which pairs with
         * writeTypedList and needs no class loader because ContentBean.CREATOR is passed in
         * directly.
         */
        protected EntriesBean(Parcel in) {
            errMsg = in.readString();
            id = in.readInt();
            name = in.readString();
            need = in.readInt();
            placeholder = in.readString();
            defValue = in.readString();
            type = in.readInt();
            content = in.createTypedArrayList(ContentBean.CREATOR);
        }

        public static final Creator<EntriesBean> CREATOR = new Creator<EntriesBean>() {
            @Override
            public EntriesBean createFromParcel(Parcel in) {
                return new EntriesBean(in);
            }

            @Override
            public EntriesBean[] newArray(int size) {
                return new EntriesBean[size];
            }
        };

        public List<ContentBean> getContent() {
            return content;
        }

        public String getDefValue() {
            return defValue;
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

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setDefValue(String defValue) {
            this.defValue = defValue;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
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

        /**
         * A key/value option of an entry, sent through a Parcel as key then value.
         */
        public static class ContentBean implements Parcelable {
            private String key;
            private String value;

            /**
             * Reads key and then value, the same order writeToParcel writes them.
             */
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

            /**
             * Returns value alone, without key, so the text form of an option is just its value,
             * or null when value was never set.
             */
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

        /**
         * Public no-arg constructor for building an entry in code rather than reading one from a
         * Parcel; all fields start null or 0.
         */
        public EntriesBean() {}

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight fields in the order the Parcel constructor reads them; content goes
         * through writeTypedList, so its elements are written without class names, which matches
         * createTypedArrayList on the reading side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(errMsg);
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(need);
            dest.writeString(placeholder);
            dest.writeString(defValue);
            dest.writeInt(type);
            dest.writeTypedList(content);
        }

    }

    /**
     * No-arg constructor; unlike the Parcel path, entries stays null here until setEntries is
     * called.
     */
    public ValDataBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes each entry as a generic value together with its class name, which is why
     * the reading side supplies EntriesBean's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeList(entries);
    }

}
