/*
 * Sets a user's level badge on an ImageView from a fixed table of level codes.
 */
package level;

import android.widget.ImageView;

import com.finance.oneaset.community.personal.R;

/**
 * The badge of a community user's level: -2 a KOL, -1 the official account, levels 1, 10, 20,
 * 30, 40 and 50 the six level icons; other values keep the image shown.
 */
public class LevelIconHelper {
    public static void setLevelIcon(int level, ImageView levelIcon) {
        // Only exact codes match: 10 shows base_user_level_2, the second step, but 15 falls to
        // default and is not rounded down to the icon for 10.
        switch (level) {
            case -2:
                levelIcon.setImageResource(R.drawable.base_user_kol_icon);
                break;
            case -1:
                levelIcon.setImageResource(R.drawable.base_user_offical_icon);
                break;
            case 1:
                levelIcon.setImageResource(R.drawable.base_user_level_1);
                break;
            case 10:
                levelIcon.setImageResource(R.drawable.base_user_level_2);
                break;
            case 20:
                levelIcon.setImageResource(R.drawable.base_user_level_3);
                break;
            case 30:
                levelIcon.setImageResource(R.drawable.base_user_level_4);
                break;
            case 40:
                levelIcon.setImageResource(R.drawable.base_user_level_5);
                break;
            case 50:
                levelIcon.setImageResource(R.drawable.base_user_level_6);
                break;
            // Unmapped codes leave levelIcon untouched, so it is dereferenced only for the eight
            // listed values.
            default:
                break;
        }
    }
}
