/*
 * Draws a rounded corner as a quarter arc from 180 to 270 degrees, inside a square whose side is
 * twice the scaled radius. It adds a matching shadow operation and leaves the path's end point at
 * the arc's end.
 */
package unnamed;

public final class RoundCornerTreatment extends AbstractCollector {
    @Override
    public final void getCornerPath(CornerShapePath path, float interpolation, float radius) {
        path.reset(radius * interpolation, 180.0f, 90.0f);
        // interpolation scales the corner: 0 gives a zero-size arc, 1 the full radius.
        float diameter = radius * 2.0f * interpolation;
        ArcShapePath arcShapePath = new ArcShapePath(0.0f, 0.0f, diameter, diameter);
        arcShapePath.startAngle = 180.0f;
        arcShapePath.sweepAngle = 90.0f;
        path.operations.add(arcShapePath);
        ArcShadowOperation shadowOperation = new ArcShadowOperation(arcShapePath);
        path.addConnectingShadow(180.0f);
        path.shadowOperations.add(shadowOperation);
        path.endShadowAngle = 270.0f;
        float center = (0.0f + diameter) * 0.5f;
        float arcRadius = (diameter - 0.0f) / 2.0f;
        // center and arcRadius both equal radius*interpolation, so 270 degrees puts the end at
        // (center, 0). For radius 8 and interpolation 1, the end is about (8, 0).
        path.endX = (((float) Math.cos(Math.toRadians(270.0d))) * arcRadius) + center;
        path.endY = (arcRadius * ((float) Math.sin(Math.toRadians(270.0d)))) + center;
    }
}
