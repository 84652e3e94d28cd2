/*
 * Gives access to an IShareImage implementation for discussion and topic images.
 */
package com.finance.oneaset.service.community;

public interface IShareImageService {
    IShareImage getShareImageImp();
}
