/*
 * Holds a label and a value shown at a list position. After construction only the position can
 * change, through setPosition; the label and value stay as constructed.
 */
package engage.smartoffice.model.item;

public class ListItem {
    private int position;
    private String label;
    private String value;

    public ListItem(int position, String label, String value) {
        this.position = position;
        this.label = label;
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
