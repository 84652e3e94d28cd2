/*
 * Computes a check character for hexadecimal text using the Luhn mod N scheme over a 16-character
 * alphabet.
 */
package com.melsaria.device;

public class CheckDigitGenerator {

    public char computeCheckChar(String text) throws Exception
    {
        String d = normalize(text);
        char[] value = d.toCharArray();
        char[] alphabet = getAlphabet().toCharArray();
        int alphabets = alphabet.length;
        int sum = 0;
        int weight = 2;
        for (int position = value.length - 1; position >= 0; position--) {
            int index = -1;
            for (int i = 0; i < alphabet.length; i++) {
                if (alphabet[i] == value[position]) {
                    index = i;
                }
            }
            // Any character outside 0-9 and a-f, after lowercasing and trimming, throws.
            if (index == -1) {
                throw new Exception("Invalid character specified for validator");
            }
            // Weights alternate 2,1 starting from the rightmost character, and a weighted value's
            // base-16 digits are summed, e.g. 'f' is 15, doubled 30, giving 1+14=15.
            index = index * weight;
            weight = (weight == 2) ? 1 : 2;

            sum += (index / alphabets) + (index % alphabets);
        }

        // For example "1" gives sum 2 and returns alphabet[14], 'e'; an empty string returns '0'.
        return alphabet[(alphabets - sum % alphabets) % alphabets];
    }

        public String normalize(String key)
        {
            return (key != null) ? key.toLowerCase().trim() : key;
        }

        public String getAlphabet()
        {
            return "0123456789abcdef";
        }

        public String getBinaryAlphabet()
        {
            return "01";
        }
}
