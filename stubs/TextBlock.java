import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the UI toolkit: a block of text, word-wrapped to its width. */
public class TextBlock extends Component {
    private String text = "";
    private boolean editable; // kept; no text entry in this stand-in
    private Vector lines = new Vector();

    public void setText(String text) {
        this.text = text;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Wraps the text for this width; paint draws the lines of the last layout. */
    int contentHeight(int width) {
        lines = lines(width);
        return lines.size() * FONT.getHeight();
    }

    void paint(Graphics g) {
        super.paint(g);
        g.setFont(FONT);
        g.setColor(0x000000);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), 2, y + i * FONT.getHeight(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }

    /** Splits the text at line breaks, then between words where a line would be too wide. */
    private Vector lines(int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = "";
            int word = start;
            while (word <= end) {
                int space = text.indexOf(' ', word);
                if (space < 0 || space > end) {
                    space = end;
                }
                String next = line.length() == 0 ? text.substring(word, space)
                        : line + " " + text.substring(word, space);
                if (line.length() > 0 && FONT.stringWidth(next) > width - 4) {
                    lines.addElement(line);
                    line = text.substring(word, space);
                } else {
                    line = next;
                }
                word = space + 1;
            }
            lines.addElement(line);
            start = end + 1;
        }
        return lines;
    }
}
