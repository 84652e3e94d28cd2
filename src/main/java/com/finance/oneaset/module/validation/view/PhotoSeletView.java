/*
 * Shows one photo upload slot with a placeholder, a title, four example images and an error tip,
 * and lets the user flip between a front and a back side. setEntryData stores the entry id and
 * need flag, then loads either the stored photo URL or a placeholder that updatePlaceholder picks
 * from the entry id and side. The toggle and setPhotoTypeValue change frontSide, which drives the
 * placeholder, the titles and example images, the value built by getValUpDataBean and the listener
 * callback. imageUrl is the shared state: validate treats an empty one as missing, and a failed
 * load clears it.
 */
package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.R;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.entity.ValUpDataBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.List;

import com.bumptech.glide.request.target.Target;

import app.common.ImageLoader;

/**
 *  选择图片
 */
public class PhotoSeletView extends FrameLayout {

    /**
     * Context from construction, used for string lookups and dp conversion.
     */
    private Context context;

    /**
     * Entry id that picks the placeholder in updatePlaceholder and gates getValUpDataBean.
     */
    private int entryId;

    /**
     * URL of the photo being shown; empty or null means no photo, which both validate and
     * loadImage rely on.
     */
    private String imageUrl;

    /**
     * Need flag; validate reports an error only when it equals 1.
     */
    private int entryNeed;

    private TextView errorView;

    private View contentView;

    private ImageView photoView;

    private TextView titleView;

    private TextView tipView;

    private ImageView exampleImageOne;

    private ImageView exampleImageTwo;

    private ImageView exampleImageThree;

    private ImageView exampleImageFour;

    private View toggleView;

    /**
     * Holds no drawable until updatePlaceholder or setPhotoTypeValue assigns one.
     */
    private int placeholderRes = - 1;

    /**
     * Id of the entry passed to setPhotoTypeValue, kept separate from entryId.
     */
    private int photoTypeEntryId;

    private TextView tipText;
    private View tipLayout;
    /**
     * Photo-type entry from setPhotoTypeValue; its content list supplies keys for
     * getValUpDataBean, and loadImage sends its id with the tracking event.
     */
    private ValEntryBean entry;

    /**
     * Read only by setPhotoTypeValue, which hides the side toggle when this is "2"; setScene must
     * therefore come first.
     */
    private String scene = "1";

    private CertificateSelectListener certificateListener;

    /**
     * Current side, front by default; the toggle flips it, and setFrontSide or setPhotoTypeValue
     * set it.
     */
    private boolean frontSide = true;



