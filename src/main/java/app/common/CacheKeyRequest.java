/*
 * Lets Glide cache an image under the text StringFormatUtils.getUrlPath derives from the URL, so
 * URLs that give the same text share one cache entry. When that text is empty, the superclass's
 * usual key is used instead.
 */
package app.common;

import android.text.TextUtils;

import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class CacheKeyRequest extends GlideUrl {
    private String cacheKey;

    public CacheKeyRequest(String cacheKey) {
        super(cacheKey);
        this.cacheKey = cacheKey;
    }

    @Override
    public String getCacheKey() {
        String cacheKeyTemp = StringFormatUtils.getUrlPath(cacheKey);
        Logger.logVerbose("cachekey>>>" + cacheKeyTemp);
        if (!TextUtils.isEmpty(cacheKeyTemp)) {
            return cacheKeyTemp;
        }
        return super.getCacheKey();
    }
}
