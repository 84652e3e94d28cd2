/*
 * Returns a new ShareImageProvider on every call, so each caller gets its own share-image object.
 */
package app.community.share;

import com.finance.oneaset.service.community.IShareImage;
import com.finance.oneaset.service.community.IShareImageService;

public final class ShareImageServiceImpl implements IShareImageService {

    @Override
    public IShareImage getShareImageImp() {
        return new ShareImageProvider();
    }

}
