/*
 * Turns a solver widget's dimension behaviours into Android measure specs, measures the widget's
 * companion view, and writes the size, baseline and a re-solve flag into the supplied
 * WidgetMeasure. The public padding and parent-spec fields are shared state that the caller fills
 * before measureChild runs, and each child spec is derived from them. After every measure the
 * widget's lastWidthSpec and lastHeightSpec are written. On the next call isSpecCompatible reads
 * them back, which lets an unchanged view skip view.measure entirely.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMeasurer
{
    /**
     * The flags field i of this layout decides two things: whether an earlier measurement may be
     * reused (flag 256) and whether the dimension ratio is applied (flag 1).
     */
    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout parentLayout;
    /**
     * Top and bottom padding are summed into the vertical padding passed to getChildMeasureSpec;
     * paddingWidth is used as it is for the horizontal axis.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingWidth;
    public int extraPadding;
    /**
     * Set the parent specs before measureChild runs: every branch that is not exact derives the
     * child spec from them, so stale values give stale sizes.
     */
    public int parentWidthSpec;
    public int parentHeightSpec;

    public ConstraintMeasurer(final ConstraintLayout constraintLayout, final ConstraintLayout parentLayout)
    {
        this.constraintLayout = constraintLayout;
        this.parentLayout = parentLayout;
    }

    // A spec is still usable if it is unchanged, or if the new spec is exact with the size
    // already measured under an at-most or unspecified spec.
    public static boolean isSpecCompatible(final int childSpec, final int currentSpec, final int currentSize)
    {
        if (childSpec == currentSpec)
        {
            return true;
        }

        final int childSpecMode  = View.MeasureSpec.getMode(childSpec);
        final int currentSpecMode = View.MeasureSpec.getMode(currentSpec);
        final int currentSpecSize = View.MeasureSpec.getSize(currentSpec);

        // Example with an old spec of AT_MOST 500 and a new spec of EXACTLY 300: a widget already
        // 300 wide is compatible, but one 280 wide is not, because its view would have to change
        // size.
        return currentSpecMode == View.MeasureSpec.EXACTLY
                && (childSpecMode == View.MeasureSpec.AT_MOST || childSpecMode == View.MeasureSpec.UNSPECIFIED)
                && currentSize == currentSpecSize;
    }

    /**
     * Fills measure for one widget. It first builds a spec for each axis. It then copies the
     * widget's stored size, skips measuring, or measures the view and applies min/max clamps and
     * the ratio, measuring again if those change the size.
     */
    public final void measureChild(final LayoutWidget constraintWidget, final WidgetMeasure measure)
    {
        if (constraintWidget == null)
        {
            return;
        }

        final Anchor right = constraintWidget.right;
        final Anchor left = constraintWidget.left;

        // Visibility 8 is View.GONE, so a gone widget reports zero size and baseline without
        // touching its view.
        if (constraintWidget.visibility == 8)
        {
            measure.measuredWidth = 0;
            measure.measuredHeight = 0;
            measure.measuredBaseline = 0;
            return;
        }

        // Without a parent the method returns and leaves measure untouched, so its fields keep
        // whatever the caller put there.
        if (constraintWidget.parent == null)
        {
            return;
        }

        // A spec stays 0, an UNSPECIFIED spec of size 0, when ordinalOf returns a value outside 0
        // to 3.
        int widthSpec = 0;
        int heightSpec = 0;

        final int horizontalDimensionBehaviour = measure.horizontalBehaviour;
        final int verticalDimensionBehaviour = measure.verticalBehaviour;
        final int widthDimension = measure.horizontalDimension;
        final int heightDimension = measure.verticalDimension;
        final int verticalPadding = paddingTop + paddingBottom;
        final int horizontalPadding = paddingWidth;

        final View view = constraintWidget.companionView;
        // Case 0 fixes the width to measure.horizontalDimension. Cases 1 and 2 ask for
        // wrap-content (-2) within the parent spec. Case 3 asks for match-parent (-1) after the
        // margins are removed.
        switch (ErrorReporter.ordinalOf(horizontalDimensionBehaviour))
        {
            case 0:
            {
                widthSpec = View.MeasureSpec.makeMeasureSpec(widthDimension, View.MeasureSpec.EXACTLY);

                break;
            }

            case 1:
            {
                widthSpec = ViewGroup.getChildMeasureSpec(parentWidthSpec, horizontalPadding, -2);

                break;
            }

            case 2:
            {
                widthSpec = ViewGroup.getChildMeasureSpec(parentWidthSpec, horizontalPadding, -2);

                // For strategies 1 and 2, the wrap spec becomes an exact spec of the widget's
                // solved width. The one exception is strategy 1 with horizontalMatchDefault 1, a
                // view height equal to the widget height, and a widget that is not horizontally
                // resolved.
                boolean isHorizontalContentMatchConstraints = (constraintWidget.horizontalMatchDefault == 1);
                if (measure.measureStrategy == 1 || measure.measureStrategy == 2)
                {
                    boolean needsSpecUpdate = view.getMeasuredHeight() == constraintWidget.getHeight();
                    if (measure.measureStrategy == 2 || !isHorizontalContentMatchConstraints || (isHorizontalContentMatchConstraints && needsSpecUpdate) || constraintWidget.isHorizontallyResolved())
                    {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.getWidth(), View.MeasureSpec.EXACTLY);
                    }
                }

                break;
            }

            case 3:
            {
                int finalWidth = parentWidthSpec;
                int constraintWidth = 0;
                // Margins are removed together with the padding. With a parent of EXACTLY 400,
                // left margin 8, right margin 16 and padding 24, getChildMeasureSpec returns
                // EXACTLY 352.
                if (left != null)
                {
                    constraintWidth = left.margin;
                }
                if (right != null)
                {
                    constraintWidth += right.margin;
                }
                widthSpec = ViewGroup.getChildMeasureSpec(finalWidth, constraintWidth + horizontalPadding, -1);

                break;
            }
        }

        // Vertical specs follow the same four cases, mirrored: the content-match check compares
        // the view's width with the widget's width, and case 3 removes the top and bottom margins.
        switch (ErrorReporter.ordinalOf(verticalDimensionBehaviour))
        {
            case 0:
            {
                heightSpec = View.MeasureSpec.makeMeasureSpec(heightDimension, View.MeasureSpec.EXACTLY);

                break;
            }

            case 1:
            {
                heightSpec = ViewGroup.getChildMeasureSpec(parentHeightSpec, verticalPadding, -2);

                break;
            }

            case 2:
            {
                heightSpec = ViewGroup.getChildMeasureSpec(parentHeightSpec, verticalPadding, -2);

                boolean isVerticalContentMatchConstraints = (constraintWidget.verticalMatchDefault == 1);
                if (measure.measureStrategy == 1 || measure.measureStrategy == 2)
                {
                    boolean needsSpecUpdate = view.getMeasuredWidth() == constraintWidget.getWidth();
                    if (measure.measureStrategy == 2 || !isVerticalContentMatchConstraints || (isVerticalContentMatchConstraints && needsSpecUpdate) || constraintWidget.isVerticallyResolved())
                    {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.getHeight(), View.MeasureSpec.EXACTLY);
                    }
                }

                break;
            }

            case 3:
            {
                int finalHeight = parentHeightSpec;
                int constraintHeight = 0;
                if (constraintWidget.top != null)
                {
                    constraintHeight = constraintWidget.top.margin;
                }
                if (constraintWidget.bottom != null)
                {
                    constraintHeight += constraintWidget.bottom.margin;
                }
                heightSpec = ViewGroup.getChildMeasureSpec(finalHeight, constraintHeight + verticalPadding, -1);

                break;
            }
        }

        final WidgetContainer layout = (WidgetContainer) constraintWidget.parent;
        final ConstraintLayout constraintLayout = this.constraintLayout;

        // Reuse the previous measurement when the view already has the widget's size and the specs still fit.
        if (layout != null && Preconditions2.hasFlag(constraintLayout.i, 256) &&
                view.getMeasuredWidth() == constraintWidget.getWidth() &&
                view.getMeasuredWidth() < layout.getWidth() &&
                view.getMeasuredHeight() == constraintWidget.getHeight() &&
                view.getMeasuredHeight() < layout.getHeight() &&
                view.getBaseline() == constraintWidget.baselineDistance &&
                !constraintWidget.needsMeasure() &&
                isSpecCompatible(constraintWidget.lastWidthSpec, widthSpec, constraintWidget.getWidth()) &&
                isSpecCompatible(constraintWidget.lastHeightSpec, heightSpec, constraintWidget.getHeight()))
        {
            // Reuse needs all of the following: flag 256 on the layout; a view strictly smaller
            // than the container on both axes; an unchanged baseline; no pending measure request;
            // and old and new specs that are compatible on both axes.
            measure.measuredWidth = constraintWidget.getWidth();
            measure.measuredHeight = constraintWidget.getHeight();
            measure.measuredBaseline = constraintWidget.baselineDistance;
            return;
        }

        // These compare the raw behaviour values, not the ordinalOf results that the switches
        // above use. Value 3 marks match-constraints, and 1 or 4 on the other axis lets the ratio
        // below derive this one.
        final boolean horizontalMatchConstraint = (horizontalDimensionBehaviour == 3);
        final boolean verticalMatchConstraint = (verticalDimensionBehaviour == 3);
        final boolean verticalDimensionKnown = (verticalDimensionBehaviour == 4) || (verticalDimensionBehaviour == 1);
        final boolean horizontalDimensionKnown = (horizontalDimensionBehaviour == 4) || (horizontalDimensionBehaviour == 1);
        // A ratio counts only when it is positive; a dimensionRatio of zero or less turns it off.
        final boolean horizontalUseRatio = horizontalMatchConstraint && (constraintWidget.dimensionRatio > 0.0f);
        final boolean verticalUseRatio = verticalMatchConstraint && (constraintWidget.dimensionRatio > 0.0f);

        // With no companion view, measure keeps its previous values.
        if (view != null)
        {
            final ConstraintParams params = (ConstraintParams) view.getLayoutParams();
            int baselineAfter;
            int measuredAfterWidth;
            int measuredAfterHeight;

            // Measuring is skipped, and zeros are reported, only when the strategy is neither 1
            // nor 2 and both axes are match-constraints with a matchDefault of 0.
            if (measure.measureStrategy == 1 || measure.measureStrategy == 2 ||
                    !horizontalMatchConstraint ||
                    constraintWidget.horizontalMatchDefault != 0 ||
                    !verticalMatchConstraint ||
                    constraintWidget.verticalMatchDefault != 0)
            {
                // Virtual layout views receive the widget along with both specs; every other view
                // goes through the standard View.measure.
                if (view instanceof VirtualLayoutView && constraintWidget instanceof VirtualWidget)
                {
                    final VirtualWidget widget = (VirtualWidget) constraintWidget;
                    final VirtualLayoutView solverWidget = (VirtualLayoutView) view;
                    solverWidget.measureVirtual(widget, widthSpec, heightSpec);
                }
                else
                {
                    view.measure(widthSpec, heightSpec);
                }

                // Recording the specs feeds the isSpecCompatible checks on the next call; the
                // widget's pending measure request is cleared here as well.
                constraintWidget.lastWidthSpec = widthSpec;
                constraintWidget.lastHeightSpec = heightSpec;
                constraintWidget.measureRequested = false;

                final int measuredWidth = view.getMeasuredWidth();
                final int measuredHeight = view.getMeasuredHeight();
                final int measuredBaseline = view.getBaseline();
                int measuredWidth0 = measuredWidth;
                int measuredHeight0 = measuredHeight;
                // Limits of zero or less are ignored. Min is applied before max, so max wins when
                // they conflict: measured 120, min 150, max 100 gives 150 and then 100.
                if (constraintWidget.minWidth > 0) {
                    measuredWidth0 = Math.max(constraintWidget.minWidth, measuredWidth0);
                }
                if (constraintWidget.maxWidth > 0) {
                    measuredWidth0 = Math.min(constraintWidget.maxWidth, measuredWidth0);
                }
                if (constraintWidget.minHeight > 0) {
                    measuredHeight0 = Math.max(constraintWidget.minHeight, measuredHeight0);
                }
                if (constraintWidget.maxHeight > 0) {
                    measuredHeight0 = Math.min(constraintWidget.maxHeight, measuredHeight0);
                }

                // Unless the layout has flag 1, a positive ratio recomputes a match-constraint
                // axis from the other, rounding half up. Height 101 with ratio 1.5 gives width
                // (int)(151.5+0.5)=152, and width 200 gives height (int)(133.33+0.5)=133.
                if (!Preconditions2.hasFlag(constraintLayout.i, 1))
                {
                    if (horizontalUseRatio && verticalDimensionKnown)
                    {
                        measuredWidth0 = (int) ((measuredHeight0 * constraintWidget.dimensionRatio) + 0.5f);
                    }
                    else if (verticalUseRatio && horizontalDimensionKnown)
                    {
                        measuredHeight0 = (int) ((measuredWidth0 / constraintWidget.dimensionRatio) + 0.5f);
                    }
                }

                // Only an axis whose size changed gets a new EXACTLY spec; the other axis keeps
                // its original spec. The view is then measured a second time, and the stored specs
                // are updated to match.
                if ((measuredWidth != measuredWidth0) || (measuredHeight != measuredHeight0))
                {
                    if (measuredWidth != measuredWidth0) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth0, View.MeasureSpec.EXACTLY);
                    }
                    if (measuredHeight != measuredHeight0) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight0, View.MeasureSpec.EXACTLY);
                    }

                    view.measure(widthSpec, heightSpec);
                    constraintWidget.lastWidthSpec = widthSpec;
                    constraintWidget.lastHeightSpec = heightSpec;
                    constraintWidget.measureRequested = false;

                    measuredAfterWidth = view.getMeasuredWidth();
                    measuredAfterHeight = view.getMeasuredHeight();
                    baselineAfter = view.getBaseline();
                }
                else
                {
                    // No change means the first measurement stands, with its clamped sizes and its
                    // baseline.
                    measuredAfterWidth = measuredWidth0;
                    measuredAfterHeight = measuredHeight0;
                    baselineAfter = measuredBaseline;
                }
            }
            else
            {
                measuredAfterWidth = 0;
                measuredAfterHeight = 0;
                baselineAfter = 0;

            }

            // View.getBaseline returns -1 when a view has no baseline. measuredNeedsSolverPass is
            // set for any size that differs from the one the solver asked for.
            boolean hasBaseline = (baselineAfter != -1);
            measure.measuredNeedsSolverPass = (measuredAfterWidth != measure.horizontalDimension) || (measuredAfterHeight != measure.verticalDimension);

            // A layout param that needs a baseline forces hasBaseline even when the view reported
            // -1. That -1 is still passed on and cannot trigger the solver pass below.
            if (params.needsBaseline) {
                hasBaseline = true;
            }

            if (hasBaseline && baselineAfter != -1 && constraintWidget.baselineDistance != baselineAfter) {
                measure.measuredNeedsSolverPass = true;
            }

            measure.measuredWidth = measuredAfterWidth;
            measure.measuredHeight = measuredAfterHeight;
            measure.measuredHasBaseline = hasBaseline;
            measure.measuredBaseline = baselineAfter;
        }
    }
}
