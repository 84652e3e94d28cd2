package app.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Shows the pages of the single-container activities: every fragment goes into the activity's
 * content view, tagged with its class name; with addToBackStack, back returns to the page before.
 */
public class FragmentNavigator {

    /** A page that handles the back press itself: true when it did, so the activity does nothing more. */
    public interface BackInterceptor {
        boolean onBackPressed();
    }

    private static final int CONTAINER = android.R.id.content;

    /**
     * Brings the fragment to the front: an added one is shown, a new one is added; the others in
     * the container are hidden.
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        showFragment(fragmentManager, fragment, addToBackStack, false);
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack,
                                    boolean allowStateLoss) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment added : fragmentManager.getFragments()) {
            if (added != fragment && added.getId() == CONTAINER && !added.isHidden()) {
                transaction.hide(added);
            }
        }
        String tag = fragment.getClass().getName();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(CONTAINER, fragment, tag);
        }
        commit(transaction, addToBackStack ? tag : null, allowStateLoss);
    }

    public static void show(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        showFragment(fragmentManager, fragment, addToBackStack);
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        showFragment(fragmentManager, fragment, addToBackStack);
    }

    /**
     * Puts the fragment in the place of whatever the container holds.
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(CONTAINER, fragment, tag);
        commit(transaction, addToBackStack ? tag : null, false);
    }

    public static void replace(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragmentManager, fragment, addToBackStack);
    }

    public static void navigate(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragmentManager, fragment, addToBackStack);
    }

    /**
     * The visible fragment on top of the container, or null.
     */
    public static Fragment getCurrentFragment(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getId() == CONTAINER && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    public static Fragment currentFragment(FragmentManager fragmentManager) {
        return getCurrentFragment(fragmentManager);
    }

    public static Fragment getTopFragment(FragmentManager fragmentManager) {
        return getCurrentFragment(fragmentManager);
    }

    public static Fragment findTopFragment(FragmentManager fragmentManager) {
        return getCurrentFragment(fragmentManager);
    }

    public static void popBackStack(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    public static void popBack(FragmentManager fragmentManager) {
        popBackStack(fragmentManager);
    }

    /**
     * Back to the first page when the activity is started again.
     */
    public static void handleNewIntent(FragmentManager fragmentManager) {
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * A copy of the object, made by writing it to a Parcel and reading it back.
     */
    public static Object deepCopy(Parcelable source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(source, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(source.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    private static void commit(FragmentTransaction transaction, String backStackName, boolean allowStateLoss) {
        if (backStackName != null) {
            transaction.addToBackStack(backStackName);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
