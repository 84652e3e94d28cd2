/*
 * Returns an EditText's text unchanged, or an empty string when the view is null or its text is
 * empty.
 */
package com.finance.oneaset;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextUtils {
	public static String getTrimmedText(EditText editText) {
		if (editText == null || TextUtils.isEmpty(editText.getText().toString())) {
			return "";
		} else {
			return editText.getText().toString();
		}
	}
}
