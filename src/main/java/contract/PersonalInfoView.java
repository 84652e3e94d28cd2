package contract;

/**
 * The personal info screen as PersonalInfoPresenter drives it while the avatar changes.
 */
public interface PersonalInfoView {
    void showLoading();

    void showErrorMessage(String message);

    void onAvatarUploaded();
}
