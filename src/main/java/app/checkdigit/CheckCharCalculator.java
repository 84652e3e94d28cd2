package app.checkdigit;

/**
 * Luhn mod N check character calculation: base class
 */

public abstract class CheckCharCalculator {

    /**
     * Returns the check character for data. It throws if a normalized character is not in the
     * alphabet. Empty data gives the first alphabet character. Hex example: "1A" doubles A to 20,
     * giving 1+4=5, then adds 1 for a sum of 6, so the result is (16-6)%16=10, which is 'A'.
     */
    public char calculateCheckChar(String data) throws Exception {
        data = normalize(data);
       
        char[] chars = data.toCharArray();
        char[] alphChars = getAlphabet().toCharArray();
        int modules = alphChars.length;

        int sum = 0;
        boolean doubleableIndex = true;
        // Walks from the rightmost character, which is the first one doubled.
        for (int i = chars.length - 1; i >= 0; i--) {

            int currentCodePoint = -1;
            for (int j = 0; j < alphChars.length; j++) {
                if(alphChars[j] == chars[i]){
                    currentCodePoint = j;
                }
            }

            if (currentCodePoint == -1) {
                throw new Exception("Invalid character specified for validator");
            }

            // Multiply the character order by our factor (either 2 or 1).
            int newCodePoint = currentCodePoint * (doubleableIndex ? 2 : 1);

            /* Flip our factor ready for encoding the next character.
             * If our factor was already 1 then swap it to 2 for the next
             * character to then change it back to 1 for the following
             * character and so on... */

            doubleableIndex = !doubleableIndex;

            // Calculate the new code point and add to the total.
            sum += (newCodePoint / modules) + (newCodePoint % modules);
        }
        // The outer modulo turns a sum that is a multiple of modules into index 0 instead of an
        // index past the end.
        return alphChars[(modules - (sum % modules)) % modules];
    }


    /**
     * Null passes through unchanged. Upper-casing lets lower-case input match an upper-case
     * alphabet.
     */
    public String normalize(String data) {
        if (data != null) {
            data = data.toUpperCase().trim();
        }
        return data;
    }

    public abstract String getAlphabet();
}
