package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Small PNG images made at run time for the backend stand-in: solid placeholders (banner art) and the image
 * captcha (digits drawn from a 5x7 dot font). No fonts or image libraries needed.
 */
final class Png {

    /** Dots of the digits 0-9, seven rows of five columns each. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private Png() {
    }

    /** A width x height image of one colour (0xRRGGBB). */
    static byte[] solid(int width, int height, int rgb) {
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, rgb);
        return encode(width, height, pixels);
    }

    /** The digits of {@code text} in dark ink on a light ground, each a little shifted, with some noise. */
    static byte[] captcha(String text, Random random) {
        int scale = 4, cell = 6 * scale, width = text.length() * cell + 2 * scale, height = 11 * scale;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xEEF2F7);
        for (int i = 0; i < text.length(); i++) {
            String dots = DIGITS[text.charAt(i) - '0'];
            int left = scale + i * cell, top = scale + random.nextInt(3 * scale);
            for (int d = 0; d < dots.length(); d++) {
                if (dots.charAt(d) == '1') {
                    fill(pixels, width, left + (d % 5) * scale, top + (d / 5) * scale, scale, 0x1F3A68);
                }
            }
        }
        for (int n = 0; n < width * height / 40; n++) {
            pixels[random.nextInt(pixels.length)] = 0x7A8FB0;
        }
        return encode(width, height, pixels);
    }

    private static void fill(int[] pixels, int width, int x, int y, int size, int rgb) {
        for (int row = y; row < y + size; row++) {
            java.util.Arrays.fill(pixels, row * width + x, row * width + x + size, rgb);
        }
    }

    /** An 8-bit RGB PNG of the given pixels (0xRRGGBB, row by row). */
    static byte[] encode(int width, int height, int[] pixels) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * width];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int p = pixels[y * width + x];
                    row[1 + 3 * x] = (byte) (p >> 16);
                    row[2 + 3 * x] = (byte) (p >> 8);
                    row[3 + 3 * x] = (byte) p;
                }
                zip.write(row);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8; // bit depth
        header[9] = 2; // colour type: RGB
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] word = new byte[4];
        putInt(word, 0, data.length);
        out.writeBytes(word);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        putInt(word, 0, (int) crc.getValue());
        out.writeBytes(word);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