    public PhotoSeletView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoSeletView(@NonNull Context context, @Nullable AttributeSet attrs,
                          @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Posts a click event on page 1007 with action "0095", the given id as content and the value
     * as params.
     */
    private void trackEvent(String eventId, String paramsValue) {
        SensorsDataPoster.newBuilderWithPageId(1007)
                .setActionId("0095")
                .setContent(eventId)
                .setParams(paramsValue)
                .markClick()
                .post();
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_photo_select, this);
        tipLayout = findViewById(R.id.layout_tip);
        tipText = findViewById(R.id.tv_guide);
        contentView = findViewById(R.id.flContent);
        photoView = findViewById(R.id.image_view);
        titleView = findViewById(R.id.tvPhotoTitle);
        tipView = findViewById(R.id.tvTip);
        exampleImageOne = findViewById(R.id.ivTipItemOne);
        exampleImageTwo = findViewById(R.id.ivTipItemTwo);
        exampleImageThree = findViewById(R.id.ivTipItemThree);
        exampleImageFour = findViewById(R.id.ivTipItemFour);
        errorView = findViewById(R.id.tvPhotoErrorTip);
        toggleView = findViewById(R.id.tv_toggle);
        // Flipping the side reloads the placeholder for the new side, tells the listener, then
        // swaps the title, tip and example images.
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataPoster.newBuilderWithPageId(1007)
                        .markClick()
                        .setActionId("0025")
                        .post();
                frontSide = ! frontSide;
                loadImage();
                if (null != certificateListener) {
                    certificateListener.onSideChanged(frontSide);
                }
                updateSideUi();
            }

        });
        // Shows the front certificate placeholder until an entry is bound.
        ImageLoader.loadRoundedCorners(getContext(), photoView,
                R.drawable.selector_certificate_front_default, 8, R.drawable.selector_certificate_front_default,
                R.drawable.selector_certificate_front_default, null);
    }



    /**
     * Entry 23 always gets the details placeholder, entry 20 picks one of two hand-held
     * placeholders by side, and any other id uses the certificate front or back. For example,
     * entry 14 with frontSide false yields the back placeholder.
     */
    private void updatePlaceholder() {
        if (23 == this.entryId) {
            this.placeholderRes = R.drawable.selector_certificate_details_default;
        } else if (20 == this.entryId) {
            if (frontSide) {
                this.placeholderRes = R.drawable.selector_handheld_id_card_default;
            } else {
                this.placeholderRes = R.drawable.selector_handheld_id_card_main_default;
            }

        } else if (frontSide) {
            this.placeholderRes = R.drawable.selector_certificate_front_default;
        } else {
            this.placeholderRes = R.drawable.selector_certificate_back_default;
        }
    }

    private void loadImage() {
        // A loaded photo takes precedence, so side changes never replace it with a placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            return;
        }

        updatePlaceholder();
        ImageLoader.loadRoundedCorners(getContext(), photoView, placeholderRes, 8, placeholderRes, placeholderRes, null);
        if (null != entry) {
            // Sent only after a photo-type entry has been set.
            trackEvent("1", entry.getId() + "");
        }
    }

    /**
     * Sets the bank certificate title and tips, overwriting any title set by setHandHeldViewTitle.
     */
    private void updateSideUi() {
        if (frontSide) {
            titleView.setText(context.getString(R.string.validation_bank_certificate_front));
            tipView.setText(context.getString(R.string.validation_photo_tip_apply));
            exampleImageOne.setImageResource(R.drawable.img_front_no_blur);
            exampleImageTwo.setImageResource(R.drawable.img_front_no_crop);
            exampleImageThree.setImageResource(R.drawable.img_front_no_break);
            exampleImageFour.setImageResource(R.drawable.img_front_no_cover);
        } else {
            titleView.setText(context.getString(R.string.validation_bank_certificate_back));
            tipView.setText(context.getString(R.string.validation_photo_tip_apply2));
            exampleImageOne.setImageResource(R.drawable.img_back_no_blur);
            exampleImageTwo.setImageResource(R.drawable.img_back_no_crop);
            exampleImageThree.setImageResource(R.drawable.img_back_no_break);
            exampleImageFour.setImageResource(R.drawable.img_back_no_cover);
        }
    }


    public int getEntryId() {
        return entryId;
    }

    public int getPhotoTypeEntryId() {
        return photoTypeEntryId;
    }

    /**
     * Builds an upload value only for entry 14; any other id returns null, as do a missing
     * photo-type entry and an empty content list.
     */
    public ValUpDataBean getValUpDataBean() {
        ValUpDataBean valUpDataBean = null;
        if (14 == entryId) {
            valUpDataBean = new ValUpDataBean();
            // Side key: "1" for the front, "2" for the back.
            String selectKey = "1";
            if (!frontSide) {
                selectKey = "2";
            }
            if (null == entry) {
                return null;
            }
            // The id comes from the photo-type entry, not from entryId.
            valUpDataBean.setEntryId(entry.getId());
            List<ValEntryBean.ContentBean> content = entry.getContent();
            if (null != content && ! content.isEmpty()) {
                if (frontSide) {
                    valUpDataBean.setValue(content.get(0).getKey());
                } else {
                    if (content.size() >= 2) {
                        valUpDataBean.setValue(content.get(1).getKey());
                    }
                }
                valUpDataBean.setValue(selectKey);
            } else {
                // no selectable content, nothing to upload
                return null;
            }
        }
        return valUpDataBean;
    }

    /**
     * Returns true when an error is shown: there is no photo URL and need equals 1.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(imageUrl) && 1 == entryNeed) {
            setErrorVisible(View.VISIBLE);
            return true;
        }
        setErrorVisible(View.GONE);
        return false;
    }

    /**
     * Unlike the toggle, this neither notifies the listener nor refreshes the example images; it
     * sets the hand-held title instead.
     */
    public void setFrontSide(boolean frontSide) {
        this.frontSide = frontSide;
        loadImage();
        setHandHeldViewTitle(frontSide);
    }

    public void setEntryData(ValEntryBean bean) {
        // Id and need are stored before any image call so that updatePlaceholder sees this entry's
        // id.
        setEntryId(bean.getId());
        setEntryNeed(bean.getNeed());
        if (!TextUtils.isEmpty(bean.getValue())) {
            setImageUrl(bean.getValue());
        } else {
            loadImage();
        }
        setErrorTips(bean.getErrMsg());
        // The title follows the current side; for entry 23 the entry name then replaces it below.
        setHandHeldViewTitle(frontSide);
        if (14 == bean.getId()) {
            // Entry 14 also reveals the guide text and the tip layout; nothing here hides them
            // again.
            tipText.setVisibility(VISIBLE);
            tipLayout.setVisibility(VISIBLE);
        } else if (23 == bean.getId()) {
            setItemTitle(bean.getName());
        }
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    private void setEntryNeed(int entryNeed) {
        this.entryNeed = entryNeed;
    }

    private void setHandHeldViewTitle(boolean isFront) {
        if (isFront) {
            setItemTitle(context.getString(R.string.photo_select_person_upload));
        } else {
            setItemTitle(context.getString(R.string.photo_select_person_back_upload));
        }
    }

    private void setItemTitle(String itemTitle) {
        if (null != titleView) {
            titleView.setText(itemTitle);
        }
    }


    public void setErrorTips(String message) {
        // Any message, empty included, replaces the current text.
        errorView.setText(message);
    }


    public void setErrorVisible(int visible) {
        // The content keeps a 4dp bottom margin only while the tip is GONE; VISIBLE and INVISIBLE
        // both give 0.
        int contentBottomMargin = 0;
        if (visible == GONE) {
            contentBottomMargin = DensityUtil.dp2px(context, 4);
        }
        MarginLayoutParams contentViewLayoutParams = (MarginLayoutParams) contentView.getLayoutParams();
        contentViewLayoutParams.bottomMargin = contentBottomMargin;
        errorView.setVisibility(visible);
    }

    public void setImageClickListener(OnClickListener listener) {
        photoView.setOnClickListener(listener);
    }

    /**
     * set photo
     */
    public void setImageUrl(String imageUrl) {
        // Without a photo view the URL is not stored at all.
        if (null == photoView) {
            return;
        }

        this.imageUrl = imageUrl;
        // The placeholder for the current entry and side is shown while loading and on error.
        updatePlaceholder();
        ImageLoader.loadRoundedCorners(getContext(), photoView, imageUrl, 8, placeholderRes, placeholderRes, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Clearing the URL makes validate report the photo as missing and lets later side
                // changes show placeholders again.
                PhotoSeletView.this.imageUrl = "";
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into the view as usual.
                return false;
            }

        });
    }

    /**
     * Shows or hides the toggle by scene, then looks for the content item whose key equals the
     * entry's value. Key "1" selects the front and "2" the back, updating the side UI and showing
     * that placeholder; a matching key other than these still reapplies the current
     * placeholderRes. A null entry only hides the toggle.
     */
    public void setPhotoTypeValue(ValEntryBean entry) {
        if (null != entry) {
            photoTypeEntryId = entry.getId();
            if ("2".equals(scene)) {
                toggleView.setVisibility(GONE);
            } else {
                toggleView.setVisibility(VISIBLE);
            }
            this.entry = entry;
            List<ValEntryBean.ContentBean> contents = entry.getContent();
            int size = contents.size();
            for (int i = 0; i < size; i++) {
                ValEntryBean.ContentBean contentBean = contents.get(i);
                if (contentBean.getKey().equals(entry.getValue())) {
                    if ("1".equals(contentBean.getKey())) {
                        frontSide = true;
                        updateSideUi();
                        placeholderRes = R.drawable.selector_certificate_front_default;
                    } else if ("2".equals(contentBean.getKey())) {
                        frontSide = false;
                        updateSideUi();
                        placeholderRes = R.drawable.selector_certificate_back_default;
                    }
                    photoView.setImageResource(placeholderRes);
                }
            }
        } else {
            toggleView.setVisibility(GONE);
        }
    }


    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSelectCertificateListener(CertificateSelectListener certificateListener) {
        this.certificateListener = certificateListener;
    }

    /**
     * Called with the new side each time the toggle flips it.
     */
    public interface CertificateSelectListener {
        void onSideChanged(boolean frontSide);
    }

}
