/*
 * Ten constants: none plus all nine xMin/xMid/xMax and yMin/yMid/yMax pairings.
 */
package unnamed;

public enum AspectRatioAlignment {
   none,
   xMinYMin,
   xMidYMin,
   xMaxYMin,
   xMinYMid,
   xMidYMid,
   xMaxYMid,
   xMinYMax,
   xMidYMax,
   xMaxYMax;
}
