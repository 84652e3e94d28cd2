/*
 * Builds one clickable list cell that shows a title and an image loaded from a URL, then reports
 * taps over the default EventBus. The full constructor picks one of three layouts from the
 * position index and inflates it into the view itself. It then fills in the text, starts the image
 * load, and stores the id and text that the click handler later posts as an IdNameFlag. A cell
 * built from XML attributes skips all of this, so its views stay unbound and a click posts id 0
 * with a null text.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.finance.oneaset.Logger;
import com.finance.oneaset.R;

import com.bumptech.glide.request.target.Target;

import app.events.IdNameFlag;

import app.common.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class CellView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = CellView.class.getSimpleName();

    private LinearLayout container;

    TextView titleView;
    ImageView imageView;
    private long itemId;
    private String text;


    public CellView(Context context, String url, String text, long itemId, int index) {

        super(context);

        initView(context, url, text, index);
        this.itemId = itemId;
        this.text = text;

        this.setOnClickListener(this);
    }

    public CellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    private void initView(Context context, String url, String text, int index) {
        // The index cycles through layouts 03, 02 and 01: index 4 gives 4 % 3 = 1, so layout 02. A
        // negative index gives a negative remainder such as -1, which falls to default and uses
        // layout 01.
        switch (index % 3) {
            case 0:
                // Inflating with this as root and attaching returns this, so container is the cell
                // itself and the layout's views become its children.
                container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_text_img_03, this);
                break;
            case 1:
                container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_text_img_02, this);
                break;
            case 2:
            default:
                container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_text_img_01, this);
                break;
        }

        // Each of the three layouts must define both ids, or the setText below throws a
        // NullPointerException.
        titleView = (TextView) container.findViewById(R.id.tv_text_img);
        imageView = (ImageView) container.findViewById(R.id.iv_img);

        titleView.setText(text);


        Logger.logInfoWithTag(TAG, "initView: " + "url=" + url + "  text =" + text);
        // Both listener methods return false, so Glide still puts the loaded drawable, or the
        // default image on failure, into imageView; the listener only logs.
        ImageLoader.loadRoundedCorners(context, imageView, url, 9, com.finance.commonres.R.drawable.common_default_img, com.finance.commonres.R.drawable.common_default_img, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Logger.logDebugWithTag(TAG, "onLoadFailed: " + "  " + this);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Logger.logInfoWithTag(TAG, "onResourceReady: " + resource + "  " + this);
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The event goes to the default bus, so any subscriber to IdNameFlag receives the id and
        // title stored by the constructor, with the flag set to true.
        EventBus.getDefault().post(new IdNameFlag(itemId, text, true));

    }

    public void setClickListener(CellView.ClickListener clickListener) {
    }

    public interface ClickListener {
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
