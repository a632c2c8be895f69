package axis.android.sdk.client.ui.pageentry;

/**
 * A colour a page entry's properties set: the colour string (e.g. "#FF0000") and its opacity in
 * percent.
 */
public class ColorProperty {

    private String color;
    private final Double opacity;

    public ColorProperty(String color, Double opacity) {
        this.color = color;
        this.opacity = opacity;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Double getOpacity() {
        return opacity;
    }
}
