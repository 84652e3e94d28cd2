/*
 * Flips an EditText between visible and masked password input and swaps the icon on an ImageView
 * to match.
 */
package app.ui.password;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.finance.oneaset.userinfo.R;

public class PasswordVisibilityToggle {

    public static void toggleVisibility(EditText editText, ImageView imageView) {
        // Any input type other than this exact visible combination counts as hidden, so such a
        // field is revealed.
        if (editText.getInputType() != (InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            editText.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The typeface is reset after each input-type change so both modes draw with the
            // default font.
            editText.setTypeface(Typeface.DEFAULT);
            imageView.setImageResource(R.drawable.base_svg_pass_visible);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTypeface(Typeface.DEFAULT);
            imageView.setImageResource(R.drawable.base_ic_can_visible_pass_gone);
        }
        // Changing the input type resets the selection, so the cursor is put back at the end of
        // the text. An empty field needs no move.
        String str = editText.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            editText.setSelection(str.length());
        }
    }
}
