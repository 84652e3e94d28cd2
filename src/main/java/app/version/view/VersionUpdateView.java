package app.version.view;

import com.finance.oneaset.entity.VersionUpdataBean;

/**
 * The screen that VersionUpdatePresenter tells about the latest version.
 */
public interface VersionUpdateView {

    void showError(String code, String message);

    void showVersion(VersionUpdataBean bean);
}
