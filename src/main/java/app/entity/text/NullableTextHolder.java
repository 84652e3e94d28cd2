/*
 * Carries one optional text value; getText can return null, so check before use.
 */
package app.entity.text;

import androidx.annotation.Nullable;

public class NullableTextHolder {
    private String text;

    @Nullable
    public String getText() {
        return text;
    }
}
