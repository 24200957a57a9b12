/*
 * Wraps an image and its label, taken from elements 0 and 1 of a Vector. The input is rejected
 * unless the image is non-null with non-zero width and height and the label is non-null.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
	
    private Image image= null;
    private String label= null;
    
   
    public ImageEntry (Vector in){
    	
        // A null vector, fewer than two elements or a wrong element type all become a plain
        // IllegalArgumentException.
        try{
            image = (Image) in.elementAt(0);
            label = (String) in.elementAt(1);
                    
        }catch (Exception e) {
        	throw new IllegalArgumentException();
        }
        
        if (image == null || image.getWidth() == 0 || image.getHeight() == 0 || label == null)
	        {throw new IllegalArgumentException();}
    }

    public final Image getImage() {
        return image;
    }

    public final String getLabel() {
        return label;
    }
}
