package contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

/**
 * Reads the phone book through the app's ContentResolver (needs READ_CONTACTS).
 */
public final class ContactUtil {

    private ContactUtil() {
    }

    /**
     * The phone numbers of the user's contacts, each once, reduced to its digits (and a leading "+");
     * empty when the contacts can't be read.
     */
    public static ArrayList<String> readPhoneNumbers(Context context) {
        ArrayList<String> numbers = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return numbers;
            }
            while (cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number == null) continue;
                number = number.replaceAll("[^0-9+]", "");
                if (!number.isEmpty() && !numbers.contains(number)) {
                    numbers.add(number);
                }
            }
        } catch (SecurityException e) {
            // READ_CONTACTS was not granted: no contacts to match.
        }
        return numbers;
    }
}
