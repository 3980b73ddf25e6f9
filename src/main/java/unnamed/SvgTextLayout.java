/*
 * Collects the geometry of SVG text as the renderer hands over text runs, moving a pen position
 * along x after each run. The constructor used picks both the mode and the target that gets
 * filled. The renderer's current paint supplies the bounds, outlines and advance widths.
 * filterClipChild decides, child by child, how text paths inside clip content are handled.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

/**
 * Lays out text runs either as glyph outlines appended to a Path (mode 0)
 * or as bounding boxes merged into a RectF (mode 1).
 */
public final class SvgTextLayout extends AbstractCollector {
    public final int mode;
    /**
     * Pen x, advanced by each run's measured width; y stays fixed for the whole layout.
     */
    public float x;
    public final float y;
    public final MeasureContext renderer;
    /**
     * A RectF in mode 1 and a Path in mode 0; the casts in each branch depend on this pairing.
     */
    public final Object target;

    public SvgTextLayout(MeasureContext measureContext, float startX, float startY) {
        super();
        this.mode = 1;
        this.renderer = measureContext;
        this.target = new RectF();
        this.x = startX;
        this.y = startY;
    }

    @Override
    public void onText(String line) {
        // Invisible runs add no geometry but still advance x, so the runs after them stay where
        // they would be drawn. Example: with x at 10 and a run measuring 14, x ends at 24.
        switch (this.mode) {
            case 1: {
                float current;
                MeasureContext context = this.renderer;
                if (context.isVisible()) {
                    Rect rect = new Rect();
                    ((RendererState) context.state).paint.getTextBounds(line, 0, line.length(), rect);
                    // getTextBounds is relative to the baseline origin, so the box is moved to the
                    // pen position before the union.
                    RectF rectF = new RectF(rect);
                    rectF.offset(this.x, this.y);
                    ((RectF) this.target).union(rectF);
                }
                this.x = current = this.x;
                this.x = current + ((RendererState)this.renderer.state).paint.measureText(line);
                return;
            }
            case 0: {
                float current;
                MeasureContext context = this.renderer;
                if (context.isVisible()) {
                    Path path = new Path();
                    ((RendererState)context.state).paint.getTextPath(line, 0, line.length(), this.x, this.y, path);
                    ((Path)this.target).addPath(path);
                }
                this.x = current = this.x;
                this.x = current + ((RendererState)this.renderer.state).paint.measureText(line);
                return;
            }
        }
    }

    @Override
    public boolean filterClipChild(SvgNode clip) {
        // Mode 0 logs that text paths are unsupported in clip paths and returns false for them;
        // all other children return true.
        switch (this.mode) {
            case 0: {
                if (clip instanceof TextPathElement) {
                    Log.w((String)"SVGAndroidRenderer", (String)"Using <textPath> elements in a clip path is not supported.");
                    return false;
                }
                return true;
            }
        }
        // Mode 1 resolves the text path's href to a path element, applies the element's transform
        // and merges the exact path bounds. An unresolved reference only logs a warning; either
        // way text paths return false.
        if (clip instanceof TextPathElement) {
            TextPathElement textPath = (TextPathElement)clip;
            SvgObject ref = textPath.document.resolveReference(textPath.href);
            if (ref != null) {
                RectF rectF;
                PathConverter converter = new PathConverter(((PathElement)ref).pathData);
                Matrix matrix = ((PathElement)ref).transform;
                Path path = converter.path;
                if (matrix != null) {
                    path.transform(matrix);
                }
                path.computeBounds((RectF)(rectF = new RectF()), true);
                ((RectF) this.target).union(rectF);
            } else {
                MeasureContext.warn((String)"TextPath path reference '%s' not found", (Object[])new Object[]{textPath.href});
            }
            return false;
        }
        return true;
    }

    public SvgTextLayout(MeasureContext measureContext, float startX, float startY, Path path) {
        super();
        this.mode = 0;
        this.renderer = measureContext;
        this.x = startX;
        this.y = startY;
        this.target = path;
    }
}
