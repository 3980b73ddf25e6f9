package unnamed;

/**
 * Helper collector that sums the measured width of the text passed to it.
 */
public final class TextWidthCollector extends TextVisitor
{
    public final TextMeasurer measurer;
    public float width;

    public TextWidthCollector(TextMeasurer measurer)
    {
        this.measurer = measurer;
        this.width = 0.0F;
    }

    @Override
    public final void addTextWidth(String text)
    {
        width += ((PaintHolder) measurer.paintHolder).paint.measureText(text);
    }
}
