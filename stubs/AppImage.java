import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Stand-in for the UI toolkit: an image that can be loaded from the jar and scaled. */
public class AppImage {
    final Image image;

    private AppImage(Image image) {
        this.image = image;
    }

    public static AppImage load(String path) throws IOException {
        return new AppImage(Image.createImage(path));
    }

    /** A copy of the asked size, each pixel taken from the nearest source pixel. */
    public AppImage scaled(int width, int height) {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                pixels[row * width + column] = source[(row * sourceHeight / height) * sourceWidth
                        + column * sourceWidth / width];
            }
        }
        return new AppImage(Image.createRGBImage(pixels, width, height, true));
    }
}
