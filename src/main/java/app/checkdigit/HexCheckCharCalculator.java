package app.checkdigit;

/**
 * Luhn mod N check character: data comprising of hexadecimal characters
 */
public class HexCheckCharCalculator extends CheckCharCalculator {
    /**
     * Upper case only. Lower-case hex is still accepted because normalize upper-cases the data
     * first.
     */
    @Override
    public String getAlphabet() {
        return "0123456789ABCDEF";
    }

}
