/*
 * Holds a width and height pair in two final int fields.
 */
package app.config;

public class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
