/*
 * Links one form entry, by entryId, to its submitted ValUpDataBean and to the views that show it:
 * a root View, a PhotoSeletView, a text view and a hint view, plus a photo path and a key. Only
 * entryId, the ValUpDataBean, photoPath and key go through a Parcel, written and read in that
 * order. The four view references are never parceled, so on an instance rebuilt from a Parcel they
 * are all null until their setters run again.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.finance.oneaset.module.validation.view.PhotoSeletView;

public class ValUpDataHelpBean implements Parcelable {
    private int entryId;
    private ValUpDataBean valUpdataBean;
    private View view;
    private PhotoSeletView photoSeletView;
    private AppCompatTextView textView;
    private AppCompatTextView hintView;
    private String photoPath;
    private String key;

    public ValUpDataHelpBean() {
    }

    /**
     * readParcelable uses ValUpDataBean's class loader to resolve the class name that
     * writeParcelable stored; a null ValUpDataBean written on the other side comes back as null.
     */
    protected ValUpDataHelpBean(Parcel in) {
        entryId = in.readInt();
        valUpdataBean = in.readParcelable(ValUpDataBean.class.getClassLoader());
        photoPath = in.readString();
        key = in.readString();
    }

    public static final Creator<ValUpDataHelpBean> CREATOR = new Creator<ValUpDataHelpBean>() {
        @Override
        public ValUpDataHelpBean createFromParcel(Parcel in) {
            return new ValUpDataHelpBean(in);
        }

        @Override
        public ValUpDataHelpBean[] newArray(int size) {
            return new ValUpDataHelpBean[size];
        }
    };

    public int getEntryId() {
        return entryId;
    }

    public AppCompatTextView getHintView() {
        return hintView;
    }

    public String getKey() {
        return key;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public PhotoSeletView getPhotoSeletView() {
        return photoSeletView;
    }

    public AppCompatTextView getTextView() {
        return textView;
    }

    public ValUpDataBean getValUpdataBean() {
        return valUpdataBean;
    }

    public View getView() {
        return view;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public void setHintView(AppCompatTextView hintView) {
        this.hintView = hintView;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPhotoSeletView(PhotoSeletView photoSeletView) {
        this.photoSeletView = photoSeletView;
    }

    public void setTextView(AppCompatTextView textView) {
        this.textView = textView;
    }

    public void setValUpdataBean(ValUpDataBean valUpdataBean) {
        this.valUpdataBean = valUpdataBean;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor; valUpdataBean is written with its class
     * name, which is what lets the reading side find ValUpDataBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(entryId);
        dest.writeParcelable(valUpdataBean, flags);
        dest.writeString(photoPath);
        dest.writeString(key);
    }
}
