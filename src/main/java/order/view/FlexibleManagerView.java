package order.view;

/**
 * The flexible holdings screen, fed by FlexibleManagerPresenter.
 */
public interface FlexibleManagerView {
    void showLoading();

    void hideLoading();

    void showError(String code, String message);
}
